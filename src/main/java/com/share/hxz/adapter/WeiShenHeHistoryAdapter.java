/*
 * Lists review records that each carry one picture, one row per ShenHeJiluBean ListBean. Binding
 * shows the review time and note, loads the single picture from getWx_pic through GlideUtil, and
 * maps the string status to a state label. The list is handed over at construction and swapped by
 * RefData. Taps on a row are passed, with the row's position, to the listener from setLinster.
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
import com.share.hxz.bean.ShenHeJiluBean;
import com.share.hxz.glide.GlideUtil;

import java.util.List;

public class WeiShenHeHistoryAdapter extends RecyclerView.Adapter<WeiShenHeHistoryAdapter.ViewHolder> {

    private Activity context;
    private List<ShenHeJiluBean.DataBean.ListBean> data;


    public interface ItemOnClickLinster {
        void textItemOnClick(View view, int position);
    }

    public ItemOnClickLinster Linster;


    public WeiShenHeHistoryAdapter(Activity context, List<ShenHeJiluBean.DataBean.ListBean> data) {

        this.context = context;
        this.data = data;
    }

    @Override
    public WeiShenHeHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycle_shenhehistory_listitem, parent, false);
        WeiShenHeHistoryAdapter.ViewHolder viewHolder = new WeiShenHeHistoryAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull WeiShenHeHistoryAdapter.ViewHolder holder, int position) {

        // Fixed labels are put before the raw update time and refusal reason, the same for every
        // status.
        holder.date.setText("审核时间：" + data.get(position).getUpdate_at());
        holder.beizhu.setText("审核备注：" + data.get(position).getRefuse_reason());
        // The picture is requested on every bind whatever the status, so a reused row gets the
        // current record's image.
        GlideUtil.setImgView(context, data.get(position).getWx_pic(), holder.pic);
        // Status arrives as a string, so it is matched with equals against "1", "2" and "3". A
        // status of "2" shows the success label, while " 2" or "02" match none of the three.
        if (data.get(position).getStatus().equals("1")) {
            holder.state.setText("待审核");
        }
        if (data.get(position).getStatus().equals("2")) {
            holder.state.setText("审核成功");
        }
        if (data.get(position).getStatus().equals("3")) {
            holder.state.setText("审核拒绝");
        }
    }

    /**
     * Keeps the passed list reference and rebinds every row through notifyDataSetChanged.
     */
    public void RefData(List<ShenHeJiluBean.DataBean.ListBean> refdata) {
        data = refdata;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Reads the size of the list most recently stored.
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView state, date, beizhu;
        ImageView pic;

        public ViewHolder(View itemView) {
            super(itemView);

            state = (TextView) itemView.findViewById(R.id.state);
            date = (TextView) itemView.findViewById(R.id.date);
            beizhu = (TextView) itemView.findViewById(R.id.beizhu);
            pic = itemView.findViewById(R.id.pic);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Forwards the row view and its current adapter position to the listener
                    // stored in Linster.
                    Linster.textItemOnClick(v, getPosition());
                }
            });
        }
    }

    public void setLinster(WeiShenHeHistoryAdapter.ItemOnClickLinster linster) {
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
