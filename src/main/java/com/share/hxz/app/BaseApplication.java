package com.share.hxz.app;

import android.app.Application;
import android.content.Context;

import com.share.hxz.data.PreferencesUtils;

/**
 * The application object. It keeps the application context for code that has no activity at hand
 * (request clients, preference writes from callbacks).
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;
    private static Context context;

    /**
     * The install channel reported by OpenInstall, sent as the invite code. Empty until the home
     * screen's install callback reports a non-empty channel.
     */
    public static String channelCode = "";

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContxt() {
        return context;
    }

    /**
     * The stored login token, or null when none is stored (FramentMine tests for null).
     */
    public static String GetToken(Context context) {
        String token = PreferencesUtils.getString(context, "token");
        return "null".equals(token) ? null : token;
    }
}
