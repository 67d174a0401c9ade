/*
 * Binds the login screen. The title, the account and password inputs, the getcode and surebtn
 * controls, the checkbox with its three texts, and the weixinlogin image go into LoginAct's
 * fields. Five views forward clicks to onViewClicked. backlay and backimg get listeners but no
 * field, so the activity sees them only as the View passed to onViewClicked. Each listener-bearing
 * view is kept privately so unbind can detach it after nulling the ten activity fields.
 */
package com.share.hxz.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.share.hxz.R;

/**
 * Binds LoginAct's views. backlay, backimg, getcode, weixinlogin and surebtn send clicks to
 * onViewClicked.
 */
public class LoginAct_ViewBinding implements Unbinder {
  private LoginAct target;

  private View getcodeView;

  private View surebtnView;

  private View weixinloginView;

  private View backlayView;

  private View backimgView;

  @UiThread
  public LoginAct_ViewBinding(LoginAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginAct_ViewBinding(final LoginAct target, View source) {
    this.target = target;

    View view;
    // Display and input views are bound with findRequiredViewAsType. A missing id or a wrong
    // widget type throws IllegalStateException, so the layout must declare every id listed here
    // with the matching class.
    target.toptitle = Utils.findRequiredViewAsType(source, R.id.toptitle, "field 'toptitle'", TextView.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", EditText.class);
    target.userpwd = Utils.findRequiredViewAsType(source, R.id.userpwd, "field 'userpwd'", EditText.class);
    // getcode is both a field and a click source. The quoted string names both, so a failure
    // message shows which binding broke.
    view = Utils.findRequiredView(source, R.id.getcode, "field 'getcode' and method 'onViewClicked'");
    target.getcode = Utils.castView(view, R.id.getcode, "field 'getcode'", TextView.class);
    getcodeView = view;
    // Every listener routes to the one onViewClicked, which has to switch on p0's id. The shared
    // debouncing flag drops other taps on bound views until the main thread runs its next queued
    // task.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.surebtn, "field 'surebtn' and method 'onViewClicked'");
    target.surebtn = Utils.castView(view, R.id.surebtn, "field 'surebtn'", Button.class);
    surebtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // checkbtn, tongyi, xieyi and bom are fields only. Any click handling for them is left to the
    // activity itself.
    target.checkbtn = Utils.findRequiredViewAsType(source, R.id.checkbtn, "field 'checkbtn'", CheckBox.class);
    target.tongyi = Utils.findRequiredViewAsType(source, R.id.tongyi, "field 'tongyi'", TextView.class);
    target.xieyi = Utils.findRequiredViewAsType(source, R.id.xieyi, "field 'xieyi'", TextView.class);
    target.bom = Utils.findRequiredViewAsType(source, R.id.bom, "field 'bom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.weixinlogin, "field 'weixinlogin' and method 'onViewClicked'");
    target.weixinlogin = Utils.castView(view, R.id.weixinlogin, "field 'weixinlogin'", ImageView.class);
    weixinloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backlay, "method 'onViewClicked'");
    backlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backimg, "method 'onViewClicked'");
    backimgView = view;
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
    LoginAct target = this.target;
    // A null target means unbind already ran, so a second call throws before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toptitle = null;
    target.account = null;
    target.userpwd = null;
    target.getcode = null;
    target.surebtn = null;
    target.checkbtn = null;
    target.tongyi = null;
    target.xieyi = null;
    target.bom = null;
    target.weixinlogin = null;

    // Listeners are removed after the fields are nulled. Each anonymous listener held the final
    // target, so this breaks the views' reference to the activity.
    getcodeView.setOnClickListener(null);
    getcodeView = null;
    surebtnView.setOnClickListener(null);
    surebtnView = null;
    weixinloginView.setOnClickListener(null);
    weixinloginView = null;
    backlayView.setOnClickListener(null);
    backlayView = null;
    backimgView.setOnClickListener(null);
    backimgView = null;
  }
}
