/*
 * Shows a splash screen that zooms the content for three seconds, then opens HomeMainActivity and
 * closes itself. onCreate sets a full-screen window, stores the device's Android ID in
 * preferences, hands the launch intent to OpenInstall for wake-up data, and starts the zoom. When
 * a permission result for REQUEST_CODE_PERMISSION arrives, a grant starts the zoom again. A denial
 * shows a dialog that either opens the system app settings and finishes, or continues to the home
 * screen anyway.
 */
package com.share.hxz.main;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.share.hxz.R;
import com.share.hxz.app.BaseApplication;
import com.share.hxz.data.PreferencesUtils;
import com.share.hxz.utils.ActivityUtil;
import com.share.hxz.utils.PermissionUtils;
import com.share.hxz.utils.SystemUtils;

public class SplashActivity extends AppCompatActivity {
    /**
     * Length of the zoom animation in milliseconds. The home screen opens only when the animation
     * ends.
     */
    private static final int DURATION = 3000;
    public final static int REQUEST_CODE_PERMISSION = 999;
    private static final String[] PERMISSION_LIST = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
    };
    /**
     * Receives OpenInstall wake-up data for both the launch intent and later intents, and only
     * logs it.
     */
    AppWakeUpAdapter wakeUpAdapter = new AppWakeUpAdapter() {
        @Override
        public void onWakeUp(AppData data) {
            data.getChannel();
            data.getData();
            Log.d("OpenInstall", "getWakeUp : wakeupData = " + data.toString());
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ActivityUtil.setFullScreen(this, true);
        getWindow().setStatusBarColor(getResources().getColor(R.color.back1));
        SystemUtils.setStatusBarTextColor(getWindow(), false);
        //获取androidID
        getAndroidId();
        OpenInstall.getWakeUp(getIntent(), wakeUpAdapter);
        // Starts the zoom at once, without waiting for any permission result.
        permissionOk();

        SystemUtils.getAndroidId(this);
    }

    /**
     * 获取androidID
     */
    public void getAndroidId() {
        String androidID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // Stored under the key androidid through the application context, so other screens can
        // read it by that key.
        PreferencesUtils.putString(BaseApplication.getContxt(), "androidid", androidID);
    }

    // 获取唤醒携带的数据
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs only when an existing instance receives a new intent. The first launch intent is
        // read in onCreate.
        OpenInstall.getWakeUp(intent, wakeUpAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        wakeUpAdapter = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PERMISSION) {
            // A full grant leads on to the home screen; otherwise the user must choose in the
            // dialog.
            if (PermissionUtils.checkPermissionResult(grantResults)) {
                permissionOk();
            } else {
                toSetting();
            }
        }
    }

    private void permissionOk() {
        // Scales the content view to 105% over DURATION. The animation listener, not a timer,
        // decides when to leave, so the splash lasts exactly as long as the animation.
        findViewById(R.id.content).animate()
                .scaleX(1.05f)
                .scaleY(1.05f)
                .setDuration(DURATION)
                .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    Intent intent = new Intent();
                    intent.setClass(SplashActivity.this, HomeMainActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing
                    // HomeMainActivity in the task instead of stacking more on top.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Passes the string "0", not an int, under the key postion.
                    intent.putExtra("postion","0");
                    startActivity(intent);
                    // Finishing removes the splash from the back stack, so Back from the home
                    // screen does not return here.
                    finish();
                }
                }).start();
    }

    private void toSetting() {
        // Because of setCancelable(false) and setCanceledOnTouchOutside(false), neither Back nor
        // an outside tap dismisses the dialog, so one of its two buttons must be chosen.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage(getString(R.string.app_name) + " 需要\n读写手机存储\n访问手机信息\n否则会影响绝大部分功能使用, 请到 \"应用信息 -> 权限\" 中设置")
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        toSystemAppSetting(SplashActivity.this, getPackageName());
                        // On this path the splash closes after opening settings, and the home
                        // screen is not opened.
                        finish();
                    }
                })
                .setNegativeButton("暂不设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Declining still continues to the home screen without the permissions.
                        permissionOk();
                    }
                }).setCancelable(false)
                .show()
                .setCanceledOnTouchOutside(false);
    }

    /**
     * 去设置中心
     *
     * @param context     上下文
     * @param packageName 包名
     */
    public static void toSystemAppSetting(Context context, String packageName) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName));
        // NEW_TASK is needed to start an activity from a Context that is not an activity, so this
        // helper works with any Context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
