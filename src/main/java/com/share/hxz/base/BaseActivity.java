/*
 * Shared base for the app's activities. onCreate inflates the layout a subclass names through
 * getResID, binds annotated views with ButterKnife, runs the subclass's initView, registers the
 * activity with AppManager and applies the default status bar color. onDestroy releases the
 * binding and removes the activity from AppManager. Subclasses can also switch to a transparent
 * status bar and show or hide one reusable loading dialog.
 */
package com.share.hxz.base;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.share.hxz.R;
import com.share.hxz.utils.StatusBarUtil;
import com.share.hxz.utils.SystemUtils;

public abstract class BaseActivity extends AppCompatActivity implements Base {

    private Unbinder mUnbinder;
    private boolean isSetStatusBar = false;
    /**
     * Created on the first ShowLoadingDialog call and reused after that; dismissLoadingDialog only
     * hides it.
     */
    AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getResID());
        // Binding must follow setContentView so the annotated views exist, and must come before
        // init so initView can use them.
        mUnbinder = ButterKnife.bind(this);
        init();
        AppManager.getAppManager().addActivity(this);
        // This runs after initView, so a status bar color that a subclass sets in initView is
        // replaced by this default.
        setStatusBar(false);
        getWindow().getDecorView().setBackgroundResource(R.color.combg);//获取顶级View，应为DecorView是所有View的Parent
    }

    private void init() {

        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        AppManager.getAppManager().finishActivity(this);
    }

//    设置状态栏
    public void setSteepStatusBar(boolean isSetStatusBar) {
        this.isSetStatusBar = isSetStatusBar;
        if (isSetStatusBar) {
            SystemUtils.setStatusBarTextColor(getWindow(),false);
            initStatusBar(true);
        } else {
            initStatusBar(false);
        }
    }
//   设置状态颜色
    protected void setStatusBar(boolean isdack) {
        // Both branches make the same SystemUtils call; only the bar color resource differs.
        if (isdack) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.back1));
           SystemUtils.setStatusBarTextColor(getWindow(),false);

        } else {

            getWindow().setStatusBarColor(getResources().getColor(R.color.pricecolor));
            SystemUtils.setStatusBarTextColor(getWindow(),false);

        }

    }


    private void initStatusBar(boolean status) {
        Window win = getWindow();
        // Below Android 6.0 neither branch changes anything.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//android 6.0以及以上
            if(status){//设置状态栏为透明
                win.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // Lets content draw under the status bar and asks for dark status bar icons.
                win.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // Clears the translucent flag added above, so the bar is painted by
                // setStatusBarColor with the transparent color.
                win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                win.setStatusBarColor(Color.TRANSPARENT);

            }else{
                StatusBarUtil.setColor(this, getResources().getColor(R.color.white),0);//设置状态栏颜色
                win.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//清除全屏flag
                SystemUtils.setStatusBarTextColor(getWindow(),true);
            }

        }
    }
    /**
     * The first call creates the dialog. Every call shows it and replaces its content with a newly
     * inflated view carrying the given text.
     */
    public void ShowLoadingDialog(String loadtex) {
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(this).create();
        }
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();
        // Dimming is cleared after show(), so no shade appears behind the loading view.
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND | WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        View view = LayoutInflater.from(this).inflate(R.layout.loading_alert, null);
        TextView tishitex = view.findViewById(R.id.tishitex);
        tishitex.setText(loadtex);
        alertDialog.setContentView(view);
    }

    /**
     * Does nothing when no dialog was ever created or when it is already hidden.
     */
    public void dismissLoadingDialog() {
        if (alertDialog != null) {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        }
    }

}
