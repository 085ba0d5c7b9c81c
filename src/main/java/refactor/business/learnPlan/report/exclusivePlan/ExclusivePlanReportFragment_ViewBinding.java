/*
 * Binds tv_progress_desc into the fragment's mTvProgressDesc after the parent binding has set up
 * the base fields. On unbind it clears that field before the parent clears its own. A second
 * unbind throws, because target is already null by then.
 */
package refactor.business.learnPlan.report.exclusivePlan;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.business.learnPlan.report.LearnPlanReportFragment_ViewBinding;

public class ExclusivePlanReportFragment_ViewBinding extends LearnPlanReportFragment_ViewBinding {
  private ExclusivePlanReportFragment target;

  public ExclusivePlanReportFragment_ViewBinding(ExclusivePlanReportFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mTvProgressDesc = Utils.findRequiredViewAsType(source, R.id.tv_progress_desc, "field 'mTvProgressDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    ExclusivePlanReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvProgressDesc = null;

    super.unbind();
  }
}
