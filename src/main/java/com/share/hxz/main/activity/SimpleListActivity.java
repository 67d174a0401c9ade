/*
 * Activity holding one RecyclerView, which initView sets up as a vertical list. It is typed as a
 * listener for a response carrying a list of ExplainBean items. getData, onSuccess and onFailure
 * have no body.
 */
package com.share.hxz.main.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.share.hxz.R;
import com.share.hxz.base.BaseActivity;
import com.share.hxz.bean.BaseResponse;
import com.share.hxz.bean.ExplainBean;
import com.share.hxz.retfor.DataRequestType;
import com.share.hxz.retfor.HttpListener;

import java.util.List;

public class SimpleListActivity extends BaseActivity implements HttpListener<BaseResponse<List<ExplainBean>>> {

    @BindView(R.id.recycler_simpleList)
    RecyclerView recyclerView;

    @Override
    public int getResID() {
        return R.layout.activity_simple_list;
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void getData() {

    }

    @Override
    public void onSuccess(DataRequestType type, BaseResponse<List<ExplainBean>> listBaseResponse) {

    }

    @Override
    public void onFailure(DataRequestType type, String errorMsg, int errorCode) {

    }
}
