/*
 * Binds the completion holder's ring and day label by id inside the item view. unbind clears both
 * fields and throws if it is called twice.
 */
package com.fz.module.learn.learnPlan.report;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.module.learn.R;

public class LearnPlanReportCompleteVH_ViewBinding implements Unbinder {
  private LearnPlanReportCompleteVH target;

  public LearnPlanReportCompleteVH_ViewBinding(LearnPlanReportCompleteVH target, View source) {
    this.target = target;

    // The ring must be a CompletionProgressView in the layout, or Utils throws on the type check.
    target.mViewProgress = Utils.findRequiredViewAsType(source, R.id.view_progress, "field 'mViewProgress'", CompletionProgressView.class);
    target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
  }

  @Override
  public void unbind() {
    LearnPlanReportCompleteVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewProgress = null;
    target.mTvDay = null;
  }
}
