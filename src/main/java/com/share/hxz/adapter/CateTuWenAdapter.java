/*
 * Binds entries that carry a title, price, cover image and a done/total count pair into card rows.
 * Each bind derives a status label from the two counts, passes the same counts to a progress bar,
 * and builds a "done/total" text in which only the done part is coloured. A row tap goes to the
 * ItemOnClickLinster set through setLinster, with the row's position at tap time.
 */
package com.share.hxz.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.share.hxz.R;
import com.share.hxz.bean.PicListBean;
import com.share.hxz.glide.GlideUtil;

import java.util.List;

public class CateTuWenAdapter extends RecyclerView.Adapter<CateTuWenAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so changes the caller makes show up once the adapter is
     * notified.
     */
    private List<PicListBean.DataBean.ListBean> data;
    private Activity context;
    /***
     * 这是为外界提供的set方法   接口回调方式
     * @param linster
     */
    public void setLinster(CateTuWenAdapter.ItemOnClickLinster linster) {
        this.Linster = linster;
    }
    /**
     * Called by every row tap. It is set through setLinster or assigned directly, since the field
     * is public.
     */
    public CateTuWenAdapter.ItemOnClickLinster Linster;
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
    public void buttonSetOnclick(CateTuWenAdapter.ButtonInterface buttonInterface) {
        this.buttonInterface = buttonInterface;
    }

    private ButtonInterface buttonInterface;

    /***
     * 这是button的按钮onclick  接口回调方式
     */
    public interface ButtonInterface {
        public void onclick(View view, int position);
    }
    public CateTuWenAdapter(Activity context,List<PicListBean.DataBean.ListBean> data){
            this.context=context;
            this.data=data;

    }
    @NonNull
    @Override
    public  CateTuWenAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycle_tuwen_listitem2,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CateTuWenAdapter.ViewHolder holder, int position) {
        holder.itemname.setText(data.get(position).getTitle());
        // The price string is parsed to a double, and concatenation prints its Java form. For
        // example, "5" shows as "¥5.0" and "12.50" as "¥12.5". A non-numeric price throws
        // NumberFormatException.
        holder.pirce.setText("¥"+  Double.parseDouble(data.get(position).getPrice()));
        // The row counts as in progress only while the task count exceeds the done count. For
        // example, 10 against 7 gives 进行中, while 10 against 10 (or fewer than 10) gives 已完成.
        if(  data.get(position).getTask_num()>data.get(position).getHas_num()){
            holder.tag.setText("进行中");
            // Both branches set text and colour, because a reused holder would otherwise keep the
            // colour of its previous row.
            holder.tag.setTextColor(context.getResources().getColor(R.color.white));
        }else{
            holder.tag.setText("已完成");
            holder.tag.setTextColor(context.getResources().getColor(R.color.color66666));
        }

        GlideUtil.setPicture(context,holder.itmeimg,data.get(position).getCover_image(),8,R.drawable.jc_error_normal);
        // The maximum is set before the progress so the progress is clamped against the right
        // maximum. For example, max 10 with progress 7 fills seven tenths of the bar.
        holder.progressBar.setMax(data.get(position).getTask_num());
        holder.progressBar.setProgress(data.get(position).getHas_num());

        SpannableStringBuilder builder = new SpannableStringBuilder();

        builder.append( String.valueOf(data.get(position).getHas_num()));
        // k is the length of the done count alone, which marks where the coloured span ends. For
        // example, done 7 and total 10 give "7/10" with k = 1, so only "7" is coloured.
        int k = builder.toString().length();
        builder.append("/"+String.valueOf(data.get(position).getTask_num()));

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.pricecolor));
        // A new builder is made on every bind, so no span from a previous row carries over.
        builder.setSpan(colorSpan, 0, k, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.jindut.setText(builder);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class  ViewHolder extends RecyclerView.ViewHolder {
        private TextView itemname;
        private TextView tag;
        private TextView pirce;
        private TextView jindut;
        private ImageView itmeimg;
        private ProgressBar progressBar;
        public ViewHolder(View itemView) {
            super(itemView);
            itemname=(TextView) itemView.findViewById(R.id.itemname);
            itmeimg=(ImageView) itemView.findViewById(R.id.itemnpic);
            jindut=(TextView) itemView.findViewById(R.id.jindut);
            tag=(TextView) itemView.findViewById(R.id.haobi);
            pirce=(TextView) itemView.findViewById(R.id.pirce);
            progressBar=(ProgressBar) itemView.findViewById(R.id.progress_item_tuwen);
            // The listener is attached once in the constructor, and the position is read at tap
            // time, so it matches whatever row the holder currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Linster.textItemOnClick(v,getPosition());
                }
            });
        }
    }
}
