/*
 * Lists the user's tasks from MyTaskListBean entries, showing a creation date, reward, task name,
 * cover image, and a status that also decides the action button. Each bind maps the order status
 * to a label and to the button's text and visibility. There are two callbacks: a row tap goes to
 * the ItemOnClickLinster, and a tap on the action button goes to the ButtonInterface. Each
 * receives the position at tap time. RefData swaps in a new list and rebinds everything.
 */
package com.share.hxz.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.share.hxz.R;
import com.share.hxz.bean.MyTaskListBean;
import com.share.hxz.glide.GlideUtil;

import java.util.List;

public class RenWuListAdapter extends RecyclerView.Adapter<RenWuListAdapter.ViewHolder> {
    /**
     * Replaced by RefData and otherwise held by reference.
     */
    private List<MyTaskListBean.DataBean.ListBean> data;
    private Activity context;
    /***
     * 这是为外界提供的set方法   接口回调方式
     * @param linster
     */
    public void setLinster(RenWuListAdapter.ItemOnClickLinster linster) {
        this.Linster = linster;
    }
    public RenWuListAdapter.ItemOnClickLinster Linster;
    /***
     * 这是textview的按钮onclick  接口回调方式
     */
    public interface ItemOnClickLinster {
        public void textItemOnClick(View v, int pos);
    }
    /***
     * 这是为外界提供的set方法  接口回调方式
     *
     * @param
     */
    public void buttonSetOnclick(RenWuListAdapter.ButtonInterface buttonInterface) {
        this.buttonInterface = buttonInterface;
    }

    private RenWuListAdapter.ButtonInterface buttonInterface;

    /***
     * 这是button的按钮onclick  接口回调方式
     */
    public interface ButtonInterface {
        public void onclick(View view, int position);
    }
    public RenWuListAdapter(Activity context, List<MyTaskListBean.DataBean.ListBean> data){
            this.context=context;
            this.data=data;

    }
    @NonNull
    @Override
    public  RenWuListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycle_mytask_listitem,parent,false);
        RenWuListAdapter.ViewHolder holder = new RenWuListAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RenWuListAdapter.ViewHolder holder, int position) {
        // Concatenating with an empty string turns the value into text in its Java string form.
        holder.date.setText(""+data.get(position).getCreate_at());
        holder.price.setText("任务奖励："+data.get(position).getPrice());
        holder.taskname.setText(""+data.get(position).getTask_name());
        GlideUtil.setImgView(context,data.get(position).getCover_image(),holder.pic);
        // The status mapping is: 4 gives 进行中 with the button showing 提交审核; 3 gives 审核失败 with 重新提交;
        // 2 gives 审核成功 with the button hidden; 1 gives 审核中 with the button hidden. The checks are
        // independent ifs, and a status outside 1–4 matches none of them, so the reused holder
        // keeps its previous label and button state.
        if(    data.get(position).getOrder_status()==4){
            holder.state.setText("进行中");
            holder.surebtn.setText("提交审核");
            holder.surebtn.setVisibility(View.VISIBLE);
        }
        if( data.get(position).getOrder_status()==3) {
            holder.state.setText("审核失败");
            holder.surebtn.setText("重新提交");
            holder.surebtn.setVisibility(View.VISIBLE);
        }
        if( data.get(position).getOrder_status()==2){
            holder.state.setText("审核成功");
            holder.surebtn.setText("");
            // INVISIBLE still takes up layout space, so the row keeps the same width whether or
            // not the button shows.
            holder.surebtn.setVisibility(View.INVISIBLE);
        }
        if( data.get(position).getOrder_status()==1){
            holder.state.setText("审核中");
            // The button is hidden here but its text is not cleared. It keeps whatever text the
            // holder last showed.
            holder.surebtn.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * The list is stored by reference and every row is rebound, so a status change in the new data
     * shows up immediately.
     */
    public void  RefData(List<MyTaskListBean.DataBean.ListBean> refdata){
            this.data=refdata;
            notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return data.size();
    }

    public class  ViewHolder extends RecyclerView.ViewHolder {
        private TextView taskname;
        private TextView price;
        private TextView date;
        private TextView state;
        Button surebtn;
        ImageView pic;
        public ViewHolder(View itemView) {
            super(itemView);
            taskname=(TextView) itemView.findViewById(R.id.name);
            state=(TextView) itemView.findViewById(R.id.state);
            date=(TextView) itemView.findViewById(R.id.date);
            price=(TextView) itemView.findViewById(R.id.price);
            pic=(ImageView) itemView.findViewById(R.id.pic);
            surebtn=(Button) itemView.findViewById(R.id.surebtn);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Linster.textItemOnClick(v,getPosition());
                }
            });
            // The button tap goes to buttonInterface, separate from the row tap, and passes the
            // button and the current position so the caller can index the data list.
            surebtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buttonInterface.onclick(surebtn,getPosition());
                }
            });
        }
    }
}
