/*
 * Builds a card holding a vertical list of menu rows from a list of models, with one inflated row
 * per model and a one-pixel divider between rows. setData rebuilds the whole content on each call
 * and replaces earlier children. Each row's click forwards its model and index to the listener in
 * onMineItemClick. The listener is read at click time, so it can be set before or after setData.
 * MineContentModel carries a row's icons, texts and a free tag.
 */
package com.share.hxz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.share.hxz.R;

import java.util.List;

public class MineContentView extends CardView {

    /**
     * Null until setOnMineItemClick is called. Rows check it on every click, so while it is null,
     * clicks do nothing.
     */
    private OnMineItemClickListener onMineItemClick;

    /**
     * Each shorter constructor forwards to the three-argument one, with null attributes or a
     * default style of 0.
     */
    public MineContentView(Context context) {
        this(context, null);
    }

    public MineContentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineContentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(List<MineContentModel> mList) {
        // A null or empty list returns before removeAllViews, so the rows already shown stay in
        // place instead of being cleared.
        if (mList == null || mList.size() == 0) {
            return;
        }
        LinearLayout linearLayout = new LinearLayout(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(params);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // 32 is in pixels, not dp, so the visible padding changes with screen density.
        int padding = 32;
        linearLayout.setPadding(padding, padding, padding, padding);
        for (int i = 0; i < mList.size(); i++) {
            // A divider goes before every row except the first, so n rows get n-1 dividers. Three
            // models give row, line, row, line, row.
            if (i != 0) {
                View line = createLineView();
                linearLayout.addView(line);
            }
            // The LinearLayout is passed only so the row's layout params resolve. The inflater
            // does not attach it, and the next line adds it.
            View itemView = createItemView(mList.get(i), i, linearLayout);
            linearLayout.addView(itemView);
        }
        // Old content is removed only after the new layout is fully built.
        removeAllViews();
        addView(linearLayout);
    }

    public void setOnMineItemClick(OnMineItemClickListener onMineItemClick) {
        this.onMineItemClick = onMineItemClick;
    }

    private View createItemView(MineContentModel model, int position, ViewGroup parent) {
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.layout_mine_item, parent, false);
        ImageView imgStart = itemView.findViewById(R.id.img_mineItem_start);
        ImageView imgEnd = itemView.findViewById(R.id.img_mineItem_end);
        TextView tv_title = itemView.findViewById(R.id.tv_mineItem_title);
        TextView tv_hint = itemView.findViewById(R.id.tv_mineItem_hint);
        imgStart.setImageResource(model.startIcon);
        imgEnd.setImageResource(model.endIcon);
        tv_title.setText(model.title);
        tv_hint.setText(model.hint);
        // The lambda captures this row's model and position, so the callback receives the index
        // into the list given to setData.
        itemView.setOnClickListener(v ->{
            if (onMineItemClick != null) {
                onMineItemClick.onMineItemClick(model, position);
            }
        });
        return itemView;
    }

    private View createLineView() {
        TextView tvLine = new TextView(getContext());
        // The height of 1 is in pixels, which gives a hairline divider across the full width.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        tvLine.setLayoutParams(params);
        tvLine.setBackgroundResource(R.color.white2);
        return tvLine;
    }

    public static class MineContentModel {
        /**
         * endIcon defaults to the arrow mipmap. Only the constructor whose last argument is an int
         * endIcon replaces it. Passing an Object tag selects the other four-argument form and
         * keeps the default.
         */
        public int endIcon = R.mipmap.ic_jiantou_rigth;
        public String title;
        /**
         * Constructors without a hint leave it null, which setText shows as empty text.
         */
        public String hint;
        public int startIcon;
        /**
         * Not read by the view itself. It travels with the model to the click listener.
         */
        public Object tag;

        public MineContentModel(String title, int startIcon) {
            this.title = title;
            this.startIcon = startIcon;
        }

        public MineContentModel(String title, int startIcon, Object tag) {
            this.title = title;
            this.startIcon = startIcon;
            this.tag = tag;
        }

        public MineContentModel(String title, String hint, int startIcon) {
            this.title = title;
            this.hint = hint;
            this.startIcon = startIcon;
        }

        public MineContentModel(String title, String hint, int startIcon, int endIcon) {
            this.title = title;
            this.hint = hint;
            this.startIcon = startIcon;
            this.endIcon = endIcon;
        }

        public MineContentModel(String title, String hint, int startIcon, Object tag) {
            this.title = title;
            this.hint = hint;
            this.startIcon = startIcon;
            this.tag = tag;
        }
    }

    public interface OnMineItemClickListener{
        void onMineItemClick(MineContentModel model, int position);
    }



}
