package com.share.hxz.glide.round;

import android.content.Context;

import com.share.hxz.utils.DensityUtil;

/**
 * dp to pixel conversion for the rounded-corner transform.
 */
public class DensityUtil2 {

    public static int dip2px(Context context, float dpValue) {
        return DensityUtil.dp2px(context, dpValue);
    }
}
