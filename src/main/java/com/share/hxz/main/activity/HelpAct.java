/*
 * Shows a help screen that has fixed tappable rows and a list of explanation entries loaded from
 * the server. initView sets the title and starts the request through HttpRequestClient. The client
 * reports back through the HttpListener methods of this class. onSuccess walks the returned list
 * in order and calls showExplain for each entry, which inflates a row and appends it to
 * linearLayout. Static rows open SetPhoneAct or ComWebActivity with a "linkurl" extra and a
 * "title" extra.
 */
package com.share.hxz.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.share.hxz.R;
import com.share.hxz.base.BaseActivity;
import com.share.hxz.bean.BaseResponse;
import com.share.hxz.bean.ExplainBean;
import com.share.hxz.retfor.DataRequestType;
import com.share.hxz.retfor.HttpListener;
import com.share.hxz.retfor.requestcom.HttpRequestClient;
import com.share.hxz.view.ComWebActivity;

import io.reactivex.Observable;

public class HelpAct extends BaseActivity implements HttpListener<BaseResponse<ExplainBean>>{
    @BindView(R.id.backlay)
    RelativeLayout backlay;
    @BindView(R.id.backimg)
    ImageView backimg;
    @BindView(R.id.toptitle)
    TextView toptitle;

    @BindView(R.id.tex1)
    TextView tex1;
    @BindView(R.id.tex2)
    TextView tex2;
    @BindView(R.id.tex3)
    TextView tex3;
    @BindView(R.id.tex4)
    TextView tex4;
    @BindView(R.id.tex5)
    TextView tex5;
    /**
     * Container that the rows built from the server's explanation list are appended to, below the
     * static rows.
     */
    @BindView(R.id.linear_help)
    LinearLayout linearLayout;

    @Override
    public int getResID() {
        return R.layout.activity_help;
    }

    @Override
    public void initView() {
     toptitle.setText("帮助中心");
        getHelpList();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * All nine bound ids route here. Both back views finish the screen. The guide and course rows
     * open ComWebActivity with an empty link and a fixed title. tex1 opens SetPhoneAct, and tex2
     * to tex5 open ComWebActivity, each with an empty "linkurl" and its own "title" extra.
     */
    @OnClick({R.id.backlay,R.id.backimg,R.id.tex1, R.id.tex2, R.id.tex3, R.id.tex4, R.id.tex5,R.id.linear_help_guide,R.id.linear_help_course})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backimg:
                finish();
                break;
            case R.id.backlay:
                finish();
                break;
            case R.id.linear_help_guide:
                ComWebActivity.readyGoWebActivity(HelpAct.this, "", "新手引导");
                break;
            case R.id.linear_help_course:
                ComWebActivity.readyGoWebActivity(HelpAct.this, "", "新手教程");
                break;
            case R.id.tex1:
                Intent it1 = new Intent();
                it1.setClass(HelpAct.this, SetPhoneAct.class);
                it1.putExtra("linkurl", "");
                it1.putExtra("title","绑定手机号");
                startActivity(it1);

                break;
            case R.id.tex2:
                Intent it2 = new Intent();
                it2.setClass(HelpAct.this, ComWebActivity.class);
                it2.putExtra("linkurl", "");
                it2.putExtra("title","账户等级认证");
                startActivity(it2);
                break;
            case R.id.tex3:
                Intent it3 = new Intent();
                it3.setClass(HelpAct.this, ComWebActivity.class);
                it3.putExtra("linkurl", "");
                it3.putExtra("title","如何领取任务");
                startActivity(it3);
                break;
            case R.id.tex4:
                Intent it4 = new Intent();
                it4.setClass(HelpAct.this, ComWebActivity.class);
                it4.putExtra("linkurl", "");
                it4.putExtra("title","如何赚钱");
                startActivity(it4);
                break;
            case R.id.tex5:
                Intent it5 = new Intent();
                it5.setClass(HelpAct.this, ComWebActivity.class);
                it5.putExtra("linkurl", "");
                it5.putExtra("title","什么是享赚");
                startActivity(it5);
                break;
        }
    }
    /**
     * Asks for the explanation list with argument 2. The result comes back to this activity's
     * onSuccess or onFailure, tagged EXPLAIN_LIST.
     */
    private void getHelpList() {
        HttpRequestClient httpRequestClient = HttpRequestClient.getInstance();
        Observable<BaseResponse<ExplainBean>> observable = httpRequestClient.getHttpRequestUtils().getExplainList(2);
        httpRequestClient.toSubscribe(observable, DataRequestType.EXPLAIN_LIST, this);
    }

    @Override
    public void onSuccess(DataRequestType type, BaseResponse<ExplainBean> listBaseResponse) {
        // A null data object or an empty list adds no rows, so only the static rows stay visible.
        if (listBaseResponse.data == null || listBaseResponse.data.list.size() == 0) {
        } else {
            // Rows are appended in the server's order, and each row gets its index so that the
            // first one can hide its divider.
            for (int i = 0; i < listBaseResponse.data.list.size(); i++) {
                showExplain(listBaseResponse.data.list.get(i), i);
            }

        }
    }

    @Override
    public void onFailure(DataRequestType type, String errorMsg, int errorCode) {

    }
    private void showExplain(final ExplainBean.ListBean model, int position) {
        // The row is inflated without attaching it to a parent, because it is added to
        // linearLayout explicitly at the end.
        View rootView = LayoutInflater.from(this).inflate(R.layout.item_simple_list, null, false);
        TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_itemSimpleList_title);
        View view_line = rootView.findViewById(R.id.tv_line);
        // Only the first row hides its divider, so lines appear between rows. For example, three
        // entries give lines on rows 1 and 2 but not on row 0.
        view_line.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        tvTitle.setText(model.title);
        // The entry is captured as final, so each row opens ExplainActivity with its own title,
        // content and images.
        rootView.setOnClickListener((view)->{ExplainActivity.readyGoExplainActivity(this, model.title, model.content, model.images);});
        linearLayout.addView(rootView);
    }
}
