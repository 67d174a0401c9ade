/*
 * Shows the user's own invite code and copies it to the clipboard on request. The code is fetched
 * once from the user-info request when the view is set up. onSuccess stores it in invitecode and
 * shows it. The copy button reads invitecode and refuses to copy while it is still empty.
 */
package com.share.hxz.main.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.share.hxz.R;
import com.share.hxz.base.BaseActivity;
import com.share.hxz.bean.PerSonDataBean;
import com.share.hxz.retfor.DataRequestType;
import com.share.hxz.retfor.HttpListener;
import com.share.hxz.retfor.requestcom.HttpRequestClient;
import com.share.hxz.utils.windows.ToastUtils;

import io.reactivex.Observable;

/**
 * 邀请好友：显示自己的邀请码，点击按钮复制到剪贴板。
 */
public class YaoqingTeamAct extends BaseActivity implements HttpListener {

    @BindView(R.id.backimg)
    ImageView backimg;
    @BindView(R.id.backlay)
    RelativeLayout backlay;
    @BindView(R.id.toptitle)
    TextView toptitle;
    @BindView(R.id.mycode)
    TextView mycode;
    @BindView(R.id.copycode)
    Button copycode;

    //自己的邀请码，加载成功前为空
    String invitecode = "";

    @Override
    public int getResID() {
        return R.layout.activity_yaoqing_team;
    }

    @Override
    public void initView() {
        toptitle.setText("邀请好友");
        // The invite code only comes from this request; until its answer arrives, the copy button
        // shows the wait message.
        GetPersondata();
    }

    private void GetPersondata() {
        HttpRequestClient httpRequestClient = HttpRequestClient.getInstance();
        Observable<PerSonDataBean> observable = httpRequestClient.getHttpRequestUtils().GetPerSonData();
        httpRequestClient.toSubscribe(observable, DataRequestType.GET_USERINFO, this);
    }

    @Override
    public void onSuccess(DataRequestType type, Object o) {
        if (type == DataRequestType.GET_USERINFO) {
            PerSonDataBean bean = (PerSonDataBean) o;
            // The code is taken only when the response code is "1" and the invite code is not
            // null; otherwise invitecode stays empty.
            if (bean.getCode().equals("1") && bean.getData().getInfo().getInvite_code() != null) {
                invitecode = bean.getData().getInfo().getInvite_code();
                mycode.setText(invitecode);
            }
        }
    }

    /**
     * Failures are ignored, so after a failed load the copy button keeps showing the wait message.
     */
    @Override
    public void onFailure(DataRequestType type, String errorMsg, int errorCode) {

    }

    @OnClick({R.id.backimg, R.id.backlay, R.id.copycode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backimg:
            case R.id.backlay:
                finish();
                break;
            case R.id.copycode:
                // An empty invitecode means the user-info answer has not yet supplied a code.
                if ("".equals(invitecode)) {
                    ToastUtils.showSafeToast(this, "邀请码获取中，请稍后");
                } else {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // This overwrites whatever was on the clipboard with the invite code as plain
                    // text.
                    cm.setText(invitecode);
                    ToastUtils.showSafeToast(this, "邀请码已复制");
                }
                break;
        }
    }
}
