/*
 * Binds the course card holder's views by resource id after the base binding has bound its own
 * fields, and clears them again on unbind. Each lookup fails at bind time if the id is missing
 * from the inflated layout or belongs to a view of another type, so the layout and the field types
 * must stay in step.
 */
package com.fz.module.learn.learnPlan.planDetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fz.module.learn.R;
import com.fz.module.learn.learnPlan.myPlan.BaseLearnPlanCourseVH_ViewBinding;

public class LearnPlanCourseVH_ViewBinding extends BaseLearnPlanCourseVH_ViewBinding {
  private LearnPlanCourseVH target;

  /**
   * The holder's annotations use R2 ids, as library modules do, while the lookups here use the
   * matching R ids at runtime.
   */
  public LearnPlanCourseVH_ViewBinding(LearnPlanCourseVH target, View source) {
    super(target, source);

    this.target = target;

    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvCourseLen = Utils.findRequiredViewAsType(source, R.id.tv_course_len, "field 'mTvCourseLen'", TextView.class);
    target.mLayoutCover = Utils.findRequiredViewAsType(source, R.id.layout_cover, "field 'mLayoutCover'", FrameLayout.class);
    target.mTvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'mTvCourseTitle'", TextView.class);
    target.mTvCompleteCount = Utils.findRequiredViewAsType(source, R.id.tv_complete_count, "field 'mTvCompleteCount'", TextView.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", TextView.class);
    // mViewMask is declared as a plain View, so no type check or cast is needed for it.
    target.mViewMask = Utils.findRequiredView(source, R.id.view_mask, "field 'mViewMask'");
    target.mImgLock = Utils.findRequiredViewAsType(source, R.id.img_lock, "field 'mImgLock'", ImageView.class);
  }

  @Override
  public void unbind() {
    LearnPlanCourseVH target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCover = null;
    target.mTvStatus = null;
    target.mImgIcon = null;
    target.mTvCount = null;
    target.mTvCourseLen = null;
    target.mLayoutCover = null;
    target.mTvCourseTitle = null;
    target.mTvCompleteCount = null;
    target.mTvDescription = null;
    target.mViewMask = null;
    target.mImgLock = null;

    // This level's fields are cleared first, then the base binding clears its own.
    super.unbind();
  }
}
