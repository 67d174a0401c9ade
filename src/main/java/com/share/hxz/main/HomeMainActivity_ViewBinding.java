/*
 * Binds HomeMainActivity's views and click handlers to the activity's fields, and undoes that in
 * unbind. The constructor looks up each view under the given root and stores it in the matching
 * activity field. It also wires five radio buttons and the chongzhiact view to the activity's
 * clickBtn. The binding keeps its own reference to every clicked view so that unbind can detach
 * the listeners later. unbind can run only once, after the constructor.
 */
package com.share.hxz.main;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.share.hxz.R;
import com.share.hxz.viewpager.CustomScrollViewPager;

public class HomeMainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the binding as already
   * released.
   */
  private HomeMainActivity target;

  /**
   * Each of these clicked-view fields exists so unbind can remove the listener it set.
   * chongzhiactView has no matching field on the activity.
   */
  private View rbCheckHomeView;

  private View rbCheckHqView;

  private View rbCheckTgView;

  private View rbCheckZxView;

  private View rbCheckgameView;

  private View chongzhiactView;

  @UiThread
  public HomeMainActivity_ViewBinding(HomeMainActivity target) {
    // With no explicit root, views are searched under the window's decor view, so the activity's
    // content must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeMainActivity_ViewBinding(final HomeMainActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type. The quoted text names the field in that error.
    target.rgRoot = Utils.findRequiredViewAsType(source, R.id.rg_root, "field 'rgRoot'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rb_checkHome, "field 'rad1' and method 'clickBtn'");
    target.rad1 = Utils.castView(view, R.id.rb_checkHome, "field 'rad1'", RadioButton.class);
    rbCheckHomeView = view;
    // The debounced listener drops a rapid second tap. It passes the tapped view on, so one
    // clickBtn handler serves all six views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_checkHq, "field 'rad2' and method 'clickBtn'");
    target.rad2 = Utils.castView(view, R.id.rb_checkHq, "field 'rad2'", RadioButton.class);
    rbCheckHqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_checkTg, "field 'rad3' and method 'clickBtn'");
    target.rad3 = Utils.castView(view, R.id.rb_checkTg, "field 'rad3'", RadioButton.class);
    rbCheckTgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_checkZx, "field 'rad4' and method 'clickBtn'");
    target.rad4 = Utils.castView(view, R.id.rb_checkZx, "field 'rad4'", RadioButton.class);
    rbCheckZxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_checkgame, "field 'rb_checkgame' and method 'clickBtn'");
    target.rb_checkgame = Utils.castView(view, R.id.rb_checkgame, "field 'rb_checkgame'", RadioButton.class);
    rbCheckgameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
    target.pager = Utils.findRequiredViewAsType(source, R.id.packpage_vPager, "field 'pager'", CustomScrollViewPager.class);
    // This view is looked up only to receive clicks; no activity field stores it.
    view = Utils.findRequiredView(source, R.id.chongzhiact, "method 'clickBtn'");
    chongzhiactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMainActivity target = this.target;
    // A second unbind call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views, so they are not reached
    // after release.
    target.rgRoot = null;
    target.rad1 = null;
    target.rad2 = null;
    target.rad3 = null;
    target.rad4 = null;
    target.tv_count = null;
    target.rb_checkgame = null;
    target.pager = null;

    // Removing each listener breaks the link from the view back to the activity that runs through
    // the anonymous listener.
    rbCheckHomeView.setOnClickListener(null);
    rbCheckHomeView = null;
    rbCheckHqView.setOnClickListener(null);
    rbCheckHqView = null;
    rbCheckTgView.setOnClickListener(null);
    rbCheckTgView = null;
    rbCheckZxView.setOnClickListener(null);
    rbCheckZxView = null;
    rbCheckgameView.setOnClickListener(null);
    rbCheckgameView = null;
    chongzhiactView.setOnClickListener(null);
    chongzhiactView = null;
  }
}
