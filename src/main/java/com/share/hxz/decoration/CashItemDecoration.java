/*
 * Spaces the items of a three-column grid. Every item gets a 12dp bottom gap, and the column,
 * taken from the item's adapter position, decides its side gaps.
 */
package com.share.hxz.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.share.hxz.utils.DensityUtil;

/**
 * 三列网格 间距
 */

public class CashItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A view being removed returns NO_POSITION (-1). In Java -1%3 is -1, so no case matches
        // and only the bottom gap is set.
        int position = parent.getChildAdapterPosition(view);
        //其中的12是我定义的分割线高度 你可根据自身布局情况改变
        outRect.bottom = DensityUtil.dp2px(view.getContext(),12);
        // Example: position 7 gives 7%3 = 1, a middle item with 6dp on both sides. The outer
        // columns get 6dp only on the side facing the middle, so each gap between columns totals
        // 12dp.
        switch (position%3){
            case 0:
                //其中的6是我定义的分割线距离 你可根据自身布局情况改变
                outRect.left =0;
                outRect.right = DensityUtil.dp2px(view.getContext(),6);
                break;
            case 1:
                //其中的6是我定义的分割线距离 你可根据自身布局情况改变
                outRect.left = DensityUtil.dp2px(view.getContext(),6);
                outRect.right = DensityUtil.dp2px(view.getContext(),6);
                break;
            case 2:
                //其中的6是我定义的分割线距离 你可根据自身布局情况改变
                outRect.left = DensityUtil.dp2px(view.getContext(),6);
                outRect.right = 0;
                break;
            default:
                break;
        }
    }
}
