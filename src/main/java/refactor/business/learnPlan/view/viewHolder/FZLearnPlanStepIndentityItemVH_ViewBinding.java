/*
 * Fills the icon, level text and check mark fields of FZLearnPlanStepIndentityItemVH from the
 * inflated cell, and clears them in unbind. Each lookup throws if the id is missing or the view is
 * not the expected type. unbind throws on a second call because target has already been set to
 * null.
 */
package refactor.business.learnPlan.view.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZLearnPlanStepIndentityItemVH_ViewBinding implements Unbinder {
    private FZLearnPlanStepIndentityItemVH target;

    public FZLearnPlanStepIndentityItemVH_ViewBinding(FZLearnPlanStepIndentityItemVH target, View source) {
        this.target = target;

        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
        target.textLevel = Utils.findRequiredViewAsType(source, R.id.textLevel, "field 'textLevel'", TextView.class);
        target.viewCheck = Utils.findRequiredViewAsType(source, R.id.viewCheck, "field 'viewCheck'", ImageView.class);
    }

    @Override
    public void unbind() {
        FZLearnPlanStepIndentityItemVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imgIcon = null;
        target.textLevel = null;
        target.viewCheck = null;

        this.target = null;
    }
}
