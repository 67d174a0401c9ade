/*
 * Lets the user bind a phone number with an SMS code. The code button checks the number format and
 * asks the server for a "bind" code, and the confirm button checks the number and code and submits
 * them. Both replies come back to onSuccess, tagged COMM_THREE and COMM_TWO. Buttons are made
 * unclickable while a request is pending, and the replies turn them back on. If the user data held
 * by FramentMine already has a phone number, the field is locked and the confirm button hidden.
 */
package com.share.hxz.main.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.share.hxz.R;
import com.share.hxz.base.BaseActivity;
import com.share.hxz.bean.ComData;
import com.share.hxz.bean.WeiLoginBean;
import com.share.hxz.main.fragment.FramentMine;
import com.share.hxz.retfor.DataRequestType;
import com.share.hxz.retfor.HttpListener;
import com.share.hxz.retfor.requestcom.HttpRequestClient;
import com.share.hxz.utils.MobileUtil;
import com.share.hxz.utils.MyCountDownTimer;
import com.share.hxz.utils.windows.ToastUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class SetPhoneAct extends BaseActivity implements HttpListener {
    @BindView(R.id.toptitle)
    TextView toptitle;
    @BindView(R.id.backlogon)
    Button surebtn;
    @BindView(R.id.getcode)
    TextView getcode;
    @BindView(R.id.zhiname)
    EditText zhiname;
    @BindView(R.id.code)
    EditText code;
    /**
     * Kept as a field so onDestroy can stop the countdown.
     */
    private MyCountDownTimer myCountDownTimer;

    @Override
    public int getResID() {
        return R.layout.activity_setphone;
    }

    @Override
    public void initView() {
        toptitle.setText("绑定手机号");
        // Requires the stored user data, its mobile value and a non-empty string; any missing
        // piece leaves the form editable.
        if (FramentMine.bean != null && FramentMine.bean.getData().getInfo().getMobile()!=null&&!"".equals(FramentMine.bean.getData().getInfo().getMobile())) {
            zhiname.setText("已绑定手机号:"+FramentMine.bean.getData().getInfo().getMobile());
            zhiname.setClickable(false);
            zhiname.setFocusable(false);
            surebtn.setVisibility(View.GONE);
        }
    }

    /**
     * Submits the number and code; the reply arrives in onSuccess as COMM_TWO.
     */
    private void Bingtel(String userphone, String yanzcode) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("mobile", userphone);
        map.put("code", "" + yanzcode);
        HttpRequestClient client = HttpRequestClient.getInstance();
        Observable<WeiLoginBean> observable = client.getHttpRequestUtils().BangDingPhone(map);
        client.toSubscribe(observable, DataRequestType.COMM_TWO, this);
    }

    /**
     * Requests a code of type "bind" for the number; the reply arrives as COMM_THREE.
     */
    private void GetCode(String userphone) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("mobile", userphone);
        map.put("type", "bind");
        HttpRequestClient client = HttpRequestClient.getInstance();
        Observable<ComData> observable = client.getHttpRequestUtils().GetCode(map);
        client.toSubscribe(observable, DataRequestType.COMM_THREE, this);
    }

    @Override
    public void onSuccess(DataRequestType type, Object o) {
        // A code of "1" shows a toast and closes the screen; any other code leaves the form open
        // with the button clickable again.
        if (type == DataRequestType.COMM_TWO) {
            WeiLoginBean bean = (WeiLoginBean) o;
            if (bean.getCode().equals("1")) {
                ToastUtils.showSafeToast(this, "手机绑定成功");
                finish();
            }
            surebtn.setClickable(true);
        }
        if (type == DataRequestType.COMM_THREE) {
            ComData bean = (ComData) o;
            if (bean.getCode().equals("1")) {
                ToastUtils.showSafeToast(this, "验证码发送成功");
                // Counts down 60000 ms in 1000 ms steps, so the timer ticks 60 times on the code
                // button.
                myCountDownTimer = new MyCountDownTimer(60000L, 1000L, getcode);
                myCountDownTimer.start();
            }
            // On a successful send the phone field is not re-enabled here; only onFailure turns it
            // back on.
            getcode.setClickable(true);
        }
    }

    /**
     * Any failure re-enables the code button, confirm button and phone field, whichever request
     * failed.
     */
    @Override
    public void onFailure(DataRequestType type, String errorMsg, int errorCode) {
        getcode.setClickable(true);
        surebtn.setClickable(true);
        zhiname.setEnabled(true);
    }

    @OnClick({R.id.backlay, R.id.backimg, R.id.backlogon, R.id.getcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backlay:
                finish();
                break;
            case R.id.backimg:
                finish();
                break;
            case R.id.backlogon:
                String tel = zhiname.getText().toString().trim();
                String cpde = code.getText().toString().trim();
                // The phone format is checked before the code, so a bad number is reported even
                // when the code is empty.
                if (!MobileUtil.checkPhone(tel)) {
                    ToastUtils.showSafeToast(this, "请输入正确格式手机号");
                    return;
                }

                if (TextUtils.isEmpty(cpde)) {
                    ToastUtils.showSafeToast(this, "请输入验证码");
                    return;
                }
                // Blocks repeat submissions until a reply or failure turns the button back on.
                surebtn.setClickable(false);
                Bingtel(tel, cpde);
                break;
            case R.id.getcode:
                String phone = zhiname.getText().toString().trim();
                if (!MobileUtil.checkPhone(phone)) {
                    ToastUtils.showSafeToast(this, "请输入正确格式手机号");
                    return;
                }
                // The phone field is locked while the code request is pending.
                getcode.setClickable(false);
                zhiname.setEnabled(false);
                GetCode(phone);
                break;
        }
    }

    /**
     * Cancelling the timer stops it from updating the code button after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
    }
}
