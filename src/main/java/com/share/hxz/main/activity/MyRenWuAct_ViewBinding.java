/*
 * Binds MyRenWuAct's view fields to views looked up by id under a root view, and routes clicks on
 * five of them (backimg, backlay, tuwentex, linktex, videotex) to the activity's single
 * onViewClicked. The constructor looks up, casts and assigns each view, and keeps its own
 * reference to each clickable one. unbind then clears the activity's fields and detaches those
 * listeners. It may run only once per binding, since a second call finds target null and throws.
 */
package com.share.hxz.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.share.hxz.R;

public class MyRenWuAct_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private MyRenWuAct target;

  /**
   * Clickable views are held here as well as in the target's fields so that unbind can still reach
   * them to remove listeners after the target fields are nulled.
   */
  private View backimgView;
  private View backlayView;
  private View tuwentexView;
  private View linktexView;
  private View videotexView;

  @UiThread
  public MyRenWuAct_ViewBinding(MyRenWuAct target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRenWuAct_ViewBinding(final MyRenWuAct target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the error raised when the id is not found under
    // source.
    view = Utils.findRequiredView(source, R.id.backimg, "field 'backimg' and method 'onViewClicked'");
    target.backimg = Utils.castView(view, R.id.backimg, "field 'backimg'", ImageView.class);
    backimgView = view;
    // All five listeners pass the clicked view to the same onViewClicked, so the activity must
    // tell the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.backlay, "field 'backlay' and method 'onViewClicked'");
    target.backlay = Utils.castView(view, R.id.backlay, "field 'backlay'", RelativeLayout.class);
    backlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // toptitle gets no click handler, so a typed lookup is enough and no extra reference is kept
    // for unbind.
    target.toptitle = Utils.findRequiredViewAsType(source, R.id.toptitle, "field 'toptitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tuwentex, "field 'tuwentex' and method 'onViewClicked'");
    target.tuwentex = Utils.castView(view, R.id.tuwentex, "field 'tuwentex'", TextView.class);
    tuwentexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.linktex, "field 'linktex' and method 'onViewClicked'");
    target.linktex = Utils.castView(view, R.id.linktex, "field 'linktex'", TextView.class);
    linktexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.videotex, "field 'videotex' and method 'onViewClicked'");
    target.videotex = Utils.castView(view, R.id.videotex, "field 'videotex'", TextView.class);
    videotexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tbHq and viewPager are plain field bindings; note viewPager is looked up by the id
    // videpager.
    target.tbHq = Utils.findRequiredViewAsType(source, R.id.tb_hq, "field 'tbHq'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.videpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRenWuAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call fail at the check above.
    this.target = null;

    target.backimg = null;
    target.backlay = null;
    target.toptitle = null;
    target.tuwentex = null;
    target.linktex = null;
    target.videotex = null;
    target.tbHq = null;
    target.viewPager = null;

    // Removing the listeners stops the views from holding callbacks that reference the activity
    // after unbind.
    backimgView.setOnClickListener(null);
    backimgView = null;
    backlayView.setOnClickListener(null);
    backlayView = null;
    tuwentexView.setOnClickListener(null);
    tuwentexView = null;
    linktexView.setOnClickListener(null);
    linktexView = null;
    videotexView.setOnClickListener(null);
    videotexView = null;
  }
}
