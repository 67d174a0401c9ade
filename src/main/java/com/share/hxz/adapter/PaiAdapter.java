/*
 * Shows ranking rows built from PaiHangBangBean entries: an invite count with its label, a
 * nickname, a cash amount, and a circular avatar loaded through GlideUtil. RefData swaps in a new
 * list and rebinds every row. A row tap goes to the ItemOnClickLinster with the row's position at
 * tap time.
 */
package com.share.hxz.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.share.hxz.R;
import com.share.hxz.bean.PaiHangBangBean;
import com.share.hxz.glide.GlideUtil;

import java.util.List;

public class PaiAdapter extends RecyclerView.Adapter<PaiAdapter.ViewHolder> {
    /**
     * Replaced wholesale by RefData. Between calls it is read directly, with no copy made.
     */
    private List<PaiHangBangBean.DataBean.ListBean> data;
    private Activity context;
    /***
     * 这是为外界提供的set方法   接口回调方式
     * @param linster
     */
    public void setLinster(PaiAdapter.ItemOnClickLinster linster) {
        this.Linster = linster;
    }
    public PaiAdapter.ItemOnClickLinster Linster;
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
    public void buttonSetOnclick(PaiAdapter.ButtonInterface buttonInterface) {
        this.buttonInterface = buttonInterface;
    }

    private ButtonInterface buttonInterface;

    /***
     * 这是button的按钮onclick  接口回调方式
     */
    public interface ButtonInterface {
        public void onclick(View view, int position);
    }
    public PaiAdapter(Activity context, List<PaiHangBangBean.DataBean.ListBean> data){
            this.context=context;
            this.data=data;

    }
    @NonNull
    @Override
    public  PaiAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycle_faxian_listitem,parent,false);
        PaiAdapter.ViewHolder holder = new PaiAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull PaiAdapter.ViewHolder holder, int position) {
        // The count is appended after a fixed label, so numbers show as in "推广总数：12".
        holder.tuinum.setText("推广总数："+data.get(position).getInvite_count());
        holder.username.setText(data.get(position).getNickname());
        // Concatenating with an empty string turns whatever getCash_su returns into its Java
        // string form.
        holder.tuimoney.setText(""+data.get(position).getCash_su());
       // The avatar goes through the circle-cropping loader, unlike the rectangular loaders in the
       // other adapters.
       GlideUtil.setCirclePictureUser(context,holder.userlogo,data.get(position).getHeadimgurl());
    }

    /**
     * The given list is stored by reference, not copied. notifyDataSetChanged then rebinds all
     * rows, because no finer change information is kept.
     */
    public void  RefData(List<PaiHangBangBean.DataBean.ListBean> refdata){
            this.data=refdata;
            notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return data.size();
    }

    public class  ViewHolder extends RecyclerView.ViewHolder {
        private TextView username;
        private TextView tuinum;
        private TextView money;
        private TextView tuimoney;
        ImageView userlogo;
        ImageView paitag;
        public ViewHolder(View itemView) {
            super(itemView);
            username=(TextView) itemView.findViewById(R.id.username);
            tuinum=(TextView) itemView.findViewById(R.id.tnum);
            tuimoney=(TextView) itemView.findViewById(R.id.tuimoney);
            userlogo=(ImageView) itemView.findViewById(R.id.userlogo);
            // The listener is attached once per holder, and the position is read when the tap
            // happens.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Linster.textItemOnClick(v,getPosition());
                }
            });
        }
    }
}
