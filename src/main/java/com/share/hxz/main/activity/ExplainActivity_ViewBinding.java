/*
 * Binds ExplainActivity's text view and image container to its fields and routes taps on backlay
 * to its onClick, undoing both in unbind. The constructor that takes only the activity searches
 * from the window's decor view. Each lookup throws if the id is missing or the view has the wrong
 * type.
 */
package com.share.hxz.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.share.hxz.R;

public class ExplainActivity_ViewBinding implements Unbinder {
  private ExplainActivity target;

  private View backlayView;

  @UiThread
  public ExplainActivity_ViewBinding(ExplainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExplainActivity_ViewBinding(final ExplainActivity target, View source) {
    this.target = target;

    View view;
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_explain_content, "field 'tv_content'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_explain, "field 'linearLayout'", LinearLayout.class);
    // backlay is kept only so unbind can remove its listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.backlay, "method 'onClick'");
    backlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExplainActivity target = this.target;
    // The binding can be released once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.linearLayout = null;

    backlayView.setOnClickListener(null);
    backlayView = null;
  }
}
