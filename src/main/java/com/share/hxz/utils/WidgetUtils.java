package com.share.hxz.utils;

import android.content.Context;

/**
 * Screen measurements for sizing views.
 */
public class WidgetUtils {

    /**
     * The screen width in pixels.
     */
    public static int GetPhoneWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
