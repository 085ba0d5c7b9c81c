/*
 * Shows a class task's detail screen in one of two modes, chosen by the TASK_DETAIL_TYPE extra
 * that the static starters put on the intent. onCreate sets the layout and then calls
 * loadTaskDetail, which copies the extras into fields. For type 2 it places a student fragment at
 * once. For type 1 it requests the teacher detail from FZSchoolClassModel, and on success
 * showTeacherTask places the teacher fragment and wires the right title icon. The request is held
 * in subscriptions, which onDestroy unsubscribes together with disposables.
 */
package refactor.business.schoolClass.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import aptintent.lib.AptIntent;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;

import io.reactivex.disposables.CompositeDisposable;

import refactor.business.FZIntentCreator;
import refactor.business.schoolClass.model.FZSchoolClassModel;
import refactor.business.schoolClass.model.bean.FZTask;
import refactor.business.schoolClass.model.bean.FZTeacherTaskDetail;
import refactor.business.schoolClass.view.fragment.FZTaskDetailStudentFragment;
import refactor.business.schoolClass.view.fragment.FZTaskDetailTeacherFragment;
import refactor.common.base.FZBaseActivity;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.subscriptions.CompositeSubscription;

public class FZClassTaskDetailActivity extends FZBaseActivity {

    /**
     * Starts the screen without the grade or has_word_exercise extras, so those fields read back
     * as null in loadTaskDetail and the student fragment receives null for them.
     */
    public static void startTaskDetail(Context context, int taskType, String taskId, String groupId, String studentName) {
        Intent intent = new Intent(context, FZClassTaskDetailActivity.class);
        intent.putExtra("TASK_DETAIL_TYPE", taskType);
        intent.putExtra("task_id", taskId);
        intent.putExtra("group_id", groupId);
        intent.putExtra("student_name", studentName);
        context.startActivity(intent);
    }

    /**
     * Takes the same extras as startTaskDetail plus grade and has_word_exercise, which only the
     * student branch (taskType 2) passes on to its fragment; the student route forwarder calls
     * this with type 2.
     */
    public static void startTaskDetailWithGrade(Context context, int taskType, String taskId, String groupId, String studentName, String grade, String hasWordExercise) {
        Intent intent = new Intent(context, FZClassTaskDetailActivity.class);
        intent.putExtra("TASK_DETAIL_TYPE", taskType);
        intent.putExtra("task_id", taskId);
        intent.putExtra("group_id", groupId);
        intent.putExtra("student_name", studentName);
        intent.putExtra("grade", grade);
        intent.putExtra("has_word_exercise", hasWordExercise);
        context.startActivity(intent);
    }
    /**
     * Copied from the intent extras in loadTaskDetail; each stays null when its extra is absent.
     */
    private String groupId;
    private String taskId;
    private String studentName;
    //1老师，2学生
    private int taskType;

    private String grade;
    private String hasWordExercise;

    /**
     * Runs after setContentView, so R.id.task_detail_layout exists when a fragment is placed into
     * it. A missing TASK_DETAIL_TYPE leaves taskType at 0, which matches neither branch, so no
     * fragment is placed.
     */
    private void loadTaskDetail() {
        if (getIntent() != null) {
            taskType = getIntent().getIntExtra("TASK_DETAIL_TYPE", 0);
            taskId = getIntent().getStringExtra("task_id");
            groupId = getIntent().getStringExtra("group_id");
            studentName = getIntent().getStringExtra("student_name");

            this.grade = getIntent().getStringExtra("grade");
            this.hasWordExercise = getIntent().getStringExtra("has_word_exercise");

            FZTask fzTask = (FZTask) getIntent().getSerializableExtra("task_bean");
        }
        // Student mode needs no request: the fragment is built straight from the ids and the right
        // icon is hidden.
        if (taskType == 2) {
            final FZTaskDetailStudentFragment taskDetailFragment = new FZTaskDetailStudentFragment(taskId, groupId, grade, hasWordExercise);
            // A null or empty studentName gives the fixed report title; otherwise the name is put
            // in front of the practice suffix.
            if (TextUtils.isEmpty(studentName)) {
                titleView.setText("练习报告");
            } else {
                titleView.setText(studentName + "的练习");
            }
            rightTitleIcon.setVisibility(View.GONE);
            getSupportFragmentManager().beginTransaction().replace(R.id.task_detail_layout, taskDetailFragment).commit();
        } else if (taskType == 1) {
            //老师
            subscriptions.add(FZNetBaseSubscription.subscribe(new FZSchoolClassModel().getTeacherTaskDetail(taskId), new FZNetBaseSubscriber<FZResponse<FZTeacherTaskDetail>>() {
                // A failed request closes the screen after the toast, because the teacher view has
                // nothing to show without the detail.
                @Override
                public void showErrorToast(String msg) {
                    super.showErrorToast(msg);
                    finish();
                }

                @Override
                public void onSuccess(FZResponse<FZTeacherTaskDetail> fzTeacherTaskDetailFZResponse) {
                    // Hands response.data straight to showTeacherTask, which reads its fields, so
                    // a success reply has to carry data.
                    super.onSuccess(fzTeacherTaskDetailFZResponse);
                    showTeacherTask(fzTeacherTaskDetailFZResponse.data);
                }
            }));

        }
    }

    /**
     * Places the teacher fragment and sets the right icon. The later checks override the VISIBLE
     * set first: the icon is hidden when course_member_list has no entries or task_type is 7.
     */
    private void showTeacherTask(final FZTeacherTaskDetail taskDetail) {
        final FZTaskDetailTeacherFragment taskDetailFragment = FZTaskDetailTeacherFragment.newInstance(taskDetail);
        titleView.setText("练习详情");
        rightTitleIcon.setVisibility(View.VISIBLE);
        rightTitleIcon.setImageResource(R.drawable.study_icon_homeworklist);
        getSupportFragmentManager().beginTransaction().replace(R.id.task_detail_layout, taskDetailFragment).commit();
        if (!FZUtils.isListNotEmpty(taskDetail.course_member_list)) {
            rightTitleIcon.setVisibility(View.GONE);
        } else {
            rightTitleIcon.setVisibility(View.VISIBLE);
        }

        if (taskDetail.task_type == 7) {
            rightTitleIcon.setVisibility(View.GONE);
        }
        // The click opens task management with the same task_id and course_member_list that the
        // fragment was built from; the listener is set even when the icon has been hidden.
        rightTitleIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AptIntent.create(FZIntentCreator.class).taskManageActivity(activity, taskDetail.task_id, taskDetail.course_member_list));
            }
        });

    }

    /**
     * Collects the network subscriptions started here; onDestroy unsubscribes all of them.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_task_detail);
        loadTaskDetail();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Instance state is not saved.
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing before super.onDestroy keeps a pending teacher request from calling finish
        // or showTeacherTask on a destroyed activity.
        subscriptions.unsubscribe();
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * Teacher entry point: it sets only type 1 and task_id, which is all the teacher branch reads.
     */
    public static void startTeacherTask(Context context, String taskId) {
        Intent intent = new Intent(context, FZClassTaskDetailActivity.class);
        intent.putExtra("TASK_DETAIL_TYPE", 1);
        intent.putExtra("task_id", taskId);
        context.startActivity(intent);
    }
}
