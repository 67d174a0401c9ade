/*
 * Lists review records for picture-and-text tasks, one row per TaskShenHeJiLuBean ListBean.
 * Binding writes the review time and review note behind fixed prefixes, loads the record's two
 * pictures through GlideUtil, and sets a state label from the order status. RefData replaces the
 * list and rebinds every row. Row taps go to the listener set through setLinster.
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

import com.bumptech.glide.Glide;
import com.share.hxz.R;
import com.share.hxz.bean.TaskShenHeJiLuBean;
import com.share.hxz.glide.GlideUtil;

import java.util.List;

public class TuWenTaskHistoryAdapter extends RecyclerView.Adapter<TuWenTaskHistoryAdapter.ViewHolder> {

    private Activity context;
    private List<TaskShenHeJiLuBean.DataBean.ListBean> data;


    public interface ItemOnClickLinster {
        void textItemOnClick(View view, int position);
    }

    public ItemOnClickLinster Linster;


    public TuWenTaskHistoryAdapter(Activity context, List<TaskShenHeJiLuBean.DataBean.ListBean> data) {

        this.context = context;
        this.data = data;
    }

    @Override
    public TuWenTaskHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycle_tuwenshenhehistory_listitem, parent, false);
        TuWenTaskHistoryAdapter.ViewHolder viewHolder = new TuWenTaskHistoryAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull TuWenTaskHistoryAdapter.ViewHolder holder, int position) {

        // Both lines put a fixed label before the raw value. Java string concatenation turns a
        // null value into the text "null" after the label.
        holder.date.setText("审核时间：" + data.get(position).getUpdate_at());
        holder.beizhu.setText("审核备注：" + data.get(position).getRefuse_reason());

        // Pictures load only when exactly two URLs are present. Otherwise a reused row drops the
        // pictures it showed before.
        if (data.get(position).getPic_url().size() == 2) {
            // Index 0 fills pic and index 1 fills pic2, so the order of the server's list decides
            // which image appears where.
            GlideUtil.setImgView(context, data.get(position).getPic_url().get(0), holder.pic);
            GlideUtil.setImgView(context, data.get(position).getPic_url().get(1), holder.pic2);
        } else {
            Glide.with(context).clear(holder.pic);
            Glide.with(context).clear(holder.pic2);
        }
        // Only statuses 1, 2 and 3 are mapped. Each check runs on its own, but at most one can
        // match, since the status is a single int.
        if (data.get(position).getOrder_status() == 1) {
            holder.state.setText("待审核");
        }
        if (data.get(position).getOrder_status() == 2) {
            holder.state.setText("审核成功");
        }
        if (data.get(position).getOrder_status() == 3) {
            holder.state.setText("审核失败");
        }
    }

    /**
     * Swaps in the new list reference and rebinds all rows. No range is reported, so nothing is
     * animated.
     */
    public void RefData(List<TaskShenHeJiLuBean.DataBean.ListBean> refdata) {
        data = refdata;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Follows whichever list was stored last, by the constructor or by RefData.
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView state, date, beizhu;
        ImageView pic;
        ImageView pic2;//图文任务2图

        public ViewHolder(View itemView) {
            super(itemView);

            state = (TextView) itemView.findViewById(R.id.state);
            date = (TextView) itemView.findViewById(R.id.date);
            beizhu = (TextView) itemView.findViewById(R.id.beizhu);
            // No cast is needed here because findViewById infers the view type from the
            // assignment.
            pic = itemView.findViewById(R.id.pic);
            pic2 = itemView.findViewById(R.id.pic2);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the tapped row and its current adapter position to the listener held
                    // in Linster.
                    Linster.textItemOnClick(v, getPosition());
                }
            });
        }
    }

    public void setLinster(TuWenTaskHistoryAdapter.ItemOnClickLinster linster) {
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
