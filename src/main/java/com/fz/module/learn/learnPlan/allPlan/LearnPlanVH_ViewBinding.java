/*
 * Connects each view field of a LearnPlanVH to the view with the matching id inside the given
 * source view, and clears those fields again on unbind. findRequiredViewAsType fails at bind time
 * when an id is missing or its view has another type, so the layout must contain all seven views.
 * unbind may be called only once; a second call throws IllegalStateException.
 */
package com.fz.module.learn.learnPlan.allPlan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.module.learn.R;

public class LearnPlanVH_ViewBinding implements Unbinder {
  private LearnPlanVH target;

  public LearnPlanVH_ViewBinding(LearnPlanVH target, View source) {
    this.target = target;

    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvJoinCount = Utils.findRequiredViewAsType(source, R.id.tv_join_count, "field 'mTvJoinCount'", TextView.class);
    target.mTvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'mTvDays'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mImgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'mImgAdd'", ImageView.class);
    target.mTvCompleteStatus = Utils.findRequiredViewAsType(source, R.id.tv_complete_status, "field 'mTvCompleteStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    LearnPlanVH target = this.target;
    // The target is cleared before the fields so that a second unbind reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCover = null;
    target.mTvTitle = null;
    target.mTvJoinCount = null;
    target.mTvDays = null;
    target.mTvStatus = null;
    target.mImgAdd = null;
    target.mTvCompleteStatus = null;
  }
}
