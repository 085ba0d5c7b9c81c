/*
 * Binds the column holder's three labels and its bar container by id within the item view. unbind
 * clears the four fields and may run only once, throwing IllegalStateException on a second call.
 */
package com.fz.module.learn.learnPlan.report;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.module.learn.R;

public class LearnPlanReportColumnVH_ViewBinding implements Unbinder {
  private LearnPlanReportColumnVH target;

  public LearnPlanReportColumnVH_ViewBinding(LearnPlanReportColumnVH target, View source) {
    this.target = target;

    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    target.mTvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'mTvWeek'", TextView.class);
    target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
    // The bar container is bound as a plain View, so no class check applies to it, only the
    // presence of the id.
    target.mLayoutStep = Utils.findRequiredView(source, R.id.layout_step, "field 'mLayoutStep'");
  }

  @Override
  public void unbind() {
    LearnPlanReportColumnVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvProgress = null;
    target.mTvWeek = null;
    target.mTvDay = null;
    target.mLayoutStep = null;
  }
}
