/*
 * Hosts the error-word fragment and binds an FZErrorWordPresenter to it, built from the task_id,
 * uid, student_name and is_unworked extras.
 */
package refactor.business.schoolClass.activity;

import android.os.Bundle;
import android.text.TextUtils;

import refactor.business.schoolClass.presenter.FZErrorWordPresenter;
import refactor.business.schoolClass.view.fragment.FZErrorWordFragment;
import refactor.common.base.FZBaseFragmentActivity;

public class FZErrorWordActivity extends FZBaseFragmentActivity<FZErrorWordFragment> {
    @Override
    protected FZErrorWordFragment createFragment() {
        return new FZErrorWordFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String taskId = getIntent().getStringExtra("task_id");
        String studentId = getIntent().getStringExtra("uid");
        String studentName = getIntent().getStringExtra("student_name");
        // is_unworked defaults to true when the extra is absent.
        boolean isUnworked = getIntent().getBooleanExtra("is_unworked", true);
        // Without a student name the title is left as the base set it.
        if (!TextUtils.isEmpty(studentName))
            titleView.setText(studentName + "的练习");
        // The presenter is not kept in a field here; the uid is passed both to the constructor and
        // to setStudentId.
        new FZErrorWordPresenter(fragment, taskId, studentId, isUnworked).setStudentId(studentId);
    }
}
