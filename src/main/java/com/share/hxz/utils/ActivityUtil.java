package com.share.hxz.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.WindowManager;

/**
 * Small activity helpers.
 */
public class ActivityUtil {

    /**
     * Hides (true) or shows (false) the status bar of the activity's window.
     */
    public static void setFullScreen(Activity activity, boolean fullScreen) {
        if (fullScreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Opens the target screen from activity.
     */
    public static void switchTo(Activity activity, Class<? extends Activity> target) {
        activity.startActivity(new Intent(activity, target));
    }
}
