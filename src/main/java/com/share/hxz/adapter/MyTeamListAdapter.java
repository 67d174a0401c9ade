/*
 * Lists team members, one row per TeamListBean entry, showing the member's nickname and
 * registration time as text. The list is held by reference, so the caller's changes show up after
 * a notify call. A row tap goes to the ItemOnClickLinster set through setLinster, with the row's
 * adapter position read at tap time. No image is bound to the rows.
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
import com.share.hxz.bean.TeamListBean;

import java.util.List;

public class MyTeamListAdapter extends RecyclerView.Adapter<MyTeamListAdapter.ViewHolder> {
    /**
     * Not copied: the adapter reads whatever the caller's list holds at each bind and count.
     */
    private List<TeamListBean.DataBean.ListBean> data;
    private Activity context;
    /***
     * 这是为外界提供的set方法   接口回调方式
     * @param linster
     */
    public void setLinster(MyTeamListAdapter.ItemOnClickLinster linster) {
        this.Linster = linster;
    }
    /**
     * Public and called on every row tap. It is normally set through setLinster.
     */
    public MyTeamListAdapter.ItemOnClickLinster Linster;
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
    public void buttonSetOnclick(MyTeamListAdapter.ButtonInterface buttonInterface) {
        this.buttonInterface = buttonInterface;
    }

    private MyTeamListAdapter.ButtonInterface buttonInterface;

    /***
     * 这是button的按钮onclick  接口回调方式
     */
    public interface ButtonInterface {
        public void onclick(View view, int position);
    }
    public MyTeamListAdapter(Activity context, List<TeamListBean.DataBean.ListBean> data){
            this.context=context;
            this.data=data;

    }
    @NonNull
    @Override
    public  MyTeamListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycle_myteam_listitem,parent,false);
        MyTeamListAdapter.ViewHolder holder = new MyTeamListAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyTeamListAdapter.ViewHolder holder, int position) {
        // Only text is set on each bind, so a reused holder needs nothing reset.
        holder.itemname.setText(data.get(position).getNickname());
        // The registration time string is shown exactly as the entry returns it, with no
        // formatting applied.
        holder.dengji.setText(data.get(position).getReg_time());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class  ViewHolder extends RecyclerView.ViewHolder {
        private TextView itemname;
        private TextView dengji;
        private ImageView itmeimg;
        public ViewHolder(View itemView) {
            super(itemView);
            itemname=(TextView) itemView.findViewById(R.id.username);
            dengji=(TextView) itemView.findViewById(R.id.dengji);
            // The listener is attached once in the constructor. getPosition is read when the tap
            // happens, so it follows the holder's current row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Linster.textItemOnClick(v,getPosition());
                }
            });
        }
    }
}
