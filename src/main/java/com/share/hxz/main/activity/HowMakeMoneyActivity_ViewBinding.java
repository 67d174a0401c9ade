/*
 * Attaches debounced click listeners to the back area and two rows, all calling
 * HowMakeMoneyActivity.onClick, and writes nothing into the activity's fields. Because three views
 * share one handler, onClick must switch on the clicked view's id. unbind detaches the three
 * listeners and throws if it has already run.
 */
package com.share.hxz.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.share.hxz.R;

/**
 * Binds HowMakeMoneyActivity's three click targets to onClick; it has no fields.
 */
public class HowMakeMoneyActivity_ViewBinding implements Unbinder {
  private HowMakeMoneyActivity target;

  private View backlayView;

  private View linearHmmExplainView;

  private View linearHmmVideoView;

  @UiThread
  public HowMakeMoneyActivity_ViewBinding(HowMakeMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HowMakeMoneyActivity_ViewBinding(final HowMakeMoneyActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException mentioning method 'onClick', so the layout must
    // contain all three ids or the activity fails when binding.
    view = Utils.findRequiredView(source, R.id.backlay, "method 'onClick'");
    backlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_hmm_explain, "method 'onClick'");
    linearHmmExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_hmm_video, "method 'onClick'");
    linearHmmVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HowMakeMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With no activity fields to clear, unbind only drops listeners. Each listener held target, so
    // clearing them frees the activity from these views.
    backlayView.setOnClickListener(null);
    backlayView = null;
    linearHmmExplainView.setOnClickListener(null);
    linearHmmExplainView = null;
    linearHmmVideoView.setOnClickListener(null);
    linearHmmVideoView = null;
  }
}
