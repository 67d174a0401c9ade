/*
 * Runs the phone-number login screen: a tap on getcode asks the server to send a verification
 * code, and a tap on surebtn logs in with that number and code. Both requests answer through
 * onSuccess or onFailure, keyed by DataRequestType (COMM_THREE for the code, COMM_TWO for the
 * login). On success the token is saved to preferences and the screen moves to HomeMainActivity.
 * The channel that OpenInstall reports in initView is sent as invite_code when it has arrived.
 * Each button is made unclickable while its request is pending and is enabled again by the reply
 * or by onFailure.
 */
package com.share.hxz.main.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.share.hxz.R;
import com.share.hxz.app.BaseApplication;
import com.share.hxz.base.BaseActivity;
import com.share.hxz.bean.ComData;
import com.share.hxz.bean.WeiLoginBean;
import com.share.hxz.data.PreferencesUtils;
import com.share.hxz.main.HomeMainActivity;
import com.share.hxz.retfor.DataRequestType;
import com.share.hxz.retfor.HttpListener;
import com.share.hxz.retfor.requestcom.HttpRequestClient;
import com.share.hxz.utils.ActivityUtil;
import com.share.hxz.utils.MyCountDownTimer;
import com.share.hxz.utils.windows.ToastUtils;
import com.share.hxz.weiconfig.WxShareAndLoginUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class LoginAct extends BaseActivity implements HttpListener {
    @BindView(R.id.toptitle)
    TextView toptitle;
    @BindView(R.id.account)
    EditText account;
    @BindView(R.id.userpwd)
    EditText userpwd;
    @BindView(R.id.getcode)
    TextView getcode;
    @BindView(R.id.surebtn)
    Button surebtn;
    @BindView(R.id.checkbtn)
    CheckBox checkbtn;
    @BindView(R.id.tongyi)
    TextView tongyi;
    @BindView(R.id.xieyi)
    TextView xieyi;
    @BindView(R.id.bom)
    TextView bom;
    @BindView(R.id.weixinlogin)
    ImageView weixinlogin;
    /**
     * Set asynchronously by the OpenInstall callback and null until it fires, so a login sent
     * before then carries no invite_code.
     */
    private String channelCode;
    String ceshi = "http://images.example/mall/images/20191025/android_1054_1573138338115.jpg";

    @Override
    public int getResID() {
        return R.layout.act_userlogin;
    }

    @Override
    public void initView() {
        toptitle.setText("");
        // The callback may arrive after the user has already tapped login; it only overwrites
        // channelCode for later requests.
        OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(AppData appData) {
                channelCode = appData.getChannel();
                appData.getData();
                Log.d("OpenInstall", "getInstall : installData = " + appData.toString());
            }
        });
    }

    @Override
    public void onSuccess(DataRequestType type, Object o) {
        // The branch is chosen by which request answered, and each casts o to the bean type that
        // request's Observable produces.
        if (type == DataRequestType.COMM_TWO) {
            // The mobile number is stored before the reply code is checked, so it is saved even
            // when the login is refused.
            PreferencesUtils.putString(BaseApplication.getContxt(), "MOBILE", phone);
            WeiLoginBean bean = (WeiLoginBean) o;
            // Only code "1" counts as success; the token is written before the switch so the next
            // screen can read it.
            if (bean.getCode().equals("1")) {
                System.out.println("line token 手机登录");
                PreferencesUtils.putString(LoginAct.this, "token", bean.getData().getToken());
                ActivityUtil.switchTo(LoginAct.this, HomeMainActivity.class);
            }
            // Re-enabled after the reply; a rejected login reaches onFailure, which re-enables it.
            surebtn.setClickable(true);
        }
        if (type == DataRequestType.COMM_THREE) {
            ComData bean = (ComData) o;
            if (bean.getCode().equals("1")) {
                // The new timer is kept in a field so onDestroy can cancel it; each successful
                // send replaces the previous reference.
                ToastUtils.showSafeToast(this, "验证码发送成功");
                // 获取验证码倒计时
                // 参数1是总的倒计时时间，参数2是倒计时的间隔，参数3是用来展示倒计时的TextView控件
                myCountDownTimer = new MyCountDownTimer(60000, 1000, getcode);
                // 开启倒计时
                myCountDownTimer.start();
            }
            getcode.setClickable(true);
        }
        // Handles a WeChat login reply the same way as a phone login, except that no mobile number
        // is stored.
        if (type == DataRequestType.COMM_SINGLE) {
            WeiLoginBean bean = (WeiLoginBean) o;
            if (bean.getCode().equals("1")) {
                System.out.println("line token 微信登录");
                PreferencesUtils.putString(LoginAct.this, "token", bean.getData().getToken());
                ActivityUtil.switchTo(LoginAct.this, HomeMainActivity.class);
            }
            weixinlogin.setClickable(true);
        }
    }

    @Override
    public void onFailure(DataRequestType type, String errorMsg, int errorCode) {
        // Has no branch on type, so all three buttons are re-enabled whichever request failed; ""
        // + errorMsg shows "null" when there is no message.
        getcode.setClickable(true);
        weixinlogin.setClickable(true);
        surebtn.setClickable(true);
        ToastUtils.showSafeToast(this, "" + errorMsg);
    }


    /**
     * The number last accepted by a getcode or surebtn tap; onSuccess reads it when the COMM_TWO
     * reply arrives.
     */
    private String phone;
    /**
     * Null until the first successful code request.
     */
    private MyCountDownTimer myCountDownTimer;

    //发送验证码
    private void GetCode(String userphone) {
        // Requests a login code for the number; the reply is tagged COMM_THREE.
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("mobile", userphone);
        signMap.put("type", "login");
        HttpRequestClient httpRequestClient = HttpRequestClient.getInstance();
        Observable<ComData> observable = httpRequestClient.getHttpRequestUtils().GetCode(signMap);
        httpRequestClient.toSubscribe(observable, DataRequestType.COMM_THREE, this);
    }

    //手机登录
    private void Tellogin(String userphone, String yanzcode) {
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("mobile", userphone);
        signMap.put("code", "" + yanzcode);
        // invite_code is added only for a non-empty channel, so both null and "" leave it out.
        if (channelCode != null && !TextUtils.isEmpty(channelCode)) {
            signMap.put("invite_code", "" + channelCode);
        }
        signMap.put("client_id", "cessdsadadsa");
        HttpRequestClient httpRequestClient = HttpRequestClient.getInstance();
        Observable<WeiLoginBean> observable = httpRequestClient.getHttpRequestUtils().TelLogin(signMap);
        httpRequestClient.toSubscribe(observable, DataRequestType.COMM_TWO, this);
    }

    //微信登录
    private void WeiXinLogin() {
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("nickname", "微信测试昵称");
        signMap.put("sex", "1");
        signMap.put("headimgurl", ceshi);
        signMap.put("openid", "1sddfdsffgh");
        signMap.put("client_id", "client_idceshi");
        HttpRequestClient httpRequestClient = HttpRequestClient.getInstance();
        Observable<WeiLoginBean> observable = httpRequestClient.getHttpRequestUtils().WeiLogin(signMap);
        httpRequestClient.toSubscribe(observable, DataRequestType.COMM_SINGLE, this);
    }

    /**
     * backlay and backimg both just close the screen.
     */
    @OnClick({R.id.backlay, R.id.backimg, R.id.getcode, R.id.weixinlogin, R.id.surebtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backlay:
                finish();
                break;
            case R.id.backimg:
                finish();
                break;
            case R.id.getcode:
                phone = account.getText().toString().trim();
                // Only the length after trimming is checked: "13800000000" (11 characters) sends a
                // request, while a 10-character entry shows the format toast.
                if (phone != null && phone.length() == 11) {
                    GetCode(phone);
                    // Disabled after the request is sent, so repeated taps send nothing until
                    // onSuccess or onFailure re-enables it.
                    getcode.setClickable(false);
                } else {
                    ToastUtils.showSafeToast(this, "请输入正确格式手机号");
                }
                break;
            case R.id.surebtn:
                String tel = account.getText().toString().trim();
                String cpde = userpwd.getText().toString().trim();
                if (tel != null && tel.length() == 11) {
                    // An empty code returns before surebtn is disabled, so the button stays
                    // usable.
                    if (TextUtils.isEmpty(cpde)) {
                        ToastUtils.showSafeToast(this, "请输入验证码");
                        return;
                    }
                    surebtn.setClickable(false);
                    // The number stored after the login is the one that logs in.
                    phone = tel;
                    Tellogin(tel, cpde);
                } else {
                    ToastUtils.showSafeToast(this, "请输入正确格式手机号");
                }
                break;
            case R.id.weixinlogin:
                // Hands off to WxShareAndLoginUtils with this activity; this switch sends no
                // request itself.
                WxShareAndLoginUtils.WxLogin(this);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null if no code was ever sent successfully.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
    }
}
