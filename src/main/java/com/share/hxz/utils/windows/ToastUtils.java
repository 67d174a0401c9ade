/*
 * Shows a short toast with a custom layout, centred on screen, from any thread. showSafeToast
 * compares the current looper with the main looper and, off the main thread, posts the work to a
 * main-looper Handler. Both paths skip a null context before calling showUiToast. That method
 * inflates the layout, sets the text and shows it in a new Toast.
 */
package com.share.hxz.utils.windows;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.share.hxz.R;

/**
 * 自定义Toast
 * 该类使用 自定义提示信息
 */
public class ToastUtils {
    private static Toast mToast;

    public static void showSafeToast(final Context context, final String text) {
        //非主线程时切换到主线程显示
        if (Looper.myLooper() != Looper.getMainLooper()) {
            (new Handler(Looper.getMainLooper())).post(new Runnable() {
                @Override
                public void run() {
                    //执行主线程的逻辑
                    if(context!=null){
                        showUiToast(context, text);
                    }

                }
            });
        } else {
            //当前主线程
            if(context!=null) {
                showUiToast(context, text);
            }
        }
    }

    /**
     * 消息提示框
     */
    static public void showUiToast(Context context, String titles) {

        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.toast_tankuang, null);
        TextView title = (TextView) view.findViewById(R.id.loadtexv);
        title.setText(titles);

        // A new Toast is built on every call and nothing cancels the previous one, so repeated
        // calls each show their own toast. It uses the application context rather than the one
        // passed in.
        Toast toast = new Toast(context.getApplicationContext());
        //设置toast显示的位置
        toast.setGravity(Gravity.CENTER, 12, 20);
        //设置显示时间
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();

    }


}
