/*
 * Resolves a class task id into the right detail screen, then closes itself without showing a
 * layout of its own. initParams injects taskId and creates the view model, onCreate starts the
 * fetch, and initData observes the resulting detail. Every outcome ends in finish. A null detail
 * closes at once, and task types other than 1 and 7 show an upgrade toast. A supported type opens
 * the teacher screen when the user's school_identity is "1", or a student screen otherwise.
 */
package refactor.business.schoolClass.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.utils.OriginJump;
import com.hjq.toast.ToastUtils;

import refactor.business.ocrtask.OcrTaskDubActivity;
import refactor.business.schoolClass.model.bean.FZStudentTaskDetail;
import refactor.common.base.FZBaseMvvmActivity;
import refactor.common.login.FZLoginManager;

/**
 * 如果是老师跳转老师任务详情  如果是学生跳转学生任务详情
 */
public class QueryClassTaskActivity extends FZBaseMvvmActivity<QueryClassTaskViewModel> {
    @Autowired
    String taskId;

    /**
     * The "taskId" key must match the one the injector reads to fill taskId.
     */
    public static OriginJump createJump(Context context, String taskId) {
        return new OriginJump(context, QueryClassTaskActivity.class)
                .putString("taskId", taskId);
    }

    @Override
    public View createContainerView() {
        return null;
    }

    @Override
    protected boolean isBaseLayoutEnabled() {
        return false;
    }

    @Override
    public void initParams() {
        ARouter.getInstance().inject(this);
        // The view model is keyed by tag, so each distinct tag gets its own
        // QueryClassTaskViewModel within this activity's store.
        viewModel = new ViewModelProvider(this).get(tag, QueryClassTaskViewModel.class);
    }


    @Override
    public void initView(View rootView) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on initParams having set taskId and viewModel. The result arrives later through
        // taskDetailLiveData.
        viewModel.fetchData(taskId);
    }

    @Override
    public void initData() {
        viewModel.taskDetailLiveData.observe(this, new Observer<FZStudentTaskDetail>() {
            @Override
            public void onChanged(@Nullable FZStudentTaskDetail detail) {
                // The view model posts null when the request fails, so a failed load simply closes
                // this screen.
                if (detail == null) {
                    finish();
                    return;
                }
                String school_identity = FZLoginManager.getInstance().getUser().school_identity;
                int taskType = detail.task_type;
                if (taskType != 1 && taskType != 7) {
                    showUnsupportedType(taskType);
                } else {
                    if (school_identity.equals("1")) {
                        openClassTaskDetail(detail, taskType);
                    } else {
                        openStudentTask(detail, taskType);
                    }
                }
            }
        });
    }

    public void showUnsupportedType(int taskType) {
        ToastUtils.show("不支持的题型，请升级到最新版");
        finish();
    }

    /**
     * 打开老师端任务详情
     */
    public void openClassTaskDetail(FZStudentTaskDetail detail, int taskType) {
        if (taskType == 1 || taskType == 7) {
            FZClassTaskDetailActivity.startTeacherTask(this, taskId);
        }
        finish();
    }

    /**
     * 打开学生端作业详情
     */
    public void openStudentTask(FZStudentTaskDetail detail, int taskType) {
        // For example, type 7 with an incomplete detail opens the dubbing screen, while a
        // completed one opens the preview for the current user's uid.
        switch (taskType) {
            case 1:
                FZClassTaskDetailActivity.startTaskDetail(this, 2, taskId, "", "");
                break;
            case 7:
                if (detail.isComplete()) {
                    FZOcrTaskPreviewActivity.start(this, taskId, FZLoginManager.getInstance().getUser().getStringUid());
                } else {
                    OcrTaskDubActivity.createJump(this, taskId).jump();
                }
                break;
        }
        finish();
    }
}
