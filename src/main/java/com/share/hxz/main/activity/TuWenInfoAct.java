/*
 * Shows one task's detail screen. It fetches the task by the id passed in the starting intent,
 * then fills the title, progress, price, share text, review text and picture grid from the reply.
 * The user can copy text, claim the task, go on to submission, or save the task's pictures. Both
 * network replies arrive in onSuccess, told apart by request type: COMM_SINGLE carries the detail
 * and COMM_TWO the claim result. The detail reply sets the shared fields bean, piclist, state,
 * hasfinish and haslingqu, which the click handler reads later. Pictures are saved either through
 * Glide on a worker thread plus a main-thread Handler, or by raw HTTP download into a folder,
 * depending on which permission path runs.
 */
package com.share.hxz.main.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.share.hxz.R;
import com.share.hxz.adapter.ImageGridAdapter;
import com.share.hxz.base.BaseActivity;
import com.share.hxz.bean.LingQuBean;
import com.share.hxz.bean.PicInfoBean;
import com.share.hxz.glide.GlideUtil;
import com.share.hxz.retfor.DataRequestType;
import com.share.hxz.retfor.HttpListener;
import com.share.hxz.retfor.requestcom.HttpRequestClient;
import com.share.hxz.scrollview.MaxRecyclerView;
import com.share.hxz.utils.ImgUtils;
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

/**
 * HttpListener supplies the onSuccess/onFailure callbacks for both requests. PermissionCallbacks
 * receives the grant or deny results that onRequestPermissionsResult forwards through
 * EasyPermissions.
 */
public class TuWenInfoAct extends BaseActivity implements HttpListener, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.backlay)
    RelativeLayout backlay;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.itemnam)
    TextView itemnam;
    @BindView(R.id.savepic)
    TextView savepic;
    @BindView(R.id.tupic)
    ImageView tupic;
    @BindView(R.id.pricetex)
    TextView pricetex;
    @BindView(R.id.contenxt)
    TextView contenxt;
    @BindView(R.id.copytex)
    TextView copytex;
    @BindView(R.id.imggridlist)
    MaxRecyclerView imggridlist;
    @BindView(R.id.tagtex)
    TextView tagtex;
    @BindView(R.id.toptitle)
    TextView toptitle;
    @BindView(R.id.backimg)
    ImageView backimg;
    @BindView(R.id.getrenweu)
    TextView getrenweu;
    @BindView(R.id.tag)
    ImageView tag;
    @BindView(R.id.itemnam2)
    TextView itemnam2;
    @BindView(R.id.tag2)
    ImageView tag2;
    @BindView(R.id.jindutex)
    TextView jindutex;
    /**
     * Read from the intent extra "itemid" and sent as the "task_id" parameter of both the detail
     * request and the claim request.
     */
    String task_id = "";
    String task_name = "";
    /**
     * Becomes true once has_num reaches task_num. From then on, a tap on the claim button only
     * shows a toast.
     */
    boolean hasfinish = false;
    /**
     * Becomes true when the detail reports a nonzero t_id or a claim succeeds. After that, a tap
     * opens the submission screen only when state is 1.
     */
    boolean haslingqu = false;
    List<String> piclist;
    PicInfoBean bean;
    /**
     * The t_status value from the detail. Values 1 to 4 pick the claim button's label, and only 1
     * lets a tap open TaskShenHeAct.
     */
    int state = 0;

    @Override
    public int getResID() {
        return R.layout.activity_tuweninfo;
    }

    @Override
    public void initView() {
        toptitle.setText("任务详情");
        task_id = getIntent().getStringExtra("itemid");
        // Dismissed in onSuccess or onFailure, whichever reply comes back.
        ShowLoadingDialog("加载中...");
        GetItemInfo();

    }

    @Override
    public void onSuccess(DataRequestType type, Object object) {
        // Runs first for both reply types, so the loading dialog closes even when the reply code
        // is not "1".
        dismissLoadingDialog();
        if (type == DataRequestType.COMM_TWO) {
            // Undoes the setClickable(false) made before LingQuTask. A refused claim reaches
            // onFailure, which re-enables the button so the user can tap to claim again.
            getrenweu.setClickable(true);
            LingQuBean bean = (LingQuBean) object;
            if (bean.getCode().equals("1")) {

                haslingqu = true;
                getrenweu.setBackgroundColor(getResources().getColor(R.color.grad2));
                getrenweu.setText("已领取");
                getrenweu.setClickable(false);
                ToastUtils.showSafeToast(this, "" + bean.getMsg());
            } else {
                ToastUtils.showSafeToast(this, "" + bean.getMsg());

            }

        }
        // Detail reply: fills every view and stores the bean, state and picture list used later by
        // the click handlers.
        if (type == DataRequestType.COMM_SINGLE) {
            bean = (PicInfoBean) object;
            if (bean.getCode().equals("1")) {
                task_name = bean.getData().getInfo().getTitle();
                state = bean.getData().getInfo().getT_status();
                System.out.println("line 分享内容：" + bean.getData().getInfo().getShare_content());
                // Shows progress as done/total, e.g. has_num 3 and task_num 10 give "已完成3/10".
                jindutex.setText("已完成" + bean.getData().getInfo().getHas_num() + "/" + bean.getData().getInfo().getTask_num());
                title.setText(bean.getData().getInfo().getTitle());
                // With task_num 10 and has_num 3, the task is still open and shows "进行中". With
                // has_num 10, 10 > 10 fails, so the task is marked finished and the button is
                // greyed and disabled.
                if (bean.getData().getInfo().getTask_num() > bean.getData().getInfo().getHas_num()) {
                    tagtex.setText("进行中");
                } else {
                    hasfinish = true;
                    tagtex.setText("任务已达上限");
                    tagtex.setBackgroundResource(R.drawable.shape_rounded_grad);
                    tagtex.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtils.showSafeToast(TuWenInfoAct.this, "任务已完成");
                        }
                    });
                    getrenweu.setText("任务已达上线");
                    getrenweu.setClickable(false);
                    getrenweu.setTextColor(getResources().getColor(R.color.color66666));
                    getrenweu.setBackgroundColor(getResources().getColor(R.color.grad2));


                }
                // A nonzero t_id means the user already holds this task. This block runs after the
                // limit branch, so for a claimed task it replaces that branch's grey colors with
                // white on green. It also replaces the label when state is 1 to 4. Clickability is
                // not changed here.
                if (bean.getData().getInfo().getT_id() != 0) {
                    haslingqu = true;
                    if (state == 1) {
                        getrenweu.setText("任务已经领取，提交审核");
                    }
                    if (state == 2) {
                        getrenweu.setText("任务已经领取，审核成功");
                    }

                    if (state == 3) {
                        getrenweu.setText("任务已经领取，审核失败");
                    }

                    if (state == 4) {
                        getrenweu.setText("任务已经领取，未提交审核");
                    }
                    getrenweu.setTextColor(getResources().getColor(R.color.white));
                    getrenweu.setBackgroundColor(getResources().getColor(R.color.green));

                }
                GlideUtil.setImgView(this, bean.getData().getInfo().getCover_image(), tupic);
                pricetex.setText("请阅读操作要求！完成任务" + bean.getData().getInfo().getPrice() + "元。");
                // The server text carries backslash-n pairs as literal characters, and replace
                // turns them into real line breaks. The copy action does the same, so the
                // clipboard matches the screen.
                contenxt.setText(bean.getData().getInfo().getShare_content().replace("\\n", "\n"));
                // Only has an effect when the TextView holds Spannable text.
                removeUnderline(contenxt);
                setMsg();
                // The new empty list is replaced on the next lines by the server's list, so
                // piclist ends up as whatever getShare_pic returns.
                piclist = new ArrayList<>();
                piclist.clear();
                piclist = bean.getData().getInfo().getShare_pic();
                if (piclist.size() > 0) {

                    ImageGridAdapter imgadapter = new ImageGridAdapter(this, piclist);
                    // The column count is the picture count capped at 3: 1 picture gives 1 column,
                    // 2 give 2, and 5 give 3.
                    int size = 1;
                    if (piclist.size() == 1) {
                        size = 1;
                    } else if (piclist.size() == 2) {
                        size = 2;
                    } else if (piclist.size() >= 3) {
                        size = 3;
                    }

                    GridLayoutManager layoutManager2 = new GridLayoutManager(this, size);
                    if (imggridlist != null) {
                        imggridlist.setLayoutManager(layoutManager2);
                        imggridlist.setAdapter(imgadapter);
                        imggridlist.setHasFixedSize(true);
                        //解决嵌套滑动冲突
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
    public void onFailure(DataRequestType type, String msg, int code) {
        // Runs for failures of both request types. After a failed claim, this lets the user tap
        // the claim button again.
        getrenweu.setClickable(true);
        dismissLoadingDialog();
        ToastUtils.showSafeToast(this, "" + msg);
    }

    /**
     * Sends the detail request with the task id. Its reply comes back to onSuccess or onFailure
     * tagged COMM_SINGLE.
     */
    private void GetItemInfo() {
        final Map<String, Object> signMap = new HashMap<>();
        signMap.put("task_id", "" + task_id);
        HttpRequestClient httpRequestClient = HttpRequestClient.getInstance();
        Observable<PicInfoBean> observable = httpRequestClient.getHttpRequestUtils().GetInfo(signMap);
        httpRequestClient.toSubscribe(observable, DataRequestType.COMM_SINGLE, this);
    }

    /**
     * Sends the claim request, tagged COMM_TWO. The caller disables the button first, so repeated
     * taps do not send duplicate claims while a reply is pending.
     */
    private void LingQuTask() {
        final Map<String, Object> signMap = new HashMap<>();
        signMap.put("task_id", "" + task_id);
        HttpRequestClient httpRequestClient = HttpRequestClient.getInstance();
        Observable<LingQuBean> observable = httpRequestClient.getHttpRequestUtils().GetTask(signMap);
        httpRequestClient.toSubscribe(observable, DataRequestType.COMM_TWO, this);
    }

    @OnClick({R.id.backimg, R.id.backlay, R.id.getrenweu, R.id.copytex, R.id.savepic, R.id.copy_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.savepic:
                // Does nothing if the detail has not loaded yet or the task has no pictures.
                if (piclist != null && piclist.size() > 0) {
                    requestPermission();
                }
                break;
            case R.id.copytex:
                // Nothing to copy until the detail has arrived.
                if (bean == null) {
                    break;
                }
                ToastUtils.showSafeToast(TuWenInfoAct.this, "内容已复制成功");
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
// 将文本内容放到系统剪贴板里。
                cm.setText(bean.getData().getInfo().getShare_content().replace("\\n", "\n"));
                break;
            case R.id.backimg:
            case R.id.backlay:
                finish();
                break;

            case R.id.copy_comment:
                if (bean == null) {
                    break;
                }
                ToastUtils.showSafeToast(TuWenInfoAct.this, "内容已复制成功");

                ClipboardManager cm1 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm1.setText(bean.getData().getInfo().getReview_content());
                break;
            case R.id.getrenweu:
                // The checks run in order: a finished task only shows a toast, a claimed task may
                // open submission, and any other task sends a claim.
                if (hasfinish) {
                    ToastUtils.showSafeToast(this, "该任务已完成");

                } else {
                    if (haslingqu) {
                        // Only state 1 opens the submission screen, passing the id and name. For
                        // the other states, a tap on a claimed task does nothing.
                        if (state == 1) {
                            Intent intent = new Intent(this, TaskShenHeAct.class);
                            intent.putExtra("taskId", "" + task_id);
                            intent.putExtra("taskname", "" + task_name);
                            startActivity(intent);
                        }
                    } else {
                        // Stays disabled until onSuccess or onFailure re-enables it.
                        getrenweu.setClickable(false);
                        LingQuTask();

                    }

                }
                break;
        }
    }

    /*检查有没有保存权限*/
    public void requestPermission() {
        // Below API 23, storage permissions are granted at install, so saving starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] mPermissionList = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (EasyPermissions.hasPermissions(this, mPermissionList)) {
                saveImage();
            } else {
                // Uses request code 10. On grant, onPermissionsGranted runs SaveImgs, the HTTP
                // download path, rather than saveImage.
                EasyPermissions.requestPermissions(this, "保存图片需要读取sd卡的权限", 10, mPermissionList);
            }
        } else {
            saveImage();
        }
    }

    /*保存图片*/
    public void saveImage() {
        // Glide's submit().get() blocks until the image loads, so the loop runs off the main
        // thread. Each bitmap is passed to the handler as a message with arg1 set to 1.
        new Thread() {
            @Override
            public void run() {
                // A failure on one picture is printed and the loop moves on to the next one, so
                // the later pictures are still fetched.
                for (int i = 0; i < piclist.size(); i++) {
                    try {
                        Bitmap myBitmap = Glide.with(TuWenInfoAct.this)
                                .asBitmap()
                                .load(piclist.get(i)) // 联网图片地址
                                .submit(400, 400) // 指定图片大小,在子线程中进行
                                .get();
                        Bitmap bitmap = Bitmap.createBitmap(myBitmap, 0, 0, myBitmap.getWidth()
                                , myBitmap.getHeight());
                        Message message = new Message();
                        message.arg1 = 1;
                        message.obj = bitmap;
                        handler.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        }.start();
    }


    /**
     * Created as a field while the activity is being built on the main thread, so handleMessage
     * runs on the main looper. The gallery write and the toasts happen there.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.arg1 == 1) {
                boolean isSaveSuccess = ImgUtils.saveImageToGallery(TuWenInfoAct.this, (Bitmap) msg.obj);
                if (isSaveSuccess) {
                    savedCount++;
                    // Shows the "saved" toast once every picture of the task is saved, then
                    // resets the count for the next save.
                    if (savedCount == piclist.size()) {
                        savedCount = 0;
                        Toast.makeText(TuWenInfoAct.this, "图片已保存", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(TuWenInfoAct.this, "图片保存失败，请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }

            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }

    });
    /**
     * Counts the successful gallery saves in the current Glide batch and is compared with
     * piclist.size().
     */
    int savedCount = 0;

    /**
     * Resets the download counter, then one worker thread downloads and writes each picture in
     * list order.
     */
    private void SaveImgs() {
        if (piclist.size() > 0) {
            savesize = 0;

            new Thread(new Runnable() {
                @Override
                public void run() {


                    for (int k = 0; k < piclist.size(); k++) {
                        SaveToBenDi(piclist.get(k));
                    }
                }
            }).start();


        }
    }

    int savesize = 0;


    //下载图片并保存到本地
    private void SaveToBenDi(String imhurl) {
        // Incremented before the download and reset by SaveImgs. The success toast fires when it
        // equals piclist.size(), e.g. after the third file of 3 pictures. The files are written
        // one after another on a single thread, so the count follows file order.
        savesize++;
        // Returns null when the URL is malformed or the connection fails. A null stream makes the
        // first read below throw, so that case ends in the catch block.
        InputStream inputStream = HttpImage(imhurl);
        //如果要保存的目录不存在，首先创建目录

        String strPath = getSDPath();
        // The file name is the current time in milliseconds plus ".jpg".
        String strFileName = System.currentTimeMillis() + ".jpg";
        String filePaths = strPath + "/" + strFileName;
        System.out.println("line 图片名称：" + strFileName+"");
        System.out.println("line 图片地址：" + filePaths+"");
        File imageFile = new File(filePaths);
        // Creates the parent folder first if it is missing, e.g. the "Share" folder on external
        // storage.
        if (!imageFile.exists()) {
            imageFile.getParentFile().mkdirs();
            try {
                imageFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        //将图片写入文件中; both streams are closed when done or failed
        try (FileOutputStream fos = new FileOutputStream(imageFile);
             BufferedInputStream bis = new BufferedInputStream(inputStream)) {
            // Copies the download in chunks of up to 1024 bytes, writing only the len bytes each
            // read returned.
            byte[] buffer = new byte[1024];
            int len;
            while ((len = bis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri data;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//大于7.0使用此方法
                data = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", imageFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//给目标文件临时授权
            } else {
                data = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", imageFile);
            }
            intent.setDataAndType(data, "application/vnd.android.package-archive");
            //下载完成后加入图库中
            this.scanFileAsync(imageFile);
            // The success toast appears only for the picture whose pre-incremented count equals
            // the list size.
            if (savesize == piclist.size()) {
                ToastUtils.showSafeToast(TuWenInfoAct.this, "图片保存成功");
            }
        } catch (Exception e) {
            System.out.println("line 图片保存异常：" + e.toString());
            // No empty or half-written picture is left behind.
            imageFile.delete();
            ToastUtils.showSafeToast(TuWenInfoAct.this, "图片保存异常");
            e.printStackTrace();
        } finally {
            if (savesize == piclist.size()) {
            } else {
            }
        }
    }

    /**
     * Broadcasts a media-scanner request for the file's URI so the gallery indexes the new
     * picture.
     */
    public void scanFileAsync(File file) {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        scanIntent.setData(uri);
        sendBroadcast(scanIntent);

    }

    //从网络中下载一张图片
    public static InputStream HttpImage(String imgurl) {
        InputStream is1 = null;
        String s = Long.toString(System.currentTimeMillis());
        //把网络资源变成URL
        URL myFileUrl = null;

        try {
            myFileUrl = new URL(imgurl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        }

        // Allows 10 seconds to connect and 5 seconds per read. An IOException is printed and null
        // is returned. The caller owns any returned stream and closes it through
        // try-with-resources.
        try {

            //使用HttpURLConnection打开连接
            HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(5000);
            conn.setDoInput(true);
            //连接网络,建立连接
            conn.connect();
            //得到数据流
            is1 = conn.getInputStream();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return is1;
    }

    private String getSDPath() {
        // With external storage mounted, pictures go to a "Share" folder under its root. Otherwise
        // they go to the app's internal files directory.
        boolean hasSDCard = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (hasSDCard) {
            return Environment.getExternalStorageDirectory().toString() + File.separator + "Share";
        } else
        {
            return getFilesDir().getPath();
        }
    }

    /**
     * Holds only the write permission, which getPermission checks.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * If the write permission is already held, starts the download save at once. Otherwise it
     * requests the permission with code 1, and a grant then reaches onPermissionsGranted, which
     * also calls SaveImgs.
     */
    public void getPermission(Activity context) {
        if (EasyPermissions.hasPermissions(context, permissions)) {
            SaveImgs();

        } else {
            EasyPermissions.requestPermissions(context, "需要获取您的文件使用权限才能使用该功能", 1, permissions);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The second call hands the raw result to EasyPermissions, which calls
        // onPermissionsGranted or onPermissionsDenied below.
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

    private static long time = 0;

    /**
     * 填充任务说明文字，并去掉评论内容的下划线
     */
    private void setMsg() {
        // Called only from the detail branch after bean is set, so bean is non-null here. Fills
        // the note, requirement and review views from the same info object.
        tv_note.setText(bean.getData().getInfo().getForward_money());
        yaoqiu1.setText(bean.getData().getInfo().getRequirement());
        tv_comment.setText(bean.getData().getInfo().getReview_content());
        removeUnderline(tv_comment);
    }

    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.yaoqiu1)
    TextView yaoqiu1;
    @BindView(R.id.tv_note)
    TextView tv_note;
    /**
     * Covers the whole text, from index 0 to its length, with a span that switches the underline
     * off while drawing. Non-Spannable text is left as it is.
     */
    private void removeUnderline(TextView textView) {
        if (textView.getText() instanceof Spannable) {
            Spannable spannable = (Spannable) textView.getText();
            spannable.setSpan(new NoUnderlineSpanned(), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
    /**
     * Extends UnderlineSpan, but its draw step sets the underline flag to false, so text under it
     * is drawn without an underline.
     */
    private static class NoUnderlineSpanned extends UnderlineSpan {
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }
}
