/*
 * Connects YaoqingTeamAct's fields to the views in its window and routes clicks on backimg,
 * backlay and copycode to one handler. The constructor looks up each view by id, casts it to the
 * field's type, and attaches a debounced click listener. unbind reverses this: it clears the
 * fields and listeners so that neither the activity nor the views are kept reachable from this
 * object.
 */
package com.share.hxz.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.share.hxz.R;

/**
 * Binds YaoqingTeamAct's views. Back and copy clicks go to onViewClicked.
 */
public class YaoqingTeamAct_ViewBinding implements Unbinder {
  private YaoqingTeamAct target;

  /**
   * The clickable views are kept here so unbind can detach their listeners even after the
   * activity's fields are cleared.
   */
  private View backimgView;

  private View backlayView;

  private View copycodeView;

  @UiThread
  public YaoqingTeamAct_ViewBinding(YaoqingTeamAct target) {
    // With no root view given, the activity's decor view is searched, which covers the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YaoqingTeamAct_ViewBinding(final YaoqingTeamAct target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method; the library uses it in its error if
    // the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.backimg, "field 'backimg' and method 'onViewClicked'");
    target.backimg = Utils.castView(view, R.id.backimg, "field 'backimg'", ImageView.class);
    backimgView = view;
    // A debounced listener drops a second tap that arrives before the first one has been handled,
    // so the back and copy actions run once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backlay, "field 'backlay' and method 'onViewClicked'");
    target.backlay = Utils.castView(view, R.id.backlay, "field 'backlay'", RelativeLayout.class);
    backlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toptitle = Utils.findRequiredViewAsType(source, R.id.toptitle, "field 'toptitle'", TextView.class);
    target.mycode = Utils.findRequiredViewAsType(source, R.id.mycode, "field 'mycode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copycode, "field 'copycode' and method 'onViewClicked'");
    target.copycode = Utils.castView(view, R.id.copycode, "field 'copycode'", Button.class);
    copycodeView = view;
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
    YaoqingTeamAct target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backimg = null;
    target.backlay = null;
    target.toptitle = null;
    target.mycode = null;
    target.copycode = null;

    // Detaching the listeners drops their references to the activity, which the anonymous classes
    // capture.
    backimgView.setOnClickListener(null);
    backimgView = null;
    backlayView.setOnClickListener(null);
    backlayView = null;
    copycodeView.setOnClickListener(null);
    copycodeView = null;
  }
}
