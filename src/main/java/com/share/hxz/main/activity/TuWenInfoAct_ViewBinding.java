/*
 * Connects the views in TuWenInfoAct's layout to the activity's fields and sends clicks on six of
 * them to its onViewClicked method. The constructor looks up each view by ID under a root view,
 * casts it to the field's type and stores it in the target. Clickable views are also kept in this
 * object's own fields and get a debouncing listener. unbind undoes this: it drops the target
 * reference first, nulls all twenty bound fields on the activity and then detaches each stored
 * listener, so it works only once and only after construction.
 */
package com.share.hxz.main.activity;

import android.view.View;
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

public class TuWenInfoAct_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null and uses that to detect a second
   * call.
   */
  private TuWenInfoAct target;

  /**
   * Kept apart from the activity's field because unbind nulls target.backimg before it removes
   * listeners, and it still needs this reference to reach the view.
   */
  private View backimgView;

  private View backlayView;

  private View copytexView;

  private View savepicView;

  private View getrenweuView;

  /**
   * copy_comment is bound for clicks only and the activity has no field for it, so this is the
   * only reference unbind can use to detach its listener.
   */
  private View copyCommentView;

  @UiThread
  public TuWenInfoAct_ViewBinding(TuWenInfoAct target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuWenInfoAct_ViewBinding(final TuWenInfoAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the layout has no backimg view, and
    // castView throws if it is not an ImageView; the description strings only feed those error
    // messages.
    view = Utils.findRequiredView(source, R.id.backimg, "field 'backimg' and method 'onViewClicked'");
    target.backimg = Utils.castView(view, R.id.backimg, "field 'backimg'", ImageView.class);
    backimgView = view;
    // After one click the shared debouncing listener ignores clicks on every debounced view until
    // a re-enable posted to the main thread runs, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the single handler that receives all six views
        // can branch on its ID.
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
    // Display-only views are found and cast in one call and get no listener, so unbind only has to
    // null them.
    target.toptitle = Utils.findRequiredViewAsType(source, R.id.toptitle, "field 'toptitle'", TextView.class);
    target.tupic = Utils.findRequiredViewAsType(source, R.id.tupic, "field 'tupic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.copytex, "field 'copytex' and method 'onViewClicked'");
    target.copytex = Utils.castView(view, R.id.copytex, "field 'copytex'", TextView.class);
    copytexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.savepic, "field 'savepic' and method 'onViewClicked'");
    target.savepic = Utils.castView(view, R.id.savepic, "field 'savepic'", TextView.class);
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
    // The cast fails at bind time if the layout declares a different class under this ID.
    target.imggridlist = Utils.findRequiredViewAsType(source, R.id.imggridlist, "field 'imggridlist'", MaxRecyclerView.class);
    target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
    target.yaoqiu1 = Utils.findRequiredViewAsType(source, R.id.yaoqiu1, "field 'yaoqiu1'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    // Found without a cast because no field receives it; a missing copy_comment view still throws.
    view = Utils.findRequiredView(source, R.id.copy_comment, "method 'onViewClicked'");
    copyCommentView = view;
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
    TuWenInfoAct target = this.target;
    // target is cleared before anything else, so any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.imggridlist = null;
    target.tv_note = null;
    target.yaoqiu1 = null;
    target.tv_comment = null;

    // The anonymous listeners capture the activity, so removing them ends the views' reference to
    // it.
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
    copyCommentView.setOnClickListener(null);
    copyCommentView = null;
  }
}
