/*
 * Binds the nine views of the plan-detail header holder. The constructor looks up each view by id
 * inside the given root and stores it in the matching field of the LearnPlanDetailHeadVH. unbind
 * later clears those same fields and its own reference. Binding happens once, at construction, and
 * unbind may follow only once after it.
 */
package com.fz.module.learn.learnPlan.planDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.module.learn.R;

public class LearnPlanDetailHeadVH_ViewBinding implements Unbinder {
  private LearnPlanDetailHeadVH target;

  public LearnPlanDetailHeadVH_ViewBinding(LearnPlanDetailHeadVH target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes Utils throw with the
    // field name in the message, so the field is never left null.
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", TextView.class);
    target.mTvJoinCount = Utils.findRequiredViewAsType(source, R.id.tv_join_count, "field 'mTvJoinCount'", TextView.class);
    target.mRvJoinPerson = Utils.findRequiredViewAsType(source, R.id.rv_join_person, "field 'mRvJoinPerson'", RecyclerView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mTvCompleteProgress = Utils.findRequiredViewAsType(source, R.id.tv_complete_progress, "field 'mTvCompleteProgress'", TextView.class);
    target.mTvCompleteCount = Utils.findRequiredViewAsType(source, R.id.tv_complete_count, "field 'mTvCompleteCount'", TextView.class);
    target.mLayoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'mLayoutProgress'", LinearLayout.class);
    target.mLayoutDescription = Utils.findRequiredViewAsType(source, R.id.layout_description, "field 'mLayoutDescription'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LearnPlanDetailHeadVH target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCover = null;
    target.mTvDescription = null;
    target.mTvJoinCount = null;
    target.mRvJoinPerson = null;
    target.mProgress = null;
    target.mTvCompleteProgress = null;
    target.mTvCompleteCount = null;
    target.mLayoutProgress = null;
    target.mLayoutDescription = null;
  }
}
