/*
 * Connects MyJiLuAct's annotated fields to views from its layout, and connects the clicks of four
 * of those views to onViewClicked. The constructor looks up each id, casts the view to the field's
 * type, and keeps the clickable views in its own fields. unbind later reverses this by clearing
 * the activity's fields and removing those listeners. The lookups need the layout to be set
 * already, because Utils.findRequiredView throws when an id is not found.
 */
package com.share.hxz.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.share.hxz.R;

public class MyJiLuAct_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses that to detect a second call.
     */
    private MyJiLuAct target;

    /**
     * These view references are kept only so unbind can remove their click listeners.
     */
    private View backimgView;
    private View backlayView;
    private View yijitexView;
    private View othertexView;

    @UiThread
    public MyJiLuAct_ViewBinding(MyJiLuAct target) {
        // Uses the window's decor view as the search root, so any view in the window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyJiLuAct_ViewBinding(final MyJiLuAct target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.backimg, "field 'backimg' and method 'onViewClicked'");
        target.backimg = Utils.castView(view, R.id.backimg, "field 'backimg'", ImageView.class);
        backimgView = view;
        // ButterKnife's debouncing listener ignores further clicks until its posted reset runs on
        // the main thread, so a fast double tap calls onViewClicked once.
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
        view = Utils.findRequiredView(source, R.id.yijitex, "field 'yijitex' and method 'onViewClicked'");
        target.yijitex = Utils.castView(view, R.id.yijitex, "field 'yijitex'", TextView.class);
        yijitexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.othertex, "field 'othertex' and method 'onViewClicked'");
        target.othertex = Utils.castView(view, R.id.othertex, "field 'othertex'", TextView.class);
        othertexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views are bound without click handlers.
        target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", ImageView.class);
        target.tishi = Utils.findRequiredViewAsType(source, R.id.tishi, "field 'tishi'", TextView.class);
        target.datalist = Utils.findRequiredViewAsType(source, R.id.datalist, "field 'datalist'", RecyclerView.class);
        target.datalist2 = Utils.findRequiredViewAsType(source, R.id.datalist2, "field 'datalist2'", RecyclerView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_myRecord_date, "field 'tv_date'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source,R.id.tv_myRecord_money, "field 'tv_money'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyJiLuAct target = this.target;
        // A second unbind throws instead of clearing the bindings again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the check above catches a repeated call.
        this.target = null;

        target.backimg = null;
        target.backlay = null;
        target.toptitle = null;
        target.yijitex = null;
        target.othertex = null;
        target.nodata = null;
        target.tishi = null;
        target.datalist = null;
        target.datalist2 = null;
        target.tv_date = null;
        target.tv_money = null;
        // Removing the listeners drops their references to the activity held through the captured
        // target.
        backimgView.setOnClickListener(null);
        backimgView = null;
        backlayView.setOnClickListener(null);
        backlayView = null;
        yijitexView.setOnClickListener(null);
        yijitexView = null;
        othertexView.setOnClickListener(null);
        othertexView = null;
    }
}
