/*
 * Connects the nineteen view fields of SchoolClassWrapperVH to views in an inflated layout, and
 * later disconnects them. The constructor looks up each ID in source with Butter Knife's
 * findRequiredViewAsType and stores the view into the target. That call throws an
 * IllegalStateException whose message carries the given field description when a view is missing
 * or has the wrong type. unbind may succeed only once per binding.
 */
package refactor.business.schoolClass.view.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import me.tankery.lib.circularseekbar.CircularSeekBar;

public class SchoolClassWrapperVH_ViewBinding implements Unbinder {
    /**
     * Holds the bound view holder until unbind; a null value marks the bindings as already
     * cleared.
     */
    private SchoolClassWrapperVH host;

    /**
     * host is set first, and the lookups then run in field order, so the first missing view stops
     * construction with earlier fields assigned and later ones left as they were.
     */
    public SchoolClassWrapperVH_ViewBinding(SchoolClassWrapperVH target, View source) {
        this.host = target;
        target.mTvToSchoolClass = Utils.findRequiredViewAsType(source, R.id.tv_to_school_class, "field 'mTvToSchoolClass'", TextView.class);
        target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
        target.mLayoutIndentityNone = Utils.findRequiredViewAsType(source, R.id.layout_indentity_none, "field 'mLayoutIndentityNone'", LinearLayout.class);
        target.mTvIndentityNoneAddClass = Utils.findRequiredViewAsType(source, R.id.tv_indienty_none_add_class, "field 'mTvIndentityNoneAddClass'", TextView.class);
        target.mLayoutClassTask = Utils.findRequiredViewAsType(source, R.id.layout_class_task, "field 'mLayoutClassTask'", RelativeLayout.class);
        target.mImgCourseCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCourseCover'", ImageView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvClassName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvClassName'", TextView.class);
        target.mTvTimeStartToEnd = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvTimeStartToEnd'", TextView.class);
        target.mCircleProgress = Utils.findRequiredViewAsType(source, R.id.circle_progress, "field 'mCircleProgress'", CircularSeekBar.class);
        target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
        target.mImgYes = Utils.findRequiredViewAsType(source, R.id.img_yes, "field 'mImgYes'", ImageView.class);
        target.mTvTeacherCreateClassTasks = Utils.findRequiredViewAsType(source, R.id.tv_teacher_create_tasks, "field 'mTvTeacherCreateClassTasks'", TextView.class);
        target.mLayoutStudentClassNoTask = Utils.findRequiredViewAsType(source, R.id.layout_student_class_no_task, "field 'mLayoutStudentClassNoTask'", LinearLayout.class);
        target.mTvStudentNoticeTeacher = Utils.findRequiredViewAsType(source, R.id.tv_student_notice_teacher, "field 'mTvStudentNoticeTeacher'", TextView.class);
        target.mLayoutTeacherNoClass = Utils.findRequiredViewAsType(source, R.id.layout_teacher_no_class, "field 'mLayoutTeacherNoClass'", LinearLayout.class);
        target.mTvTeacherCreateClass = Utils.findRequiredViewAsType(source, R.id.tv_teacher_create_class, "field 'mTvTeacherCreateClass'", TextView.class);
        target.mLayoutTeacherClassNoTask = Utils.findRequiredViewAsType(source, R.id.layout_teacher_class_no_task, "field 'mLayoutTeacherClassNoTask'", LinearLayout.class);
        target.mTvTeacherAddTask = Utils.findRequiredViewAsType(source, R.id.tv_teacher_create_task, "field 'mTvTeacherAddTask'", TextView.class);
    }

    @Override
    public void unbind() {
        // host is cleared before the fields are nulled, so a second unbind hits the null check and
        // throws IllegalStateException instead of running again.
        SchoolClassWrapperVH target = this.host;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.host = null;
            // Every one of the nineteen fields assigned in the constructor is nulled, so the
            // holder no longer references the layout's views, and calling a method on any of them
            // afterwards throws NullPointerException.
            target.mTvToSchoolClass = null;
            target.mImgIcon = null;
            target.mLayoutIndentityNone = null;
            target.mTvIndentityNoneAddClass = null;
            target.mLayoutClassTask = null;
            target.mImgCourseCover = null;
            target.mTvTime = null;
            target.mTvClassName = null;
            target.mTvTimeStartToEnd = null;
            target.mCircleProgress = null;
            target.mTvProgress = null;
            target.mImgYes = null;
            target.mTvTeacherCreateClassTasks = null;
            target.mLayoutStudentClassNoTask = null;
            target.mTvStudentNoticeTeacher = null;
            target.mLayoutTeacherNoClass = null;
            target.mTvTeacherCreateClass = null;
            target.mLayoutTeacherClassNoTask = null;
            target.mTvTeacherAddTask = null;
        }
    }
}
