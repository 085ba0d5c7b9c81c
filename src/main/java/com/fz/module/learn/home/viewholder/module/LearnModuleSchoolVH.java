/*
 * Shows the school-area card on the learn home list and picks its layout from the user's school
 * role, teacher authorisation, class membership and current class task. updateView stores the bean
 * and resolves schoolIdentity first; getViewState then maps those facts to a state code. That code
 * sets which views are shown, and on a tap of the add-operation row it is computed again to choose
 * where to go. bindClassTask fills the task row with cover, class name, deadline and a circular
 * progress whose counts depend on the role. The view fields stay null until findView binds them,
 * and the three services are filled by the constructor's inject call.
 */
package com.fz.module.learn.home.viewholder.module;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.learn.LearnRouter;
import com.fz.module.learn.R;
import com.fz.module.learn.R2;
import com.fz.module.learn.data.IKeep;
import com.fz.module.learn.home.UpdateHomeListener;
import com.fz.module.learn.home.bean.LearnHomeModule;
import com.fz.module.learn.home.bean.TeacherAuthStatus;
import com.fz.module.learn.home.viewholder.BaseLearnHomeModuleVH;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import me.tankery.lib.circularseekbar.CircularSeekBar;

/**
 * Describe : 学校功能
 */

public class LearnModuleSchoolVH<D extends LearnModuleSchoolVH.LearnModuleSchool> extends BaseLearnHomeModuleVH<D> {
    /**
     * Read and written in updateView so that the stored school identity follows the latest bean.
     */
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;
    @Autowired(name = "/serviceCompat/compat")
    CompatService mCompatService;
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    /**
     * Told to refresh the home after each navigation from this card: more, task row and
     * add-operation row.
     */
    private UpdateHomeListener updateHomeListener;
    /**
     * Receives the add-operation tap in state 2, a student in a class with no task.
     */
    private NotifyAssignmentListener notifyAssignmentListener;
    /**
     * Role code read by progress counting and click routing: "1" teacher, "2" student. It is reset
     * on every updateView, and falls back to the user's stored school identity when the bean has none.
     */
    private String schoolIdentity;
    /**
     * Last bean given to updateView; onMoreClick and onViewClicked read it without a check, so
     * updateView must have run before any tap.
     */
    private D school;

    /**
     * These view fields are set by ButterKnife in findView and set back to null by the view
     * binding's unbind.
     */
    @BindView(R2.id.tv_task_time)
    TextView mTvTaskTime;
    @BindView(R2.id.img_class_cover)
    ImageView mImgClassCover;
    @BindView(R2.id.tv_class_name)
    TextView mTvClassName;
    @BindView(R2.id.tv_task_end_time)
    TextView mTvTaskEndTime;
    @BindView(R2.id.circle_progress)
    CircularSeekBar mCircleProgress;
    @BindView(R2.id.tv_progress)
    TextView mTvProgress;
    @BindView(R2.id.img_finish)
    ImageView mImgFinish;
    @BindView(R2.id.layout_class_task)
    LinearLayout mLayoutClassTask;
    @BindView(R2.id.tv_no_description)
    TextView mTvNoDescription;
    @BindView(R2.id.tv_add_operation)
    TextView mTvAddOperation;
    @BindView(R2.id.layout_add_operation)
    LinearLayout mLayoutAddOperation;

    /**
     * Services are injected first; both listeners are later called with no null check, so callers
     * must pass non-null ones.
     */
    public LearnModuleSchoolVH(NotifyAssignmentListener notifyAssignmentListener, UpdateHomeListener updateHomeListener) {
        Router.getInstance().inject(this);
        this.notifyAssignmentListener = notifyAssignmentListener;
        this.updateHomeListener = updateHomeListener;
    }

    @Override
    protected int getModuleLayoutResId() {
        return R.layout.module_learn_item_module_school;
    }

    /**
     * Opens the school area, asks the home to refresh, then tracks the tap with the module title.
     */
    @Override
    protected void onMoreClick() {
        LearnRouter.navigateToSchoolArea();
        updateHomeListener.onHomeUpdate();
        trackClick(school.getTitle());
    }

    @Override
    public void updateView(D school, int position) {
        super.updateView(school, position);
        this.school = school;
        // getSchoolArea() is dereferenced without a check, so every bean must carry a school area.
        schoolIdentity = school.getSchoolArea().getSchoolIdentity();
        // The bean's identity wins. An empty one falls back to the stored identity, and one that
        // differs overwrites it. Example: bean "1" and stored "2" make the stored value "1", and
        // this card renders as a teacher.
        if (TextUtils.isEmpty(schoolIdentity)) {
            schoolIdentity = mUserService.getSchoolIdentity();
        } else if (!schoolIdentity.equals(mUserService.getSchoolIdentity())) {
            mUserService.setSchoolIdentity(schoolIdentity);
        }

        moreView.setText(R.string.module_learn_enter_school_special_area);
        // Each case sets the visibility of the task row, the no-description text and the
        // add-operation row, because a recycled holder keeps whatever the previous bind left.
        switch (getViewState(school)) {
            case 2://学生，有班级没有任务
                mTvNoDescription.setText(R.string.module_learn_no_class_task);
                mTvAddOperation.setText(R.string.module_learn_notify_assignment_class_task);
                mTvNoDescription.setVisibility(View.VISIBLE);
                mLayoutAddOperation.setVisibility(View.VISIBLE);
                mLayoutClassTask.setVisibility(View.GONE);
                break;
            case 3://学生，有作业
                bindClassTask(school.getSchoolArea().getTask());
                mLayoutClassTask.setVisibility(View.VISIBLE);
                mTvNoDescription.setVisibility(View.GONE);
                mLayoutAddOperation.setVisibility(View.GONE);
                break;
            case 4://老师 创建班级
                mTvNoDescription.setText(R.string.module_learn_no_class);
                mTvAddOperation.setText(R.string.module_learn_create_class);
                mLayoutAddOperation.setVisibility(View.VISIBLE);
                mTvNoDescription.setVisibility(View.VISIBLE);
                mLayoutClassTask.setVisibility(View.GONE);
                break;
            case 5://老师 布置任务
                mTvNoDescription.setText(R.string.module_learn_no_class_task);
                mTvAddOperation.setText(R.string.module_learn_assignment_class_task);
                mLayoutAddOperation.setVisibility(View.VISIBLE);
                mTvNoDescription.setVisibility(View.VISIBLE);
                mLayoutClassTask.setVisibility(View.GONE);
                break;
            case 6://老师，班级任务
                bindClassTask(school.getSchoolArea().getTask());

                // A teacher with a task sees both the task row and the assign button.
                mTvAddOperation.setText(R.string.module_learn_assignment_class_task);
                mLayoutClassTask.setVisibility(View.VISIBLE);
                mTvNoDescription.setVisibility(View.GONE);
                mLayoutAddOperation.setVisibility(View.VISIBLE);
                break;
            case 7://老师，未授权
                mTvNoDescription.setText(R.string.module_learn_not_auth_teacher);
                mTvAddOperation.setText(R.string.module_learn_auth_right_now);
                mLayoutAddOperation.setVisibility(View.VISIBLE);
                mTvNoDescription.setVisibility(View.VISIBLE);
                mLayoutClassTask.setVisibility(View.GONE);
                break;
            case 8://老师，审核中
                mTvNoDescription.setText(R.string.module_learn_in_audit);
                // INVISIBLE keeps the row's space, and the add-operation text is left as the
                // previous bind set it.
                mLayoutAddOperation.setVisibility(View.INVISIBLE);
                mTvNoDescription.setVisibility(View.VISIBLE);
                mLayoutClassTask.setVisibility(View.GONE);
                break;
            // States 0 and 1 end here: a student with no class, an identity that is neither "1"
            // nor "2", or a teacher whose auth status is null.
            default://无班级
                mTvNoDescription.setText(R.string.module_learn_not_add_class);
                mTvAddOperation.setText(R.string.module_learn_add_class);
                mLayoutClassTask.setVisibility(View.GONE);
                mTvNoDescription.setVisibility(View.VISIBLE);
                mLayoutAddOperation.setVisibility(View.VISIBLE);
                break;
        }
    }

    /*
    * 功能状态
    * */
    private int getViewState(D school) {
        // Returns 1 to 3 for students, 4 to 8 for teachers and 0 otherwise. Example: a teacher
        // with auth status 2, group 1 and a task whose id is empty returns 5.
        LearnModuleSchool.SchoolArea schoolArea = school.getSchoolArea();
        // A null identity fails the test without throwing.
        // Both the student and teacher tests read the field set in updateView.
        if ("2".equals(schoolIdentity)) {//学生
            if (schoolArea.isHaveGroup()) {//有班级
                // A task counts only when it is present and its id is non-empty.
                if (schoolArea.getTask() != null && !TextUtils.isEmpty(schoolArea.getTask().getId())) {//有作业
                    return 3;//有班级，有作业
                } else {
                    return 2;//有班级，无作业
                }
            } else {
                return 1;//无班级
            }
        } else if ("1".equals(schoolIdentity)) {//老师
            TeacherAuthStatus teacherAuthStatus = schoolArea.getTeacherAuthStatus();
            // A teacher with a null auth status skips every branch and returns 0.
            if (teacherAuthStatus != null) {
                // Status 2 means authorised and 1 means under review; any other value is treated
                // as not authorised.
                if (teacherAuthStatus.getStatus() == 2) {//已授权
                    if (schoolArea.isHaveGroup()) {//有班级
                        if (schoolArea.getTask() != null && !TextUtils.isEmpty(schoolArea.getTask().getId())) {//有作业
                            return 6;//已认证，有班级，有作业
                        } else {
                            return 5;//已认证，有班级，无作业
                        }
                    } else {
                        return 4;//已认证，无班级
                    }
                } else if (teacherAuthStatus.getStatus() == 1) {//审核中
                    return 8;//审核中
                } else {
                    return 7;//未认证
                }
            }
        }
        return 0;
    }

    /**
     * task must be non-null; the only callers are states 3 and 6, and both require a task with a
     * non-empty id.
     */
    private void bindClassTask(LearnModuleSchool.SchoolArea.Task task) {
        ImageLoader.getInstance().display(mImgClassCover, new LoaderOptions()
                .setUrl(task.getGroupImage())
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
                .setBorderWidth(FZUtils.dip2px(mContext, 4))
                .setCornerRadius(R.drawable.study_img_class)
                .setErrorResId(R.drawable.study_img_class));
        mTvClassName.setText(task.getGroupName());
        // The pattern gives year.month.day hour:minute; the formatter is created anew on each
        // bind.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA);
        Date date = new Date(FZUtils.toMillis(task.getFinishTime()));
        String finishDate = sdf.format(date);
        mTvTaskEndTime.setText(mContext.getString(R.string.module_learn_class_task_end_time, finishDate));
        // Disabled so the seek bar only shows progress and cannot be dragged.
        mCircleProgress.setEnabled(false);

        // Students count course_num and course_finish_num, teachers count num and finish_num; any
        // other identity leaves both at 0.
        int allCount = 0, finishCount = 0;
        if ("2".equals(schoolIdentity)) {
            allCount = task.getCourseNum();
            finishCount = task.getCourseFinishNum();
        } else if ("1".equals(schoolIdentity)) {
            allCount = task.getNum();
            finishCount = task.getFinishNum();
        }

        // The max is set before the progress, so the progress is measured against this task's
        // total.
        mCircleProgress.setMax(allCount);
        mCircleProgress.setProgress(finishCount);
        mTvProgress.setText(mContext.getString(R.string.module_learn_class_task_progress,
                finishCount, allCount));
        // Equal counts show the finish icon instead of the text. Example: 3 of 3 shows the icon
        // and 2 of 3 shows the text. 0 of 0 shows the icon for a student, but the text for a
        // teacher.
        if (finishCount == allCount) {
            mImgFinish.setVisibility(View.VISIBLE);
            mTvProgress.setVisibility(View.GONE);

            //老师且总数为0时显示进度而非完成图标
            if (allCount == 0 && "1".equals(schoolIdentity)) {
                mImgFinish.setVisibility(View.GONE);
                mTvProgress.setVisibility(View.VISIBLE);
            }

        } else {
            mImgFinish.setVisibility(View.GONE);
            mTvProgress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * super runs first, then ButterKnife binds the fields and the click handling of the two rows.
     */
    @Override
    public void findView(View view) {
        super.findView(view);
        ButterKnife.bind(this, view);
    }

    @OnClick({R2.id.layout_class_task, R2.id.layout_add_operation})
    public void onViewClicked(View view) {
        // The ids are compared through R, while the @OnClick annotation names them through R2.
        int id2 = view.getId();
        if (id2 == R.id.layout_class_task) {
            // task is read without a null check; the task row is visible only in states 3 and 6,
            // where a task exists.
            LearnModuleSchool.SchoolArea.Task task = school.getSchoolArea().getTask();
            // The role picks the student or teacher detail screen. Any other identity opens
            // nothing, but the home still refreshes and the tap is tracked.
            if ("2".equals(schoolIdentity)) {//学生
                LearnRouter.navigateToClassTaskDetailStudent(task.getId(),
                        task.getGroupId(), task.getGroupName(), task.getGrade(), task.getJoinWord());
            } else if ("1".equals(schoolIdentity)) {//老师
                LearnRouter.navigateToClassTaskDetailTeacher(task.getId(), task.getGroupId(), task);
            }
            updateHomeListener.onHomeUpdate();
        } else if (id2 == R.id.layout_add_operation) {
            // The state is computed again from the current schoolIdentity. States 3 and 8 have no
            // case, because the row is hidden in both.
            switch (getViewState(school)) {
                case 0:
                case 1://无班级
                    LearnRouter.navigateToSchoolArea();
                    mTrackService.track("add_study_plan");
                    break;
                case 2://学生，有班级没有任务
                    notifyAssignmentListener.onNotifyAssignment();
                    break;
                case 4://老师 创建班级
                    // State 4 requires a non-null auth status, so its fields can be read directly.
                    TeacherAuthStatus teacherAuthStatus = school.getSchoolArea().getTeacherAuthStatus();
                    // mContext is cast to Activity, so this holder needs an Activity context.
                    mCompatService.openCreateClass((Activity) mContext, teacherAuthStatus.getReal_name(),
                            teacherAuthStatus.getSchool(), teacherAuthStatus.getFeedback(),
                            teacherAuthStatus.getSchool_name(), teacherAuthStatus.getGroupId(),
                            teacherAuthStatus.getGroupName(), teacherAuthStatus.getStatus(),
                            teacherAuthStatus.isFromGroup());
                    break;
                case 5://老师 布置任务
                case 6://老师，班级任务
                    LearnRouter.navigateToAssignmentClassTask();
                    break;
                case 7://老师未认证
                    TeacherAuthStatus auth = school.getSchoolArea().getTeacherAuthStatus();
                    if (auth != null) {
                        mCompatService.showTeacherAuthDialog((Activity) mContext, auth.getStatus());
                    }
                    break;
            }
            // Refreshes after every add-operation tap, including states with no case.
            updateHomeListener.onHomeUpdate();
        }
        // Both rows track the tap with the module title.
        trackClick(school.getTitle());
    }

    /**
     * Callback for the add-operation tap in state 2.
     */
    public interface NotifyAssignmentListener {
        void onNotifyAssignment();
    }

    /**
     * Home module bean that adds a school area to the common fields passed on to LearnHomeModule.
     */
    public static class LearnModuleSchool extends LearnHomeModule {
        private SchoolArea school_area;

        public LearnModuleSchool(String category, String title, String desc, String imgUrl, boolean isVip,
                                 SchoolArea schoolArea) {
            super(category, title, desc, imgUrl, isVip);
            this.school_area = schoolArea;
        }

        public SchoolArea getSchoolArea() {
            return school_area;
        }

        /**
         * 学校专区
         */
        public static class SchoolArea implements IKeep {
            private String school_identity;//1老师  2学生
            private int group;//group:1,班级学习   0，创建班级
            private Task task;//班级任务详情
            private TeacherAuthStatus teacherAuthStatus;//老师认证状态

            public String getSchoolIdentity() {
                return school_identity;
            }

            public Task getTask() {
                return task;
            }

            public TeacherAuthStatus getTeacherAuthStatus() {
                return teacherAuthStatus;
            }

            public void setTeacherAuthStatus(TeacherAuthStatus teacherAuthStatus) {
                this.teacherAuthStatus = teacherAuthStatus;
            }

            /**
             * Only the exact value 1 counts as having a class; 0 or any other value does not.
             */
            public boolean isHaveGroup() {
                return group == 1;
            }

            /*
            * 班级任务数据实体
            * */
            public static class Task implements IKeep, Serializable {
                private String id;
                private String group_id;
                private String join_word;
                private long start_time;
                private long finish_time;
                /**
                 * course_num and course_finish_num feed the student progress; num and finish_num
                 * feed the teacher progress.
                 */
                private int course_num;
                private int course_finish_num;
                private int finish_num;
                private int num;

                private String group_image;//班级头像（URL）
                private String group_name;//班级名称
                private String grade;

                //任务课程列表
                private ArrayList<TaskCourse> course_member_list;

                public String getId() {
                    return id;
                }

                public String getGroupId() {
                    return group_id;
                }

                public String getJoinWord() {
                    return join_word;
                }

                public long getStartTime() {
                    return start_time;
                }

                public long getFinishTime() {
                    return finish_time;
                }

                public int getCourseNum() {
                    return course_num;
                }

                public int getCourseFinishNum() {
                    return course_finish_num;
                }

                public int getFinishNum() {
                    return finish_num;
                }

                public int getNum() {
                    return num;
                }

                public String getGroupImage() {
                    return group_image;
                }

                public String getGroupName() {
                    return group_name;
                }

                public String getGrade() {
                    return grade;
                }

                public ArrayList<TaskCourse> getCourseMemberList() {
                    return course_member_list;
                }
            }

            /**
             * One course in a task's course list.
             */
            public class TaskCourse implements IKeep, Serializable {
                private String course_id;
                private String course_name;
                private String img;
                private int is_vip;//is_vip:1,0

                public String getCourse_id() {
                    return course_id;
                }

                public String getCourse_name() {
                    return course_name;
                }

                public String getImg() {
                    return img;
                }

                /**
                 * Only is_vip equal to 1 is a VIP course.
                 */
                public boolean isVipCourse() {
                    return is_vip == 1;
                }
            }
        }

    }
}
