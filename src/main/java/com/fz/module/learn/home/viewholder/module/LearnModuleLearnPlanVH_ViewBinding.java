/*
 * Connects a LearnModuleLearnPlanVH's view fields to the views of an inflated layout and later
 * disconnects them. The constructor looks up each id in the source view and assigns it to the
 * matching field. unbind nulls the same fields and drops the target, so the two are used once
 * each, in that order.
 */
package com.fz.module.learn.home.viewholder.module;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.module.learn.R;

public class LearnModuleLearnPlanVH_ViewBinding implements Unbinder {
  private LearnModuleLearnPlanVH target;

  public LearnModuleLearnPlanVH_ViewBinding(LearnModuleLearnPlanVH target, View source) {
    this.target = target;

    // Each findRequired call throws if the id is absent from source, and the AsType variants also
    // check the view's class. A layout missing any of these ten ids therefore fails here rather
    // than on first use.
    target.mRvLearnPlan = Utils.findRequiredViewAsType(source, R.id.rv_learn_plan, "field 'mRvLearnPlan'", RecyclerView.class);
    target.mImgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'mImgMore'", ImageView.class);
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mLayoutPlan = Utils.findRequiredView(source, R.id.layout_plan, "field 'mLayoutPlan'");
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mTvAddPlan = Utils.findRequiredViewAsType(source, R.id.tv_add_plan, "field 'mTvAddPlan'", TextView.class);
    target.mLayoutAddNewPlan = Utils.findRequiredViewAsType(source, R.id.layout_add_new_plan, "field 'mLayoutAddNewPlan'", LinearLayout.class);
    target.mLayoutMore = Utils.findRequiredView(source, R.id.layout_more, "field 'mLayoutMore'");
    target.mTvCustomPlanStatus = Utils.findRequiredViewAsType(source, R.id.tv_custom_plan_status, "field 'mTvCustomPlanStatus'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override public void unbind() {
    LearnModuleLearnPlanVH target = this.target;
    // A second unbind finds target already null and throws, instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvLearnPlan = null;
    target.mImgMore = null;
    target.mImgCover = null;
    target.mLayoutPlan = null;
    target.mTvTip = null;
    target.mTvAddPlan = null;
    target.mLayoutAddNewPlan = null;
    target.mLayoutMore = null;
    target.mTvCustomPlanStatus = null;
    target.mTvContent = null;
  }
}
