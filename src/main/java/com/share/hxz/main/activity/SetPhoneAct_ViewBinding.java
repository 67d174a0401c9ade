/*
 * Binds SetPhoneAct's title, the submit button, the getcode text and two inputs into its fields,
 * and routes clicks on four views to onViewClicked. The field surebtn is filled from the backlogon
 * id, so onViewClicked sees that button as R.id.backlogon. The private bookkeeping field is named
 * after the id rather than the field.
 */
package com.share.hxz.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.share.hxz.R;

/**
 * Binds SetPhoneAct's views. The submit button is the view with id backlogon.
 */
public class SetPhoneAct_ViewBinding implements Unbinder {
  private SetPhoneAct target;

  private View backlogonView;

  private View getcodeView;

  private View backlayView;

  private View backimgView;

  @UiThread
  public SetPhoneAct_ViewBinding(SetPhoneAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPhoneAct_ViewBinding(final SetPhoneAct target, View source) {
    this.target = target;

    View view;
    target.toptitle = Utils.findRequiredViewAsType(source, R.id.toptitle, "field 'toptitle'", TextView.class);
    // The error text names field 'surebtn' while the lookup uses the backlogon id, so a missing
    // view reports the field name, not the id.
    view = Utils.findRequiredView(source, R.id.backlogon, "field 'surebtn' and method 'onViewClicked'");
    target.surebtn = Utils.castView(view, R.id.backlogon, "field 'surebtn'", Button.class);
    backlogonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.getcode, "field 'getcode' and method 'onViewClicked'");
    target.getcode = Utils.castView(view, R.id.getcode, "field 'getcode'", TextView.class);
    getcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // zhiname and code are input fields only and get no listener. The activity reads their text
    // itself.
    target.zhiname = Utils.findRequiredViewAsType(source, R.id.zhiname, "field 'zhiname'", EditText.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    // backlay and backimg have no fields. They reach the activity only as p0 in onViewClicked.
    view = Utils.findRequiredView(source, R.id.backlay, "method 'onViewClicked'");
    backlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backimg, "method 'onViewClicked'");
    backimgView = view;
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
    SetPhoneAct target = this.target;
    // this.target is nulled before anything else, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toptitle = null;
    target.surebtn = null;
    target.getcode = null;
    target.zhiname = null;
    target.code = null;

    // Listeners are detached last. Each held target, so removing them breaks the views' reference
    // to the activity.
    backlogonView.setOnClickListener(null);
    backlogonView = null;
    getcodeView.setOnClickListener(null);
    getcodeView = null;
    backlayView.setOnClickListener(null);
    backlayView = null;
    backimgView.setOnClickListener(null);
    backimgView = null;
  }
}
