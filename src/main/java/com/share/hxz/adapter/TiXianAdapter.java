/*
 * Lists withdrawal records, one row per TiXianListBean ListBean. Each row shows the amount with a
 * minus sign, the creation time, and a label and colors set from the order status. The list is
 * supplied at construction and replaced as a whole by RefData, which triggers a full rebind. A tap
 * anywhere on a row reaches the listener set through setLinster, along with the row's position.
 */
package com.share.hxz.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.share.hxz.R;
import com.share.hxz.bean.TiXianListBean;

import java.util.List;

public class TiXianAdapter extends RecyclerView.Adapter<TiXianAdapter.ViewHolder> {

    private Activity context;
    private List<TiXianListBean.DataBean.ListBean> data;


    public interface ItemOnClickLinster {
        void textItemOnClick(View view, int position);
    }

    public ItemOnClickLinster Linster;


    public TiXianAdapter(Activity context, List<TiXianListBean.DataBean.ListBean> data) {

        this.context = context;
        this.data = data;
    }

    @Override
    public TiXianAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycle_tixian_listitem, parent, false);
        TiXianAdapter.ViewHolder viewHolder = new TiXianAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull TiXianAdapter.ViewHolder holder, int position) {

        // Withdrawals read as a negative change, so an amount of 20 is shown as -20.
        holder.tuimoney.setText("-" + data.get(position).getMoney());
        holder.datetex.setText(data.get(position).getCreate_at());
        // This default label is written first so that statuses 2 and 3 can replace it below.
        // Status 1 keeps it. tuinum is emptied too, so a reused row loses an earlier pending mark.
        holder.username.setText("提现");
        holder.tuinum.setText("");
        // Status 1 is the only branch that writes tuinum, marking the row as pending in green.
        if (data.get(position).getOrder_status() == 1) {
            holder.tuinum.setText("待处理");
            holder.tuinum.setTextColor(context.getResources().getColor(R.color.green));
            holder.tuimoney.setTextColor(context.getResources().getColor(R.color.green));
            holder.username.setTextColor(context.getResources().getColor(R.color.green));
        } else if (data.get(position).getOrder_status() == 2) {
            holder.username.setText("提现成功");
            holder.tuinum.setTextColor(context.getResources().getColor(R.color.pricecolor));
            holder.tuimoney.setTextColor(context.getResources().getColor(R.color.pricecolor));
            holder.username.setTextColor(context.getResources().getColor(R.color.pricecolor));
        } else if (data.get(position).getOrder_status() == 3) {
            holder.username.setText("提现失败：" + data.get(position).getRefuse_reason());
            holder.tuinum.setTextColor(context.getResources().getColor(R.color.color66666));
            holder.tuimoney.setTextColor(context.getResources().getColor(R.color.color66666));
            holder.username.setTextColor(context.getResources().getColor(R.color.color66666));
        }
    }

    /**
     * Keeps the passed list itself rather than a copy, then asks RecyclerView to rebind every
     * visible row.
     */
    public void RefData(List<TiXianListBean.DataBean.ListBean> refdata) {
        data = refdata;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Counts whatever list RefData or the constructor last stored.
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView money, username, tuinum, tuimoney, datetex;

        public ViewHolder(View itemView) {
            super(itemView);

            username = (TextView) itemView.findViewById(R.id.username);
            // The field is named tuinum but binds the view whose id is tnum.
            tuinum = (TextView) itemView.findViewById(R.id.tnum);
            tuimoney = (TextView) itemView.findViewById(R.id.tuimoney);
            datetex = (TextView) itemView.findViewById(R.id.datetex);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the tapped row view and its current adapter position to the listener
                    // set via setLinster.
                    Linster.textItemOnClick(v, getPosition());
                }
            });
        }
    }

    public void setLinster(TiXianAdapter.ItemOnClickLinster linster) {
        this.Linster = linster;
    }


    public interface ButtonInterface {
        void onclick(View view, int position);
    }

    private ButtonInterface buttonInterface;

    public void buttonSetOnclick(ButtonInterface buttonInterface) {
        this.buttonInterface = buttonInterface;
    }
}
