/*
 * Shows the user's tasks as four status pages in a ViewPager tied to a scrollable XTabLayout.
 * Three type texts post a sticky MessageEvent ("pic", "link" or "video") and highlight the chosen
 * text. The activity registers with EventBus in getResID and unregisters in onDestroy. Its own
 * onResult removes any sticky MessageEvent it receives. SetTab creates the four fragments once and
 * keeps them all alive through the offscreen page limit.
 */
package com.share.hxz.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.share.hxz.R;
import com.share.hxz.base.BaseActivity;
import com.share.hxz.bean.MessageEvent;
import com.share.hxz.main.fragment.RenWuFragment1;
import com.share.hxz.main.fragment.RenWuFragment2;
import com.share.hxz.main.fragment.RenWuFragment3;
import com.share.hxz.main.fragment.RenWuFragment4;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyRenWuAct extends BaseActivity{
    @BindView(R.id.backimg)
    ImageView backimg;
    @BindView(R.id.backlay)
    RelativeLayout backlay;
    @BindView(R.id.toptitle)
    TextView toptitle;

    @BindView(R.id.tb_hq)
    XTabLayout tbHq;
    @BindView(R.id.videpager)
    ViewPager viewPager;
    @BindView(R.id.tuwentex)
    TextView tuwentex;
    @BindView(R.id.linktex)
    TextView linktex;
    @BindView(R.id.videotex)
    TextView videotex;
    /**
     * Filled once in SetTab, in the same order as titles.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    /**
     * Page titles by index, four in all, matching the fragments added in SetTab.
     */
    private String[] titles = {"进行中", "审核中", "已完成", "未通过"};

    @Override
    public int getResID() {
        // Registers each time getResID is called; EventBus throws if the same subscriber registers
        // twice, so this relies on a single call per instance.
        EventBus.getDefault().register(this);
        return R.layout.activity_renwu;
    }

    //通知事件销毁
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters what getResID registered, so no further events are delivered to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeStickyEvent(this);
    }

    //通知事件接收
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onResult(MessageEvent messageEvent) {
        //接收后清除这条消息，避免重复接受。
        EventBus.getDefault().removeStickyEvent(messageEvent);
    }

    @Override
    public void initView() {
        toptitle.setText("我的任务");
        SetTab();
    }

    private void SetTab() {
        // The adapter created below uses this manager for the fragments.
        fragmentManager = getSupportFragmentManager();
        fragments.add(new RenWuFragment1());
        fragments.add(new RenWuFragment2());
        fragments.add(new RenWuFragment3());
        fragments.add(new RenWuFragment4());
        for (int i = 0; i < titles.length; i++) {
            tbHq.addTab(tbHq.newTab().setText(titles[i]));
        }
        //装载内容页
        viewPager.setAdapter(new FragmentPagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The modulo keeps the index inside titles; with four pages and four titles it
                // equals position.
                return titles[position % titles.length];
            }
        });
        tbHq.setTabMode(XTabLayout.MODE_SCROLLABLE);
        tbHq.setupWithViewPager(viewPager);//绑定
        // Selects page 1 and then page 0, so the screen opens on page 0, "进行中".
        viewPager.setCurrentItem(1);
        tbHq.getTabAt(1).select();
        viewPager.setCurrentItem(0);
        tbHq.getTabAt(0).select();
        // A limit equal to the page count (4) keeps every page created, so switching tabs does not
        // rebuild them.
        viewPager.setOffscreenPageLimit(fragments.size());
    }

    @OnClick({R.id.backlay, R.id.backimg, R.id.tuwentex, R.id.linktex, R.id.videotex})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backlay:
                finish();
                break;
            case R.id.backimg:
                finish();
                break;
            case R.id.tuwentex:
                // Nothing is posted while the activity is finishing, but the highlight below still
                // changes.
                if (!isFinishing()) {
                    EventBus.getDefault().postSticky(new MessageEvent("pic", null));
                }
                changeTab(0);
                break;
            case R.id.linktex:
                if (!isFinishing()) {
                    EventBus.getDefault().postSticky(new MessageEvent("link", null));
                }
                changeTab(1);
                break;
            case R.id.videotex:
                if (!isFinishing()) {
                    EventBus.getDefault().postSticky(new MessageEvent("video", null));
                }
                changeTab(2);
                break;
        }
    }

    /**
     * Positions 0, 1 and 2 highlight tuwentex, linktex and videotex; the other texts get colour 0,
     * which is fully transparent.
     */
    private void changeTab(int position) {
        tuwentex.setBackgroundColor(position == 0 ? getResources().getColor(R.color.pricecolor) : 0);
        linktex.setBackgroundColor(position == 1 ? getResources().getColor(R.color.pricecolor) : 0);
        videotex.setBackgroundColor(position == 2 ? getResources().getColor(R.color.pricecolor) : 0);
    }

}
