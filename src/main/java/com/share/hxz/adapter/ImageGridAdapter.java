/*
 * Shows a list of image URLs as cells whose size depends on how many images there are. One image
 * gets a single large cell, two images get square cells of half the screen width, and three or
 * more get square cells of a third of the width. Each bind resizes the ImageView from the screen
 * width given by WidgetUtils before loading the URL through GlideUtil. A row tap goes to the
 * ItemOnClickLinster with the position at tap time.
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
import com.share.hxz.glide.GlideUtil;
import com.share.hxz.utils.WidgetUtils;

import java.util.List;

public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ViewHolder> {
    /**
     * Held by reference, and its size decides both the cell count and the branch used for sizing.
     */
    private List<String> data;
    private Activity context;
    /***
     * 这是为外界提供的set方法   接口回调方式
     * @param linster
     */
    public void setLinster(ImageGridAdapter.ItemOnClickLinster linster) {
        this.Linster = linster;
    }
    public ImageGridAdapter.ItemOnClickLinster Linster;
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
    public void buttonSetOnclick(ImageGridAdapter.ButtonInterface buttonInterface) {
        this.buttonInterface = buttonInterface;
    }

    private ButtonInterface buttonInterface;

    /***
     * 这是button的按钮onclick  接口回调方式
     */
    public interface ButtonInterface {
        public void onclick(View view, int position);
    }
    public ImageGridAdapter(Activity context, List<String> data){
            this.context=context;
            this.data=data;

    }
    @NonNull
    @Override
    public  ImageGridAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycle_gridpic_listitem,parent,false);
        ImageGridAdapter.ViewHolder holder = new ImageGridAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ImageGridAdapter.ViewHolder holder, int position) {

        // The branch depends on the total count, not on the position, so every cell in one list
        // gets the same size. An empty list produces no binds at all.
        if(data.size() ==  1){
            ViewGroup.LayoutParams params= holder.itmeimg.getLayoutParams();
            // For a screen width of 1080, the width is 1080 − 20 = 1060 and the height is 1080 −
            // 300 = 780, so a single image shows wider than it is tall.
            params.width=WidgetUtils.GetPhoneWidth(context)/1-10*2;
            params.height=WidgetUtils.GetPhoneWidth(context)/1-150*2;
            // The params are set back on the view so it is laid out again at the new size.
            holder.itmeimg.setLayoutParams(params);
        }else if(data.size() ==  2 ){
            ViewGroup.LayoutParams params= holder.itmeimg.getLayoutParams();
            // For a screen width of 1080, each side is 540 − 40 = 500, a square cell.
            params.width=WidgetUtils.GetPhoneWidth(context)/2-20*2;
            params.height=WidgetUtils.GetPhoneWidth(context)/2-20*2;
            holder.itmeimg.setLayoutParams(params);
        }else   if (data.size() >=  3 ){
            ViewGroup.LayoutParams params= holder.itmeimg.getLayoutParams();
            // For a screen width of 1080, each side is 360 − 40 = 320, a square cell.
            params.width=WidgetUtils.GetPhoneWidth(context)/3-20*2;
            params.height=WidgetUtils.GetPhoneWidth(context)/3-20*2;
            holder.itmeimg.setLayoutParams(params);
        }
        // The image is loaded after sizing, so the loader sees the final view dimensions.
        GlideUtil.setImgView(context,data.get(position),holder.itmeimg);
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
        public ViewHolder(View itemView) {
            super(itemView);
            itmeimg=(ImageView) itemView.findViewById(R.id.tupic);
            // The listener is attached once per holder, and the position is read at tap time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Linster.textItemOnClick(v,getPosition());
                }
            });
        }
    }
}
