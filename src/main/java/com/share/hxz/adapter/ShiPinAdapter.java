/*
 * Shows a grid of cells whose count comes from the size of a string list. The strings themselves
 * are not bound to any view. Each bind sizes the image from the screen width given by WidgetUtils
 * and sets a tag label from the parity of the position. A row tap goes to the ItemOnClickLinster
 * with the position at tap time.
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
import com.share.hxz.utils.WidgetUtils;

import java.util.List;

public class ShiPinAdapter extends RecyclerView.Adapter<ShiPinAdapter.ViewHolder> {
    /**
     * Only its size is read. It decides how many cells appear.
     */
    private List<String> data;
    private Activity context;
    /***
     * 这是为外界提供的set方法   接口回调方式
     * @param linster
     */
    public void setLinster(ShiPinAdapter.ItemOnClickLinster linster) {
        this.Linster = linster;
    }
    public ShiPinAdapter.ItemOnClickLinster Linster;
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
    public void buttonSetOnclick(ShiPinAdapter.ButtonInterface buttonInterface) {
        this.buttonInterface = buttonInterface;
    }

    private ButtonInterface buttonInterface;

    /***
     * 这是button的按钮onclick  接口回调方式
     */
    public interface ButtonInterface {
        public void onclick(View view, int position);
    }
    public ShiPinAdapter(Activity context, List<String> data){
            this.context=context;
            this.data=data;

    }
    @NonNull
    @Override
    public  ShiPinAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycle_shipin_listitem,parent,false);
        ShiPinAdapter.ViewHolder holder = new ShiPinAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ShiPinAdapter.ViewHolder holder, int position) {
        // For a screen width of 1080, the width is 540 − 20 = 520 and the height is (216 − 30) × 2
        // = 372.
        ViewGroup.LayoutParams params= holder.itmeimg.getLayoutParams();
        params.width=WidgetUtils.GetPhoneWidth(context)/2-10*2;
        params.height=(WidgetUtils.GetPhoneWidth(context)/5-15*2)*2;
        holder.itmeimg.setLayoutParams(params);
        // Positions are never negative, so exactly one branch applies. Even positions get 最新 in
        // white and odd positions get 已完成 in grey. Both branches set the colour, so a reused
        // holder never keeps the other branch's colour.
        if(position%2==0){
            holder.tag.setText("最新");
            holder.tag.setTextColor(context.getResources().getColor(R.color.white));
        }
        if(position%2==1){
            holder.tag.setText("已完成");
            holder.tag.setTextColor(context.getResources().getColor(R.color.color66666));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class  ViewHolder extends RecyclerView.ViewHolder {
        private TextView itemname;
        private TextView tag;
        private ImageView itmeimg;
        public ViewHolder(View itemView) {
            super(itemView);
            itemname=(TextView) itemView.findViewById(R.id.itemname);
            itmeimg=(ImageView) itemView.findViewById(R.id.itemnpic);
            tag=(TextView) itemView.findViewById(R.id.haobi);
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
