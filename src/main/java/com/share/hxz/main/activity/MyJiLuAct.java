/*
 * Shows the user's income records and withdrawal records in two RecyclerViews, with two tab texts
 * that choose which one is visible. initView sends both list requests at once; each reply is told
 * apart by its tag (COMM_THREE for income, COMM_TWO for cash) and builds a new adapter for its own
 * list. changeTab swaps the highlighted tab, the column headers and the visible list. The nodata
 * and tishi placeholders are shared by both lists, so the reply that arrives last decides whether
 * they show.
 */
package com.share.hxz.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.share.hxz.R;
import com.share.hxz.adapter.ShouYiAdapter;
import com.share.hxz.adapter.TiXianAdapter;
import com.share.hxz.base.BaseActivity;
import com.share.hxz.bean.ShouRuListBean;
import com.share.hxz.bean.TiXianListBean;
import com.share.hxz.retfor.DataRequestType;
import com.share.hxz.retfor.HttpListener;
import com.share.hxz.retfor.requestcom.HttpRequestClient;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyJiLuAct extends BaseActivity implements HttpListener {
    @BindView(R.id.backimg)
    ImageView backimg;
    @BindView(R.id.backlay)
    RelativeLayout backlay;
    @BindView(R.id.toptitle)
    TextView toptitle;
    @BindView(R.id.datalist)
    RecyclerView datalist;
    @BindView(R.id.datalist2)
    RecyclerView datalist2;
    @BindView(R.id.nodata)
    ImageView nodata;
    @BindView(R.id.tishi)
    TextView tishi;
    @BindView(R.id.othertex)
    TextView othertex;
    @BindView(R.id.yijitex)
    TextView yijitex;
    @BindView(R.id.tv_myRecord_date)
    TextView tv_date;
    @BindView(R.id.tv_myRecord_money)
    TextView tv_money;
    /**
     * Sent as the page parameter and stays 1; onSuccess fills the lists only when it is 1.
     */
    int currentpage = 1;
    /**
     * Replaced, not appended to, by the list in each income reply.
     */
    List<ShouRuListBean.DataBean.ListBean> listdata = new ArrayList<>();
    ShouYiAdapter tuijianadapter;
    List<TiXianListBean.DataBean.ListBean> tixiandata = new ArrayList<>();
    TiXianAdapter tiXianAdapter;

    @Override
    public int getResID() {
        return R.layout.activity_my_record;
    }

    @Override
    public void initView() {
        toptitle.setText("我的记录");
        // Starts on tab 0, which shows datalist2, the withdrawal list.
        changeTab(0);
        // Both requests go out together and their replies may come back in either order.
        GetShouRuList();
        GetTiXianList();
    }


    //查询收入数据
    private void GetShouRuList() {
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("page", "" + currentpage);
        // The reply is tagged COMM_THREE, which onSuccess treats as the income list.
        signMap.put("type", "income"); //income收入 cash提现
        HttpRequestClient httpRequestClient = HttpRequestClient.getInstance();
        Observable<ShouRuListBean> observable = httpRequestClient.getHttpRequestUtils().GetShouYI(signMap);
        httpRequestClient.toSubscribe(observable, DataRequestType.COMM_THREE, this);
    }

    //查询提现数据
    private void GetTiXianList() {
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("page", "" + currentpage);
        signMap.put("type", "cash"); //income收入 cash提现
        HttpRequestClient httpRequestClient = HttpRequestClient.getInstance();
        Observable<TiXianListBean> observable = httpRequestClient.getHttpRequestUtils().GetIiXianList(signMap);
        // The reply is tagged COMM_TWO, which onSuccess treats as the withdrawal list.
        httpRequestClient.toSubscribe(observable, DataRequestType.COMM_TWO, this);
    }

    @Override
    public void onSuccess(DataRequestType type, Object o) {
        if (type == DataRequestType.COMM_THREE) {
            ShouRuListBean bean = (ShouRuListBean) o;
            if (bean.getCode().equals("1")) {
                if (currentpage == 1) {
                    listdata.clear();
                    // The field now points at the server's list, which the adapter created below
                    // is given.
                    listdata = bean.getData().getList();
                    // The placeholders are shared: an income reply with 3 rows followed by an
                    // empty cash reply leaves them visible on both tabs.
                    if (listdata.size() > 0) {
                        nodata.setVisibility(View.INVISIBLE);
                        tishi.setVisibility(View.INVISIBLE);
                    } else {
                        nodata.setVisibility(View.VISIBLE);
                        tishi.setVisibility(View.VISIBLE);
                    }
                    tuijianadapter = new ShouYiAdapter(this, listdata);
                    // A span count of 1 lays the items out in a single column.
                    GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
                    datalist.setLayoutManager(layoutManager);
                    datalist.setAdapter(tuijianadapter);
                    tuijianadapter.setLinster(new ShouYiAdapter.ItemOnClickLinster() {
                        @Override
                        public void textItemOnClick(View v, int position) {

                        }
                    });
                }
            }
        }
        if (type == DataRequestType.COMM_TWO) {
            TiXianListBean bean = (TiXianListBean) o;
            if (bean.getCode().equals("1")) {
                if (currentpage == 1) {
                    tixiandata.clear();
                    tixiandata = bean.getData().getList();
                    if (tixiandata.size() > 0) {
                        nodata.setVisibility(View.INVISIBLE);
                        tishi.setVisibility(View.INVISIBLE);
                    } else {
                        nodata.setVisibility(View.VISIBLE);
                        tishi.setVisibility(View.VISIBLE);
                    }
                    tiXianAdapter = new TiXianAdapter(this, tixiandata);
                    GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
                    datalist2.setLayoutManager(layoutManager);
                    datalist2.setAdapter(tiXianAdapter);
                    tiXianAdapter.setLinster(new TiXianAdapter.ItemOnClickLinster() {
                        @Override
                        public void textItemOnClick(View v, int position) {

                        }
                    });
                }
            }
        }
    }

    @Override
    public void onFailure(DataRequestType type, String errorMsg, int errorCode) {

    }

    @OnClick({R.id.backimg, R.id.backlay, R.id.yijitex, R.id.othertex})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backimg:
                finish();
                break;
            case R.id.backlay:
                finish();
                break;
            // othertex selects tab 0 (withdrawals in datalist2) and yijitex selects tab 1 (income
            // in datalist); changeTab sets the same visibility again.
            case R.id.othertex:
                datalist.setVisibility(View.GONE);
                datalist2.setVisibility(View.VISIBLE);
                changeTab(0);
                break;
            case R.id.yijitex:
                datalist.setVisibility(View.VISIBLE);
                datalist2.setVisibility(View.GONE);
                changeTab(1);
                break;
        }
    }

    /**
     * Position 0 highlights othertex, shows the withdrawal headers and datalist2; position 1
     * highlights yijitex, shows the income headers and datalist. Any other value leaves both tabs
     * white and hides both lists.
     */
    private void changeTab(int position) {
        othertex.setBackgroundResource(
                position == 0 ? R.drawable.shape_rounded_start_blue : R.drawable.shape_rounded_start_white);
        yijitex.setBackgroundResource(position == 1 ? R.drawable.shape_rounded_end_blue : R.drawable.shape_rounded_end_white);
        othertex.setTextColor(position == 0 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.pricecolor));
        yijitex.setTextColor(position == 1 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.pricecolor));
        tv_date.setText(position == 0 ? "提现日期" : "收入日期");
        tv_money.setText(position == 0 ? "提现金额(元)" : "收入金额(元)");
        datalist.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        datalist2.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
    }
}
