/*
 * Runs the task-center tab: on first lazy load it fires two independent version checks, and either
 * reply can open an update dialog. Confirming the dialog checks storage permission, downloads the
 * APK on a worker thread and hands the file to the package installer. Both replies arrive in
 * onSuccess, keyed by DataRequestType, and both write the shared downurl field that the
 * DownloadApk runnable reads when it starts. So the download uses whichever address was stored
 * last. The four tiles open help or a list screen through onViewClicked.
 */
package com.share.hxz.main.fragment;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.share.hxz.R;
import com.share.hxz.base.LazyBaseFragment2;
import com.share.hxz.bean.UpdateApkBean;
import com.share.hxz.bean.VersionBean;
import com.share.hxz.main.activity.HelpAct;
import com.share.hxz.main.activity.ListAct;
import com.share.hxz.retfor.DataRequestType;
import com.share.hxz.retfor.HttpListener;
import com.share.hxz.retfor.requestcom.HttpRequestClient;
import com.share.hxz.retfor.requestcom.HttpRequestClient2;
import com.share.hxz.utils.APKVersionCodeUtils;
import com.share.hxz.utils.ActivityUtil;
import com.share.hxz.utils.PermissionUtils;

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

public class FragmentHome extends LazyBaseFragment2 implements HttpListener {

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_index;
    }

    @BindView(R.id.backimg)
    ImageView backimg;
    @BindView(R.id.toptitle)
    TextView toptitle;

    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img4)
    ImageView img4;

    @Override
    protected void lazyLoad() {
        // Hides the back arrow and sets the title, then starts both update requests; they go
        // through separate clients, so their replies can arrive in either order.
        backimg.setVisibility(View.GONE);
        toptitle.setText("任务中心");
        Update();
        Update2();
    }

    /**
     * Asks the first backend for the newest published APK, tagging the source as android; the
     * reply comes back to onSuccess as UPDATE_APK.
     */
    private void Update() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("source", "android");
        HttpRequestClient client = HttpRequestClient.getInstance();
        Observable<UpdateApkBean> observable = client.getHttpRequestUtils().UpdateAPK(maps);
        client.toSubscribe(observable, DataRequestType.UPDATE_APK, this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Queries the second backend with app credentials, a device number, an IP and the installed
     * version code sent as a string; the reply comes back to onSuccess as UPDATE_APK_VERSION.
     */
    private void Update2() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("appid", "YOUR_APP_ID");
        maps.put("secret", "YOUR_APP_SECRET");
        maps.put("device_number", "123456");
        maps.put("version", APKVersionCodeUtils.getVersionCode(getActivity()) + "");
        maps.put("ip", "127.0.0.1");
        HttpRequestClient2 client = HttpRequestClient2.getInstance();
        Observable<VersionBean> observable = client.getHttpRequestUtils().GetAPKVersion(maps);
        client.toSubscribe(observable, DataRequestType.UPDATE_APK_VERSION, this);
    }

    /**
     * Routes each reply by its request type and casts data to the bean of the request that was
     * subscribed with that type.
     */
    @Override
    public void onSuccess(DataRequestType type, Object data) {
        if (type == DataRequestType.UPDATE_APK) {
            UpdateApkBean bean = (UpdateApkBean) data;
            if (bean.getCode().equals("1")) {
                try {
                    //当前版本低于后台返回的版本则需要更新
                    System.out.println("line 999999999999999999999999111111");
                    // The server version is parsed as a double and compared with the integer
                    // version code: new_version "12" gives 12.0, which beats a local code of 11
                    // and opens the dialog. A non-numeric or missing value throws, and the catch
                    // below ends the branch with no dialog.
                    double b = Double.parseDouble(bean.getData().getInfo().getNew_version());
                    System.out.println("line 当前版本：" + APKVersionCodeUtils.getVersionCode(getActivity()));
                    if (b > APKVersionCodeUtils.getVersionCode(getActivity())) {
                        ShowUpdate(bean);
                        // Storing the address after showing the dialog is enough, because it is
                        // only read once the user taps confirm.
                        downurl = bean.getData().getInfo().getUrl();
                    }
                } catch (Exception e) {

                }
            }
        }

        if (type == DataRequestType.UPDATE_APK_VERSION) {
            VersionBean bean = (VersionBean) data;
            // Here the code is compared as a number, unlike the string "1" checked in the other
            // branch.
            if (bean.getCode() == 1) {
                System.out.println("line 999999999999999999999999222222");
                //有下载地址时提示更新
                if (bean.getData().getFull_url() != null && !"".equals(bean.getData().getFull_url())) {
                    downurl = bean.getData().getFull_url();
                    ShowVersionUpdate(bean.getData().getVersion(), bean.getData().getExplain());
                }
            }
        }
    }

    //显示是否更新版本窗口
    private void ShowVersionUpdate(String version, String updatestr) {
        // Builds a centered dialog whose width is the screen width minus 200 pixels (880 on a
        // 1080-pixel screen) and whose height is fixed at 700 pixels. The params are read after
        // setContentView because a view inflated with a null parent has none until it is attached.
        Dialog bottomDialog = new Dialog(getActivity(), R.style.BottomDialog);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_updateapk, null);
        bottomDialog.setContentView(contentView);

        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - 200;
        layoutParams.height = 700;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.show();

        //绑定控件
        TextView newvserion = (TextView) contentView.findViewById(R.id.newvserion);
        TextView upcontext = (TextView) contentView.findViewById(R.id.upcontext);
        Button cancle = (Button) contentView.findViewById(R.id.cancle);
        Button sure = (Button) contentView.findViewById(R.id.sure);
        newvserion.setText("检测到新版本：" + version);
        upcontext.setText("更新内容：" + updatestr);

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        // Confirming dismisses the dialog and goes on to the permission check, which leads to the
        // download; cancel only dismisses.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                ChcekPerion();
            }
        });
    }

    //显示是否更新版本窗口
    private void ShowUpdate(UpdateApkBean bean) {
        // Same dialog as ShowVersionUpdate, but filled from the first backend's bean with its
        // new_version and message.
        Dialog bottomDialog = new Dialog(getActivity(), R.style.BottomDialog);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_updateapk, null);
        bottomDialog.setContentView(contentView);

        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - 200;
        layoutParams.height = 700;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.show();

        //绑定控件
        TextView newvserion = (TextView) contentView.findViewById(R.id.newvserion);
        TextView upcontext = (TextView) contentView.findViewById(R.id.upcontext);
        Button cancle = (Button) contentView.findViewById(R.id.cancle);
        Button sure = (Button) contentView.findViewById(R.id.sure);
        newvserion.setText("最新版本：" + bean.getData().getInfo().getNew_version());
        upcontext.setText("更新内容：" + bean.getData().getInfo().getMessage());

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                ChcekPerion();
            }
        });

    }

    private void ChcekPerion() {
        // Only above API 21 is write access checked at runtime; older devices download directly.
        // If access is missing, read and write are requested together, and the download continues
        // from onRequestPermissionsResult instead of here.
        if (Build.VERSION.SDK_INT > 21) {
            int permission = ActivityCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(PERMISSIONS_STORAGE, REQUEST_PERMISSION_CODE);
            } else {
                downloadApk();
            }
        } else {
            downloadApk();
        }
    }

    /**
     * The pair requested together when storage access is missing.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Request code matched in onRequestPermissionsResult to recognise the storage request.
     */
    int REQUEST_PERMISSION_CODE = 0;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_CODE) {
            for (int i = 0; i < permissions.length; i++) {
                // Logs each permission with its result code, where 0 means granted and -1 denied.
                Log.i("MainActivity", "申请的权限为：" + permissions[i] + ",申请结果：" + grantResults[i]);
            }
            // The download needs storage, so it starts only once every asked permission is granted.
            if (permissions.length > 0 && PermissionUtils.checkPermissionResult(grantResults)) {
                downloadApk();
            }
        }
    }

    /**
     * Download address shared by the two update replies and the download thread; it stays empty
     * until a reply supplies one.
     */
    String downurl = "";

    @Override
    public void onFailure(DataRequestType type, String msg, int code) {

    }

    /**
     * Shows a non-cancelable horizontal progress dialog, so the screen stays blocked during the
     * download. Then it runs DownloadApk on a new thread, which reads downurl when it starts.
     */
    private void downloadApk() {
        System.out.println("line 下载地址：" + downurl);
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setCancelable(false);
        dialog.show();
        new Thread(new DownloadApk(dialog)).start();
    }

    /**
     * Tile lay1 opens help; lay2, lay3 and lay4 open the same list screen with the type extra 1, 2
     * or 3.
     */
    @OnClick({R.id.lay1, R.id.lay2, R.id.lay3, R.id.lay4})
    public void onViewClicked(View view) {
        Intent it;
        switch (view.getId()) {
            case R.id.lay1:
                ActivityUtil.switchTo(getActivity(), HelpAct.class);
                break;
            case R.id.lay2:
                it = new Intent();
                it.putExtra("type", 1);
                it.setClass(getActivity(), ListAct.class);
                startActivity(it);
                break;
            case R.id.lay3:
                it = new Intent();
                it.putExtra("type", 2);
                it.setClass(getActivity(), ListAct.class);
                startActivity(it);
                break;
            case R.id.lay4:

                it = new Intent();
                it.putExtra("type", 3);
                it.setClass(getActivity(), ListAct.class);
                startActivity(it);
                break;


        }
    }

    /**
     * Opens the package installer through a FileProvider content URI under the authority
     * packageName + ".fileprovider", which has to match a provider declared in the manifest. The
     * read grant lets the installer open the file, and NEW_TASK lets it start as its own task.
     */
    private void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //provider authorities
            uri = FileProvider.getUriForFile(getActivity(), getContext().getPackageName() + ".fileprovider", file);
            //Granting Temporary Permissions to a URI
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = FileProvider.getUriForFile(getActivity(), getContext().getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Downloads downurl into a new file, passes byte counts to the progress dialog, then launches
     * installation. The streams are fields so the finally block can close whichever of them was
     * opened.
     */
    private class DownloadApk implements Runnable {

        private ProgressDialog dialog;

        FileOutputStream fos;

        InputStream is;

        public DownloadApk(ProgressDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void run() {
            OkHttpClient client = new OkHttpClient();
            String url = downurl;
            Request request = new Request.Builder().get().url(url).build();
            try {
                Response response = client.newCall(request).execute();
                System.out.println("line 准备下载" + url);
                if (response.isSuccessful()) {
                    System.out.println("line 准备下载开始下载" + url);
                    //获取该响应对象的资源的长度
                    long contentLength = response.body().contentLength();
                    System.out.println("line 准备下载开始下载中长度" + contentLength);
                    //将下载的总长度传递给dialog组件的max属性
                    dialog.setMax((int) contentLength);
                    //定义apk文件的名称
                    File apkFile = new File(Environment.getExternalStorageDirectory(), "" + System.currentTimeMillis() + ".apk");
                    fos = new FileOutputStream(apkFile);
                    is = response.body().byteStream();
                    //每次读取到的字节数
                    int len;
                    //用于保存每次读取到的数据
                    byte[] bys = new byte[1024];
                    //总共读取到的数据
                    int index = 0;

                    //不断地从is输入流上读取数据并写入到apk中
                    while ((len = is.read(bys)) != -1) {
                        try {
                            //将进程/线程睡眠1毫秒
                            Thread.sleep(1);
                            //将当前读取到的数据写入到输出流
                            fos.write(bys, 0, len);
                            fos.flush();
                            // index is the running total of bytes written, measured against the
                            // max taken from the content length.
                            index = index + len;
                            //将当前读取到的字节数传递给setProgress方法
                            dialog.setProgress(index);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    //关闭对话框
                    dialog.dismiss();
                    System.out.println("line 文件地址：" + apkFile.getPath());
                    //安装apk
                    installApk(apkFile);
                } else {
                    // A non-success status closes the response and skips file creation and
                    // install; the finally block still dismisses the dialog.
                    response.close();
                }
            } catch (IOException e) {
                System.out.println("line 准备下载下载异常" + e.getMessage());
                e.printStackTrace();
            } finally {
                // A failed download closes the dialog too, so the screen is not left blocked.
                dialog.dismiss();
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    is = null;
                }
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    fos = null;
                }
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Shows a one-page overlay that circles the three images with 16 of padding and uses
     * layout_guide_home for its content; the label tells this guide apart from other guide layers.
     */
    private void showGuideLayer() {
        NewbieGuide.with(this)
                .setLabel("guide1")//设置引导层标示区分多个引导层
                .addGuidePage(//添加一页引导页
                        GuidePage.newInstance()
                                .addHighLight(img2, HighLight.Shape.CIRCLE, 16)
                                .addHighLight(img3, HighLight.Shape.CIRCLE, 16)
                                .addHighLight(img4, HighLight.Shape.CIRCLE, 16)
                                .setLayoutRes(R.layout.layout_guide_home)//引导页布局
                )
                .show();
    }

}
