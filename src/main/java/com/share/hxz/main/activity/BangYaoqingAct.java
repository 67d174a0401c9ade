/*
 * Lets the user bind an invite code to the account. initView checks the profile already held in
 * FramentMine.bean. When an inviter name is present, it shows that name and locks the screen
 * against rebinding. A tap on the submit button trims the entered code and, if it is not empty,
 * sends it to the server. The reply comes back through onSuccess or onFailure with request type
 * COMM_TWO.
 */
package com.share.hxz.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.share.hxz.R;
import com.share.hxz.base.BaseActivity;
import com.share.hxz.bean.ComData;
import com.share.hxz.main.fragment.FramentMine;
import com.share.hxz.retfor.DataRequestType;
import com.share.hxz.retfor.HttpListener;
import com.share.hxz.retfor.requestcom.HttpRequestClient;
import com.share.hxz.utils.windows.ToastUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定邀请码
 */

public class BangYaoqingAct extends BaseActivity implements HttpListener {


    @BindView(R.id.toptitle)
    TextView toptitle;
    @BindView(R.id.zhiname)
    EditText codetex;
    @BindView(R.id.backlogon)
    Button backlogon;


    @Override
    public int getResID() {
        return R.layout.activity_yaoqing;
    }

    @Override
    public void initView() {
        toptitle.setText("绑定邀请码");

        // Reads the static FramentMine.bean, so the profile must be loaded with non-null data and
        // info before this screen opens. Both null and "" count as no inviter.
        if(FramentMine.bean.getData().getInfo().getInvite_name()!=null&&!"".equals(FramentMine.bean.getData().getInfo().getInvite_name())){
            codetex.setText("已绑定邀请人:"+FramentMine.bean.getData().getInfo().getInvite_name());
            // Making the field unfocusable and hiding the button stops a second binding from this
            // screen.
            codetex.setClickable(false);
            codetex.setFocusable(false);
            backlogon.setVisibility(View.GONE);
        }
    }


    /**
     * 绑定邀请码
     */
    private void BindYaoqingMa(String code){
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("invite_code",code);
        HttpRequestClient httpRequestClient = HttpRequestClient.getInstance();
        Observable<ComData> observable = httpRequestClient.getHttpRequestUtils().BangYaoqingCode(signMap);
        // The request is tagged COMM_TWO so onSuccess can tell this reply apart from replies to
        // other requests.
        httpRequestClient.toSubscribe(observable, DataRequestType.COMM_TWO, this);
    }

    @Override
    public void onSuccess(DataRequestType type, Object o) {
        if (type == DataRequestType.COMM_TWO) {
            ComData bean = (ComData) o;
            // Only code "1" counts as success. Any other code reaches onFailure, which leaves the
            // screen open.
            if(bean.getCode().equals("1")){
                ToastUtils.showSafeToast(this,"绑定邀请码成功");
            }
        }

    }


    @Override
    public void onFailure(DataRequestType type, String errorMsg, int errorCode) {
        // Prefixing "" turns a null message into the text "null" instead of passing null.
        ToastUtils.showSafeToast(this, "" + errorMsg);
    }

    @OnClick({R.id.backimg, R.id.backlay,R.id.backlogon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backimg:
                finish();
                break;
            case R.id.backlay:
                finish();
                break;
            case R.id.backlogon:
                String code = codetex.getText().toString().trim();
                // Checked after trim, so input made only of spaces is also rejected.
                if(code.isEmpty()){
                    ToastUtils.showSafeToast(this, "请输入邀请码");
                    return;
                }

                BindYaoqingMa(code);


                break;
        }
    }
}
