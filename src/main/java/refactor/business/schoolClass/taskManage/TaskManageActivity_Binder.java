/*
 * Copies the intent extras "id" into classId and "extra" into taskCourses.
 */
package refactor.business.schoolClass.taskManage;

import aptintent.lib.Binder;

public final class TaskManageActivity_Binder implements Binder<TaskManageActivity> {

    @Override
    public void bind(final TaskManageActivity target) {
        final android.os.Bundle extras = target.getIntent().getExtras();
        // With no extras, or with a key absent, the matching field keeps its prior value, which is
        // null on a fresh activity.
        if (extras == null) {
            return;
        }
        if (extras.containsKey("id")) {
            target.classId = (java.lang.String) extras.get("id");
        }
        if (extras.containsKey("extra")) {
            target.taskCourses = (java.util.ArrayList) extras.get("extra");
        }
    }
}
