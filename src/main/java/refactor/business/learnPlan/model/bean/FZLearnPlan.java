/*
 * Holds one learning plan as delivered by the server, plus client-side edit and display state, and
 * nests the today-completion counts, the course entry and the interest option used by other beans.
 * The status is derived lazily: setStatus fills an unset status from changeStatus, which checks
 * for an ended plan first and then whether the plan is joined, and then styles a TextView from the
 * result. Through FZILearnPlanCourse it exposes today's courses with progress display off.
 */
package refactor.business.learnPlan.model.bean;

import android.widget.TextView;

import com.fz.peiyin.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.common.base.FZBean;

/***********************************************************
 * 文件处理说明：学习计划
 ***********************************************************/
public class FZLearnPlan implements FZBean, Serializable, FZILearnPlanCourse {
    /**
     * Values of plan_type. Only TYPE_OFFICIAL and TYPE_INDIVIDUATION are tested in this class.
     */
    public static final int TYPE_CUSTOM = 0;
    public static final int TYPE_INDIVIDUATION = 1;
    public static final int TYPE_OFFICIAL = 2;
    public static final int TYPE_TOLL_PLAN = 3;
    public String description;
    public int finish_courses;                   //完成的课程
    public int joined_nums;
    public int plan_id;
    public String pic;
    public int plan_type;                   //0,自定义;1,定向；2，官方; 3,收费
    public int total_courses;
    public int user_plan_id;
    public List<LearnPlanCourse> today_courses;
    public String title;
    public List<String> joined_avatars;
    public boolean isEdit; //针对我加入的学习计划,编辑状态
    /**
     * Values of status. The field's default, 0, means the status has not been derived yet.
     */
    public static final int STATUS_STARTING = 1;
    public static final int STATUS_WAITING_JOIN = 2;
    public static final int STATUS_END = 3;
    public int status;

    /**
     * A positive user_plan_id is the only sign of having joined, and 0 or below counts as not
     * joined.
     */
    public boolean isJoined() {
        return user_plan_id > 0;
    }

    /**
     * Order matters: an ended plan stays STATUS_END even when it is joined.
     */
    public void changeStatus(boolean isEnd) {
        if (isEnd) {
            status = STATUS_END;
        } else if (isJoined()) {
            status = STATUS_STARTING;
        } else {
            status = STATUS_WAITING_JOIN;
        }
    }

    @Override
    public List<LearnPlanCourse> getCourses() {
        return today_courses;
    }

    /**
     * Splits on newlines into separate entries. A null description throws inside the try, and the
     * catch then returns a one-element list holding null.
     */
    public List<String> getDescriptionList() {
        List<String> list = new ArrayList<>();
        try {
            list.addAll(Arrays.asList(description.split("\n")));
        } catch (Exception e) {
            list.add(description);
        }
        return list;
    }

    @Override
    public int getFinishedCourses() {
        return finish_courses;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public int getTotalCourses() {
        return total_courses;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public boolean isOfficial() {
        return plan_type == TYPE_OFFICIAL;
    }

    /**
     * Editing is allowed only on joined plans, so a request to edit an unjoined plan leaves isEdit
     * false.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        if (edit && !isJoined()) {
            isEdit = false;
        }
    }

    /**
     * The TextView's own context supplies the strings. Only status 0 is filled in, with
     * changeStatus(false), so the label shows ended only if status was set beforehand. Values
     * other than 1 to 3 leave the view unchanged.
     */
    public void setStatus(TextView status) {
        if (this.status == 0) {
            changeStatus(false);
        }
        switch (this.status) {
            case STATUS_STARTING:
                status.setText(status.getContext().getResources().getString(R.string.plan_joined));
                status.setBackgroundResource(R.drawable.fz_bg_oval_c12);
                break;
            case STATUS_WAITING_JOIN:
                // Waiting individuation plans get the plan_made label, and other waiting plans get
                // plan_join.
                if (plan_type == TYPE_INDIVIDUATION) {
                    status.setText(status.getContext().getResources().getString(R.string.plan_made));
                } else {
                    status.setText(status.getContext().getResources().getString(R.string.plan_join));
                }
                status.setBackgroundResource(R.drawable.fz_bg_oval_c1);
                break;
            case STATUS_END:
                status.setText(status.getContext().getResources().getString(R.string.plan_end));
                status.setBackgroundResource(R.drawable.fz_bg_oval_c7);
                break;
        }
    }

    @Override
    public boolean showProgress() {
        return false;
    }

    /**
     * Today's finished and goal counts, exposed through FZILearnPlanComplete. Its title is always
     * empty.
     */
    public static class LearnPlanCompletion implements FZBean, Serializable, FZILearnPlanComplete {
        public int today_finish_nums;
        public int today_goal_nums;

        @Override
        public int getFinishedCourses() {
            return today_finish_nums;
        }

        @Override
        public int getTotalCourses() {
            return today_goal_nums;
        }

        public String getTitle() {
            return "";
        }
    }

    /**
     * study_status starts at STATUS_STARTING when built in code. isFinished looks only at show_id
     * being 1 or more, never at study_status.
     */
    public static class LearnPlanCourse extends FZHomeWrapper.Course implements Serializable {
        public static final int STATUS_WAITING = 0;
        public static final int STATUS_STARTING = 1;
        public static final int STATUS_END =2;
        public int show_id;
        public int plan_id;
        public int cycle_days;
        public int user_plan_id;
        public long start_time;
        public long end_time;
        public int study_status = STATUS_STARTING;
        public boolean isLastOne;

        public boolean isFinished() {
            return show_id >= 1;
        }
    }

    public static class LearnPlanInterests implements FZBean, Serializable {
        public int interest_id;
        public int plan_id;
        public String title;
        public boolean isSelect;          //自己添加内容
    }
}
