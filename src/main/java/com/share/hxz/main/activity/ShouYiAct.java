/*
 * Shows the user's income entries as a single-column list fetched from the server. initView sets
 * the title, sends the first page request through GetList and starts the pull-to-refresh spinner.
 * The reply comes back in onSuccess under the COMM_THREE tag; on page 1 it replaces the list and
 * attaches a new adapter. A pull-to-refresh resets the page to 1 and sends the request again.
 * Timers hide the spinner rather than the reply, so it can stop before or after the data arrives.
 */
package com.share.hxz.main.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.share.hxz.R;
import com.share.hxz.adapter.ShouYiAdapter;
import com.share.hxz.base.BaseActivity;
import com.share.hxz.bean.ShouRuListBean;
import com.share.hxz.retfor.DataRequestType;
import com.share.hxz.retfor.HttpListener;
import com.share.hxz.retfor.requestcom.HttpRequestClient;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShouYiAct extends BaseActivity implements HttpListener {

    @BindView(R.id.backimg)
    ImageView backimg;
    @BindView(R.id.backlay)
    RelativeLayout backlay;
    @BindView(R.id.toptitle)
    TextView toptitle;
    @BindView(R.id.listview)
    RecyclerView pailist;
    ShouYiAdapter tuijianadapter;
    @BindView(R.id.nodatas)
    ImageView nodatas;
    @BindView(R.id.nodata)
    RelativeLayout nodata;
    @BindView(R.id.top_swip)
    SwipeRefreshLayout top_swip;

    /**
     * Page number sent as "page"; onSuccess only acts while it is 1.
     */
    int currentpage = 1;
    String pagesize = "10";
    /**
     * Holds the rows the adapter shows. On a page-1 reply it is pointed at the list from the
     * response, so the adapter and this field share that list.
     */
    List<ShouRuListBean.DataBean.ListBean> listdata=new ArrayList<>();
    Handler handler = new Handler();
    boolean hasmore=true;
    @Override
    public int getResID() {
        return R.layout.activity_list;
    }

    @Override
    public void initView() {
        toptitle.setText("收益明细");
        GetList();
        SetRefData();
    }
    private void GetList() {
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("page", "" + currentpage);
        signMap.put("type", "income");
        HttpRequestClient httpRequestClient = HttpRequestClient.getInstance();
        Observable<ShouRuListBean> observable = httpRequestClient.getHttpRequestUtils().GetShouYI(signMap);
        // onSuccess checks the COMM_THREE tag to recognise this reply.
        httpRequestClient.toSubscribe(observable, DataRequestType.COMM_THREE, this);
    }
    @Override
    public void onSuccess(DataRequestType type, Object o) {
        if (type == DataRequestType.COMM_THREE) {
            ShouRuListBean bean = (ShouRuListBean) o;
            // Only code "1" changes the screen; any other code reaches onFailure instead.
            if (bean.getCode().equals("1")) {
                if(currentpage==1){
                    // Clearing first empties the old list object, which a previously attached
                    // adapter still holds, before the field moves to the new list.
                    listdata.clear();
                    listdata = bean.getData().getList();
                    tuijianadapter = new ShouYiAdapter(this, listdata);
                    // A span count of 1 makes the grid a plain single column.
                    GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
                    pailist.setLayoutManager(layoutManager);
                    pailist.setAdapter(tuijianadapter);
                    tuijianadapter.setLinster(new ShouYiAdapter.ItemOnClickLinster() {
                        @Override
                        public void textItemOnClick(View view, int position) {
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onFailure(DataRequestType type, String errorMsg, int errorCode) {

    }
    public void SetRefData() {
        top_swip.setColorSchemeColors(getResources().getColor(R.color.minecolor1));
        // The spinner shows at once and hides after 1200 ms whatever the request is doing.
        // top_swip is checked because the binding's unbind sets it to null.
        top_swip.setRefreshing(true);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (top_swip != null) {
                    top_swip.setRefreshing(false);
                }
            }
        }, 1200);
        top_swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1, so the next reply replaces the whole list.
                currentpage = 1;
                hasmore = true;
                GetList();
                // Stops the spinner after 1000 ms, but only if it is still running.
                top_swip.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (top_swip != null && top_swip.isRefreshing()) {
                            top_swip.setRefreshing(false);
                        }
                    }
                }, 1000);
            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the back-button click handler through
        // ShouYiAct_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.backlay, R.id.backimg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backlay:
                finish();
                break;
            case R.id.backimg:
                finish();
                break;
        }
    }
}
