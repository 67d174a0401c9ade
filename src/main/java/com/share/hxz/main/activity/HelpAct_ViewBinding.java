/*
 * Finds HelpAct's back controls, title, five text rows and a help container, and writes them into
 * the activity's fields. Clicks on nine views go to the one onViewClicked handler, which must tell
 * them apart by view id. The clickable views are also kept in private fields so unbind can remove
 * their listeners after clearing the activity's fields. Every lookup is required and throws when
 * its id is absent, so the layout must be inflated before construction.
 */
package com.share.hxz.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.share.hxz.R;

/**
 * Binds HelpAct's views. The guide and course rows have no field, only a click listener.
 */
public class HelpAct_ViewBinding implements Unbinder {
  private HelpAct target;

  private View backlayView;

  private View backimgView;

  private View tex1View;

  private View tex2View;

  private View tex3View;

  private View tex4View;

  private View tex5View;

  private View linearHelpGuideView;

  private View linearHelpCourseView;

  @UiThread
  public HelpAct_ViewBinding(HelpAct target) {
    // The window's decor view is the search root, so any id anywhere in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpAct_ViewBinding(final HelpAct target, View source) {
    this.target = target;

    View view;
    // Each clickable view is fetched once as a plain View, cast for the field, kept for unbind,
    // then given a listener. The same local variable is reused for the next id.
    view = Utils.findRequiredView(source, R.id.backlay, "field 'backlay' and method 'onViewClicked'");
    target.backlay = Utils.castView(view, R.id.backlay, "field 'backlay'", RelativeLayout.class);
    backlayView = view;
    // The listener only forwards the clicked view, so onViewClicked receives p0 and must switch on
    // its id. The shared debouncing flag ignores further taps on any bound view until the main
    // thread's next pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backimg, "field 'backimg' and method 'onViewClicked'");
    target.backimg = Utils.castView(view, R.id.backimg, "field 'backimg'", ImageView.class);
    backimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // toptitle is found and cast in one step and gets no listener, so the activity can only set
    // its text.
    target.toptitle = Utils.findRequiredViewAsType(source, R.id.toptitle, "field 'toptitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tex1, "field 'tex1' and method 'onViewClicked'");
    target.tex1 = Utils.castView(view, R.id.tex1, "field 'tex1'", TextView.class);
    tex1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tex2, "field 'tex2' and method 'onViewClicked'");
    target.tex2 = Utils.castView(view, R.id.tex2, "field 'tex2'", TextView.class);
    tex2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tex3, "field 'tex3' and method 'onViewClicked'");
    target.tex3 = Utils.castView(view, R.id.tex3, "field 'tex3'", TextView.class);
    tex3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tex4, "field 'tex4' and method 'onViewClicked'");
    target.tex4 = Utils.castView(view, R.id.tex4, "field 'tex4'", TextView.class);
    tex4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tex5, "field 'tex5' and method 'onViewClicked'");
    target.tex5 = Utils.castView(view, R.id.tex5, "field 'tex5'", TextView.class);
    tex5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // linearLayout is filled from the linear_help id and gets no listener. The two rows below get
    // listeners but no field, so renaming any of these ids means changing the lookups here.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_help, "field 'linearLayout'", LinearLayout.class);
    // Only the click target is recorded, so the activity never holds this row in a field and sees
    // it only as p0.
    view = Utils.findRequiredView(source, R.id.linear_help_guide, "method 'onViewClicked'");
    linearHelpGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_help_course, "method 'onViewClicked'");
    linearHelpCourseView = view;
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
    HelpAct target = this.target;
    // A null target means unbind has already run. Clearing this.target before anything else makes
    // every later call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are nulled in the order they were bound. The nine listener views are handled
    // afterwards.
    target.backlay = null;
    target.backimg = null;
    target.toptitle = null;
    target.tex1 = null;
    target.tex2 = null;
    target.tex3 = null;
    target.tex4 = null;
    target.tex5 = null;
    target.linearLayout = null;

    // Every listener captured target, so detaching them releases the views' link to the activity.
    backlayView.setOnClickListener(null);
    backlayView = null;
    backimgView.setOnClickListener(null);
    backimgView = null;
    tex1View.setOnClickListener(null);
    tex1View = null;
    tex2View.setOnClickListener(null);
    tex2View = null;
    tex3View.setOnClickListener(null);
    tex3View = null;
    tex4View.setOnClickListener(null);
    tex4View = null;
    tex5View.setOnClickListener(null);
    tex5View = null;
    linearHelpGuideView.setOnClickListener(null);
    linearHelpGuideView = null;
    linearHelpCourseView.setOnClickListener(null);
    linearHelpCourseView = null;
  }
}
