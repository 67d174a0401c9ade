package com.share.hxz.glide.round;

import android.content.Context;

/**
 * dp to pixel conversion for the rounded-corner transform.
 */
public class DensityUtil2 {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
