/*
 * Detail screen for a link promotion. It sets a fixed title and finishes on either back view. Its
 * fields and click handlers are wired by LingInfoAct_ViewBinding, which looks up each view by id
 * and forwards taps to onViewClicked.
 */
package com.share.hxz.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.share.hxz.R;
import com.share.hxz.base.BaseActivity;

public class LingInfoAct extends BaseActivity {
    @BindView(R.id.toptitle)
    TextView toptitle;
    @Override
    public int getResID() {
        return R.layout.activity_linkinfo;
    }

    /**
     * Like the other fields here, this is filled from the activity_linkinfo layout by the binding
     * class, which throws if the id is missing.
     */
    @BindView(R.id.isfinsih)
    TextView isfinsih;
    @BindView(R.id.copytex)
    Button copytex;
    @BindView(R.id.tag)
    ImageView tag;
    @BindView(R.id.itemnam)
    TextView itemnam;
    @BindView(R.id.tag2)
    ImageView tag2;
    @BindView(R.id.itemnam2)
    TextView itemnam2;
    @BindView(R.id.getrenweu)
    TextView getrenweu;
    @Override
    public void initView() {
toptitle.setText("链接推广详情");
    }

    /**
     * Both the back image and the back layout finish the screen, so either area of the header
     * works as a back control.
     */
    @OnClick({R.id.backlay, R.id.backimg, R.id.copytex, R.id.getrenweu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backimg:
                finish();
                break;
            case R.id.backlay:
                finish();
                break;
            case R.id.copytex:
                break;


        }
    }
}
