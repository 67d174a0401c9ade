/*
 * Connects FramentMine's fields to views under the fragment's root and sends clicks on its entry
 * views to a single onViewClicked. The constructor takes the inflated root and binds each view.
 * Some views only become fields, some only get a click listener, and usethead, tv_mine_audit,
 * kefulay and bangyaocodelay get both. Every listener is a debounced wrapper that calls the same
 * method. onViewClicked must therefore switch on view id to tell the entries apart. unbind may run
 * once; it clears every field, detaches every listener and drops the saved views, so the fragment
 * and its views are not kept reachable after the view is destroyed.
 */
package com.share.hxz.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.share.hxz.R;
import com.sunfusheng.marqueeview.MarqueeView;

/**
 * Binds FramentMine's views under the fragment's root. Every listed entry sends its click to
 * onViewClicked.
 */
public class FramentMine_ViewBinding implements Unbinder {
  private FramentMine target;

  /**
   * Each saved View below exists so unbind can remove its listener, including those for views the
   * fragment has no field for.
   */
  private View usetheadView;

  private View tvMineAuditView;

  private View kefulayView;

  private View bangyaocodelayView;

  private View linearMineTaskView;

  private View zhifubaolayView;

  private View shenheView;

  private View kefulinelayView;

  private View yaolayView;

  private View tixianhistoryView;

  private View tixianView;

  private View setingView;

  private View bangtelayView;

  private View jinsylayView;

  private View allshouyiView;

  private View layuserView;

  private View linearMineWxView;

  private View linearMineMakeMoneyView;

  private View linearMineTeamView;

  private View linearMineBindPhoneView;

  /**
   * The root passed in must contain every id looked up here; a missing one makes the lookup fail
   * before the remaining views are bound.
   */
  @UiThread
  public FramentMine_ViewBinding(final FramentMine target, View source) {
    this.target = target;

    View view;
    // top_swip and the text fields are bound without listeners, so their behaviour is set by the
    // fragment itself.
    target.top_swip = Utils.findRequiredViewAsType(source, R.id.top_swip, "field 'top_swip'", SwipeRefreshLayout.class);
    // The field name differs from its id: marqueeView is bound to R.id.vf_hotmessage.
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.vf_hotmessage, "field 'marqueeView'", MarqueeView.class);
    target.zongshouyi = Utils.findRequiredViewAsType(source, R.id.zongshouyi, "field 'zongshouyi'", TextView.class);
    target.jinshouyi = Utils.findRequiredViewAsType(source, R.id.jinshouyi, "field 'jinshouyi'", TextView.class);
    target.yuetex = Utils.findRequiredViewAsType(source, R.id.yuetex, "field 'yuetex'", TextView.class);
    target.tuiguangnum = Utils.findRequiredViewAsType(source, R.id.tuiguangnum, "field 'tuiguangnum'", TextView.class);
    target.renwuing = Utils.findRequiredViewAsType(source, R.id.renwuing, "field 'renwuing'", TextView.class);
    target.teamnum = Utils.findRequiredViewAsType(source, R.id.teamnum, "field 'teamnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.usethead, "field 'usethead' and method 'onViewClicked'");
    target.usethead = Utils.castView(view, R.id.usethead, "field 'usethead'", ImageView.class);
    usetheadView = view;
    // The debounced wrapper drops a repeat tap that comes before the first has been handled, so an
    // entry does not open twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userid = Utils.findRequiredViewAsType(source, R.id.userid, "field 'userid'", TextView.class);
    // The field jihuo is bound to R.id.tv_mine_bindPhone_hint, not to an id of its own name.
    target.jihuo = Utils.findRequiredViewAsType(source, R.id.tv_mine_bindPhone_hint, "field 'jihuo'", TextView.class);
    target.yaoqingren = Utils.findRequiredViewAsType(source, R.id.yaoqingren, "field 'yaoqingren'", TextView.class);
    // The field shenhe holds the view with id tv_mine_audit. A separate view with id R.id.shenhe
    // is bound further down as click-only, so code that switches on ids must use tv_mine_audit for
    // this one.
    view = Utils.findRequiredView(source, R.id.tv_mine_audit, "field 'shenhe' and method 'onViewClicked'");
    target.shenhe = Utils.castView(view, R.id.tv_mine_audit, "field 'shenhe'", TextView.class);
    tvMineAuditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefulay, "field 'kefulay' and method 'onViewClicked'");
    target.kefulay = Utils.castView(view, R.id.kefulay, "field 'kefulay'", LinearLayout.class);
    kefulayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field mRlBangyaocodelay is bound to R.id.bangyaocodelay.
    view = Utils.findRequiredView(source, R.id.bangyaocodelay, "field 'mRlBangyaocodelay' and method 'onViewClicked'");
    target.mRlBangyaocodelay = Utils.castView(view, R.id.bangyaocodelay, "field 'mRlBangyaocodelay'", LinearLayout.class);
    bangyaocodelayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rigth3 = Utils.findRequiredViewAsType(source, R.id.rigth3, "field 'rigth3'", ImageView.class);
    target.image7 = Utils.findRequiredViewAsType(source, R.id.image7, "field 'image7'", ImageView.class);
    // From here on, most entries are click-only: the fragment has no field for them, so their
    // saved View is the only reference kept.
    view = Utils.findRequiredView(source, R.id.linear_mine_task, "method 'onViewClicked'");
    linearMineTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhifubaolay, "method 'onViewClicked'");
    zhifubaolayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This R.id.shenhe view is a different view from the shenhe field above, which points at
    // tv_mine_audit.
    view = Utils.findRequiredView(source, R.id.shenhe, "method 'onViewClicked'");
    shenheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefulinelay, "method 'onViewClicked'");
    kefulinelayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yaolay, "method 'onViewClicked'");
    yaolayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tixianhistory, "method 'onViewClicked'");
    tixianhistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tixian, "method 'onViewClicked'");
    tixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seting, "method 'onViewClicked'");
    setingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bangtelay, "method 'onViewClicked'");
    bangtelayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jinsylay, "method 'onViewClicked'");
    jinsylayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.allshouyi, "method 'onViewClicked'");
    allshouyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layuser, "method 'onViewClicked'");
    layuserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_mine_wx, "method 'onViewClicked'");
    linearMineWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_mine_makeMoney, "method 'onViewClicked'");
    linearMineMakeMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_mine_team, "method 'onViewClicked'");
    linearMineTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bindPhone row is clickable, while its hint text at tv_mine_bindPhone_hint is the
    // separate jihuo field.
    view = Utils.findRequiredView(source, R.id.linear_mine_bindPhone, "method 'onViewClicked'");
    linearMineBindPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FramentMine target = this.target;
    // A second unbind throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first; the listener removal below goes through the saved View references
    // and does not depend on these fields.
    target.top_swip = null;
    target.marqueeView = null;
    target.zongshouyi = null;
    target.jinshouyi = null;
    target.yuetex = null;
    target.tuiguangnum = null;
    target.renwuing = null;
    target.teamnum = null;
    target.usethead = null;
    target.userid = null;
    target.jihuo = null;
    target.yaoqingren = null;
    target.shenhe = null;
    target.kefulay = null;
    target.mRlBangyaocodelay = null;
    target.rigth3 = null;
    target.image7 = null;

    // Removing each listener drops the captured fragment reference that the wrapper holds.
    usetheadView.setOnClickListener(null);
    usetheadView = null;
    tvMineAuditView.setOnClickListener(null);
    tvMineAuditView = null;
    kefulayView.setOnClickListener(null);
    kefulayView = null;
    bangyaocodelayView.setOnClickListener(null);
    bangyaocodelayView = null;
    linearMineTaskView.setOnClickListener(null);
    linearMineTaskView = null;
    zhifubaolayView.setOnClickListener(null);
    zhifubaolayView = null;
    shenheView.setOnClickListener(null);
    shenheView = null;
    kefulinelayView.setOnClickListener(null);
    kefulinelayView = null;
    yaolayView.setOnClickListener(null);
    yaolayView = null;
    tixianhistoryView.setOnClickListener(null);
    tixianhistoryView = null;
    tixianView.setOnClickListener(null);
    tixianView = null;
    setingView.setOnClickListener(null);
    setingView = null;
    bangtelayView.setOnClickListener(null);
    bangtelayView = null;
    jinsylayView.setOnClickListener(null);
    jinsylayView = null;
    allshouyiView.setOnClickListener(null);
    allshouyiView = null;
    layuserView.setOnClickListener(null);
    layuserView = null;
    linearMineWxView.setOnClickListener(null);
    linearMineWxView = null;
    linearMineMakeMoneyView.setOnClickListener(null);
    linearMineMakeMoneyView = null;
    linearMineTeamView.setOnClickListener(null);
    linearMineTeamView = null;
    linearMineBindPhoneView.setOnClickListener(null);
    linearMineBindPhoneView = null;
  }
}
