/*
 * Bundles a class summary response: icon and group text, a TaskBean summary of the current task,
 * and the teacher's certification status as an FZTeacherAuth. TaskBean keeps every scalar as a
 * String, as in the sample above, so callers parse numbers themselves.
 */
package refactor.business.schoolClass.model.bean;

import java.util.ArrayList;

import refactor.common.base.FZBean;

public class SchoolClassWrapper implements FZBean {

    /**
     * icon :
     * task : {"id":"9","group_id":"116","course_num":"0","finish_num":"0","start_time":"1520410576","finish_time":"1521189376","grade":"6","num":"20","course_finish_num":"0","course_member_list":[{"course_id":"","course_name":""}]}
     * group :
     */

    public String icon;
    public String group;
    public TaskBean task;
    public FZTeacherAuth teacherAuthStatus;

    public static class TaskBean implements FZBean{
        /**
         * id : 9
         * group_id : 116
         * course_num : 0
         * finish_num : 0
         * start_time : 1520410576
         * finish_time : 1521189376
         * grade : 6
         * num : 20
         * course_finish_num : 0
         * course_member_list : [{"course_id":"","course_name":""}]
         */

        public String id;
        public String group_id;
        public String course_num;
        public String finish_num;
        public String start_time;
        public String finish_time;
        public String grade;
        public String num;
        public String group_name;
        public String course_finish_num;
        /**
         * Elements are FZTask's inner TaskCourse class, so each needs an enclosing FZTask when
         * built in code.
         */
        public ArrayList<FZTask.TaskCourse> course_member_list;
        public String join_word;
        public String group_image;
    }

}
