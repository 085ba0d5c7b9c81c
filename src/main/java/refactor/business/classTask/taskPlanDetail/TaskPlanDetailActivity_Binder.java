/*
 * Copies the id extra from the activity's launch intent into planId. With no extras bundle or no
 * id key, planId keeps its previous value.
 */
package refactor.business.classTask.taskPlanDetail;

import android.os.Bundle;

import aptintent.lib.Binder;

public final class TaskPlanDetailActivity_Binder implements Binder<TaskPlanDetailActivity> {
  @Override
  public void bind(TaskPlanDetailActivity _target_) {
    Bundle _extras_ = _target_.getIntent().getExtras();
    if (_extras_ == null) {
      return;
    }
    if (_extras_.containsKey("id")) {
      _target_.planId = (java.lang.String) _extras_.get("id");
    }
  }
}
