/*
 * Adds one footer position after the wrapped adapter's items. getItemCount reports one extra row,
 * and the last position gets TYPE_FOOTER, which onCreateViewHolder builds as a plain TextView. All
 * other positions and view types are passed unchanged to the inner adapter. setLoadState stores
 * the state and rebinds only that footer row.
 */
package com.share.hxz.view.loadmore;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps a list adapter and adds a footer row below its items that shows the load-more state:
 * setLoadState(LOADING_COMPLETE) nothing, LOADING_END "没有更多了".
 */
public class LoadMoreWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 加载完成
    public static final int LOADING_COMPLETE = 2;
    // 加载到底
    public static final int LOADING_END = 3;

    // Distinct from the wrapped adapters' own view types.
    private static final int TYPE_FOOTER = Integer.MIN_VALUE;

    private final RecyclerView.Adapter adapter;
    private int loadState = LOADING_COMPLETE;

    public LoadMoreWrapper(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer; with an empty inner adapter the count is 1, so
        // position 0 is the footer.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        }
        // The footer comes after the inner items, so the positions before it map one-to-one to the
        // inner adapter.
        return adapter.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            TextView footer = new TextView(parent.getContext());
            // 12 dp of padding, truncated to whole pixels; at density 3 that is 36 px.
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            footer.setPadding(padding, padding, padding, padding);
            footer.setGravity(Gravity.CENTER);
            footer.setTextColor(Color.parseColor("#999999"));
            footer.setTextSize(13);
            return new FootViewHolder(footer);
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer is recognised by its holder class; holders from the inner adapter cannot be
        // this private class.
        if (holder instanceof FootViewHolder) {
            TextView footer = (TextView) holder.itemView;
            // Any state other than LOADING_END, including LOADING_COMPLETE, clears the footer
            // text.
            footer.setText(loadState == LOADING_END ? "没有更多了" : "");
        } else {
            adapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount() + 1;
    }

    /**
     * Sets the footer's state (LOADING_COMPLETE or LOADING_END) and redraws it.
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // The footer sits at the inner adapter's item count, and only that row is redrawn.
        notifyItemChanged(getItemCount() - 1);
    }

    private static class FootViewHolder extends RecyclerView.ViewHolder {

        FootViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}
