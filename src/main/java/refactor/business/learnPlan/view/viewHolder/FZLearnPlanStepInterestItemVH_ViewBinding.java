/*
 * Assigns the chip's name text view from the inflated source to FZLearnPlanStepInterestItemVH, and
 * throws if that view is missing or is not a TextView. unbind sets the field to null, and calling
 * unbind twice throws IllegalStateException.
 */
package refactor.business.learnPlan.view.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZLearnPlanStepInterestItemVH_ViewBinding implements Unbinder {
    private FZLearnPlanStepInterestItemVH target;

    public FZLearnPlanStepInterestItemVH_ViewBinding(FZLearnPlanStepInterestItemVH target, View source) {
        this.target = target;

        target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
    }

    @Override
    public void unbind() {
        FZLearnPlanStepInterestItemVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.textName = null;

        this.target = null;
    }
}
