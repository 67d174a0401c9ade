/*
 * Runs the settings screen, which shows the app's version code, lists help entries fetched from
 * the server and handles logout, the about page and update checks. Server replies reach onSuccess,
 * which tells them apart by DataRequestType: UPDATE_APK may open an update dialog, and
 * EXPLAIN_LIST fills the bottom list. An update goes through a fixed chain: ShowUpdate's confirm
 * button, then ChcekPerion, then either downloadApk or a permission request whose callback calls
 * downloadApk. DownloadApk then streams the file on a worker thread and hands it to installApk.
 * The shared field downurl carries the download address from the update reply to the worker
 * thread.
 */
package com.share.hxz.main.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.share.hxz.R;
import com.share.hxz.base.BaseActivity;
import com.share.hxz.bean.BaseResponse;
import com.share.hxz.bean.ExplainBean;
import com.share.hxz.bean.UpdateApkBean;
import com.share.hxz.data.PreferencesUtils;
import com.share.hxz.retfor.DataRequestType;
import com.share.hxz.retfor.HttpListener;
import com.share.hxz.retfor.requestcom.HttpRequestClient;
import com.share.hxz.utils.APKVersionCodeUtils;
import com.share.hxz.utils.ActivityUtil;
import com.share.hxz.utils.PermissionUtils;
import com.share.hxz.view.ComWebActivity;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SetAct extends BaseActivity implements HttpListener {
    @BindView(R.id.versioncode)
    TextView versioncode;
    @BindView(R.id.toptitle)
    TextView toptitle;
    @BindView(R.id.backlogon)
    Button backlogon;
    /**
     * Stays empty until an update reply reports a newer version; the download thread reads
     * whatever value it holds when it starts.
     */
    String downurl = "";
    String abouturl = "https://caiyun.feixin.10086.cn/agreement.jsp";
    /**
     * Both storage permissions are requested together, though ChcekPerion only checks the write
     * permission before asking.
     */
    private static String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    // 声明一个请求码，用于识别权限申请的回调
    int REQUEST_PERMISSION_CODE = 0;
    @BindView(R.id.linear_setting)
    LinearLayout linearLayout;//底部教程列表布局
    @BindView(R.id.tv_setting_line)
    TextView tv_line;

    @Override
    public int getResID() {
        return R.layout.activity_setting;
    }


    /**
     * Called by the base activity once the layout is bound; it fills the version text and starts
     * the help list request.
     */
    @Override
    public void initView() {
        toptitle.setText("设置");
        SetData();
        getHelpList();
    }

    @Override
    public void onSuccess(DataRequestType type, Object o) {
        // An update reply acts only when its code is "1" and its version is higher than the
        // installed one; otherwise nothing is shown.
        if (type == DataRequestType.UPDATE_APK) {
            UpdateApkBean bean = (UpdateApkBean) o;
            if (bean.getCode().equals("1")) {
                // The server version is parsed as a double and compared with the installed version
                // code, e.g. "5" becomes 5.0, and 5.0 > 4 opens the dialog.
                double ebsion = Double.parseDouble(bean.getData().getInfo().getNew_version());
                if (ebsion > APKVersionCodeUtils.getVersionCode(SetAct.this)) {
                    ShowUpdate(bean);
                    // Storing the address right after showing the dialog is early enough, because
                    // the download only starts when the user confirms.
                    downurl = bean.getData().getInfo().getUrl();
                }

            }
        } else if (type == DataRequestType.EXPLAIN_LIST) {//教程列表
            BaseResponse<ExplainBean> explainBeans = (BaseResponse<ExplainBean>) o;
            // A missing or empty list returns at once, so no rows are added and the divider stays
            // hidden.
            if (explainBeans.data == null || explainBeans.data.list.size() == 0) return;
            for (int i = 0; i < explainBeans.data.list.size(); i++) {
                showExplain(explainBeans.data.list.get(i), i);
            }
            // The divider shows once the list layout holds two or more children.
            if (linearLayout.getChildCount() > 1) {
                tv_line.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Errors from both requests are ignored, so a failed update check or help list gives the user
     * no feedback.
     */
    @Override
    public void onFailure(DataRequestType type, String errorMsg, int errorCode) {

    }

    /**
     * Shows the installed version code, turned into text by concatenation.
     */
    private void SetData() {
        versioncode.setText(APKVersionCodeUtils.getVersionCode(this) + "");
    }


    /**
     * Sends source=android; the reply comes back through onSuccess as UPDATE_APK.
     */
    private void Update() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("source", "android");
        HttpRequestClient client = HttpRequestClient.getInstance();
        Observable<UpdateApkBean> observable = client.getHttpRequestUtils().UpdateAPK(map);
        client.toSubscribe(observable, DataRequestType.UPDATE_APK, this);
    }

    @OnClick({R.id.backlay, R.id.backimg, R.id.guanyuwangzhuan, R.id.update, R.id.backlogon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Logging out opens the login screen, sets the stored token to null and closes this
            // screen.
            case R.id.backlogon:
                ActivityUtil.switchTo(this, LoginAct.class);
                PreferencesUtils.putString(this, "token", null);
                finish();
                break;
            case R.id.backlay:
                finish();
                break;
            case R.id.backimg:
                finish();
                break;
            // Opens the about page in the shared web screen, passing the address and title as the
            // "linkurl" and "title" extras.
            case R.id.guanyuwangzhuan:
                Intent intent = new Intent();
                intent.setClass(SetAct.this, ComWebActivity.class);
                intent.putExtra("linkurl", abouturl);
                intent.putExtra("title", "关于网赚");
                startActivity(intent);
                break;
            case R.id.update:
                Update();

                break;
        }
    }

    /**
     * Builds a centered dialog sized from the screen, e.g. 1080 px wide gives 1080 - 200 = 880 px
     * width, with the height fixed at 700 px.
     */
    private void ShowUpdate(UpdateApkBean bean) {
        /**
         * 初始化定义
         */
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_updateapk, null);
        bottomDialog.setContentView(contentView);
        // This must come after setContentView, which gives the view its layout params; a view
        // inflated with a null parent has none, so the width and height could not be set.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - 200;

        layoutParams.height = 700;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        /**
         * 设置弹出显示
         */
        bottomDialog.show();

        TextView newvserion = contentView.findViewById(R.id.newvserion);
        TextView upcontext = contentView.findViewById(R.id.upcontext);
        Button cancle = contentView.findViewById(R.id.cancle);
        Button sure = contentView.findViewById(R.id.sure);

        newvserion.setText("最新版本：" + bean.getData().getInfo().getNew_version());
        upcontext.setText("更新内容：" + bean.getData().getInfo().getMessage());
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        // Confirming closes the dialog before the permission check, which may start the download
        // or first ask for storage access.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
                ChcekPerion();
            }
        });

    }

    /**
     * On API 22 and above the write permission is checked, and if it is missing the download waits
     * for onRequestPermissionsResult; on API 21 and below the download starts straight away.
     */
    private void ChcekPerion() {
        if (Build.VERSION.SDK_INT > 21) {
            {
                //检查是否有写SD卡权限
                int pemission1 = ActivityCompat.checkSelfPermission(SetAct.this, "android.permission.WRITE_EXTERNAL_STORAGE");
                if (pemission1 != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(SetAct.this, PERMISSIONS_STORAGE, REQUEST_PERMISSION_CODE);
                } else {
                    downloadApk();
                }
            }
        }else {
            downloadApk();
        }
    }


    /**
     * Opens the downloaded file in the system installer through a content URI from the
     * "<package>.fileprovider" authority, with read permission granted to the receiving app.
     */
    private void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);

        Uri uri = null;

        //判断当前的版本 android7.0以后直接访问文件会奔溃 所以需要加入这一层判断
        if (Build.VERSION.SDK_INT >= 24) {
            //>= 24 使用FileProvider的方式加载文件
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        // The package archive MIME type routes the intent to an installer, and the new-task flag
        // lets it start as a separate task.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request code used by ChcekPerion is handled, and each permission and its result
        // are logged first.
        if (requestCode == REQUEST_PERMISSION_CODE) {
            for (int i = 0; i < permissions.length; i++) {
                Log.i("MainActivity", "申请的权限为：" + permissions[i] + ",申请结果：" + grantResults[i]);
            }
            // The download needs storage, so it starts only once every asked permission is granted.
            if (permissions.length > 0 && PermissionUtils.checkPermissionResult(grantResults)) {
                downloadApk();
            }
        }
    }

    /**
     * Shows a progress dialog the user cannot cancel, then downloads on a new thread, because
     * Android does not allow network calls on the main thread.
     */
    private void downloadApk() {
        System.out.println("line 下载地址：" + downurl);
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);  //样式
        dialog.setCancelable(false);
        dialog.show();
        new Thread(new DownloadApk(dialog)).start();
    }

    /**
     * Downloads downurl into a new file, updating the dialog as bytes arrive, and then starts the
     * install.
     */
    private class DownloadApk implements Runnable {

        /**
         * The streams are fields so the finally block can close whichever ones were opened, even
         * after an exception.
         */
        FileOutputStream fos;
        InputStream is;
        private ProgressDialog dialog;

        public DownloadApk(ProgressDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void run() {

            // The call runs synchronously, which is allowed because this runs on the worker
            // thread.
            OkHttpClient client = new OkHttpClient(); //创建okHttpClient对象
            String url = downurl;
            Request request = new Request.Builder().get().url(url).build();
            try {
                Response response = client.newCall(request).execute();//得到Response 对象
                System.out.println("line 准备下载" + url);
                if (response.isSuccessful()) {
                    System.out.println("line 准备下载开始下载" + url);
                    // The body's reported length becomes the dialog's maximum, so progress is
                    // shown as bytes written out of that length.
                    long fileSize = response.body().contentLength();
                    System.out.println("line 准备下载开始下载中长度" + fileSize);
                    dialog.setMax((int) fileSize);
                    // The file is named from the current time in milliseconds, so each download
                    // writes a new file in the external storage root.
                    File file = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".apk");
                    fos = new FileOutputStream(file);
                    int total = 0;
                    is = response.body().byteStream();
                    int len;
                    byte[] bys = new byte[1024];
                    // Each pass reads up to 1024 bytes; read returns -1 at the end of the stream,
                    // which ends the loop.
                    while ((len = is.read(bys)) != -1) {
                        try {
                            // Pauses 1 ms before each chunk is written; an interruption during the
                            // pause only logs, and that chunk is not written.
                            Thread.sleep(1);
                            fos.write(bys, 0, len);
                            fos.flush();
                            // The running total drives the progress bar, e.g. after three full
                            // chunks it stands at 3072.
                            total += len;
                            dialog.setProgress(total);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    dialog.dismiss();
                    System.out.println("line 文件地址：" + file.getPath());
                    // The install starts only after the whole body is written and the file path is
                    // logged.
                    installApk(file);
                } else {
                    // A non-success reply closes the response and writes no file; the finally
                    // block still dismisses the dialog.
                    response.close();
                }
            } catch (IOException e) {
                System.out.println("line 准备下载下载异常" + e.getMessage());
                e.printStackTrace();
            } finally {
                // A failed download closes the dialog too, so the screen is not left blocked.
                dialog.dismiss();
                // Each stream is set to null after closing, even if close throws.
                if (null != is) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        is = null;
                    }
                }

                if (null != fos) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        fos = null;
                    }
                }
            }
        }
    }


    /**
     * Results reach onSuccess as EXPLAIN_LIST, where each entry becomes one row.
     */
    private void getHelpList() {
        HttpRequestClient client = HttpRequestClient.getInstance();
        Observable<BaseResponse<ExplainBean>> observable = client.getHttpRequestUtils().getExplainList(1);
        client.toSubscribe(observable, DataRequestType.EXPLAIN_LIST, this);
    }


    /**
     * Adds one tappable row per help entry; type is the entry's index, so only the first row hides
     * its top divider.
     */
    private void showExplain(ExplainBean.ListBean model, int type) {
        View viewGroup = LayoutInflater.from(this).inflate(R.layout.item_simple_list, null, false);
        TextView tvTitle = viewGroup.findViewById(R.id.tv_itemSimpleList_title);
        TextView tvLine = viewGroup.findViewById(R.id.tv_line);
        if (type == 0)//首条不显示 分割线
            tvLine.setVisibility(View.GONE);
        else
            tvLine.setVisibility(View.VISIBLE);
        tvTitle.setText(model.title);
        // Tapping a row opens the explain screen with that entry's title, content and images.
        viewGroup.setOnClickListener(v -> ExplainActivity.readyGoExplainActivity(this, model.title, model.content, model.images));
        linearLayout.addView(viewGroup);
    }
}
