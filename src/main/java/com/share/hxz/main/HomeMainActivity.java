/*
 * Main tab screen. Three fragments sit in a custom view pager, and a row of radio buttons both
 * follows and drives it. On start it fetches object-storage upload settings when none are saved,
 * opens the page named by the intent's "postion" extra, and reads the install channel from
 * OpenInstall into BaseApplication. A new intent delivered to the running activity goes through
 * the same page selection. Back must be pressed twice within two seconds to exit.
 */
package com.share.hxz.main;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.share.hxz.R;
import com.share.hxz.app.BaseApplication;
import com.share.hxz.base.AppManager;
import com.share.hxz.base.BaseActivity;
import com.share.hxz.bean.AliYun;
import com.share.hxz.data.PreferencesUtils;
import com.share.hxz.data.PreferncesData;
import com.share.hxz.main.fragment.FragmentHome;
import com.share.hxz.main.fragment.FragmentPaiHang;
import com.share.hxz.main.fragment.FramentMine;
import com.share.hxz.retfor.DataRequestType;
import com.share.hxz.retfor.HttpListener;
import com.share.hxz.utils.windows.ToastUtils;
import com.share.hxz.viewpager.CustomScrollViewPager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页
 *
 */
public class HomeMainActivity extends BaseActivity implements ViewPager.OnPageChangeListener, HttpListener, RadioGroup.OnCheckedChangeListener {

    public static HomeMainActivity instance;
    @BindView(R.id.packpage_vPager)
    CustomScrollViewPager pager;

    @Override
    public int getResID() {
        return R.layout.home_main;
    }

    @BindView(R.id.rg_root)
    RadioGroup rgRoot;
    @BindView(R.id.rb_checkHome)
    RadioButton rad1;
    @BindView(R.id.rb_checkHq)
    RadioButton rad2;
    @BindView(R.id.rb_checkTg)
    RadioButton rad3;
    @BindView(R.id.rb_checkZx)
    RadioButton rad4;
    @BindView(R.id.rb_checkgame)
    RadioButton rb_checkgame;
    @BindView(R.id.tv_count)
    TextView tv_count;
    //存放fragment
    private List<Fragment> fragments;
    String usertoken = "";
    /**
     * Filled by the OpenInstall callback and copied to BaseApplication.channelCode when non-empty.
     */
    private String channelCode;

    @Override
    public void initView() {
        // List order is page order: index 0 is FragmentHome, 1 is FragmentPaiHang, 2 is
        // FramentMine.
        fragments = new ArrayList<>();
        fragments.add(new FragmentHome());
        fragments.add(new FragmentPaiHang());
        fragments.add(new FramentMine());

        // getItem hands back the prebuilt instances from the list, so each page index always maps
        // to the same fragment object.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
        pager.setOnPageChangeListener(this);
        /** 配置Oss文件上传*/
        if (PreferencesUtils.getString(this, PreferncesData.BUCKET).equals("null")) {
            postConfig();
        }
        // The starting page is chosen after the adapter is set, so setCurrentItem has pages to
        // move to.
        getIntentData();
        // With three pages, a limit of 2 keeps all of them created while switching tabs.
        pager.setOffscreenPageLimit(2);
        rad1.setChecked(true);
        // OpenInstall delivers install data through this callback; only the channel is kept, and
        // the getData result is discarded.
        OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(AppData appData) {

                channelCode = appData.getChannel();
                appData.getData();
                Log.d("OpenInstall", "getInstall : installData = " + appData.toString());

                // 如果是渠道链接或标签的deeplink，可以获取渠道编号和相应参数
                if (channelCode != null && !TextUtils.isEmpty(channelCode)) {
                    BaseApplication.channelCode = channelCode;
                }
            }
        });
    }

    /**
     * Reads the target page from the "postion" extra and falls back to "0" when it is absent. The
     * text must be an integer, or parseInt throws NumberFormatException. Example: "1" moves the
     * pager to page 1 and checks rad2.
     */
    private void getIntentData() {
        String postion = getIntent().getStringExtra("postion");
        if (postion == null) {
            postion = "0";
        }
        if (postion.equals("0")) {
            rad1.setChecked(true);
        }
        //跳转fragment
        System.out.println("line HomeMian>>>>postopm:" + postion);
        SwitchToOneFrament(Integer.parseInt(postion));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntentData read this new intent rather than the one that first
        // started the activity.
        setIntent(intent);
        getIntentData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (usertoken != null) {
            System.out.println("line aaaaaaaaaaaaaaaaaa更新信息-购物车数量，等");
        } else {
            ToastUtils.showSafeToast(HomeMainActivity.this, "请重新登录");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeStickyEvent(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the buttons in step with swipes: page 0 checks rad1, 1 checks rad2, 2 checks rad4,
        // 3 checks rad3 and 4 checks rad4.
        switch (position) {
            case 0:
                rad1.setChecked(true);
                break;
            case 1:
                rad2.setChecked(true);
                break;
            case 2:
                rad4.setChecked(true);
                break;
            case 3:
                rad3.setChecked(true);
                break;
            case 4:
                rad4.setChecked(true);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * HttpListener callbacks: success only logs, and failure does nothing.
     */
    @Override
    public void onSuccess(DataRequestType type, Object data) {
        Log.e("qpf", "绑定成功");
    }

    @Override
    public void onFailure(DataRequestType type, String errorMsg, int errorCode) {
    }

    //首页跳转，选中哪个就跳到哪个fragment
    public void SwitchToOneFrament(int postion) {
        //页面跳转
        pager.setCurrentItem(postion);
        //将切入页面的按钮设置选中状态
        SetMainTag(postion);

    }


    /**
     * Uses the same position-to-button mapping as onPageSelected, so the checked button matches
     * however the page changes.
     */
    private void SetMainTag(int postion) {
        if (postion == 0) {
            rad1.setChecked(true);
        }
        if (postion == 1) {
            rad2.setChecked(true);
        }
        if (postion == 2) {
            rad4.setChecked(true);
        }
        if (postion == 3) {
            rad3.setChecked(true);
        }
        if (postion == 4) {
            rad4.setChecked(true);
        }
    }

    /**
     * 退出
     */
    @Override
    public void finish() {

        ViewGroup view = (ViewGroup) getWindow().getDecorView();
        view.removeAllViews();
        super.finish();
    }

    /**
     * Set by clickBtn for three of the buttons, to 0, 1 or 2.
     */
    int flag = 0;

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

    }


    /**
     * Shows one guide page that highlights rad1 with a circle and uses layout_guide_mine_04 as its
     * overlay.
     */
    public void showGuideLayer() {
        NewbieGuide.with(this)
                .setLabel("label2")
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(rad1, HighLight.Shape.CIRCLE)
                        .setLayoutRes(R.layout.layout_guide_mine_04)
                )
                .show();
    }

    /**
     * Each case moves the pager with smoothScroll false, so the page switches at once without the
     * slide animation. rb_rl5 is bound here but has no case, so clicking it changes nothing.
     */
    @OnClick({R.id.rb_checkHome, R.id.rb_checkHq, R.id.rb_checkTg, R.id.rb_checkZx, R.id.rb_checkgame, R.id.rb_rl5})
    public void clickBtn(View view) {
        switch (view.getId()) {
            case R.id.rb_checkHome:
                flag = 0;
                pager.setCurrentItem(0, false);
                break;
            case R.id.rb_checkHq:
                flag = 1;
                pager.setCurrentItem(1, false);
                break;
            case R.id.rb_checkTg:
                pager.setCurrentItem(3, false);
                break;
            case R.id.rb_checkZx:
                pager.setCurrentItem(4, false);
                flag = 2;
                break;
            case R.id.rb_checkgame:
                pager.setCurrentItem(2, false);
                break;
        }
    }


    /**
     * 返回键拦截
     */
    private long exitTime = 0;

    /**
     * The first back press shows a toast and stores the time. A second press within 2000 ms exits
     * through AppManager and finishes. Example: presses at 0 and 1500 ms exit; presses at 0 and
     * 2500 ms only show the toast again. Since exitTime starts at 0, the first press always takes
     * the toast branch. Returning true stops the default back handling in both cases.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastUtils.showSafeToast(this, "再点一次退出应用");
                exitTime = System.currentTimeMillis();
            } else {
                AppManager.getAppManager().AppExit(this);
                this.finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 请求OSS凭证
     */
    public void postConfig() {

        // A new OkHttpClient is built for each call. The address comes from the hxz.ossconfig
        // system property, with a fixed fallback.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(System.getProperty("hxz.ossconfig", "https://app.example//api/home/getossconfig"))
                .get()
                .build();

        Call call = client.newCall(request);
        // enqueue runs the request off the main thread. Failures are ignored, so nothing is saved,
        // and the next start fetches again while BUCKET still reads "null".
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body in one go, and the body cannot be read again after
                // that.
                String responseStr = response.body().string();
                Gson gson = new Gson();
                AliYun baseResponse;
                try {
                    baseResponse = gson.fromJson(responseStr, AliYun.class);
                } catch (JsonSyntaxException e) {
                    // A reply that is not JSON, such as an error page, stores nothing.
                    return;
                }
                // Parsing happens on the network thread; only the preference writes are posted to
                // the UI thread.
                HomeMainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only code "1" stores anything; any other code, or an empty reply, leaves
                        // the saved values as they were.
                        if (baseResponse != null && "1".equals(baseResponse.getCode())) {
                            Log.e("TAG", "获取的OSS凭证信息");
                            PreferencesUtils.putString(BaseApplication.getContxt(), PreferncesData.BUCKET, baseResponse.getData().getBucket());
                            PreferencesUtils.putString(BaseApplication.getContxt(), PreferncesData.ACCESSKEYID, baseResponse.getData().getAccessKeyId());
                            PreferencesUtils.putString(BaseApplication.getContxt(), PreferncesData.ACCESSKEYSECRET, baseResponse.getData().getAccessKeySecret());
                            // ENDPOINT and URL both receive the same getUrl value.
                            PreferencesUtils.putString(BaseApplication.getContxt(), PreferncesData.ENDPOINT, baseResponse.getData().getUrl());
                            PreferencesUtils.putString(BaseApplication.getContxt(), PreferncesData.URL, baseResponse.getData().getUrl());
                            PreferencesUtils.putString(BaseApplication.getContxt(), PreferncesData.ALI_TOKEN, baseResponse.getData().getToken());
                        }
                    }
                });
            }
        });
    }


}
