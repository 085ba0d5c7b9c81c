/*
 * Hosts the screen for managing a class's task courses. It reads the class id and the course list
 * from the launching intent and passes them, with a new school-class model, into a presenter for
 * its single fragment.
 */
package refactor.business.schoolClass.taskManage;

import android.os.Bundle;

import aptintent.lib.AptIntent;

import java.util.ArrayList;

import refactor.business.schoolClass.model.FZSchoolClassModel;
import refactor.business.schoolClass.model.bean.FZTask;
import refactor.common.base.FZBaseFragmentActivity;

public class TaskManageActivity extends FZBaseFragmentActivity<TaskManageFragment> {

    String classId;
    ArrayList<FZTask.TaskCourse> taskCourses;

    @Override
    protected TaskManageFragment createFragment() {
        return new TaskManageFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();
        // Binding runs before the presenter is built because the presenter receives classId and
        // taskCourses, which TaskManageActivity_Binder fills from the intent extras.
        AptIntent.bind(this);
        new TaskManagePresenter(fragment, new FZSchoolClassModel(), taskCourses, classId);
    }
}
