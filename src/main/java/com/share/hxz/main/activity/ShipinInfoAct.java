/*
 * Shows a video promotion detail screen that sets its title and reacts to four taps. Both back
 * controls close the screen. The copy and claim buttons only show a toast and do nothing else.
 */
package com.share.hxz.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.share.hxz.R;
import com.share.hxz.base.BaseActivity;
import com.share.hxz.utils.windows.ToastUtils;

public class ShipinInfoAct extends BaseActivity {
    @BindView(R.id.backimg)
    ImageView backimg;
    @BindView(R.id.backlay)
    RelativeLayout backlay;
    @BindView(R.id.toptitle)
    TextView toptitle;
    @BindView(R.id.tupic)
    ImageView tupic;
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
    public int getResID() {
        return R.layout.activity_shipininfo;
    }

    @Override
    public void initView() {
        toptitle.setText("视频推广详情");
    }

    /**
     * The copy and claim cases only show messages; nothing is copied or sent.
     */
    @OnClick({R.id.backlay, R.id.backimg, R.id.copytex, R.id.getrenweu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backlay:
                finish();
                break;
            case R.id.backimg:
                finish();
                break;
            case R.id.copytex:
                ToastUtils.showSafeToast(this, "内容复制成功");
                break;
            case R.id.getrenweu:
                ToastUtils.showSafeToast(this, "认为领取成功");
                break;
        }
    }
}
