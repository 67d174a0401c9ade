/*
 * Connects WeiXinShenHeAct's layout views to its fields and sends clicks on backimg, backlay,
 * tupic and copytex to onViewClicked. Each view is found under a root and cast, which fails with
 * IllegalStateException if the view is absent or has the wrong type. The four clickable views are
 * kept here with debouncing listeners. unbind nulls the target reference, then the nine bound
 * fields, then detaches the four listeners, and throws on a repeat call.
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

public class WeiXinShenHeAct_ViewBinding implements Unbinder {
  private WeiXinShenHeAct target;

  private View backimgView;

  private View backlayView;

  /**
   * tupic is clickable here, unlike in TuWenInfoAct's binding, so its view is kept for unbind.
   */
  private View tupicView;

  private View copytexView;

  @UiThread
  public WeiXinShenHeAct_ViewBinding(WeiXinShenHeAct target) {
    // Searches the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeiXinShenHeAct_ViewBinding(final WeiXinShenHeAct target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backimg, "field 'backimg' and method 'onViewClicked'");
    target.backimg = Utils.castView(view, R.id.backimg, "field 'backimg'", ImageView.class);
    backimgView = view;
    // After a click, the shared debouncing listener ignores further clicks on all debounced views
    // until a re-enable posted to the main thread runs.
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
    view = Utils.findRequiredView(source, R.id.tupic, "field 'tupic' and method 'onViewClicked'");
    target.tupic = Utils.castView(view, R.id.tupic, "field 'tupic'", ImageView.class);
    tupicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // One handler serves all four views and gets the clicked view so it can branch on its ID.
        target.onViewClicked(p0);
      }
    });
    target.addpic = Utils.findRequiredViewAsType(source, R.id.addpic, "field 'addpic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copytex, "field 'copytex' and method 'onViewClicked'");
    // Cast to Button here, while TuWenInfoAct's binding casts the same ID to TextView; each
    // activity's field type decides the cast.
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
    // The cast fails at bind time if the layout uses another class under this ID.
    target.historylist = Utils.findRequiredViewAsType(source, R.id.historylist, "field 'historylist'", MaxRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeiXinShenHeAct target = this.target;
    // target is cleared first, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backimg = null;
    target.backlay = null;
    target.toptitle = null;
    target.tupic = null;
    target.addpic = null;
    target.copytex = null;
    target.tag = null;
    target.itemnam = null;
    target.historylist = null;

    // Removing the anonymous listeners, which capture the activity, ends the views' reference to
    // it.
    backimgView.setOnClickListener(null);
    backimgView = null;
    backlayView.setOnClickListener(null);
    backlayView = null;
    tupicView.setOnClickListener(null);
    tupicView = null;
    copytexView.setOnClickListener(null);
    copytexView = null;
  }
}
