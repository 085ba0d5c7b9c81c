/*
 * Screen for assigning a class task, hosting AddTaskFragment. An optional "id" extra is bound into
 * taskId, and a presenter is built from the fragment, the shared ClassTaskModel singleton and that
 * id.
 */
package refactor.business.classTask.addTask;

import android.os.Bundle;

import aptintent.lib.AptIntent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.peiyin.R;

import refactor.business.classTask.ClassTaskModel;
import refactor.common.base.FZBaseFragmentActivity;

/**
 * Description 布置作业
 */
@Route(extras = 1, path = "/learnCompat/assignmentClassTask")
public class AddTaskActivity extends FZBaseFragmentActivity<AddTaskFragment> {
    /**
     * Package-private so AddTaskActivity_Binder can assign it; it stays 0 when the intent has no
     * "id" extra.
     */
    int taskId;

    @Override
    protected void initViews() {
        super.initViews();
        // Copies intent extras into fields such as taskId.
        AptIntent.bind(this);
    }

    @Override
    protected AddTaskFragment createFragment() {
        return new AddTaskFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(R.string.add_task_title);

        new AddTaskPresenter(fragment, ClassTaskModel.getInstance(), taskId);
    }
}
