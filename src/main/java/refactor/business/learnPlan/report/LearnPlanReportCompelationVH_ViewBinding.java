/*
 * Butter Knife binding for LearnPlanReportCompelationVH. It assigns the progress ring and day
 * label from the cell view, and clears them on unbind.
 */
package refactor.business.learnPlan.report;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class LearnPlanReportCompelationVH_ViewBinding implements Unbinder {
    private LearnPlanReportCompelationVH target;

    public LearnPlanReportCompelationVH_ViewBinding(LearnPlanReportCompelationVH target, View source) {
        this.target = target;

        // The view found at view_progress must be a CompletionProgressView, or
        // findRequiredViewAsType throws.
        target.mViewProgress = Utils.findRequiredViewAsType(source, R.id.view_progress, "field 'mViewProgress'", CompletionProgressView.class);
        target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
    }

    @Override
    public void unbind() {
        LearnPlanReportCompelationVH target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewProgress = null;
        target.mTvDay = null;
    }
}
