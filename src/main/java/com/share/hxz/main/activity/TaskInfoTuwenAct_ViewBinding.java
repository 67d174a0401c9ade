/*
 * Binds the views of TaskInfoTuwenAct's layout into the activity's fields and routes clicks on
 * five of them to its onViewClicked, using ButterKnife's Utils lookups. The constructor does every
 * lookup against one root view and keeps the clickable views in its own fields. unbind later
 * clears the activity's fields and removes those listeners. The two calls must run in that order
 * and unbind only once, because the held target also serves as the "still bound" flag.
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

public class TaskInfoTuwenAct_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads null here as "already cleared".
   */
  private TaskInfoTuwenAct target;

  /**
   * The clickable views are kept separately so unbind can detach their listeners even after the
   * activity's matching fields are nulled.
   */
  private View backimgView;

  private View backlayView;

  private View copytexView;

  private View savepicView;

  private View getrenweuView;

  @UiThread
  public TaskInfoTuwenAct_ViewBinding(TaskInfoTuwenAct target) {
    // Looks up views under the window's decor view, so the activity's content view must already be
    // set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskInfoTuwenAct_ViewBinding(final TaskInfoTuwenAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the description string only feeds
    // that error message, naming both the field and the click method.
    view = Utils.findRequiredView(source, R.id.backimg, "field 'backimg' and method 'onViewClicked'");
    target.backimg = Utils.castView(view, R.id.backimg, "field 'backimg'", ImageView.class);
    backimgView = view;
    // Each listener forwards to the same onViewClicked, which tells the sources apart by the view
    // passed in; the debouncing base suppresses clicks that arrive in quick succession.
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
    // Views with no click handler are found and cast in one step, so a view of the wrong class
    // fails here instead of at first use.
    target.toptitle = Utils.findRequiredViewAsType(source, R.id.toptitle, "field 'toptitle'", TextView.class);
    target.tupic = Utils.findRequiredViewAsType(source, R.id.tupic, "field 'tupic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.copytex, "field 'copytex' and method 'onViewClicked'");
    target.copytex = Utils.castView(view, R.id.copytex, "field 'copytex'", Button.class);
    copytexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.savepic, "field 'savepic' and method 'onViewClicked'");
    target.savepic = Utils.castView(view, R.id.savepic, "field 'savepic'", Button.class);
    savepicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", ImageView.class);
    target.itemnam = Utils.findRequiredViewAsType(source, R.id.itemnam, "field 'itemnam'", TextView.class);
    target.tag2 = Utils.findRequiredViewAsType(source, R.id.tag2, "field 'tag2'", ImageView.class);
    target.itemnam2 = Utils.findRequiredViewAsType(source, R.id.itemnam2, "field 'itemnam2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.getrenweu, "field 'getrenweu' and method 'onViewClicked'");
    target.getrenweu = Utils.castView(view, R.id.getrenweu, "field 'getrenweu'", TextView.class);
    getrenweuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tagtex = Utils.findRequiredViewAsType(source, R.id.tagtex, "field 'tagtex'", TextView.class);
    target.pricetex = Utils.findRequiredViewAsType(source, R.id.pricetex, "field 'pricetex'", TextView.class);
    target.contenxt = Utils.findRequiredViewAsType(source, R.id.contenxt, "field 'contenxt'", TextView.class);
    target.jindutex = Utils.findRequiredViewAsType(source, R.id.jindutex, "field 'jindutex'", TextView.class);
    target.beizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", TextView.class);
    // This lookup comes last, so a missing id here is reported only after every earlier field has
    // been assigned.
    target.imggridlist = Utils.findRequiredViewAsType(source, R.id.imggridlist, "field 'imggridlist'", MaxRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskInfoTuwenAct target = this.target;
    // A second unbind call fails fast instead of touching fields that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind call hits the check above.
    this.target = null;

    // Nulls every bound field, so code that uses them after unbind gets null rather than views of
    // a released layout.
    target.backimg = null;
    target.backlay = null;
    target.toptitle = null;
    target.tupic = null;
    target.copytex = null;
    target.savepic = null;
    target.tag = null;
    target.itemnam = null;
    target.tag2 = null;
    target.itemnam2 = null;
    target.getrenweu = null;
    target.title = null;
    target.tagtex = null;
    target.pricetex = null;
    target.contenxt = null;
    target.jindutex = null;
    target.beizhu = null;
    target.imggridlist = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // activity reachable and from dispatching clicks to it after unbind.
    backimgView.setOnClickListener(null);
    backimgView = null;
    backlayView.setOnClickListener(null);
    backlayView = null;
    copytexView.setOnClickListener(null);
    copytexView = null;
    savepicView.setOnClickListener(null);
    savepicView = null;
    getrenweuView.setOnClickListener(null);
    getrenweuView = null;
  }
}
