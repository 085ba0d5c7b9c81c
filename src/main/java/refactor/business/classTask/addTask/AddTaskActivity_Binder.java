/*
 * Copies the optional "id" extra into AddTaskActivity.taskId, leaving it unchanged when there are
 * no extras or no such key.
 */
package refactor.business.classTask.addTask;

import android.os.Bundle;

import aptintent.lib.Binder;

public final class AddTaskActivity_Binder implements Binder<AddTaskActivity> {

  @Override
  public void bind(AddTaskActivity target) {
    Bundle extras = target.getIntent().getExtras();
    if (extras == null) {
      return;
    }
    if (extras.containsKey("id")) {
      target.taskId = (Integer) extras.get("id");
    }
  }
}
