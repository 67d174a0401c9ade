/*
 * Binds RenWuFragment2's list, empty-state image and hint text under the fragment's root, with no
 * click handling. unbind may run only once; it clears the three fields.
 */
package com.share.hxz.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.share.hxz.R;

/**
 * Binds RenWuFragment2's list and empty-state views under the fragment's root.
 */
public class RenWuFragment2_ViewBinding implements Unbinder {
  private RenWuFragment2 target;

  @UiThread
  public RenWuFragment2_ViewBinding(RenWuFragment2 target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", ImageView.class);
    target.tishi = Utils.findRequiredViewAsType(source, R.id.tishi, "field 'tishi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenWuFragment2 target = this.target;
    // A second call throws, because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.nodata = null;
    target.tishi = null;
  }
}
