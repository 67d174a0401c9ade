/*
 * Shows a profile taken from FramentMine's static bean, with the avatar drawn as a circle, the
 * nickname and the invite code, plus two back controls that close the screen. getResID supplies
 * the layout and onCreate binds views through ButterKnife.
 */
package com.share.hxz.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.share.hxz.R;
import com.share.hxz.base.BaseActivity;
import com.share.hxz.glide.GlideUtil;
import com.share.hxz.main.fragment.FramentMine;

public class UserInfoAct extends BaseActivity {
    @BindView(R.id.useLogo)
    ImageView useLogo;
    @BindView(R.id.mycode)
    TextView mycode;
    @BindView(R.id.backimg)
    ImageView backimg;
    @BindView(R.id.backlay)
    RelativeLayout backlay;
    @BindView(R.id.toptitle)
    TextView toptitle;
    @BindView(R.id.nickname)
    TextView nickname;

    @Override
    public int getResID() {
        return R.layout.activity_userinfo;
    }

    @Override
    public void initView() {
        toptitle.setText("个人中心");

        SetData();
    }

    /**
     * Does nothing when FramentMine.bean is null, leaving the layout's defaults; what appears
     * depends on that shared static bean being loaded before this screen opens.
     */
    private void SetData() {
        if (FramentMine.bean != null) {
            // A null avatar URL skips the image load, but the nickname and invite code are still
            // set.
            if (FramentMine.bean.getData().getInfo().getHeadimgurl() != null) {
                GlideUtil.setCirclePicture(this, useLogo, FramentMine.bean.getData().getInfo().getHeadimgurl());
            }
            nickname.setText(FramentMine.bean.getData().getInfo().getNickname());
            mycode.setText(FramentMine.bean.getData().getInfo().getInvite_code());

        }

    }


    @OnClick({R.id.backimg, R.id.backlay})
    public void onViewClicked(View view) {
        // Both bound back controls finish the activity; any other ID does nothing.
        switch (view.getId()) {
            case R.id.backimg:
                finish();
                break;
            case R.id.backlay:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind locates UserInfoAct_ViewBinding and searches the window's decor view,
        // so the content view must already be set.
        ButterKnife.bind(this);

    }
}
