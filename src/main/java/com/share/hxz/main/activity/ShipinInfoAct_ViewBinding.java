/*
 * Connects ShipinInfoAct's annotated fields and click handler to its layout. The constructor looks
 * up each view by id, stores it in the target's field, and gives the four clickable views a
 * debouncing listener that calls onViewClicked with the tapped view. unbind reverses this: it
 * clears the target's fields, removes the listeners and drops its own references. A second unbind
 * call throws IllegalStateException.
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

public class ShipinInfoAct_ViewBinding implements Unbinder {
  private ShipinInfoAct target;

  /**
   * These four fields keep the clickable views so unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View backimgView;

  private View backlayView;

  private View copytexView;

  private View getrenweuView;

  @UiThread
  public ShipinInfoAct_ViewBinding(ShipinInfoAct target) {
    // Without an explicit root, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipinInfoAct_ViewBinding(final ShipinInfoAct target, View source) {
    this.target = target;

    View view;
    // A missing required view throws IllegalStateException with this description, so layout and
    // field ids must match.
    view = Utils.findRequiredView(source, R.id.backimg, "field 'backimg' and method 'onViewClicked'");
    target.backimg = Utils.castView(view, R.id.backimg, "field 'backimg'", ImageView.class);
    backimgView = view;
    // The debouncing listener ignores taps that come too soon after another tap, so a quick double
    // tap calls onViewClicked only once.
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
    // Views with no click handler are only looked up and cast to their field type.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipinInfoAct target = this.target;
    // Clearing target first makes any later unbind call fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backimg = null;
    target.backlay = null;
    target.toptitle = null;
    target.tupic = null;
    target.copytex = null;
    target.tag = null;
    target.itemnam = null;
    target.tag2 = null;
    target.itemnam2 = null;
    target.getrenweu = null;

    backimgView.setOnClickListener(null);
    backimgView = null;
    backlayView.setOnClickListener(null);
    backlayView = null;
    copytexView.setOnClickListener(null);
    copytexView = null;
    getrenweuView.setOnClickListener(null);
    getrenweuView = null;
  }
}
