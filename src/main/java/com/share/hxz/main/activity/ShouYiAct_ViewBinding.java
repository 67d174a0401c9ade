/*
 * Connects ShouYiAct's views and back-button clicks to its fields. The constructor looks up each
 * required view by id under a root view, casts it and stores it in the activity. It also gives the
 * two back controls a debounced click listener that forwards to onViewClicked. unbind undoes this:
 * it nulls the fields and removes the two listeners, and a second call throws.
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

public class ShouYiAct_ViewBinding implements Unbinder {
  private ShouYiAct target;

  private View backimgView;
  private View backlayView;

  @UiThread
  public ShouYiAct_ViewBinding(ShouYiAct target) {
    // Uses the decor view as the root, so the search covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouYiAct_ViewBinding(final ShouYiAct target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error thrown when the layout has no
    // view with this id.
    view = Utils.findRequiredView(source, R.id.backimg, "field 'backimg' and method 'onViewClicked'");
    target.backimg = Utils.castView(view, R.id.backimg, "field 'backimg'", ImageView.class);
    // Kept so unbind can remove the listener later.
    backimgView = view;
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
    target.pailist = Utils.findRequiredViewAsType(source, R.id.listview, "field 'pailist'", RecyclerView.class);
    target.nodatas = Utils.findRequiredViewAsType(source, R.id.nodatas, "field 'nodatas'", ImageView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", RelativeLayout.class);
    target.top_swip = Utils.findRequiredViewAsType(source, R.id.top_swip, "field 'top_swip'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouYiAct target = this.target;
    // target is cleared before the fields, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backimg = null;
    target.backlay = null;
    target.toptitle = null;
    target.pailist = null;
    target.nodatas = null;
    target.nodata = null;
    target.top_swip = null;

    backimgView.setOnClickListener(null);
    backimgView = null;
    backlayView.setOnClickListener(null);
    backlayView = null;
  }
}
