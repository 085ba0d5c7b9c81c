/*
 * Butter Knife binding for LearnPlanReportColumnVH. It assigns the holder's progress, weekday and
 * date text views and its column container from the row view, and clears them on unbind.
 */
package refactor.business.learnPlan.report;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class LearnPlanReportColumnVH_ViewBinding implements Unbinder {
    private LearnPlanReportColumnVH target;

    public LearnPlanReportColumnVH_ViewBinding(LearnPlanReportColumnVH target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or has the wrong view type, so the column layout
        // must provide all four ids.
        target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
        target.mTvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'mTvWeek'", TextView.class);
        target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
        // layout_step is looked up as a plain View because the holder only changes its layout
        // params.
        target.mLayoutStep = Utils.findRequiredView(source, R.id.layout_step, "field 'mLayoutStep'");
    }

    @Override
    public void unbind() {
        LearnPlanReportColumnVH target = this.target;
        // Bindings can be cleared once. A second unbind finds target already null and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvProgress = null;
        target.mTvWeek = null;
        target.mTvDay = null;
        target.mLayoutStep = null;
    }
}
