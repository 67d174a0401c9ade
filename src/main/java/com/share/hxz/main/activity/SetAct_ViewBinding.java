/*
 * Binds SetAct's versioncode and toptitle labels, the backlogon button, a container and a line
 * TextView into its fields. Clicks on five views go to onViewClicked. backlay, backimg,
 * guanyuwangzhuan and update are click-only and never appear in the activity's fields. unbind
 * clears the five fields, then drops the five listeners, and fails if called twice.
 */
package com.share.hxz.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.share.hxz.R;

/**
 * Binds SetAct's views. Back, about, update and logout clicks go to onViewClicked.
 */
public class SetAct_ViewBinding implements Unbinder {
  private SetAct target;

  private View backlogonView;

  private View backlayView;

  private View backimgView;

  private View guanyuwangzhuanView;

  private View updateView;

  @UiThread
  public SetAct_ViewBinding(SetAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetAct_ViewBinding(final SetAct target, View source) {
    this.target = target;

    View view;
    // versioncode and toptitle are display-only, so they are looked up and cast in one step
    // without a listener.
    target.versioncode = Utils.findRequiredViewAsType(source, R.id.versioncode, "field 'versioncode'", TextView.class);
    target.toptitle = Utils.findRequiredViewAsType(source, R.id.toptitle, "field 'toptitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backlogon, "field 'backlogon' and method 'onViewClicked'");
    target.backlogon = Utils.castView(view, R.id.backlogon, "field 'backlogon'", Button.class);
    backlogonView = view;
    // Debouncing is shared across all these listeners, so a tap on one bound view blocks taps on
    // the others until the main thread's next pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // linearLayout is filled from linear_setting and tv_line from tv_setting_line. The field names
    // differ from the ids, so renaming an id means changing these lookups.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_setting, "field 'linearLayout'", LinearLayout.class);
    target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_setting_line, "field 'tv_line'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.guanyuwangzhuan, "method 'onViewClicked'");
    guanyuwangzhuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update, "method 'onViewClicked'");
    updateView = view;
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
    SetAct target = this.target;
    // The target is nulled first, so a repeated unbind throws here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versioncode = null;
    target.toptitle = null;
    target.backlogon = null;
    target.linearLayout = null;
    target.tv_line = null;

    // Each removed listener captured target, so dropping them ends the views' hold on the
    // activity.
    backlogonView.setOnClickListener(null);
    backlogonView = null;
    backlayView.setOnClickListener(null);
    backlayView = null;
    backimgView.setOnClickListener(null);
    backimgView = null;
    guanyuwangzhuanView.setOnClickListener(null);
    guanyuwangzhuanView = null;
    updateView.setOnClickListener(null);
    updateView = null;
  }
}
