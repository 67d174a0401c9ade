/*
 * Looks up the title, two text inputs and three clickable views in a view tree, and stores four of
 * them in BangZhiFubaoAct's fields. Clicks on three views go through the activity's single
 * onViewClicked. The private View fields remember those clicked views so unbind can detach their
 * listeners after the activity fields are cleared. The one-argument constructor searches the
 * window's decor view, so the activity's content view must already be set or the required lookups
 * throw.
 */
package com.share.hxz.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.share.hxz.R;

/**
 * Binds BangZhiFubaoAct's views. Back and submit clicks go to onViewClicked.
 */
public class BangZhiFubaoAct_ViewBinding implements Unbinder {
  private BangZhiFubaoAct target;

  private View backlogonView;

  private View backimgView;

  private View backlayView;

  @UiThread
  public BangZhiFubaoAct_ViewBinding(BangZhiFubaoAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BangZhiFubaoAct_ViewBinding(final BangZhiFubaoAct target, View source) {
    this.target = target;

    View view;
    target.toptitle = Utils.findRequiredViewAsType(source, R.id.toptitle, "field 'toptitle'", TextView.class);
    target.zhiname = Utils.findRequiredViewAsType(source, R.id.zhiname, "field 'zhiname'", EditText.class);
    target.zhiaccount = Utils.findRequiredViewAsType(source, R.id.zhiaccount, "field 'zhiaccount'", EditText.class);
    // findRequiredView throws IllegalStateException quoting this field-and-method text if
    // backlogon is missing, and castView throws if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.backlogon, "field 'backlogon' and method 'onViewClicked'");
    target.backlogon = Utils.castView(view, R.id.backlogon, "field 'backlogon'", Button.class);
    backlogonView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // on the next main-thread pass. A second tap on any bound view in the same pass is dropped.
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
    view = Utils.findRequiredView(source, R.id.backlay, "method 'onViewClicked'");
    backlayView = view;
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
    BangZhiFubaoAct target = this.target;
    // this.target is nulled right after this check, so a repeated unbind fails here instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toptitle = null;
    target.zhiname = null;
    target.zhiaccount = null;
    target.backlogon = null;

    // Each anonymous listener captured the final target, so removing them drops the views'
    // references to the activity.
    backlogonView.setOnClickListener(null);
    backlogonView = null;
    backimgView.setOnClickListener(null);
    backimgView = null;
    backlayView.setOnClickListener(null);
    backlayView = null;
  }
}
