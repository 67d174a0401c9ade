/*
 * Connects the layout views of TaskShenHeAct to its fields and sends clicks on five of them,
 * including both tupic image views, to its onViewClicked. Construction looks up each required id
 * under a single source view and stores the clickable ones. unbind reverses this once, nulling the
 * activity's fields and detaching the stored listeners.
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
import com.share.hxz.scrollview.MaxRecyclerView;

public class TaskShenHeAct_ViewBinding implements Unbinder {
  /**
   * Serves as the bound marker: it is set in the constructor and nulled by the first unbind.
   */
  private TaskShenHeAct target;

  /**
   * These references are kept only so that unbind can detach the click listeners.
   */
  private View backimgView;

  private View backlayView;

  private View tupicView;

  private View tupic2View;

  private View copytexView;

  @UiThread
  public TaskShenHeAct_ViewBinding(TaskShenHeAct target) {
    // Uses the window's decor view as the root, so call this only after the activity has its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskShenHeAct_ViewBinding(final TaskShenHeAct target, View source) {
    this.target = target;

    View view;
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
    target.toptitle = Utils.findRequiredViewAsType(source, R.id.toptitle, "field 'toptitle'", TextView.class);
    // Unlike addpic, the image views tupic and tupic2 are clickable here, so they go through
    // findRequiredView plus castView and are remembered for unbind.
    view = Utils.findRequiredView(source, R.id.tupic, "field 'tupic' and method 'onViewClicked'");
    target.tupic = Utils.castView(view, R.id.tupic, "field 'tupic'", ImageView.class);
    tupicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for display only; no listener is attached, so nothing needs detaching later.
    target.addpic = Utils.findRequiredViewAsType(source, R.id.addpic, "field 'addpic'", TextView.class);
    target.tasknametex = Utils.findRequiredViewAsType(source, R.id.tasknametex, "field 'tasknametex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tupic2, "field 'tupic2' and method 'onViewClicked'");
    target.tupic2 = Utils.castView(view, R.id.tupic2, "field 'tupic2'", ImageView.class);
    tupic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addpic2 = Utils.findRequiredViewAsType(source, R.id.addpic2, "field 'addpic2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copytex, "field 'copytex' and method 'onViewClicked'");
    target.copytex = Utils.castView(view, R.id.copytex, "field 'copytex'", Button.class);
    copytexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", ImageView.class);
    target.itemnam = Utils.findRequiredViewAsType(source, R.id.itemnam, "field 'itemnam'", TextView.class);
    // This is the last lookup; any id missing from the layout throws IllegalStateException
    // carrying the description text.
    target.historylist = Utils.findRequiredViewAsType(source, R.id.historylist, "field 'historylist'", MaxRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskShenHeAct target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field resets cover all twelve bound views, the five clickable ones included.
    target.backimg = null;
    target.backlay = null;
    target.toptitle = null;
    target.tupic = null;
    target.addpic = null;
    target.tasknametex = null;
    target.tupic2 = null;
    target.addpic2 = null;
    target.copytex = null;
    target.tag = null;
    target.itemnam = null;
    target.historylist = null;

    // Each listener holds the activity, so detaching them ends click delivery to an unbound
    // target.
    backimgView.setOnClickListener(null);
    backimgView = null;
    backlayView.setOnClickListener(null);
    backlayView = null;
    tupicView.setOnClickListener(null);
    tupicView = null;
    tupic2View.setOnClickListener(null);
    tupic2View = null;
    copytexView.setOnClickListener(null);
    copytexView = null;
  }
}
