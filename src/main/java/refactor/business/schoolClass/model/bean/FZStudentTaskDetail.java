/*
 * Carries a student's view of one task: header, share data, sub-task list, word-training results,
 * photo segments and the teacher's comment. Small helpers turn the server's string and int flags
 * into booleans, and the nested TaskDetail also formats a sub-task's time spent.
 */
package refactor.business.schoolClass.model.bean;

import android.text.TextUtils;

import com.fz.module.common.data.IKeep;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import refactor.common.base.FZBean;

public class FZStudentTaskDetail implements FZBean {
    public int task_type; // 1，DUB，2，EXERCISE ，3，CLICK_READ
    public String group_id;
    public String is_star;
    public String title;
    public String remark; // 备注的评判分数：A+\A\A-......
    public String share_title;
    public String share_desc;
    public String share_logo;
    public String share_url;
    public String cover;
    public String score_first;
    public List<TaskDetail> list; //子任务列表
    public int is_complete; // 0 未完成，1 已完成
    public int vip_free;

    public List<WordTrain> word_train_list;

    public ArrayList<PhotosContent> photos_content;
    public String photos_audio; //热词跟读接口使用的录音

    public String comment_type;
    public String comment;
    public String comment_duration;

    public boolean isComplete() {
        // Only the value 1 counts as complete; any other value, including 0, is treated as
        // unfinished.
        return is_complete == 1;
    }

    public boolean hasRemark() {
        return !TextUtils.isEmpty(remark);
    }

    public boolean isStar() {
        // is_star must be set before this call, since equals is invoked on it; only the exact
        // string "1" counts as starred.
        return is_star.equals("1");
    }

    public static class WordTrain implements FZBean {
        public String word;
        public String right;
        public String wrong;
    }

    public static class TaskDetail implements FZBean {
        public int course_finish_num; //已完成的由多少课
        public String course_name;
        public String course_id;
        public String img;
        public int show_id;
        public int score;
        public String remark;
        public String word_total;
        public String word_right_num;
        public int use_time; //任务时长(秒单位)
        public String is_vip; //1.标识免费试听 2. ""标识非免费试听
        public String task_status; //0. 未完成 ，1.已完成

        public boolean isFinish() {
            return task_status.equals("1");
        }

        public boolean isVip() {
            return is_vip.equals("1");
        }

        /**
         * Traced: use_time 45 gives "45秒" even when show_id is 0; 125 with a non-zero show_id
         * gives "2分5秒"; 120 gives "2分" because zero seconds are dropped; 0, a negative value, or
         * 60 and over with show_id 0 all give "未完成".
         */
        public String getCompleteTime() {//1.小于60秒 xx秒 ; 2.其余 x分xx秒
            if (use_time < 60 && use_time > 0) {
                return use_time + "秒";
            } else if (use_time > 0 && isCompleted()) {
                int min = use_time / 60;
                int sec = use_time % 60;
                String minTime = min + "分";

                String total = minTime;
                if (sec > 0) {
                    total = total + sec + "秒";
                }
                return total;
            }
            return "未完成";
        }

        public boolean isCompleted() {
            // A sub-task counts as done when it has a non-zero show_id, independent of the
            // task_status that isFinish reads.
            return show_id != 0;
        }
    }

    public static class PhotosContent implements IKeep, Serializable {
        public String value;
        public int score;
        public double start_time;
        public double end_time;
        public int sort;

		public boolean isCurrent;
    }

    public boolean isFirst() {
        // Same rule as isStar: score_first must be non-null, and only "1" means first.
        return score_first.equals("1");
    }

    //只有限免模块有这个判断
    public boolean isTaskFreeGrade() {
        return vip_free == 1;
    }
}
