/*
 * Connects LearnPlanCustomVH's four view fields to views found by id in the item layout, and
 * clears them again on unbind.
 */
package refactor.business.learnPlan.home.allPlan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class LearnPlanCustomVH_ViewBinding implements Unbinder {
    private LearnPlanCustomVH target;

    public LearnPlanCustomVH_ViewBinding(LearnPlanCustomVH target, View source) {
        this.target = target;

        // Each lookup is required and typed, so a missing id or a wrong view class fails while
        // binding rather than later.
        target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        LearnPlanCustomVH target = this.target;
        // A second unbind throws, since the target reference is dropped on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgCover = null;
        target.mTvTime = null;
        target.mTvStatus = null;
        target.mTvContent = null;
    }
}
