/*
 * Binds the score badge views of TollLearnPlanCourseVH onto the holder once the base class has
 * bound its own views, and clears them again on unbind.
 */
package refactor.business.learnPlan.planDetail.tollLearnPlan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.business.learnPlan.home.myPlan.BaseLearnPlanCourseVH_ViewBinding;

public class TollLearnPlanCourseVH_ViewBinding extends BaseLearnPlanCourseVH_ViewBinding {
    private TollLearnPlanCourseVH target;

    public TollLearnPlanCourseVH_ViewBinding(TollLearnPlanCourseVH target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredView throws if the id is missing from the row layout, and the quoted field
        // name appears in that error.
        target.mLayoutScore = Utils.findRequiredView(source, R.id.layout_score, "field 'mLayoutScore'");
        target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
        target.mImgBgScore = Utils.findRequiredViewAsType(source, R.id.img_bg_score, "field 'mImgBgScore'", ImageView.class);
    }

    @Override
    public void unbind() {
        TollLearnPlanCourseVH target = this.target;
        // A second unbind fails here. The subclass fields are nulled before super.unbind, so they
        // are cleared first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutScore = null;
        target.mTvScore = null;
        target.mImgBgScore = null;

        super.unbind();
    }
}
