/*
 * Lets the user pick two screenshots from the gallery and uploads each one as soon as it is
 * picked. It then submits both returned URLs for the task id from the intent extra, and lists that
 * task's earlier review records below. Control runs from a tupic click to PickPic, from
 * onActivityResult to UpPic, and from the copytex click to UpShenHe. All three network calls
 * report back through onSuccess or onFailure, told apart by DataRequestType. The shared uppicindex
 * tells onSuccess which slot an UPLOADFILE reply fills.
 */
package com.share.hxz.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.share.hxz.R;
import com.share.hxz.adapter.TuWenTaskHistoryAdapter;
import com.share.hxz.base.BaseActivity;
import com.share.hxz.bean.AddPicBean;
import com.share.hxz.bean.ComData;
import com.share.hxz.bean.TaskShenHeJiLuBean;
import com.share.hxz.glide.GlideUtil;
import com.share.hxz.retfor.DataRequestType;
import com.share.hxz.retfor.HttpListener;
import com.share.hxz.retfor.requestcom.HttpRequestClient;
import com.share.hxz.scrollview.MaxRecyclerView;
import com.share.hxz.utils.ImgUtils;
import com.share.hxz.utils.windows.ToastUtils;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * 提交审核：为 "taskId" 的任务上传两张截图并提交审核，下方列出该任务的审核记录。
 */
public class TaskShenHeAct extends BaseActivity implements HttpListener {

    @BindView(R.id.backimg)
    ImageView backimg;
    @BindView(R.id.backlay)
    RelativeLayout backlay;
    @BindView(R.id.toptitle)
    TextView toptitle;
    @BindView(R.id.tupic)
    ImageView tupic;
    @BindView(R.id.addpic)
    TextView addpic;
    @BindView(R.id.tasknametex)
    TextView tasknametex;
    @BindView(R.id.tupic2)
    ImageView tupic2;
    @BindView(R.id.addpic2)
    TextView addpic2;
    @BindView(R.id.copytex)
    Button copytex;
    @BindView(R.id.tag)
    ImageView tag;
    @BindView(R.id.itemnam)
    TextView itemnam;
    @BindView(R.id.historylist)
    MaxRecyclerView historylist;

    //选择第一张、第二张截图的请求码
    private static final int PICK_PIC1 = 1;
    /**
     * These request codes double as slot numbers: onActivityResult maps 1 and 2 onto UpPic's index
     * argument.
     */
    private static final int PICK_PIC2 = 2;

    /**
     * task_id and taskname come from the intent in initView, and task_id keys every request as
     * t_id. pic1url and pic2url stay empty until an upload succeeds, which is what the copytex
     * check relies on.
     */
    String task_id = "";
    String taskname = "";
    //上传成功后返回的图片地址
    String pic1url = "";
    String pic2url = "";
    //正在上传的是第几张
    int uppicindex = 0;
    /**
     * Replaced with the server list on a successful HISTORY_LIST reply, then handed to the adapter
     * through RefData.
     */
    List<TaskShenHeJiLuBean.DataBean.ListBean> historydata = new ArrayList<>();
    TuWenTaskHistoryAdapter historyadapter;

    @Override
    public int getResID() {
        return R.layout.activity_task_shenhe;
    }

    @Override
    public void initView() {
        toptitle.setText("提交审核");
        task_id = getIntent().getStringExtra("taskId");
        taskname = getIntent().getStringExtra("taskname");
        tasknametex.setText(taskname);
        historyadapter = new TuWenTaskHistoryAdapter(this, historydata);
        // A GridLayoutManager with a span count of 1 lays the history items out as a single
        // column.
        historylist.setLayoutManager(new GridLayoutManager(this, 1));
        historylist.setAdapter(historyadapter);
        historylist.setNestedScrollingEnabled(false);
        // The item click callback body is empty, so tapping a history row does nothing.
        historyadapter.setLinster(new TuWenTaskHistoryAdapter.ItemOnClickLinster() {
            @Override
            public void textItemOnClick(View view, int position) {
            }
        });
        // History is requested once, during initView. A successful submission finishes the
        // activity rather than reloading the list.
        GetHistory();
    }

    @OnClick({R.id.backimg, R.id.backlay, R.id.tupic, R.id.tupic2, R.id.copytex})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backimg:
            case R.id.backlay:
                finish();
                break;
            case R.id.tupic:
                PickPic(PICK_PIC1);
                break;
            case R.id.tupic2:
                PickPic(PICK_PIC2);
                break;
            case R.id.copytex:
                // Example: if only the first screenshot has uploaded, pic2url is still empty, so
                // the toast shows and nothing is sent.
                if ("".equals(pic1url) || "".equals(pic2url)) {
                    ToastUtils.showSafeToast(this, "请上传两张截图");
                } else {
                    UpShenHe();
                }
                break;
        }
    }

    /**
     * 打开相册选择一张图片，结果在 onActivityResult 中按请求码区分第一张和第二张。
     */
    private void PickPic(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick has a result code other than RESULT_OK, and a null Intent or Uri leaves
        // nothing to upload. All three cases end here without touching either slot.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // Request codes other than PICK_PIC1 and PICK_PIC2 fall through with no effect.
        if (requestCode == PICK_PIC1) {
            UpPic(data.getData(), 1);
        } else if (requestCode == PICK_PIC2) {
            UpPic(data.getData(), 2);
        }
    }

    /**
     * 读取选中的图片并以表单字段 "file" 上传，返回结果为 UPLOADFILE。
     */
    private void UpPic(Uri uri, int index) {
        MultipartBody.Part part;
        try {
            // If reading the image throws, the method returns before uppicindex changes or the
            // loading dialog opens, so the earlier upload state is kept.
            part = ImgUtils.pickedImagePart(this, uri);
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showSafeToast(this, "图片读取失败");
            return;
        }
        // uppicindex is written just before sending because onSuccess reads it to route the
        // returned URL. With index 2, the next UPLOADFILE success fills pic2url and tupic2.
        uppicindex = index;
        ShowLoadingDialog("上传中...");
        HttpRequestClient httpRequestClient = HttpRequestClient.getInstance();
        Observable<AddPicBean> observable = httpRequestClient.getHttpRequestUtils().uploadHeadFile(part);
        httpRequestClient.toSubscribe(observable, DataRequestType.UPLOADFILE, this);
    }


    /**
     * 提交两张截图，返回结果为 COMM_TWO。
     */
    private void UpShenHe() {
        // t_id is turned into a String by concatenation. img1 and img2 are the URLs the server
        // returned for the two uploads, not local files.
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("t_id", "" + task_id);
        signMap.put("img1", pic1url);
        signMap.put("img2", pic2url);
        ShowLoadingDialog("提交中...");
        HttpRequestClient httpRequestClient = HttpRequestClient.getInstance();
        Observable<ComData> observable = httpRequestClient.getHttpRequestUtils().UpTaskShenHe(signMap);
        httpRequestClient.toSubscribe(observable, DataRequestType.COMM_TWO, this);
    }

    /**
     * 查询该任务的审核记录，返回结果为 HISTORY_LIST。
     */
    private void GetHistory() {
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("t_id", "" + task_id);
        HttpRequestClient httpRequestClient = HttpRequestClient.getInstance();
        Observable<TaskShenHeJiLuBean> observable = httpRequestClient.getHttpRequestUtils().GetItemTashHistoryList(signMap);
        httpRequestClient.toSubscribe(observable, DataRequestType.HISTORY_LIST, this);
    }

    @Override
    public void onSuccess(DataRequestType type, Object o) {
        // The loading dialog closes on any UPLOADFILE reply, but a slot is filled only when code
        // is "1". Otherwise the add-picture text stays visible and the URL stays empty.
        if (type == DataRequestType.UPLOADFILE) {
            dismissLoadingDialog();
            AddPicBean bean = (AddPicBean) o;
            if (bean.getCode().equals("1")) {
                String url = bean.getData().getUrl();
                if (uppicindex == 1) {
                    pic1url = url;
                    GlideUtil.setImgView(this, url, tupic);
                    // Hiding addpic once the URL is stored leaves the loaded screenshot in place
                    // of the add-picture hint.
                    addpic.setVisibility(View.GONE);
                } else if (uppicindex == 2) {
                    pic2url = url;
                    GlideUtil.setImgView(this, url, tupic2);
                    addpic2.setVisibility(View.GONE);
                }
            }
        }
        if (type == DataRequestType.COMM_TWO) {
            dismissLoadingDialog();
            ComData bean = (ComData) o;
            // The server message is shown for both outcomes. Only code "1" closes the screen, so
            // otherwise the user stays here and can submit again.
            ToastUtils.showSafeToast(this, "" + bean.getMsg());
            if (bean.getCode().equals("1")) {
                finish();
            }
        }
        if (type == DataRequestType.HISTORY_LIST) {
            TaskShenHeJiLuBean bean = (TaskShenHeJiLuBean) o;
            // A code other than "1", or a null data or list, leaves the current history on screen.
            if (bean.getCode().equals("1") && bean.getData() != null && bean.getData().getList() != null) {
                historydata = bean.getData().getList();
                // The adapter built in initView is reused and given the replaced list instead of
                // being recreated.
                historyadapter.RefData(historydata);
            }
        }
    }

    @Override
    public void onFailure(DataRequestType type, String errorMsg, int errorCode) {
        // Every request type only closes the dialog here; HISTORY_LIST never opened one. The slot
        // URLs and the history keep their previous values.
        dismissLoadingDialog();
    }
}
