/*
 * Sets the screen title and sends taps to three places: back finishes the screen, the explain row
 * opens ExplainActivity with a fixed title, and the video row opens ComWebActivity with an empty
 * link.
 */
package com.share.hxz.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.share.hxz.R;
import com.share.hxz.base.BaseActivity;
import com.share.hxz.view.ComWebActivity;

/**
 * 如何赚钱
 */
public class HowMakeMoneyActivity extends BaseActivity {

    @Override
    public int getResID() {
        return R.layout.activity_how_make_money;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.toptitle)).setText("如何赚钱");
    }

    /**
     * Each bound id maps to exactly one action. A new clickable view must be added both to this
     * annotation and to the switch.
     */
    @OnClick({R.id.backlay, R.id.linear_hmm_explain, R.id.linear_hmm_video})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backlay:
                finish();
                break;
            case R.id.linear_hmm_explain:
                readyGoExplain();
                break;
            case R.id.linear_hmm_video:
                readyGoVideo();
                break;
        }
    }

    private void readyGoExplain() {
        ExplainActivity.readyGoExplainActivity(this, "什么是赚得快");
    }

    private void readyGoVideo() {
        ComWebActivity.readyGoWebActivity(this, "", "新手教程视频");
    }

}
