/*
 * Describes one class task as listed for a user, mixing server fields with three client-side
 * layout flags. Status is compared with the STATUS constants, while the user's own completion
 * comes separately from is_complete. Course entries are TaskCourse objects tied to their enclosing
 * task.
 */
package refactor.business.schoolClass.model.bean;

import java.io.Serializable;
import java.util.ArrayList;

import refactor.common.base.FZBean;

public class FZTask implements FZBean, Serializable {

    /**
     * task_id : 1
     * group_id : 2
     * group_name : dsaf'df
     * status : 0
     * avatar_list : [""]
     * course_finish_num : 0
     * task_type : 14
     */
    public boolean isShowTime;

    public boolean isFirstItem;
    public boolean isFinalItem;

    private static final long serialVersionUID = 1L;
    public static final int STATUS_NOT_COMPLETE = 0; //未完成
    public static final int STATUS_FINISH = 1; //完成
    public static final int STATUS_DELETED = 2; //已删
    public static final int STATUS_INVALID = 3; // 已失效

    public static final int TASK_TYPE_OCR = 7; // 教材配音 任务type


    public String group_id;
    public String grade;
    public String code;
    public int if_check;
    public long start_time;
    public int task_type;
    public String remark;

    public String uid;
    public String task_id;
    public String group_name;
    public int status;
    public String nickname;
    public String course_finish_num;
    public int finish_num;
    public ArrayList<TaskCourse> course_member_list;
    public String join_word;
    public String[] member_avatar_list;
    public int is_complete;//任务我是否完成
    public String update_shows;//更新情况(0 未更新，1 已更新)

    public String img;

    /**
     * num : 限制人数
     */

    public int num;
    /**
     * create_time : 开始时间
     */

    public long create_time;
    /**
     * finish_time : 结束时间
     */

    public long finish_time;

    public boolean isChecked() {
        return if_check == 1;
    }


    public String getCover() {
        return img;
    }

    public boolean isUnComplete() {
        // Statuses 2 (deleted) and 3 (invalid) make both isUnComplete and isEnd false.
        return status == STATUS_NOT_COMPLETE;
    }

    public boolean isEnd() {
        return status == STATUS_FINISH;
    }

    public boolean isShowTime() {
        return isShowTime;
    }

    public int getCourseCount() {
        // A null course list counts as zero courses.
        return course_member_list == null ? 0 : course_member_list.size();
    }

    public int getCompletedCount() {
        return finish_num;
    }

    public String getTaskId() {
        return task_id;
    }

    public String getGroupId() {
        return group_id;
    }

    public String getName() {
        return group_name;
    }

    public boolean isCompleted() {
        // Any value of 1 or more counts as completed; 0 or negative does not.
        return is_complete >= 1;
    }

    public long getEndTime() {
        return finish_time;
    }

    public long getTime() {
        return create_time;
    }

    /**
     * TaskCourse is an inner, non-static class, so an instance needs an enclosing FZTask; this
     * method supplies this task.
     */
    public TaskCourse newTaskCourse() {
        return new TaskCourse();
    }

    /**
     * Each instance keeps a reference to its enclosing FZTask, so Java serialization of a
     * TaskCourse also writes that task.
     */
    public class TaskCourse implements FZBean, Serializable {
        public String course_id;
        public String course_name;
        public int is_vip;
        public String img;

        public boolean isVipCourse() {
            return 1 == is_vip;
        }
    }

    public int getMaxStudent() {
        return num;
    }

}
