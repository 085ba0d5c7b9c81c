/*
 * Connects LearnPlanGrowVH's cover, title, badge and description fields to views found by id, and
 * clears them on unbind.
 */
package refactor.business.learnPlan.home.allPlan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class LearnPlanGrowVH_ViewBinding implements Unbinder {
    private LearnPlanGrowVH target;

    public LearnPlanGrowVH_ViewBinding(LearnPlanGrowVH target, View source) {
        this.target = target;

        // Required typed lookups fail at bind time when an id is missing from the layout or the
        // view class differs.
        target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvCustomizedPlan = Utils.findRequiredViewAsType(source, R.id.tv_customized_plan, "field 'mTvCustomizedPlan'", TextView.class);
        target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", TextView.class);
    }

    @Override
    public void unbind() {
        LearnPlanGrowVH target = this.target;
        // Unbinding twice throws because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgCover = null;
        target.mTvTitle = null;
        target.mTvCustomizedPlan = null;
        target.mTvDescription = null;
    }
}
