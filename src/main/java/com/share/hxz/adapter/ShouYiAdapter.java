/*
 * Shows a list of income records in a RecyclerView, one row per ListBean from a ShouRuListBean
 * response. The activity passes the list in at construction and can later swap it with RefData,
 * which rebinds every row. getItemCount reads that same list. Each bound row shows the income with
 * a leading plus sign, the creation time, and a label and color chosen from the record's type.
 * Taps on a row are forwarded to the listener stored by setLinster.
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
import com.share.hxz.bean.ShouRuListBean;

import java.util.List;

public class ShouYiAdapter extends RecyclerView.Adapter<ShouYiAdapter.ViewHolder> {

    /**
     * Used both to inflate rows and to look up colors while binding.
     */
    private Activity context;
    private List<ShouRuListBean.DataBean.ListBean> data;


    public interface ItemOnClickLinster {
        void textItemOnClick(View view, int position);
    }

    public ItemOnClickLinster Linster;


    public ShouYiAdapter(Activity context, List<ShouRuListBean.DataBean.ListBean> data) {

        this.context = context;
        this.data = data;
    }

    @Override
    public ShouYiAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false keeps the layout's own params and leaves
        // attaching the row to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.recycle_shouyi_listitem, parent, false);
        ShouYiAdapter.ViewHolder viewHolder = new ShouYiAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ShouYiAdapter.ViewHolder holder, int position) {

        // The plus sign is plain text put before whatever getIncome yields, so an income of 1.5
        // reads +1.5.
        holder.tuimoney.setText("+" + data.get(position).getIncome());
        holder.datetex.setText(data.get(position).getCreate_at());

        // The two type checks run independently. "invite" sets both labels and all three text
        // colors to green, and "task" does the same with pricecolor. datetex keeps its layout
        // color in both cases.
        if (data.get(position).getType().equals("invite")) {
            holder.tuinum.setText("推广收益");
            holder.username.setText("推广收益");
            holder.tuinum.setTextColor(context.getResources().getColor(R.color.green));
            holder.tuimoney.setTextColor(context.getResources().getColor(R.color.green));
            holder.username.setTextColor(context.getResources().getColor(R.color.green));
        }
        if (data.get(position).getType().equals("task")) {
            holder.tuinum.setText("任务收益");
            holder.username.setText("任务收益");
            holder.tuinum.setTextColor(context.getResources().getColor(R.color.pricecolor));
            holder.tuimoney.setTextColor(context.getResources().getColor(R.color.pricecolor));
            holder.username.setTextColor(context.getResources().getColor(R.color.pricecolor));
        }
    }

    /**
     * Stores the given list reference itself. notifyDataSetChanged then redraws every row, since
     * no changed range is reported.
     */
    public void RefData(List<ShouRuListBean.DataBean.ListBean> refdata) {
        data = refdata;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView money, username, tuinum, tuimoney, datetex;

        public ViewHolder(View itemView) {
            super(itemView);

            username = (TextView) itemView.findViewById(R.id.username);
            tuinum = (TextView) itemView.findViewById(R.id.tnum);
            tuimoney = (TextView) itemView.findViewById(R.id.tuimoney);
            datetex = (TextView) itemView.findViewById(R.id.datetex);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getPosition gives the holder's current adapter position, which the listener
                    // receives with the tapped row view.
                    Linster.textItemOnClick(v, getPosition());
                }
            });
        }
    }

    public void setLinster(ShouYiAdapter.ItemOnClickLinster linster) {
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
