/*
 * Binds the avatar image of one joined-person holder by id and clears it on unbind. A missing or
 * non-ImageView img_head fails the bind, and a second unbind throws.
 */
package com.fz.module.learn.learnPlan.planDetail;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.module.learn.R;

public class LearnPlanDetailHeadVH$JoinedPersonVH_ViewBinding implements Unbinder {
  private LearnPlanDetailHeadVH.JoinedPersonVH target;

  public LearnPlanDetailHeadVH$JoinedPersonVH_ViewBinding(LearnPlanDetailHeadVH.JoinedPersonVH target,
      View source) {
    this.target = target;

    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
  }

  @Override
  public void unbind() {
    LearnPlanDetailHeadVH.JoinedPersonVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHead = null;
  }
}
