/*
 * Binds one school-class card in a list, choosing which of five panels to show from the logged-in
 * user's school_identity and dv_status plus the wrapper's group and task fields. updateView takes
 * the Activity from the icon view's context, loads the icon, attaches click listeners, then
 * dispatches to the join, teacher or student binding. Those bindings hide every panel before
 * revealing one and, when a task exists, fill the dates, cover, name and a progress ring. The
 * listeners read the current user at click time and return early for guests via redirectIfGuest;
 * otherwise they start activities, show an auth dialog or send a reminder request.
 */
package refactor.business.schoolClass.view.viewHolder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import aptintent.lib.AptIntent;

import butterknife.BindView;

import com.feizhu.publicutils.ToastUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.util.FZAppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.tankery.lib.circularseekbar.CircularSeekBar;

import refactor.business.FZIntentCreator;
import refactor.business.login.model.FZUser;
import refactor.business.schoolClass.activity.FZClassActivity;
import refactor.business.schoolClass.activity.FZClassTaskDetailActivity;
import refactor.business.schoolClass.activity.FZCreateClassActivity;
import refactor.business.schoolClass.activity.FZJoinClassActivity;
import refactor.business.schoolClass.model.FZSchoolClassModel;
import refactor.business.schoolClass.model.bean.FZTask;
import refactor.business.schoolClass.model.bean.SchoolClassWrapper;
import refactor.business.schoolClass.view.widget.FZTeacherAuthDialogHelper;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.image.FZImageLoadHelper;

import rx.subscriptions.CompositeSubscription;

public class SchoolClassWrapperVH<D extends SchoolClassWrapper> extends FZBaseViewHolder<D> {
    /**
     * Host Activity used to start screens, load images and show toasts. It is set only in
     * updateView when the icon view's context is an Activity, so it stays null until then, or
     * keeps an earlier value if a later context is not an Activity.
     */
    private Activity activity;
    @BindView(R.id.tv_to_school_class)
    TextView mTvToSchoolClass;      //进入班级
    @BindView(R.id.img_icon)
    ImageView mImgIcon;

    @BindView(R.id.layout_indentity_none)
    LinearLayout mLayoutIndentityNone;
    @BindView(R.id.tv_indienty_none_add_class)
    TextView mTvIndentityNoneAddClass;       //加入班级

    @BindView(R.id.layout_class_task)
    RelativeLayout mLayoutClassTask;
    @BindView(R.id.img_cover)
    ImageView mImgCourseCover;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_name)
    TextView mTvClassName;
    @BindView(R.id.tv_end_time)
    TextView mTvTimeStartToEnd;      //任务截止时间
    @BindView(R.id.circle_progress)
    CircularSeekBar mCircleProgress;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;
    @BindView(R.id.img_yes)
    ImageView mImgYes;

    @BindView(R.id.tv_teacher_create_tasks)
    TextView mTvTeacherCreateClassTasks;      //老师创建更多任务

    @BindView(R.id.layout_student_class_no_task)
    LinearLayout mLayoutStudentClassNoTask;
    @BindView(R.id.tv_student_notice_teacher)
    TextView mTvStudentNoticeTeacher;

    @BindView(R.id.layout_teacher_no_class)
    LinearLayout mLayoutTeacherNoClass;
    @BindView(R.id.tv_teacher_create_class)
    TextView mTvTeacherCreateClass;

    @BindView(R.id.layout_teacher_class_no_task)
    LinearLayout mLayoutTeacherClassNoTask;
    @BindView(R.id.tv_teacher_create_task)
    TextView mTvTeacherAddTask;


    /**
     * Called on every updateView, so each bind replaces the previous listeners, and the anonymous
     * classes capture this wrapper; clicks therefore act on the most recently bound item. Every
     * handler first calls redirectIfGuest and stops if it returns true. It then reads the user
     * again at click time rather than using the state seen when the card was drawn.
     */
    private void bindClickListeners(D wrapper) {
        //进入班级
        mTvToSchoolClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FZLoginManager.getInstance().redirectIfGuest()) {
                    return;
                }

                activity.startActivity(new Intent(activity, FZClassActivity.class));
            }
        });

        //无状态 加入班级
        mTvIndentityNoneAddClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(FZLoginManager.getInstance().redirectIfGuest()) {
                    return;
                }

                FZUser user = FZLoginManager.getInstance().getUser();
                // The same button reads "加入班级" or "立即认证" depending on the bound state, but one
                // rule routes it. An empty or "0" identity, or identity "1" whose dv_status is not
                // "2", opens FZClassActivity; identity "2" opens FZJoinClassActivity; any other
                // identity does nothing.
                if (TextUtils.isEmpty(user.school_identity)
                        || user.school_identity.equals("0")
                        || (user.school_identity.equals("1") && !"2".equals(user.dv_status))) {
                    //无班级身份 加入班级
                    //老师未认证
                    activity.startActivity(new Intent(activity, FZClassActivity.class));
                } else if (user.school_identity.equals("2")){
                    //加入班级
                    activity.startActivity(new Intent(activity, FZJoinClassActivity.class));
                }
            }
        });

        //老师 创建班级
        mTvTeacherCreateClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FZLoginManager.getInstance().redirectIfGuest()) {
                    return;
                }

                FZUser user = FZLoginManager.getInstance().getUser();
                // A null dv_status ends the click, and "3" and "1" also do nothing here. Only "2"
                // opens FZCreateClassActivity, passing the wrapper's teacherAuthStatus, and "0"
                // shows the auth dialog with the parsed value 0. Any other string falls through
                // with no action.
                if (user.dv_status == null) {
                    return;
                } else if ("3".equals(user.dv_status)) {
                    //认证中
                } else if ("2".equals(user.dv_status)) {
                    //已认证 创建班级
                    activity.startActivity(FZCreateClassActivity.createIntent(activity, wrapper.teacherAuthStatus));
                } else if ("1".equals(user.dv_status)) {
                } else if ("0".equals(user.dv_status)) {
                    //未认证(可能认证失败)
                    FZTeacherAuthDialogHelper.showAuthDialog(activity, Integer.parseInt(user.dv_status));
                }
            }
        });
        //老师 布置班级任务
        mTvTeacherAddTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FZLoginManager.getInstance().redirectIfGuest()) {
                    return;
                }
                // Both the no-task button and the more-tasks button open the same add-task screen
                // with the same arguments.
                activity.startActivity(AptIntent.create(FZIntentCreator.class)
                        .addTaskActivity (activity, 0));
            }
        });
        //老师 有班级 -> 布置更多任务
        mTvTeacherCreateClassTasks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FZLoginManager.getInstance().redirectIfGuest()) {
                    return;
                }
                activity.startActivity(AptIntent.create(FZIntentCreator.class)
                        .addTaskActivity (activity, 0));
            }
        });
        mLayoutClassTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FZLoginManager.getInstance().redirectIfGuest()) {
                    return;
                }
                FZUser user = FZLoginManager.getInstance().getUser();
                // Chooses the detail screen by identity at click time. Identity "2" opens the
                // graded task detail with the task's id, group id, group name, grade and join
                // word; identity "1" opens the teacher task view with only the task id; other
                // identities do nothing.
                if (user.school_identity.equals("2")) {
                    //有班级有任务 学生
                    FZClassTaskDetailActivity.startTaskDetailWithGrade(activity, 2, wrapper.task.id,
                            wrapper.task.group_id, wrapper.task.group_name, wrapper.task.grade, wrapper.task.join_word);
                } else if (user.school_identity.equals("1")) {
                    // 有班级有任务 老师
                    FZTask fzTask = new FZTask();
                    fzTask.course_member_list = wrapper.task.course_member_list;
                    FZClassTaskDetailActivity.startTeacherTask(activity, wrapper.task.id);

                }
            }
        });

        //已有班级无任务 学生  提醒老师布置任务
        mTvStudentNoticeTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FZLoginManager.getInstance().redirectIfGuest()) {
                    return;
                }
                remindTeacher();
            }
        });

    }

    /**
     * Builds a fresh model and CompositeSubscription on each click and sends the clearNotices
     * request; the subscription is held only in this local. The success toast appears only when
     * the response status is exactly 1, and errors go through the base showErrorToast.
     */
    private void remindTeacher() {
        FZSchoolClassModel fzSchoolClassModel = new FZSchoolClassModel();
        CompositeSubscription tempCompositeSubscription = new CompositeSubscription();
        tempCompositeSubscription.add(FZNetBaseSubscription.subscribe(fzSchoolClassModel.clearNotices(), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
            }

            @Override
            public void onSuccess(FZResponse fzResponse) {
                super.onSuccess(fzResponse);
                if(fzResponse.status ==1){
                    //提醒成功
                    ToastUtils.show(activity,"提醒老师布置练习成功");
                }
            }
        }));

    }

    /**
     * Hides the four other panels and shows the identity-less panel labelled for joining;
     * updateView uses it for a null or "0" identity. The wrapper argument is not read.
     */
    private void showJoinClassState(D wrapper) {
        mLayoutIndentityNone.setVisibility(View.VISIBLE);
        mLayoutClassTask.setVisibility(View.GONE);
        mLayoutStudentClassNoTask.setVisibility(View.GONE);
        mLayoutTeacherNoClass.setVisibility(View.GONE);
        mLayoutTeacherClassNoTask.setVisibility(View.GONE);
        mTvIndentityNoneAddClass.setText("+  加入班级");
    }

    /**
     * Shows the same panel as the join state but relabelled for certification; bindTeacherState
     * uses it whenever dv_status is set and is not "2". Its click still follows the identity rules
     * in bindClickListeners.
     */
    private void showCertifyState(D wrapper) {
        mLayoutIndentityNone.setVisibility(View.VISIBLE);
        mLayoutClassTask.setVisibility(View.GONE);
        mLayoutStudentClassNoTask.setVisibility(View.GONE);
        mLayoutTeacherNoClass.setVisibility(View.GONE);
        mLayoutTeacherClassNoTask.setVisibility(View.GONE);
        mTvIndentityNoneAddClass.setText("+  立即认证");

    }

    /**
     * Hides all five panels first so that a panel from an earlier bind of this holder cannot stay
     * visible, then reveals at most one. Group "1" with a non-empty task id shows the task panel
     * without the more-tasks button, group "1" without one shows the remind-teacher panel, group
     * "0" shows the join panel, and any other group leaves the card with no panel.
     */
    private void bindStudentState(D wrapper) {
        mLayoutIndentityNone.setVisibility(View.GONE);
        mLayoutClassTask.setVisibility(View.GONE);
        mLayoutStudentClassNoTask.setVisibility(View.GONE);
        mLayoutTeacherNoClass.setVisibility(View.GONE);
        mLayoutTeacherClassNoTask.setVisibility(View.GONE);

        if (wrapper.group != null && wrapper.group.equals("1")) {                             /*有班级*/
            if (wrapper.task != null && !TextUtils.isEmpty(wrapper.task.id)) {                /*有任务*/
                mLayoutClassTask.setVisibility(View.VISIBLE);
                mTvTeacherCreateClassTasks.setVisibility(View.GONE);
                bindStudentTask(wrapper);
            } else {
                mLayoutStudentClassNoTask.setVisibility(View.VISIBLE);                        /*无任务*/
            }
        } else if (wrapper.group != null && wrapper.group.equals("0")) {                      /*无班级*/
            mLayoutIndentityNone.setVisibility(View.VISIBLE);                                 /*加入班级*/
            mTvIndentityNoneAddClass.setText("+  加入班级");
        }
        // The ring is disabled on every student bind, even when the task panel stays hidden.
        mCircleProgress.setEnabled(false);
    }

    /**
     * Each field is filled only when its source string is non-empty, so a missing value leaves the
     * view showing whatever an earlier bind set; the cover is the exception and falls back to
     * study_img_class. Timestamps go through toThirteenDigitTimestamp and are then used as
     * milliseconds for Date. Any exception, such as a non-numeric time or count, is caught and
     * skips the remaining steps, while views set before it keep their new values.
     */
    private void bindStudentTask(D wrapper) {
        if (wrapper == null) {
            return;
        }
        try {
            //开始时间
            if (wrapper.task != null && !TextUtils.isEmpty(wrapper.task.start_time)) {
                long startTime = FZAppUtils.toThirteenDigitTimestamp(Long.parseLong(wrapper.task.start_time));
                Date startDate = new Date(startTime);
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                mTvTime.setText(dateFormat.format(startDate));// 设置任务开始时间
            }
            //封面
            if(wrapper.task != null && !TextUtils.isEmpty(wrapper.task.group_image)) {
                FZImageLoadHelper.create().loadImage(activity,mImgCourseCover,wrapper.task.group_image);
            }else {
                mImgCourseCover.setImageResource(R.drawable.study_img_class);
            }
            //班级名称
            if (wrapper.task != null && !TextUtils.isEmpty(wrapper.task.group_name)) {
                mTvClassName.setText(wrapper.task.group_name);
            }
            //截止时间
            if (wrapper.task != null && !TextUtils.isEmpty(wrapper.task.finish_time)) {
                long finishTime = FZAppUtils.toThirteenDigitTimestamp(Long.parseLong(wrapper.task.finish_time));
                Date deadlineDate = new Date(finishTime);
                SimpleDateFormat deadlineFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());
                mTvTimeStartToEnd.setText("截止时间：" + deadlineFormat.format(deadlineDate));
            }
            if (wrapper.task != null) {
                mCircleProgress.setCircleProgressColor(Color.parseColor("#3FD47B"));
                mCircleProgress.setPointerColor(Color.parseColor("#3FD47B"));
                // The ring uses course_num as its maximum and course_finish_num as its progress;
                // for example, "3" and "5" give a ring three fifths full and the text "3/5".
                mCircleProgress.setMax(Float.parseFloat(wrapper.task.course_num));
                mCircleProgress.setProgress(Float.parseFloat(wrapper.task.course_finish_num));
            }
            if (wrapper.task != null) {
                mTvProgress.setText((wrapper.task.course_finish_num + "/" + wrapper.task.course_num));
            }
            // Completion is a string comparison. Counts of "5" and "5" show the tick and hide the
            // count text, while "5" and "05" do not count as equal even though they parse to the
            // same number.
            if (wrapper.task.course_finish_num.equals(wrapper.task.course_num)) {
                mCircleProgress.setCircleProgressColor(Color.parseColor("#3FD47B"));
                mCircleProgress.setPointerColor(Color.parseColor("#3FD47B"));
                mImgYes.setVisibility(View.VISIBLE);
                mTvProgress.setVisibility(View.GONE);
            } else {
                mImgYes.setVisibility(View.GONE);
                mTvProgress.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {

        }
    }


    /**
     * Reads dv_status from the current user, and a null value leaves every panel hidden. A value
     * of "2" picks a panel from group and task as the student path does, but the task panel also
     * shows the more-tasks button and is filled by bindTeacherTask. Any other value shows the
     * certify panel.
     */
    private void bindTeacherState(D wrapper) {
        mLayoutIndentityNone.setVisibility(View.GONE);
        mLayoutClassTask.setVisibility(View.GONE);
        mLayoutStudentClassNoTask.setVisibility(View.GONE);
        mLayoutTeacherNoClass.setVisibility(View.GONE);
        mLayoutTeacherClassNoTask.setVisibility(View.GONE);

        FZUser fzUser = FZLoginManager.getInstance().getUser();
        if (fzUser.dv_status == null) {
            return;
        } else if ("2".equals(fzUser.dv_status)) {
            if(wrapper.group != null && wrapper.group.equals("1")) {
                if(wrapper.task != null && !TextUtils.isEmpty (wrapper.task.id)){
                    // 有班级 布置更多任务 详细任务
                    mLayoutClassTask.setVisibility(View.VISIBLE);
                    mTvTeacherCreateClassTasks.setVisibility(View.VISIBLE);
                    bindTeacherTask(wrapper);
                } else {    //有班级 无任务 布置班级任务
                    mLayoutTeacherClassNoTask.setVisibility(View.VISIBLE);
                }
            }else if(wrapper.group != null && wrapper.group.equals("0")) {
                //无班级 创建班级
                mLayoutTeacherNoClass.setVisibility(View.VISIBLE);
            }

        } else {
            showCertifyState(wrapper);
            //老师未认证或者认证中
        }
    }

    /**
     * Fills the same views as bindStudentTask, but the counts come from num and finish_num instead
     * of course_num and course_finish_num. bindTeacherState calls it only after checking that task
     * is non-null with a non-empty id. Any parse failure is caught and skips the remaining steps.
     */
    private void bindTeacherTask(D wrapper) {
        try {
            if (wrapper.task.start_time != null && !TextUtils.isEmpty(wrapper.task.start_time)) {
                long startTime = FZAppUtils.toThirteenDigitTimestamp(Long.parseLong(wrapper.task.start_time));
                Date startDate = new Date(startTime); //时间戳改为java.util.Date类型
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                mTvTime.setText(dateFormat.format(startDate));// 设置任务开始时间
            }
            //封面
            if(!TextUtils.isEmpty (wrapper.task.group_image)) {
                FZImageLoadHelper.create().loadImage(activity,mImgCourseCover,wrapper.task.group_image);
            }else {
                mImgCourseCover.setImageResource(R.drawable.study_img_class);
            }
            //班级名
            if (wrapper.task.group_name != null && !TextUtils.isEmpty(wrapper.task.group_name)) {
                mTvClassName.setText(wrapper.task.group_name);
            }
            if (wrapper.task.finish_time != null && !TextUtils.isEmpty(wrapper.task.finish_time)) {
                long finishTime = FZAppUtils.toThirteenDigitTimestamp(Long.parseLong(wrapper.task.finish_time));
                Date deadlineDate = new Date(finishTime);
                // Same deadline format as the student view, with the day zero-padded.
                SimpleDateFormat deadlineFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());
                mTvTimeStartToEnd.setText("截止时间：" + deadlineFormat.format(deadlineDate));
            }
            mCircleProgress.setCircleProgressColor(Color.parseColor("#3FD47B"));
            mCircleProgress.setPointerColor(Color.parseColor("#3FD47B"));
            mCircleProgress.setMax(Float.parseFloat(wrapper.task.num));
            mCircleProgress.setProgress(Float.parseFloat(wrapper.task.finish_num));
            // Disabled here as well, because bindTeacherState does not disable the ring the way
            // bindStudentState does.
            mCircleProgress.setEnabled(false);
            mTvProgress.setText((wrapper.task.finish_num + "/" + wrapper.task.num));

            if (wrapper.task.finish_num.equals(wrapper.task.num)) {
                mCircleProgress.setCircleProgressColor(Color.parseColor("#3FD47B"));
                mCircleProgress.setPointerColor(Color.parseColor("#3FD47B"));
                mImgYes.setVisibility(View.VISIBLE);
                mTvProgress.setVisibility(View.GONE);
                // An all-zero task also compares equal, so this undoes the tick. num "0" with
                // finish_num "0" shows the text "0/0" instead, whereas "4" and "4" keep the tick.
                if (wrapper.task.num.equals("0")) {
                    mImgYes.setVisibility(View.GONE);
                    mTvProgress.setVisibility(View.VISIBLE);
                }
            } else {
                mImgYes.setVisibility(View.GONE);
                mTvProgress.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The Activity is resolved first because the icon load, the listeners and the state bindings
     * all use it. An empty icon URL skips loading and leaves the image view as it was. Listeners
     * are attached before the state binding. The identity then picks the binding: null or "0"
     * shows join, "1" the teacher path, "2" the student path, and any other value changes no panel
     * visibility.
     */
    @Override
    public void updateView(D wrapper, int position) {
        Context context = mImgIcon.getContext();
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        FZUser fzUser = FZLoginManager.getInstance().getUser();
        if(!TextUtils.isEmpty (wrapper.icon)) {
            FZImageLoadHelper.create().loadImageWithPlaceholder(activity,mImgIcon,wrapper.icon,R.color.transparent,R.color.transparent);
        }

        bindClickListeners(wrapper);
        if (fzUser.school_identity == null) {
            showJoinClassState(wrapper);
        } else if (fzUser.school_identity.equals("0")) {
            showJoinClassState(wrapper);
        } else if (fzUser.school_identity.equals("1")) {
            bindTeacherState(wrapper);
        } else if (fzUser.school_identity.equals("2")) {
            bindStudentState(wrapper);
        }
    }

    @Override
    public int getLayoutResId() {
        // This layout must contain every view ID bound in the fields above, or the view binding
        // fails.
        return R.layout.fz_item_learn_school_class;
    }

}
