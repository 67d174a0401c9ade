/*
 * Lets the user pick a screenshot from the gallery, upload it, and then submit the returned image
 * address for review, while a list below shows earlier review records. The flow runs in order. A
 * tap on the picture opens the picker, onActivityResult uploads the chosen image, and a successful
 * upload stores picurl. The submit button refuses to send until picurl is set. All three requests
 * pass this activity as the listener, and onSuccess tells their results apart by the
 * DataRequestType tag each call passes in.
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
import com.share.hxz.adapter.WeiShenHeHistoryAdapter;
import com.share.hxz.base.BaseActivity;
import com.share.hxz.bean.AddPicBean;
import com.share.hxz.bean.ComData;
import com.share.hxz.bean.ShenHeJiluBean;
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
 * 微信审核：上传一张微信截图并提交审核，下方列出以往的审核记录。
 */
public class WeiXinShenHeAct extends BaseActivity implements HttpListener {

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
    @BindView(R.id.copytex)
    Button copytex;
    @BindView(R.id.tag)
    ImageView tag;
    @BindView(R.id.itemnam)
    TextView itemnam;
    @BindView(R.id.historylist)
    MaxRecyclerView historylist;

    //选择截图的请求码
    private static final int PICK_PIC = 1;

    //上传成功后返回的图片地址
    String picurl = "";
    /**
     * Holds the records shown by the adapter; it is replaced by the server's list when the history
     * loads.
     */
    List<ShenHeJiluBean.DataBean.ListBean> historydata = new ArrayList<>();
    WeiShenHeHistoryAdapter historyadapter;

    @Override
    public int getResID() {
        return R.layout.activity_weixin_shenhe;
    }

    @Override
    public void initView() {
        toptitle.setText("微信审核");
        historyadapter = new WeiShenHeHistoryAdapter(this, historydata);
        // A grid with a span count of 1 lays the records out as a single vertical column.
        historylist.setLayoutManager(new GridLayoutManager(this, 1));
        historylist.setAdapter(historyadapter);
        // Turning off nested scrolling makes the list scroll along with its parent instead of
        // scrolling on its own.
        historylist.setNestedScrollingEnabled(false);
        // Tapping a record does nothing; the listener is only set so the adapter has one.
        historyadapter.setLinster(new WeiShenHeHistoryAdapter.ItemOnClickLinster() {
            @Override
            public void textItemOnClick(View view, int position) {
            }
        });
        // The history loads once, when the view is set up; it is not reloaded after a submit,
        // since a successful submit closes the screen.
        GetHistory();
    }

    @OnClick({R.id.backimg, R.id.backlay, R.id.tupic, R.id.copytex})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backimg:
            case R.id.backlay:
                finish();
                break;
            case R.id.tupic:
                // The request code PICK_PIC ties the picker's answer to the check in
                // onActivityResult.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, PICK_PIC);
                break;
            case R.id.copytex:
                // picurl stays empty until an upload succeeds, so this blocks a submit with no
                // uploaded image.
                if ("".equals(picurl)) {
                    ToastUtils.showSafeToast(this, "请先上传微信截图");
                } else {
                    UpShenHe();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a missing intent or an intent with no Uri is ignored, and any earlier
        // picture and picurl are kept.
        if (requestCode == PICK_PIC && resultCode == RESULT_OK && data != null && data.getData() != null) {
            UpPic(data.getData());
        }
    }

    /**
     * 读取选中的图片并以表单字段 "file" 上传，返回结果为 UPLOADFILE。
     */
    private void UpPic(Uri uri) {
        MultipartBody.Part part;
        // Reading the image happens before the loading dialog is shown, so a read failure only
        // shows a toast and leaves no dialog to dismiss.
        try {
            part = ImgUtils.pickedImagePart(this, uri);
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showSafeToast(this, "图片读取失败");
            return;
        }
        ShowLoadingDialog("上传中...");
        HttpRequestClient httpRequestClient = HttpRequestClient.getInstance();
        // The upload result comes back as an AddPicBean, which onSuccess reads under the
        // UPLOADFILE branch.
        Observable<AddPicBean> observable = httpRequestClient.getHttpRequestUtils().uploadHeadFile(part);
        httpRequestClient.toSubscribe(observable, DataRequestType.UPLOADFILE, this);
    }


    /**
     * 提交截图地址，返回结果为 COMM_TWO。
     */
    private void UpShenHe() {
        Map<String, Object> signMap = new HashMap<>();
        // The server receives only the uploaded image address, under the key "img".
        signMap.put("img", picurl);
        ShowLoadingDialog("提交中...");
        HttpRequestClient httpRequestClient = HttpRequestClient.getInstance();
        Observable<ComData> observable = httpRequestClient.getHttpRequestUtils().UpWeiXinShenhe(signMap);
        httpRequestClient.toSubscribe(observable, DataRequestType.COMM_TWO, this);
    }

    /**
     * 查询微信审核记录，返回结果为 HISTORY_LIST。
     */
    private void GetHistory() {
        // The history query sends an empty parameter map. It shows no loading dialog, unlike the
        // upload and the submit.
        Map<String, Object> signMap = new HashMap<>();
        HttpRequestClient httpRequestClient = HttpRequestClient.getInstance();
        Observable<ShenHeJiluBean> observable = httpRequestClient.getHttpRequestUtils().GetWeiXinHistory(signMap);
        httpRequestClient.toSubscribe(observable, DataRequestType.HISTORY_LIST, this);
    }

    @Override
    public void onSuccess(DataRequestType type, Object o) {
        // Only a code of "1" takes the address and shows the picture. Any other code leaves picurl
        // as it was, so the submit guard still applies.
        if (type == DataRequestType.UPLOADFILE) {
            dismissLoadingDialog();
            AddPicBean bean = (AddPicBean) o;
            if (bean.getCode().equals("1")) {
                picurl = bean.getData().getUrl();
                GlideUtil.setImgView(this, picurl, tupic);
                // Hiding the add hint makes the uploaded picture the only thing shown in that
                // slot.
                addpic.setVisibility(View.GONE);
            }
        }
        if (type == DataRequestType.COMM_TWO) {
            dismissLoadingDialog();
            ComData bean = (ComData) o;
            // The server's message is shown whatever the code is. Only a code of "1" then closes
            // the screen.
            ToastUtils.showSafeToast(this, "" + bean.getMsg());
            if (bean.getCode().equals("1")) {
                finish();
            }
        }
        if (type == DataRequestType.HISTORY_LIST) {
            ShenHeJiluBean bean = (ShenHeJiluBean) o;
            // The list is replaced only when the code is "1" and both the data and its list are
            // present; otherwise the old records stay.
            if (bean.getCode().equals("1") && bean.getData() != null && bean.getData().getList() != null) {
                historydata = bean.getData().getList();
                historyadapter.RefData(historydata);
            }
        }
    }

    @Override
    public void onFailure(DataRequestType type, String errorMsg, int errorCode) {
        // The dialog is dismissed for a failure of any type, including the history query, which
        // never showed one.
        dismissLoadingDialog();
    }
}
