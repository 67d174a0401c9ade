/*
 * Wires LingInfoAct to its layout for ButterKnife. The constructor looks up each required view by
 * id, casts it to the field's type and assigns it to the target. It also gives four views
 * debounced click listeners that forward to onViewClicked. unbind reverses this by clearing the
 * fields and detaching the listeners. It may run only once per binding, because a second call
 * throws.
 */
package com.share.hxz.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.share.hxz.R;

public class LingInfoAct_ViewBinding implements Unbinder {
  private LingInfoAct target;

  /**
   * These four clickable views are kept only so that unbind can remove their listeners.
   */
  private View copytexView;
  private View getrenweuView;
  private View backimgView;
  private View backlayView;

  @UiThread
  public LingInfoAct_ViewBinding(LingInfoAct target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LingInfoAct_ViewBinding(final LingInfoAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The
    // description string names the field in that error.
    target.toptitle = Utils.findRequiredViewAsType(source, R.id.toptitle, "field 'toptitle'", TextView.class);
    target.isfinsih = Utils.findRequiredViewAsType(source, R.id.isfinsih, "field 'isfinsih'", TextView.class);
    // copytex is both a field and a click target, so it is looked up once, cast for the field, and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.copytex, "field 'copytex' and method 'onViewClicked'");
    target.copytex = Utils.castView(view, R.id.copytex, "field 'copytex'", Button.class);
    copytexView = view;
    // DebouncingOnClickListener filters rapid repeated taps before calling doClick, so
    // onViewClicked is not run twice for one quick double tap.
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
    // backimg and backlay have no fields, only the click method, so the looked-up view is kept
    // just for unbind.
    view = Utils.findRequiredView(source, R.id.backimg, "method 'onViewClicked'");
    backimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backlay, "method 'onViewClicked'");
    backlayView = view;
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
    LingInfoAct target = this.target;
    // A null target marks the binding as already cleared, so a second unbind throws instead of
    // failing on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toptitle = null;
    target.isfinsih = null;
    target.copytex = null;
    target.tag = null;
    target.itemnam = null;
    target.tag2 = null;
    target.itemnam2 = null;
    target.getrenweu = null;

    // The listeners are detached so the views stop holding the anonymous listeners that reference
    // the target.
    copytexView.setOnClickListener(null);
    copytexView = null;
    getrenweuView.setOnClickListener(null);
    getrenweuView = null;
    backimgView.setOnClickListener(null);
    backimgView = null;
    backlayView.setOnClickListener(null);
    backlayView = null;
  }
}
