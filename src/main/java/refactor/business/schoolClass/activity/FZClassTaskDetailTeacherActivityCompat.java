/*
 * A route target that injects taskId and classId, opens the task detail screen in teacher mode
 * with taskId, and finishes itself right away.
 */
package refactor.business.schoolClass.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.module.service.router.Router;

import refactor.common.base.FZBaseActivity;

@Route(path = "/learnCompat/classTaskDetailTeacher", extras = 1)
public class FZClassTaskDetailTeacherActivityCompat extends FZBaseActivity {
    @Autowired
    String taskId;
    @Autowired
    String classId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.getInstance().inject(this);
        // startTeacherTask takes only the task id, so taskId is the one value passed on.
        FZClassTaskDetailActivity.startTeacherTask(this, taskId);
        finish();
    }
}
