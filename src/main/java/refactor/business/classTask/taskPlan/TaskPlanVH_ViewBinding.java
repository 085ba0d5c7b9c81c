/*
 * Connects TaskPlanVH's four TextView fields to views found by id under a source view, and clears
 * them again on unbind. If a view is missing or has another type, findRequiredViewAsType fails
 * with a message that names the field.
 */
package refactor.business.classTask.taskPlan;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class TaskPlanVH_ViewBinding implements Unbinder {
  private TaskPlanVH target;

  public TaskPlanVH_ViewBinding(TaskPlanVH target, View source) {
    this.target = target;

    target.mTvPlanName = Utils.findRequiredViewAsType(source, R.id.tv_plan_name, "field 'mTvPlanName'", TextView.class);
    target.mTvPlanDesc = Utils.findRequiredViewAsType(source, R.id.tv_plan_desc, "field 'mTvPlanDesc'", TextView.class);
    target.mTvDifficulty = Utils.findRequiredViewAsType(source, R.id.tv_difficulty, "field 'mTvDifficulty'", TextView.class);
    target.mTvSelectCount = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'mTvSelectCount'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskPlanVH target = this.target;
    // A second unbind throws, because the first call set target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPlanName = null;
    target.mTvPlanDesc = null;
    target.mTvDifficulty = null;
    target.mTvSelectCount = null;
  }
}
