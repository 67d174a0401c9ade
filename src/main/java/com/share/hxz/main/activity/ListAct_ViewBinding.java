/*
 * Looks up ListAct's back controls, title, RecyclerView, empty-state layout and
 * SwipeRefreshLayout, and stores all six in the activity's fields. Only the two back views get
 * click listeners, which forward to onViewClicked. The list, empty view and refresh layout get no
 * behaviour here. unbind nulls the six fields and removes the two listeners.
 */
package com.share.hxz.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.share.hxz.R;

/**
 * Binds ListAct's views. Only backlay and backimg get click listeners.
 */
public class ListAct_ViewBinding implements Unbinder {
  private ListAct target;

  private View backlayView;

  private View backimgView;

  @UiThread
  public ListAct_ViewBinding(ListAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListAct_ViewBinding(final ListAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with IllegalStateException if backlay is absent, and castView fails
    // the same way if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.backlay, "field 'backlay' and method 'onViewClicked'");
    target.backlay = Utils.castView(view, R.id.backlay, "field 'backlay'", RelativeLayout.class);
    backlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backimg, "field 'backimg' and method 'onViewClicked'");
    target.backimg = Utils.castView(view, R.id.backimg, "field 'backimg'", ImageView.class);
    backimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toptitle = Utils.findRequiredViewAsType(source, R.id.toptitle, "field 'toptitle'", TextView.class);
    // findRequiredViewAsType combines the lookup and the cast. It is used for views that need a
    // field but no listener.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", RelativeLayout.class);
    target.top_swip = Utils.findRequiredViewAsType(source, R.id.top_swip, "field 'top_swip'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListAct target = this.target;
    // this.target is cleared before the fields, so a repeated unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backlay = null;
    target.backimg = null;
    target.toptitle = null;
    target.listview = null;
    target.nodata = null;
    target.top_swip = null;

    // Only the two views that received listeners are kept in private fields, so only they are
    // detached here.
    backlayView.setOnClickListener(null);
    backlayView = null;
    backimgView.setOnClickListener(null);
    backimgView = null;
  }
}
