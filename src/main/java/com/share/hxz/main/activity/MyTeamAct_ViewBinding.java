/*
 * Binds MyTeamAct's view fields to views looked up by id under a root view, and sends clicks on
 * backimg, backlay, yijitex and othertex to the activity's onViewClicked. The constructor looks
 * up, casts and assigns each field, and keeps the four clickable views so that unbind can detach
 * their listeners. unbind clears the activity's fields and those listeners, and throws if it is
 * called again.
 */
package com.share.hxz.main.activity;

import android.view.View;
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

public class MyTeamAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the binding as already cleared.
   */
  private MyTeamAct target;

  /**
   * Kept apart from the target's fields so listeners can still be removed after those fields are
   * nulled.
   */
  private View backimgView;
  private View backlayView;
  private View yijitexView;
  private View othertexView;

  @UiThread
  public MyTeamAct_ViewBinding(MyTeamAct target) {
    // The decor view serves as the lookup root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTeamAct_ViewBinding(final MyTeamAct target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the error raised if the id is missing under source.
    view = Utils.findRequiredView(source, R.id.backimg, "field 'backimg' and method 'onViewClicked'");
    target.backimg = Utils.castView(view, R.id.backimg, "field 'backimg'", ImageView.class);
    backimgView = view;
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
    target.toptitle = Utils.findRequiredViewAsType(source, R.id.toptitle, "field 'toptitle'", TextView.class);
    // The two tab labels share onViewClicked with the back controls; the activity switches on the
    // view id to pick changeTab(0) or changeTab(1).
    view = Utils.findRequiredView(source, R.id.yijitex, "field 'yijitex' and method 'onViewClicked'");
    target.yijitex = Utils.castView(view, R.id.yijitex, "field 'yijitex'", TextView.class);
    yijitexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.othertex, "field 'othertex' and method 'onViewClicked'");
    target.othertex = Utils.castView(view, R.id.othertex, "field 'othertex'", TextView.class);
    othertexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These four views take no clicks, so only typed lookups are needed and no references are
    // kept.
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", ImageView.class);
    target.tishi = Utils.findRequiredViewAsType(source, R.id.tishi, "field 'tishi'", TextView.class);
    target.datalist = Utils.findRequiredViewAsType(source, R.id.datalist, "field 'datalist'", RecyclerView.class);
    target.datalist2 = Utils.findRequiredViewAsType(source, R.id.datalist2, "field 'datalist2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail at the check above.
    this.target = null;

    target.backimg = null;
    target.backlay = null;
    target.toptitle = null;
    target.yijitex = null;
    target.othertex = null;
    target.nodata = null;
    target.tishi = null;
    target.datalist = null;
    target.datalist2 = null;

    // Detaching listeners stops the views from keeping callbacks that reference the activity.
    backimgView.setOnClickListener(null);
    backimgView = null;
    backlayView.setOnClickListener(null);
    backlayView = null;
    yijitexView.setOnClickListener(null);
    yijitexView = null;
    othertexView.setOnClickListener(null);
    othertexView = null;
  }
}
