/*
 * Collects a real name and an account number and sends them to the server to bind a payment
 * account. initView looks at the account already held in FramentMine.bean. When one exists, it is
 * shown in the locked account field, and the name field and submit button are hidden. Submitting
 * trims both inputs, requires both, and posts them with request type COMM_TWO. A success reply
 * with code "1" closes the screen.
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
 * 绑定支付宝账号
 */

public class BangZhiFubaoAct extends BaseActivity implements HttpListener {


    @BindView(R.id.toptitle)
    TextView toptitle;
    @BindView(R.id.zhiname)
    EditText zhiname;
    @BindView(R.id.zhiaccount)
    EditText zhiaccount;
    @BindView(R.id.backlogon)
    Button backlogon;


    @Override
    public int getResID() {
        return R.layout.activity_setzhifubao;
    }

    @Override
    public void initView() {
        toptitle.setText("绑定支付宝");

            // Depends on FramentMine.bean being loaded with non-null data and info. Both null and
            // "" count as not bound.
            if(FramentMine.bean.getData().getInfo().getAli_account()!=null&&!"".equals(FramentMine.bean.getData().getInfo().getAli_account())){
                zhiaccount.setText("已绑定:"+FramentMine.bean.getData().getInfo().getAli_account());
                zhiaccount.setClickable(false);
                zhiaccount.setFocusable(false);
                backlogon.setVisibility(View.GONE);
                // With the name field and button gone, the screen only shows the current account
                // and cannot submit again.
                zhiname.setVisibility(View.GONE);
            }
    }


    /**
     * 绑定支付宝
     */
    private void BingPay(String name,String number){
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("ali_name",name);
        signMap.put("ali_account",number+"");
        // ali_pic is always sent as an empty string; only the name and the account come from the
        // user.
        signMap.put("ali_pic","");
        HttpRequestClient httpRequestClient = HttpRequestClient.getInstance();
        Observable<ComData> observable = httpRequestClient.getHttpRequestUtils().BangDingZHIFUBAO(signMap);
        httpRequestClient.toSubscribe(observable, DataRequestType.COMM_TWO, this);
    }

    @Override
    public void onSuccess(DataRequestType type, Object o) {
        if (type == DataRequestType.COMM_TWO) {
            ComData bean = (ComData) o;
            // Only code "1" counts as success, and then the screen closes. Any other code reaches
            // onFailure, which leaves it open.
            if(bean.getCode().equals("1")){
                ToastUtils.showSafeToast(this,"支付宝绑定成功");
                finish();
            }
        }

    }


    @Override
    public void onFailure(DataRequestType type, String errorMsg, int errorCode) {
        // Prefixing "" shows a null message as the text "null".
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
                String name = zhiname.getText().toString().trim();
                String zhanghao = zhiaccount.getText().toString().trim();
                // The name is checked first, so with both fields empty only the name prompt
                // appears. Both values are already trimmed, so spaces alone count as empty.
                if(name.isEmpty()){
                    ToastUtils.showSafeToast(this, "请输入支付宝真实姓名");
                    return;
                }
                if(zhanghao.isEmpty()){
                    ToastUtils.showSafeToast(this, "请输入支付账号");
                    return;
                }

                BingPay(name,zhanghao);


                break;
        }
    }
}
