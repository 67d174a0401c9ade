/*
 * Shows a paged ranking: the first three entries of page one fill three top cards, and the rest go
 * into a RecyclerView wrapped in a load-more footer. currentpage is the shared cursor.
 * Pull-to-refresh resets it to 1, reaching the list end increments it, and a failed later page
 * decrements it. onSuccess reads it to choose between rebuilding the list and appending to it.
 * lazyLoad requests the first page and wires the refresh and scroll listeners.
 */
package com.share.hxz.main.fragment;

import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.share.hxz.R;
import com.share.hxz.adapter.PaiAdapter;
import com.share.hxz.base.LazyBaseFragment2;
import com.share.hxz.bean.PaiHangBangBean;
import com.share.hxz.retfor.DataRequestType;
import com.share.hxz.retfor.HttpListener;
import com.share.hxz.retfor.requestcom.HttpRequestClient;
import com.share.hxz.view.loadmore.EndlessRecyclerOnScrollListener;
import com.share.hxz.view.loadmore.LoadMoreWrapper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentPaiHang extends LazyBaseFragment2 implements HttpListener {

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_paihang;
    }

    @BindView(R.id.tv_layoutRankTop1_name)
    TextView tv_top1Name;

    @BindView(R.id.tv_layoutRankTop2_name)
    TextView tv_top2Name;

    @BindView(R.id.tv_layoutRankTop3_name)
    TextView tv_top3Name;

    @BindView(R.id.tv_layoutRankTop1_money)
    TextView tv_top1Money;

    @BindView(R.id.tv_layoutRankTop2_money)
    TextView tv_top2Money;

    @BindView(R.id.tv_layoutRankTop3_money)
    TextView tv_top3Money;

    @BindView(R.id.card_layoutRank1)
    CardView cv_top1;

    @BindView(R.id.card_layoutRank2)
    CardView cv_top2;

    @BindView(R.id.card_layoutRank3)
    CardView cv_top3;

    @BindView(R.id.pailist)
    RecyclerView pailist;
    LoadMoreWrapper loadMoreWrapper;
    PaiAdapter tuijianadapter;

    @BindView(R.id.tag)
    ImageView tag;

    /**
     * Page cursor sent as the page parameter: 1 means replace and rebuild, higher values append.
     */
    int currentpage = 1;
    String pagesize = "10";

    @BindView(R.id.top_swip)
    SwipeRefreshLayout top_swip;
    /**
     * After page one this holds only rank four onward, because rankTop moves the first three out
     * before the adapter is built on it.
     */
    List<PaiHangBangBean.DataBean.ListBean> listdata = new ArrayList<>();
    Handler handler=new Handler();

    @Override
    protected void lazyLoad() {
        GetList();
        SetRefData();
    }

    private void GetList() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("page", "" + currentpage);
        HttpRequestClient client = HttpRequestClient.getInstance();
        Observable<PaiHangBangBean> observable = client.getHttpRequestUtils().GetPaiHangBang(maps);
        client.toSubscribe(observable, DataRequestType.COMM_THREE, this);
    }

    @Override
    public void onSuccess(DataRequestType type, Object data) {

        if (type == DataRequestType.COMM_THREE) {
            PaiHangBangBean bean = (PaiHangBangBean) data;
            if (bean.getCode().equals("1")) {
                // On page one rankTop must run before the adapter is created, so the cards take
                // the first three entries and the adapter gets the rest. Each refresh replaces the
                // adapter and wrapper with new ones.
                if (currentpage == 1) {
                    listdata.clear();
                    listdata = bean.getData().getList();
                    rankTop();
                    tuijianadapter = new PaiAdapter(getActivity(), listdata);
                    //套上加载更多外壳
                    loadMoreWrapper = new LoadMoreWrapper(tuijianadapter);
                    //设置LayoutManager
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
                    pailist.setLayoutManager(gridLayoutManager);
                    pailist.setAdapter(loadMoreWrapper);

                    // pos indexes the trimmed list, so position 0 is the fourth-ranked entry.
                    tuijianadapter.setLinster((v, pos) ->
                            onItemClick(listdata.get(pos))
                    );
                } else if (currentpage > 1) {  //加载更多
                    // An empty later page marks the load finished and then switches the footer to
                    // its end state.
                    if (bean.getData().getList().size() == 0) {
                        loadMoreWrapper.setLoadState(LoadMoreWrapper.LOADING_COMPLETE);
                        loadMoreWrapper.setLoadState(LoadMoreWrapper.LOADING_END);
                    } else {
                        // Entries are appended to the same list the adapter was built on; then the
                        // wrapper is refreshed and the footer returns to its idle state.
                        for (int k = 0; k < bean.getData().getList().size(); k++) {
                            listdata.add(bean.getData().getList().get(k));
                        }
                        loadMoreWrapper.notifyDataSetChanged();
                        loadMoreWrapper.setLoadState(LoadMoreWrapper.LOADING_COMPLETE);
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(DataRequestType type, String msg, int code) {
        // A failed later page is asked for again on the next scroll rather than skipped.
        if (currentpage > 1) {
            currentpage = currentpage - 1;
        }
    }


    boolean hasmore = true;
    public void SetRefData() {
        // On first load the spinner shows for a fixed 1200 ms, however soon the first page
        // arrives; the null check covers a view that is no longer bound.
        top_swip.setColorSchemeColors(getResources().getColor(R.color.minecolor1));
        top_swip.setRefreshing(true);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (top_swip != null)
                    top_swip.setRefreshing(false);
            }
        }, 1200);

        top_swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull resets paging to page 1, so onSuccess rebuilds the cards and the list.
                // The spinner is cleared after 1000 ms whether or not the reply has arrived.
                currentpage = 1;
                hasmore = true;
                GetList();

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

        pailist.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Each load-more callback advances the cursor before requesting, so onSuccess sees
                // currentpage > 1 and appends.
                currentpage = currentpage + 1;
                GetList();
            }
        });

    }

    private void rankTop() {
        // Cards the new list does not fill go back to their empty look, without a stale tap.
        tv_top1Name.setText("虚位以待");
        tv_top1Money.setText("0");
        cv_top1.setOnClickListener(null);
        tv_top2Name.setText("虚位以待");
        tv_top2Money.setText("0");
        cv_top2.setOnClickListener(null);
        tv_top3Name.setText("虚位以待");
        tv_top3Money.setText("0");
        cv_top3.setOnClickListener(null);
        if (listdata == null || listdata.size() == 0) {
            return;
        }
        // Splits the top three off listdata for the cards. With 5 entries, temp gets entries 1–3
        // and listdata becomes a view of entries 4–5. With 2 entries, temp copies both, listdata
        // is cleared, and card three keeps its placeholder.
        List<PaiHangBangBean.DataBean.ListBean> temp;
        if (listdata.size() > 3) {
            temp = new ArrayList<>(listdata.subList(0, 3));
            listdata = listdata.subList(3, listdata.size());
        } else {
            // copy before clearing the backing list
            temp = new ArrayList<>(listdata.subList(0, listdata.size()));
            listdata.clear();
        }
        if (temp.size() == 0) {
            return;
        }

        // The cases have no break: size 3 fills cards 3, 2 and 1 in turn, size 2 fills cards 2 and
        // 1, and size 1 fills only card 1.
        switch (temp.size()) {
            case 3: {
                PaiHangBangBean.DataBean.ListBean model = temp.get(2);
                tv_top3Name.setText(model.getNickname());
                tv_top3Money.setText(model.getCash_su());
                // The click lambdas capture temp, which is a copy in both branches, so later
                // changes to listdata do not alter what a card opens.
                cv_top3.setOnClickListener(v ->
                        onItemClick(temp.get(2))
                );
            }
            case 2: {
                PaiHangBangBean.DataBean.ListBean model = temp.get(1);
                tv_top2Name.setText(model.getNickname());
                tv_top2Money.setText(model.getCash_su());
                cv_top2.setOnClickListener(v ->
                        onItemClick(temp.get(1))
                );

            }
            case 1: {
                PaiHangBangBean.DataBean.ListBean model = temp.get(0);
                tv_top1Name.setText(model.getNickname());
                tv_top1Money.setText(model.getCash_su());
                cv_top1.setOnClickListener(v ->
                        onItemClick(temp.get(0))
                );
            }
        }
    }

    private void onItemClick(PaiHangBangBean.DataBean.ListBean item) {

    }

}
