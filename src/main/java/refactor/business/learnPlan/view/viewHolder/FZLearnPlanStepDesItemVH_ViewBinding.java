/*
 * Finds the index and description text views of a step description row in the source view and
 * assigns them to the holder. unbind sets both fields to null so the views can be released. A
 * second unbind throws, because target has already been cleared.
 */
package refactor.business.learnPlan.view.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZLearnPlanStepDesItemVH_ViewBinding implements Unbinder {
    private FZLearnPlanStepDesItemVH target;

    public FZLearnPlanStepDesItemVH_ViewBinding(FZLearnPlanStepDesItemVH target, View source) {
        this.target = target;

        target.textIndex = Utils.findRequiredViewAsType(source, R.id.textIndex, "field 'textIndex'", TextView.class);
        target.textDes = Utils.findRequiredViewAsType(source, R.id.textDes, "field 'textDes'", TextView.class);
    }

    @Override
    public void unbind() {
        FZLearnPlanStepDesItemVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.textIndex = null;
        target.textDes = null;

        this.target = null;
    }
}
