/*
 * Binds rootLayout by id for FZLearnPlanStepActivity and clears it again in unbind.
 */
package refactor.business.learnPlan.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZLearnPlanStepActivity_ViewBinding implements Unbinder {
  private FZLearnPlanStepActivity target;

  public FZLearnPlanStepActivity_ViewBinding(FZLearnPlanStepActivity target, View source) {
    this.target = target;

    // Throws if the layout has no RelativeLayout with this id.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FZLearnPlanStepActivity target = this.target;
    // target is nulled on the first call, so unbinding twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
  }
}
