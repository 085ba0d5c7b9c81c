/*
 * Gives a teacher's view of one task: task metadata, share fields and two student lists, one for
 * dubbing and one for photo submissions. Course entries reuse FZTask.TaskCourse, and each
 * FZStudentInfo formats its score for display and reports its star flag.
 */
package refactor.business.schoolClass.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import refactor.common.base.FZBean;

public class FZTeacherTaskDetail implements FZBean, Serializable {
    /**
     * Values match FZTask's STATUS constants one for one.
     */
    public static final int STATUS_NOT_COMPLETE = 0; //未完成
    public static final int STATUS_FINISH = 1; //完成
    public static final int STATUS_DELETED = 2; //已删
    public static final int STATUS_INVALID = 3; // 已失效

    public int task_type;
    public int task_status;
    public String task_id;
    public int push;                    // 1:活动已推送，0：活动未推送
    public int id;                      // 活动Id
    public String group_id;
    public String group_name;            // 班级名字
    public String nickname;              // 创建本活动的老师名字
    public String img;                   // 配音任务封面
    public long finish_time;
    public long create_time;
    public long start_time;
    public int finish_num;               // 完成了多少人
    public int course_finish_num;                              // 完成配音数量
    /**
     * Entries are FZTask's inner TaskCourse class, so each one needs an enclosing FZTask instance
     * when built in code.
     */
    public ArrayList<FZTask.TaskCourse> course_member_list;       // 配音课程列表
    public int if_check;                      // 是否需要家长确认
    public String uid;                  // 老师课堂型任务：老师的id，班级型任务：班级id
    public int avg_score;               // 平均分
    public int num;                     // 限制人数
    public String share_title;           // 分享标题
    public String share_pic;             // 分享图
    public String share_desc;            // 分享描述
    public String share_path;            // 小程序分享地址
    public String share_username;        // 分享用户名
    public String remark;                // 活动描述
    public List<FZStudentInfo> task_lists;      //配音的学生列表
    public List<FZStudentInfo> task_photo_lists;   //拍照的学生列表
    public String is_set_star;

    public static class FZStudentInfo implements FZBean {
        public String nickname;
        public String uid;
        public int score;
        public String is_update;
        public String is_complete;
        public String is_star;
        public int use_time;
        public String word_right_num;
        public String word_total;
        public String comment_type;  //音频评语
        public String comment;
        public int task_course_num;
        public int finish_num;
        public boolean isFinish; //自己添加的，配音用'是否完成'，拍照用'是否设置星星'

        public boolean showSetStar;

        public String getScore() {
            // Any negative score shows as "-"; otherwise the number is shown as is, e.g. 85 gives
            // "85" and 0 gives "0".
            if (score < 0) {
                return "-"; //score -1 则为没有成绩
            }else {
                return "" + score;
            }
        }

        public boolean isStar() {
            // is_star must be non-null here, since equals is called on it; only "1" counts as
            // starred.
            return is_star.equals("1");
        }
    }
}
