/*
 * Looks up the ranking fragment's views inside a given root view, stores them in the fragment's
 * fields, and clears those fields again on unbind. The constructor does every lookup at once, so
 * the fields are usable as soon as binding returns. Unbind works only once per binding, because it
 * drops its fragment reference before nulling the fields.
 */
package com.share.hxz.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.share.hxz.R;

public class FragmentPaiHang_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks this binding as spent.
   */
  private FragmentPaiHang target;

  @UiThread
  public FragmentPaiHang_ViewBinding(FragmentPaiHang target, View source) {
    this.target = target;

    // Each lookup finds the id in source and casts it to the given type; a missing id throws with
    // the quoted field description, so the layout must hold all twelve ids.
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", ImageView.class);
    target.pailist = Utils.findRequiredViewAsType(source, R.id.pailist, "field 'pailist'", RecyclerView.class);
    target.top_swip = Utils.findRequiredViewAsType(source, R.id.top_swip, "field 'top_swip'", SwipeRefreshLayout.class);
    // The three podium slots each pair a name text and a money text, ranks 1 to 3.
    target.tv_top1Name = Utils.findRequiredViewAsType(source, R.id.tv_layoutRankTop1_name, "field 'tv_top1Name'", TextView.class);
    target.tv_top1Money = Utils.findRequiredViewAsType(source, R.id.tv_layoutRankTop1_money, "field 'tv_top1Money'", TextView.class);
    target.tv_top2Name = Utils.findRequiredViewAsType(source, R.id.tv_layoutRankTop2_name, "field 'tv_top2Name'", TextView.class);
    target.tv_top2Money = Utils.findRequiredViewAsType(source, R.id.tv_layoutRankTop2_money, "field 'tv_top2Money'", TextView.class);
    target.tv_top3Name = Utils.findRequiredViewAsType(source, R.id.tv_layoutRankTop3_name, "field 'tv_top3Name'", TextView.class);
    target.tv_top3Money = Utils.findRequiredViewAsType(source, R.id.tv_layoutRankTop3_money, "field 'tv_top3Money'", TextView.class);
    target.cv_top1 = Utils.findRequiredViewAsType(source, R.id.card_layoutRank1, "field 'cv_top1'", CardView.class);
    target.cv_top2 = Utils.findRequiredViewAsType(source, R.id.card_layoutRank2, "field 'cv_top2'", CardView.class);
    target.cv_top3 = Utils.findRequiredViewAsType(source, R.id.card_layoutRank3, "field 'cv_top3'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentPaiHang target = this.target;
    // Reached on a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Later reads of these fields on the fragment will see null.
    target.tag = null;
    target.pailist = null;
    target.top_swip = null;
    target.tv_top1Name = null;
    target.tv_top1Money = null;
    target.tv_top2Name = null;
    target.tv_top2Money = null;
    target.tv_top3Name = null;
    target.tv_top3Money = null;
    target.cv_top1 = null;
    target.cv_top2 = null;
    target.cv_top3 = null;
  }
}
