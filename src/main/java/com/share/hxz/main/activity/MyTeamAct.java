/*
 * Shows a two-tab team list in which each tab has its own RecyclerView. Choosing a tab restyles
 * both tab labels, shows that tab's list, sets reqtype to 1 or 2 and sends a request for that
 * type. initView selects tab 0, which triggers the first request. The response comes back to
 * onSuccess tagged HISTORY_LIST and is shown in the list that matches reqtype at that moment, with
 * a new adapter each time. Both back controls finish the activity.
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
import com.share.hxz.adapter.MyTeamListAdapter;
import com.share.hxz.base.BaseActivity;
import com.share.hxz.bean.TeamListBean;
import com.share.hxz.retfor.DataRequestType;
import com.share.hxz.retfor.HttpListener;
import com.share.hxz.retfor.requestcom.HttpRequestClient;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyTeamAct extends BaseActivity implements HttpListener {
    @BindView(R.id.backimg)
    ImageView backimg;
    @BindView(R.id.backlay)
    RelativeLayout backlay;
    @BindView(R.id.toptitle)
    TextView toptitle;
    @BindView(R.id.yijitex)
    TextView yijitex;
    @BindView(R.id.othertex)
    TextView othertex;
    @BindView(R.id.nodata)
    ImageView nodata;
    @BindView(R.id.tishi)
    TextView tishi;
    @BindView(R.id.datalist)
    RecyclerView datalist;
    @BindView(R.id.datalist2)
    RecyclerView datalist2;
    // 数据分页
    int page = 1;
    /**
     * Server-side type for the current tab: 1 for the yijitex tab, 2 for the othertex tab;
     * changeTab writes it and both GetMyTeam and onSuccess read it.
     */
    int reqtype = 1;
    /**
     * Items of the most recent response; onSuccess repoints this field at each new response list.
     */
    List<TeamListBean.DataBean.ListBean> listdata = new ArrayList<>();

    /**
     * Last parsed response.
     */
    TeamListBean bean;

    @Override
    public int getResID() {
        return R.layout.activity_team;
    }

    @Override
    public void initView() {
        toptitle.setText("我的团队");
        // Besides styling the tabs, changeTab(0) sends the first request, so the list fills only
        // after the response arrives.
        changeTab(0);
    }

    private void GetMyTeam() {
        Map<String, Object> signMap = new HashMap<>();
        // Both values are sent as strings; page is not changed anywhere in this class, so each
        // request asks for page 1.
        signMap.put("page", "" + page);
        signMap.put("type", "" + reqtype);

        HttpRequestClient mHttpRequestClient = HttpRequestClient.getInstance();
        Observable<TeamListBean> entryObservable = mHttpRequestClient.getHttpRequestUtils().GetMyTeam(signMap);
        // The HISTORY_LIST tag is what onSuccess checks, so the response is only rendered if this
        // tag matches there.
        mHttpRequestClient.toSubscribe(entryObservable, DataRequestType.HISTORY_LIST, this);
    }

    @Override
    public void onSuccess(DataRequestType type, Object obj) {

        // Example: tapping othertex calls changeTab(1), reqtype becomes 2, and the response goes
        // to datalist2.
        if (type == DataRequestType.HISTORY_LIST) {
            bean = (TeamListBean) obj;

            // Empties the previous list object before the field is pointed at the new response
            // list. Each adapter gets its own copy, so the other tab's list is not emptied.
            listdata.clear();
            listdata = bean.getData().getList();
            // With an empty list nothing is changed here, so nodata and tishi keep whatever
            // visibility they already had.
            if (listdata.size() > 0) {
                nodata.setVisibility(View.INVISIBLE);
                tishi.setVisibility(View.INVISIBLE);
            }
            MyTeamListAdapter tuijianadapter;
            tuijianadapter = new MyTeamListAdapter(this, new ArrayList<>(listdata));
            // A span count of 1 lays the grid out as a single column, one team member per row.
            GridLayoutManager manger2 = new GridLayoutManager(this, 1);
            // The target list is chosen by reqtype at response time, not by the tab that sent the
            // request.
            if (reqtype == 1) {
                datalist.setLayoutManager(manger2);
                datalist.setAdapter(tuijianadapter);
            } else if (reqtype == 2) {
                datalist2.setLayoutManager(manger2);
                datalist2.setAdapter(tuijianadapter);
            }

            tuijianadapter.setLinster(new MyTeamListAdapter.ItemOnClickLinster() {

                @Override
                public void textItemOnClick(View v, int position) {

                }
            });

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
            case R.id.yijitex:
                changeTab(0);
                break;
            case R.id.othertex:
                changeTab(1);
                break;

        }
    }

    private void changeTab(int tabid) {


        // Both tabs are restyled on every call so exactly one carries the blue underline and price
        // colour: tabid 0 marks yijitex, 1 marks othertex.
        yijitex.setBackgroundResource(tabid == 0 ? R.drawable.shape_border_bottom_blue : R.color.transparent);
        othertex.setBackgroundResource(tabid == 1 ? R.drawable.shape_border_bottom_blue : R.color.transparent);
        yijitex.setTextColor(getResources().getColor(tabid == 0 ? R.color.pricecolor : R.color.black));
        othertex.setTextColor(getResources().getColor(tabid == 1 ? R.color.pricecolor : R.color.black));
        // GONE rather than INVISIBLE, so the hidden list takes no layout space.
        datalist.setVisibility(tabid == 0 ? View.VISIBLE : View.GONE);
        datalist2.setVisibility(tabid == 1 ? View.VISIBLE : View.GONE);

        reqtype = tabid == 0 ? 1 : 2;
        // Each tab tap refetches, even when the tab is already selected.
        GetMyTeam();

    }


}
