/*
 * Binds the day holder's title text and course list by id inside the item view. unbind clears both
 * fields once and throws if it is called again.
 */
package com.fz.module.learn.learnPlan.planDetail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.module.learn.R;

public class LearnPlanDetailVH_ViewBinding implements Unbinder {
  private LearnPlanDetailVH target;

  public LearnPlanDetailVH_ViewBinding(LearnPlanDetailVH target, View source) {
    this.target = target;

    // Both views are required; a missing id makes Utils throw rather than leave a null field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'mRvCourse'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LearnPlanDetailVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRvCourse = null;
  }
}
