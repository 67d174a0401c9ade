/*
 * Shows one task's details and lets the user copy its share text, save its share pictures or go on
 * to submit it. initView reads the task id from the "itemid" extra and requests the detail.
 * onSuccess fills the screen and stores the bean, status, name, finished flag and picture list
 * that the click handlers rely on. Saving runs getPermission, then SaveImgs either at once or from
 * onPermissionsGranted, then a background thread that downloads each picture with HttpImage and
 * writes it in SaveToBenDi. A loading dialog covers the request, and either callback closes it.
 */
package com.share.hxz.main.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.share.hxz.R;
import com.share.hxz.adapter.ImageGridAdapter;
import com.share.hxz.base.BaseActivity;
import com.share.hxz.bean.TaskInfoHasBean;
import com.share.hxz.retfor.DataRequestType;
import com.share.hxz.retfor.HttpListener;
import com.share.hxz.retfor.requestcom.HttpRequestClient;
import com.share.hxz.scrollview.MaxRecyclerView;
import com.share.hxz.utils.windows.ToastUtils;

import io.reactivex.Observable;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

public class TaskInfoTuwenAct extends BaseActivity implements HttpListener, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.backimg)
    ImageView backimg;
    @BindView(R.id.backlay)
    RelativeLayout backlay;
    @BindView(R.id.toptitle)
    TextView toptitle;
    @BindView(R.id.tupic)
    ImageView tupic;
    @BindView(R.id.savepic)
    Button savepic;
    @BindView(R.id.copytex)
    Button copytex;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.contenxt)
    TextView contenxt;
    @BindView(R.id.jindutex)
    TextView jindutex;
    @BindView(R.id.getrenweu)
    TextView getrenweu;
    @BindView(R.id.itemnam)
    TextView itemnam;
    @BindView(R.id.tagtex)
    TextView tagtex;
    @BindView(R.id.tag2)
    ImageView tag2;
    @BindView(R.id.pricetex)
    TextView pricetex;
    @BindView(R.id.tag)
    ImageView tag;
    @BindView(R.id.itemnam2)
    TextView itemnam2;
    @BindView(R.id.beizhu)
    TextView beizhu;
    @BindView(R.id.imggridlist)
    MaxRecyclerView imggridlist;

    /**
     * Read from the "itemid" extra and sent to the server as "t_id".
     */
    String task_id = "";
    /**
     * Replaced by the server's picture list on each successful reply; the save thread reads it by
     * index.
     */
    List<String> piclist = new ArrayList<>();
    /**
     * True once task_num is at most has_num, which turns the claim button into a notice.
     */
    boolean hasfinish = false;
    String taskname = "";
    /**
     * Order status from the server. The values 1 to 4 each get their own label in onSuccess, and
     * only 4 lets the claim button open TaskShenHeAct.
     */
    int state = 0;
    private String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Null until the first successful reply; the copy button checks this.
     */
    TaskInfoHasBean bean;
    /**
     * Counts the pictures handled in the current save, incremented before each download so failed
     * ones count too. For example, with 3 pictures the third call sets it to 3 and shows the
     * success toast if that picture is written.
     */
    int savesize = 0;

    @Override
    public int getResID() {
        return R.layout.activity_tastinfo_tuwen;
    }

    @Override
    public void initView() {
        toptitle.setText("任务详情");
        task_id = getIntent().getStringExtra("itemid");
        System.out.println("line 任务ID:"+task_id);
        // Closed again in both onSuccess and onFailure.
        ShowLoadingDialog("加载中...");
        GetItemInfo();
    }

    @Override
    public void onSuccess(DataRequestType type, Object o) {
        // The dialog is dismissed first, so it closes before the code is checked.
        dismissLoadingDialog();
        if (type == DataRequestType.COMM_SINGLE) {
            bean = (TaskInfoHasBean) o;
            if (bean.getCode().equals("1")) {
                System.out.println("line 分享内容："+bean.getData().getInfo().getShare_content());
                // For example, has_num 2 and task_num 5 show "已完成2/5".
                jindutex.setText("已完成" +bean.getData().getInfo().getHas_num() + "/" + bean.getData().getInfo().getTask_num());
                state = bean.getData().getInfo().getOrder_status();
                // Any status outside 1 to 4 leaves the button text from the layout.
                if (state == 1) {
                    getrenweu.setText("任务已经领取，审核中");
                }
                if (state == 2) {
                    getrenweu.setText("任务已经领取，审核成功");
                }
                if (state == 3) {
                    getrenweu.setText("任务已经领取，审核失败");
                }
                if (state == 4) {
                    getrenweu.setText("任务已经领取，提交审核");
                }
                title.setText(bean.getData().getInfo().getTask_name());
                taskname = bean.getData().getInfo().getTask_name();
                // Checked after the status texts, so a finished task overrides them; task_num 5
                // with has_num 5 counts as finished. setOnClickListener replaces the ButterKnife
                // listener on getrenweu, so onViewClicked no longer runs for it and clicks only
                // show this toast.
                if (bean.getData().getInfo().getTask_num() <= bean.getData().getInfo().getHas_num()) {
                    hasfinish = true;
                    getrenweu.setText("已完成");
                    tagtex.setBackgroundResource(R.drawable.shape_rounded_grad);
                    getrenweu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtils.showSafeToast(TaskInfoTuwenAct.this, "任务已完成");
                        }
                    });
                }

                // Uses the same status codes as above, but for the tag label, with different
                // wording for 4.
                if(bean.getData().getInfo().getOrder_status()==1){
                    tagtex.setText("审核中");
                }else if(bean.getData().getInfo().getOrder_status()==2){
                    tagtex.setText("审核成功");
                }else if(bean.getData().getInfo().getOrder_status()==3){
                    tagtex.setText("审核失败");
                }else if(bean.getData().getInfo().getOrder_status()==4){
                    tagtex.setText("审核进行中");
                }

                beizhu.setText(bean.getData().getInfo().getRefuse_reason());
                pricetex.setText("请阅读操作要求！完成任务"+bean.getData().getInfo().getPrice()+"元。");
                // The server text holds literal backslash-n pairs, which become real line breaks
                // here and again when copying.
                contenxt.setText(bean.getData().getInfo().getShare_content().replace("\\n","\n"));

                // The old list object is emptied before the field points at the new one.
                piclist.clear();
                piclist = bean.getData().getInfo().getShare_pic();
                if(piclist.size()>0){
                    ImageGridAdapter imgadapter= new ImageGridAdapter(this,piclist);
                    // The column count is the picture count capped at 3: 1 picture gives 1 column,
                    // 2 give 2, and 5 give 3.
                    int size=1;
                    if(piclist.size()==1){
                        size=1;
                    }else if(piclist.size()==2){
                        size=2;
                    }else if(piclist.size()>=3){
                        size=3;
                    }
                    GridLayoutManager layoutManager = new GridLayoutManager(this, size);
                    if(imggridlist!=null) {
                        imggridlist.setLayoutManager(layoutManager);
                        imggridlist.setAdapter(imgadapter);
                        imggridlist.setHasFixedSize(true);
                        // With nested scrolling off, the grid does not start nested scrolls with
                        // its parent.
                        imggridlist.setNestedScrollingEnabled(false);
                        imgadapter.setLinster(new ImageGridAdapter.ItemOnClickLinster() {
                            @Override
                            public void textItemOnClick(View view, int position) {
                            }
                        });
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(DataRequestType type, String errorMsg, int errorCode) {
        dismissLoadingDialog();
        // Prefixing "" turns a null message into the text "null" instead of failing.
        ToastUtils.showSafeToast(this, "" + errorMsg);
    }

    private void GetItemInfo() {
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("t_id", "" + task_id);
        HttpRequestClient httpRequestClient = HttpRequestClient.getInstance();
        Observable<TaskInfoHasBean> observable = httpRequestClient.getHttpRequestUtils().GetTaskInfo(signMap);
        httpRequestClient.toSubscribe(observable, DataRequestType.COMM_SINGLE, this);
    }

    @OnClick({R.id.backlay, R.id.backimg, R.id.copytex, R.id.getrenweu, R.id.savepic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backlay:
                finish();
                break;
            case R.id.backimg:
                finish();
                break;
            case R.id.copytex:
                // Nothing to copy until the detail has arrived.
                if (bean == null) {
                    break;
                }
                ToastUtils.showSafeToast(this, "内容已复制成功");
                ClipboardManager cm = (ClipboardManager) getSystemService(this.CLIPBOARD_SERVICE);
                cm.setText(bean.getData().getInfo().getShare_content().replace("\\n", "\n"));
                break;
            case R.id.getrenweu:
                // Reached only while ButterKnife's listener is still on the button. A finished
                // task shows a toast, and only status 4 opens TaskShenHeAct with the task id and
                // name.
                if (hasfinish) {
                    ToastUtils.showSafeToast(this, "任务已结束");
                } else {
                    if (state == 4) {
                        Intent intent = new Intent();
                        intent.setClass(this, TaskShenHeAct.class);
                        intent.putExtra("taskId", task_id);
                        intent.putExtra("taskname", taskname);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.savepic:
                // Saves at once when permission is already held. Otherwise EasyPermissions asks
                // with request code 1, and the result arrives in onPermissionsGranted or
                // onPermissionsDenied.
                getPermission(this);
                break;
        }
    }
    private void SaveImgs(){
        // An empty list saves nothing and leaves savesize as it was.
        if(piclist.size()>0) {
            savesize = 0;
            // Downloads run on a new thread, off the main thread, one picture after another in
            // list order.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for(int k=0;k<piclist.size();k++){
                        SaveToBenDi(piclist.get(k));
                    }
                }
            }).start();
        }
    }
    public void getPermission(Activity context) {
        if (EasyPermissions.hasPermissions(context, permissions)) {
            SaveImgs();
        } else {
            EasyPermissions.requestPermissions(context, "需要获取您的文件使用权限才能使用该功能", 1, permissions);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 把授权结果交给 EasyPermissions，由它回调 onPermissionsGranted / onPermissionsDenied
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        Toast.makeText(this, "相关权限获取成功", Toast.LENGTH_SHORT).show();
        SaveImgs();
    }
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Toast.makeText(this, "请同意相关权限，否则功能无法使用", Toast.LENGTH_SHORT).show();
    }

    private static long time;
    String sdurl = null;

    private void SaveToBenDi(String imhurl) {
        savesize++;
        // HttpImage returns null on a bad URL or an I/O error. Reading through a
        // BufferedInputStream over null then throws, so the catch below deletes the file and shows
        // the error toast.
        InputStream inputStream = HttpImage(imhurl);
        // The folder is external storage's Share folder when mounted, otherwise the app's files
        // folder. The file name is the current time in milliseconds plus .jpg.
        String strPath = getSDPath();
        String strFileName = System.currentTimeMillis() + ".jpg";
        String filePaths = strPath + "/" + strFileName;
        System.out.println("line 图片名称："+strFileName);
        System.out.println("line 图片地址："+filePaths);
        File imageFile = new File(filePaths);

        // Parent folders are created first so createNewFile has somewhere to write.
        if (!imageFile.exists()) {
            imageFile.getParentFile().mkdirs();
            try {
                imageFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Both streams are closed when the copy ends or fails.
        try (FileOutputStream fos = new FileOutputStream(imageFile);
             BufferedInputStream bis = new BufferedInputStream(inputStream)) {
            // Copies in 1 KB chunks until read returns -1 at the end of the stream.
            byte[] buffer = new byte[1024];
            int len;
            while ((len = bis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri data;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // getUriForFile throws if the file lies outside the provider's configured paths;
                // that lands in the catch below and deletes the file.
                data = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", imageFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                data = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", imageFile);
            }
            intent.setDataAndType(data, "application/vnd.android.package-archive");
            // Broadcasting the scan lets the media store pick up the new picture.
            scanFileAsync(imageFile);
            // The success toast appears only when the picture that brings the count to the list
            // size is written.
            if (savesize == piclist.size()) {
                ToastUtils.showSafeToast(this, "图片保存成功");
            }
        } catch (Exception e) {
            System.out.println("line 图片保存异常："+e.toString());
            // No empty or half-written picture is left behind.
            imageFile.delete();
            ToastUtils.showSafeToast(this, "图片保存异常");
            e.printStackTrace();
        }
    }

    public void scanFileAsync(File file) {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        scanIntent.setData(uri);
        sendBroadcast(scanIntent);
    }

    /**
     * Returns the "Share" folder under external storage when it is mounted, otherwise the app's
     * own files folder. The external path is also stored in sdurl.
     */
    private String getSDPath() {
        //判断sd卡是否有效
        boolean sdCardExist = Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            sdurl = Environment.getExternalStorageDirectory().toString() + "/Share";
            return Environment.getExternalStorageDirectory().toString() + "/Share";
        } else {
            return getFilesDir().getPath();
        }
    }

    /**
     * Opens a GET connection with a 10 s connect timeout and a 5 s read timeout, and returns the
     * response body stream. A malformed URL or an I/O error gives null. The caller closes the
     * stream.
     */
    public static InputStream HttpImage(String url) {
        URL myFileUrl = null;
        try {
            myFileUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(5000);
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            return is;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
