/*
 * Binds LearnModulePurchasedVH's three view fields from the row view, and forwards cover clicks to
 * onViewClicked through a debouncing listener. unbind clears those fields, detaches the listener
 * and refuses a second call.
 */
package com.fz.module.learn.home.viewholder.module;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.module.learn.R;

public class LearnModulePurchasedVH_ViewBinding implements Unbinder {
  private LearnModulePurchasedVH target;

  private View viewImgPurchasedCover;

  public LearnModulePurchasedVH_ViewBinding(final LearnModulePurchasedVH target, View source) {
    this.target = target;

    View view;
    // Throws when the view is missing. The description string names the field and method that
    // required it, for the error message.
    view = Utils.findRequiredView(source, R.id.img_purchased_cover, "field 'mImgPurchasedCover' and method 'onViewClicked'");
    target.mImgPurchasedCover = Utils.castView(view, R.id.img_purchased_cover, "field 'mImgPurchasedCover'", ImageView.class);
    // Kept so unbind can remove the click listener it sets below.
    viewImgPurchasedCover = view;
    // The debouncing listener ignores rapid repeated clicks, so one burst of taps navigates once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvLearningCount = Utils.findRequiredViewAsType(source, R.id.tv_learning_count, "field 'mTvLearningCount'", TextView.class);
    target.mLayoutCover = Utils.findRequiredView(source, R.id.layout_cover, "field 'mLayoutCover'");
  }

  @Override
  public void unbind() {
    LearnModulePurchasedVH target = this.target;
    // Clearing target marks the binding as used up, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgPurchasedCover = null;
    target.mTvLearningCount = null;
    target.mLayoutCover = null;

    viewImgPurchasedCover.setOnClickListener(null);
    viewImgPurchasedCover = null;
  }
}
