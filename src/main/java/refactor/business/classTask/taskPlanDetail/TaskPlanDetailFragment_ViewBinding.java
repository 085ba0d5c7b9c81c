/*
 * Connects the detail fragment's four header TextViews and its refreshable grid to views found by
 * id under the inflated root, and clears them on unbind. If an id is missing or has another type,
 * findRequiredViewAsType fails with a message that names the field.
 */
package refactor.business.classTask.taskPlanDetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.common.baseUi.RefreshView.FZSwipeRefreshGridView;

public class TaskPlanDetailFragment_ViewBinding implements Unbinder {
  private TaskPlanDetailFragment target;

  public TaskPlanDetailFragment_ViewBinding(TaskPlanDetailFragment target, View source) {
    this.target = target;

    target.mTvPlanName = Utils.findRequiredViewAsType(source, R.id.tv_plan_name, "field 'mTvPlanName'", TextView.class);
    target.mTvPlanDesc = Utils.findRequiredViewAsType(source, R.id.tv_plan_desc, "field 'mTvPlanDesc'", TextView.class);
    target.mTvDifficulty = Utils.findRequiredViewAsType(source, R.id.tv_difficulty, "field 'mTvDifficulty'", TextView.class);
    target.mTvSelectCount = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'mTvSelectCount'", TextView.class);
    target.mSgvCourse = Utils.findRequiredViewAsType(source, R.id.sgv_course, "field 'mSgvCourse'", FZSwipeRefreshGridView.class);
  }

  @Override
  public void unbind() {
    TaskPlanDetailFragment target = this.target;
    // Unbinding twice throws, because the first call set target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPlanName = null;
    target.mTvPlanDesc = null;
    target.mTvDifficulty = null;
    target.mTvSelectCount = null;
    target.mSgvCourse = null;
  }
}
