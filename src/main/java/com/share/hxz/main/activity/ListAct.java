/*
 * Shows a paged list of promotion tasks of one kind, chosen by the "type" extra: 1 gives "pic", 2
 * gives "link" and 3 gives "video". The shared currentpage field drives the paging.
 * Pull-to-refresh resets it to 1, the endless scroll listener raises it by one, and a failure on a
 * later page lowers it again. onSuccess uses currentpage to choose between replacing the list with
 * a new adapter on page 1 and appending to picdata on later pages. A LoadMoreWrapper around
 * CateTuWenAdapter shows the load-more state.
 */
package com.share.hxz.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.share.hxz.R;
import com.share.hxz.adapter.CateTuWenAdapter;
import com.share.hxz.adapter.ShiPinAdapter;
import com.share.hxz.base.BaseActivity;
import com.share.hxz.bean.PicListBean;
import com.share.hxz.retfor.DataRequestType;
import com.share.hxz.retfor.HttpListener;
import com.share.hxz.retfor.requestcom.HttpRequestClient;
import com.share.hxz.utils.windows.ToastUtils;
import com.share.hxz.view.loadmore.EndlessRecyclerOnScrollListener;
import com.share.hxz.view.loadmore.LoadMoreWrapper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListAct extends BaseActivity implements HttpListener{
    @BindView(R.id.backlay)
    RelativeLayout backlay;
    @BindView(R.id.backimg)
    ImageView backimg;
    @BindView(R.id.toptitle)
    TextView toptitle;
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.nodata)
    RelativeLayout nodata;
    @BindView(R.id.top_swip)
    SwipeRefreshLayout top_swip;
    /**
     * Null until the first non-empty first page arrives. A new wrapper replaces the old one on
     * each non-empty first page.
     */
    LoadMoreWrapper loadMoreWrapper;
    int type = 1;

    @Override
    public int getResID() {
        return R.layout.activity_list;
    }


    /**
     * The 1-based page sent to the server with each request.
     */
    int currentpage = 1;
    String pagesize = "10";
    String tasktype = "pic";
    /**
     * The list object handed to the adapter. Page 1 replaces it with the server's list, and later
     * pages add to that same object, so the adapter sees them.
     */
    List<PicListBean.DataBean.ListBean> picdata = new ArrayList<>();
    Handler handler = new Handler();
    boolean hasmore = true;

    @Override
    public void initView() {
         ShowLoadingDialog("加载任务中...");
        // Any value other than 1, 2 or 3 sets no title and sends no request.
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            toptitle.setText("图文推广");
            tasktype = "pic";
            GetTaksList();

        }
        if (type == 2) {

            toptitle.setText("链接推广");
            tasktype = "link";
            GetTaksList();
        }
        if (type == 3) {
            toptitle.setText("视频推广");
            tasktype = "video";
            GetTaksList();

        }
        SetRefData();
    }

    /**
     * Sends the page and the task type as strings. For example, page 3 of videos sends
     * {"page":"3","task_type":"video"}. The reply comes to onSuccess or onFailure, tagged
     * COMM_SINGLE.
     */
    private void GetTaksList() {
        Map<String,Object> signMap = new HashMap<>();
        signMap.put("page",""+currentpage);
        signMap.put("task_type",""+tasktype);
        HttpRequestClient httpRequestClient = HttpRequestClient.getInstance();
        Observable<PicListBean> observable = httpRequestClient.getHttpRequestUtils().GetTaskPic(signMap);
        httpRequestClient.toSubscribe(observable, DataRequestType.COMM_SINGLE, this);
    }

    @Override
    public void onSuccess(DataRequestType type, Object o) {
        dismissLoadingDialog();
        if (type == DataRequestType.COMM_SINGLE) {
                  PicListBean bean = (PicListBean) o;

            System.out.println("line  bean>>>>" +bean.getCode());
            // The code is compared as the string "1". Any other code reaches onFailure instead.
            if (bean.getCode() .equals( "1")) {

                if ( currentpage == 1) {
                    picdata.clear();
                    // After this assignment picdata points at the new server list. The clear above
                    // emptied the list object the previous adapter still holds.
                    picdata = bean.getData().getList();
                    // An empty first page shows the nodata view, and any earlier adapter, whose
                    // list the clear above emptied, is told so and drops its rows.
                    if (picdata.size() == 0) {
                        if (nodata != null) {
                            nodata.setVisibility(View.VISIBLE);
                        }
                        if (loadMoreWrapper != null) {
                            loadMoreWrapper.notifyDataSetChanged();
                        }



                    } else {

                        nodata.setVisibility(View.GONE);
                        // A fresh adapter and wrapper are built for every non-empty first page, so
                        // a refresh rebuilds the whole list.
                        CateTuWenAdapter tuijianadapter = new CateTuWenAdapter(this,picdata);
                        loadMoreWrapper = new LoadMoreWrapper(tuijianadapter);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                        listview.setLayoutManager(layoutManager);
                        listview.setAdapter(loadMoreWrapper);
                        tuijianadapter.setLinster(new CateTuWenAdapter.ItemOnClickLinster() {


                            @Override
                            public void textItemOnClick(View view, int position) {

                                Intent it = new Intent(ListAct.this, TuWenInfoAct.class);
                                // position indexes picdata, which is the same object the adapter
                                // shows, so appended items resolve to their correct task ids.
                                it.putExtra("itemid", "" + picdata.get(position).getTask_id());
                                startActivity(it);

                            }
                        });
                    }
                } else if (currentpage > 1) {

                    // An empty later page sets the state to complete and then to end, so the
                    // footer shows the end state and no more loading.
                    if (bean.getData().getList().size() == 0) {
                        loadMoreWrapper.setLoadState(LoadMoreWrapper.LOADING_COMPLETE);
                        loadMoreWrapper.setLoadState(LoadMoreWrapper.LOADING_END);
                    } else {
                        // New items are added to the adapter's own list and then announced with
                        // one notify call.
                        for (int k = 0; k < bean.getData().getList().size(); k++) {
                            picdata.add(bean.getData().getList().get(k));
                        }
                        loadMoreWrapper.notifyDataSetChanged();
                        loadMoreWrapper.setLoadState(LoadMoreWrapper.LOADING_COMPLETE);
                    }
                }
            }



        }
    }

    @Override
    public void onFailure(DataRequestType type, String errorMsg, int errorCode) {
        dismissLoadingDialog();
        // A failed later page is asked for again on the next scroll rather than skipped.
        if (currentpage > 1) {
            currentpage = currentpage - 1;
        }
        ToastUtils.showSafeToast(this,errorMsg);

    }
    public void SetRefData() {
        // Refresh resets the page to 1 and asks for it again. The spinner is hidden after 1000 ms
        // whether or not the reply has arrived.
        top_swip.setColorSchemeColors(getResources().getColor(R.color.minecolor1));
        top_swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentpage = 1;
                hasmore  = true;



                    GetTaksList();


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
        // Each load-more event raises the page before the request, so page 2 is followed by a
        // request for page 3.
        listview.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                currentpage = currentpage + 1;

                    GetTaksList();

            }
        });

    }
    private void SetTuWen() {

        List<String > listdata = new ArrayList<>();
        for (int k = 0;k<24;k ++) {
            listdata.add("" + k);
        }
    }

    /**
     * Fills the strings "0" to "23" and shows them in a two-column grid with ShiPinAdapter. A tap
     * opens ShipinInfoAct with an empty itemid.
     */
    private void SetShiPin() {
        List<String > listdata = new ArrayList<>();
        for (int k = 0;k<24;k ++) {
            listdata.add("" + k);
        }

        ShiPinAdapter tuijianadapter = new ShiPinAdapter(this,listdata);
        GridLayoutManager layoutManager = new GridLayoutManager(this,2);
        listview.setLayoutManager(layoutManager);
        listview.setAdapter(tuijianadapter);
        tuijianadapter.setLinster(new ShiPinAdapter.ItemOnClickLinster() {
            @Override
            public void textItemOnClick(View view, int position) {
                Intent it = new Intent(ListAct.this, ShipinInfoAct.class);
                it.putExtra("itemid", "");
                startActivity(it);

            }
        });




    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers of this activity after super.onCreate
        // has run.
        ButterKnife.bind(this);
    }
    /**
     * Both the back image and the back layout simply finish the screen.
     */
    @OnClick({R.id.backlay, R.id.backimg})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.backimg:
                finish();
                break;
            case R.id.backlay:
                finish();
                break;
        }
    }
}
