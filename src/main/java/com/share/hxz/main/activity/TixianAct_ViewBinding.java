/*
 * Fills TixianAct's @BindView fields from its layout and connects the withdraw button and the two
 * back controls to its onViewClicked. The bindings are made once in the constructor and undone
 * once by unbind, which also detaches the three stored click listeners.
 */
package com.share.hxz.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.share.hxz.R;

public class TixianAct_ViewBinding implements Unbinder {
  private TixianAct target;

  private View tixianView;

  private View backimgView;

  private View backlayView;

  @UiThread
  public TixianAct_ViewBinding(TixianAct target) {
    // Roots the lookup at the window's decor view, which must already contain the activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TixianAct_ViewBinding(final TixianAct target, View source) {
    this.target = target;

    View view;
    target.toptitle = Utils.findRequiredViewAsType(source, R.id.toptitle, "field 'toptitle'", TextView.class);
    // Clickable views are found first as a plain View and then cast, so the same reference can be
    // kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tixian, "field 'tixian' and method 'onViewClicked'");
    target.tixian = Utils.castView(view, R.id.tixian, "field 'tixian'", Button.class);
    tixianView = view;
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
    view = Utils.findRequiredView(source, R.id.backlay, "field 'backlay' and method 'onViewClicked'");
    target.backlay = Utils.castView(view, R.id.backlay, "field 'backlay'", RelativeLayout.class);
    backlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ketiyue = Utils.findRequiredViewAsType(source, R.id.ketiyue, "field 'ketiyue'", TextView.class);
    target.souxufeitex = Utils.findRequiredViewAsType(source, R.id.souxufeitex, "field 'souxufeitex'", TextView.class);
    // The field name differs from its id: R.id.tv_deposit_taskNum fills tv_taskNum, matching the
    // @BindView on that field.
    target.tv_taskNum = Utils.findRequiredViewAsType(source, R.id.tv_deposit_taskNum, "field 'tv_taskNum'", TextView.class);
    // Only the view is bound here; the activity gives it an adapter and layout manager in
    // initView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_cash, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TixianAct target = this.target;
    // Throws on a second call, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toptitle = null;
    target.tixian = null;
    target.backimg = null;
    target.backlay = null;
    target.ketiyue = null;
    target.souxufeitex = null;
    target.tv_taskNum = null;
    target.recyclerView = null;

    // Removing these listeners releases the reference to the activity that each of them captured.
    tixianView.setOnClickListener(null);
    tixianView = null;
    backimgView.setOnClickListener(null);
    backimgView = null;
    backlayView.setOnClickListener(null);
    backlayView = null;
  }
}
