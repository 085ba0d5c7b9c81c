/*
 * A route target that only forwards: it injects the routed extras, reopens
 * FZClassTaskDetailActivity in student mode (type 2) with className as the student name and
 * joinWord as the word-exercise flag, then finishes.
 */
package refactor.business.schoolClass.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.module.service.router.Router;

import refactor.common.base.FZBaseActivity;

@Route(path = "/learnCompat/classTaskDetailStudent", extras = 1)
public class FZClassTaskDetailStudentActivityCompat extends FZBaseActivity {
    @Autowired
    String taskId;
    @Autowired
    String classId;
    @Autowired
    String className;
    @Autowired
    String grade;
    @Autowired
    String joinWord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before the forward, or every field passed on would still be null.
        Router.getInstance().inject(this);
        FZClassTaskDetailActivity.startTaskDetailWithGrade(this, 2, taskId, classId, className, grade, joinWord);
        finish();
    }
}
