/*
 * Runs a withdrawal screen. On start it asks the server for the "cash_fee" setting and for a list
 * of amounts, shows those amounts in a three-column grid, and submits a withdrawal for the chosen
 * amount. All three requests go through HttpRequestClient.toSubscribe with this activity as the
 * listener. onSuccess tells the replies apart by DataRequestType: COMM_THREE fills the fee text,
 * CASH feeds the adapter, and COMM_TWO closes the screen on success. A selection is checked
 * against the balance in FramentMine.bean, and only an accepted one is kept for the withdraw
 * button.
 */
package com.share.hxz.main.activity;

import android.app.Dialog;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.share.hxz.R;
import com.share.hxz.adapter.CashAdapter;
import com.share.hxz.base.BaseActivity;
import com.share.hxz.bean.BaseResponse;
import com.share.hxz.bean.ComData;
import com.share.hxz.bean.ShouXuFeiBean;
import com.share.hxz.decoration.CashItemDecoration;
import com.share.hxz.main.fragment.FramentMine;
import com.share.hxz.retfor.DataRequestType;
import com.share.hxz.retfor.HttpListener;
import com.share.hxz.retfor.requestcom.HttpRequestClient;
import com.share.hxz.utils.windows.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TixianAct extends BaseActivity implements HttpListener {

    @BindView(R.id.backimg)
    ImageView backimg;

    @BindView(R.id.backlay)
    RelativeLayout backlay;

    @BindView(R.id.recycler_cash)
    RecyclerView recyclerView;

    @BindView(R.id.toptitle)
    TextView toptitle;

    @BindView(R.id.tixian)
    Button tixian;

    /**
     * Holds the last radio accepted by onCheckedChange; it is null until then, which the withdraw
     * button checks.
     */
    private RadioButton currentRadioButton;

    @Override
    public int getResID() {
        return R.layout.activity_tixian;
    }

    @Override
    public void initView() {
        toptitle.setText("提现");
        // The fee reply writes only souxufeitex, so this request does not depend on the adapter
        // created below.
        GetShouXuFei();
        // Writes the completed-task line with a count of 0.
        showTaskNum(0);
        adapter = new CashAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new CashItemDecoration());
        // Set before postConfig, whose reply fills the adapter, so the adapter already has the
        // listener when the amounts arrive.
        adapter.setListener(this::onCheckedChange);
        // Called after adapter is assigned, because the CASH reply calls adapter.setData.
        postConfig();
    }


    public void postConfig() {

        HttpRequestClient client = HttpRequestClient.getInstance();
        // The reply's list of strings is later handed to adapter.setData unchanged.
        io.reactivex.Observable<BaseResponse<ArrayList<String>>> observable = client.getHttpRequestUtils().getCash();
        client.toSubscribe(observable, DataRequestType.CASH, this);
    }

    @Override
    public void onSuccess(DataRequestType type, Object resObjects) {
        // Each branch casts resObjects to the type its request produced; a mismatch would throw
        // ClassCastException.
        if (type == DataRequestType.COMM_THREE) {
            ShouXuFeiBean bean = (ShouXuFeiBean) resObjects;
            // Only code "1" updates the text. Other codes reach onFailure, and a null code throws.
            if(bean.getCode().equals("1")){
                souxufeitex.setText("4、提现需要代扣"+bean.getData().getInfo()+"%手续费，可在支付宝中查询。");
            }
        }
        if (type == DataRequestType.COMM_TWO) {
            ComData bean = (ComData) resObjects;
            // Only code "1" counts as success, and the activity finishes right after the toast.
            if (bean.getCode().equals("1")) {
                ToastUtils.showSafeToast(this, "提现申请成功");
                finish();
            }
        }
        if (type == DataRequestType.CASH) {
            // A null reply leaves the grid as it is; the cast is unchecked, so a wrong element
            // type would fail only when the adapter reads it.
            if (resObjects != null) {
                BaseResponse<ArrayList<String>> baseResponse = (BaseResponse<ArrayList<String>>) resObjects;
                adapter.setData(baseResponse.data);
            }
        }
           }

    @Override
    public void onFailure(DataRequestType type, String msg, int code) {

    }

    /**
     * money is sent as a string under the key "money"; the reply arrives in onSuccess as COMM_TWO.
     */
    private void TiXian(String money) {
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("money", "" + money);
        HttpRequestClient client = HttpRequestClient.getInstance();
        io.reactivex.Observable<ComData> observable = client.getHttpRequestUtils().TiXian(signMap);
        client.toSubscribe(observable, DataRequestType.COMM_TWO, this);
    }

    private void GetShouXuFei() {
        Map<String, Object> signMap = new HashMap<>();
        // Asks for the single setting named "cash_fee"; its info value is shown as a percentage,
        // so info "2" puts "2%" into the sentence.
        signMap.put("key", "cash_fee");
        HttpRequestClient client = HttpRequestClient.getInstance();
        io.reactivex.Observable<ShouXuFeiBean> observable = client.getHttpRequestUtils().GetShouXuFei(signMap);
        client.toSubscribe(observable, DataRequestType.COMM_THREE, this);
    }

    @OnClick({R.id.backimg, R.id.backlay, R.id.tixian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backimg:
            case R.id.backlay:
                finish();
                break;
            case R.id.tixian:
                // currentRadioButton is set only by an accepted check, so a non-null value has
                // already passed the balance test.
                if (currentRadioButton != null) {
                    // The radio's tag must be a String here; onCheckedChange has already parsed it
                    // as an integer, such as "100".
                    TiXian((String) currentRadioButton.getTag());
                } else {
                    ToastUtils.showSafeToast(this, "请先选择提现金额");
                }
                break;
        }
    }

    @BindView(R.id.ketiyue)
    TextView ketiyue;

    /**
     * Filled with the fee sentence when the COMM_THREE reply has code "1"; otherwise it keeps its
     * layout text.
     */
    @BindView(R.id.souxufeitex)
    TextView souxufeitex;

    private void ShowTiXianDialog() {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_tixian, null);
        bottomDialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - 200;
        layoutParams.height = 1000;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.show();

        TextView baomi = (TextView) contentView.findViewById(R.id.buxian);
        TextView wq = (TextView) contentView.findViewById(R.id.wq);
        TextView wu = (TextView) contentView.findViewById(R.id.wu);
        TextView yi = (TextView) contentView.findViewById(R.id.yi);
        TextView er = (TextView) contentView.findViewById(R.id.er);
        TextView nvsex = (TextView) contentView.findViewById(R.id.nvsex);


        nvsex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Double.parseDouble(FramentMine.bean.getData().getInfo().getBalance()) >= 50) {
                    TiXian("50");
                    bottomDialog.dismiss();
                } else {
                    ToastUtils.showSafeToast(TixianAct.this, "余额不足");
                }

            }
        });
        baomi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Double.parseDouble(FramentMine.bean.getData().getInfo().getBalance()) >= 100) {
                    TiXian("100");
                    bottomDialog.dismiss();
                } else {
                    ToastUtils.showSafeToast(TixianAct.this, "余额不足");
                }
            }
        });
        wu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Double.parseDouble(FramentMine.bean.getData().getInfo().getBalance()) >= 500) {
                    TiXian("500");
                    bottomDialog.dismiss();
                } else {
                    ToastUtils.showSafeToast(TixianAct.this, "余额不足");
                }
            }
        });
        yi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Double.parseDouble(FramentMine.bean.getData().getInfo().getBalance()) >= 1000) {
                    TiXian("1000");
                    bottomDialog.dismiss();
                } else {
                    ToastUtils.showSafeToast(TixianAct.this, "余额不足");
                }
            }
        });
        er.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Double.parseDouble(FramentMine.bean.getData().getInfo().getBalance()) >= 2000) {
                    TiXian("2000");
                    bottomDialog.dismiss();
                } else {
                    ToastUtils.showSafeToast(TixianAct.this, "余额不足");
                }
            }
        });
        wq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Double.parseDouble(FramentMine.bean.getData().getInfo().getBalance()) >= 5000) {
                    TiXian("5000");
                    bottomDialog.dismiss();
                } else {
                    ToastUtils.showSafeToast(TixianAct.this, "余额不足");
                }
            }
        });
    }

    /**
     * Created in initView; onSuccess and onCheckedChange assume it is non-null.
     */
    private CashAdapter adapter;

    public void onCheckedChange(CompoundButton radio, boolean ischecked) {
        Log.e("TAG", "onCheckedChange" + radio + "---" + ischecked);

        // Unchecks are ignored, which also covers the setChecked(false) below if it calls back
        // into this method.
        if (!ischecked) {
            return;
        }
        // The tag must hold integer text such as "50"; anything else throws NumberFormatException.
        int money = Integer.parseInt(radio.getTag().toString());
        // The balance comes from FramentMine.bean, which must already be loaded. For example,
        // balance "80.5" with tag "100" gives 80.5 < 100, so the radio is unchecked and
        // currentRadioButton keeps its previous value.
        if (Double.parseDouble(FramentMine.bean.getData().getInfo().getBalance()) < money) {
            radio.setChecked(false);
            ToastUtils.showSafeToast(this, "余额不足");
            return;
        }
        // The adapter is told which radio is checked before that radio becomes the amount the
        // withdraw button submits.
        adapter.setCheckedRadio(radio);
        currentRadioButton = (RadioButton) radio;
    }

    @BindView(R.id.tv_deposit_taskNum)
    TextView tv_taskNum;

    /**
     * 显示当前已完成任务数
     *
     * @param taskNum 任务数
     */
    private void showTaskNum(int taskNum) {
        // Builds the sentence in three appends so the start and end offsets of the digits are
        // known.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("当前已完成");
        // The prefix is five characters, so for taskNum 12 start is 5 and end is 7, and only "12"
        // is colored.
        int start = ssb.toString().length();
        ssb.append(String.valueOf(taskNum));
        int end = ssb.toString().length();
        ssb.append("个任务");

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.pricecolor));
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the number outside the
        // color.
        ssb.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_taskNum.setText(ssb);
    }

}
