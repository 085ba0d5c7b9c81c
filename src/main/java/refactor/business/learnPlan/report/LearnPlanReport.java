/*
 * Report data for a learn plan. Public fields use the snake_case names of the response, and nested
 * types describe one day's completion and one scored show. Second-based duration fields are read
 * through FZUtils.secondsToMinutes for display, and the integer flags status and isEnded are
 * turned into booleans by isCompleted and isEnded.
 */
package refactor.business.learnPlan.report;

import java.util.List;

import refactor.common.base.FZBean;
import refactor.common.utils.FZUtils;

public class LearnPlanReport implements FZBean {

    /**
     * One day of the plan. The report column and completion holders each bind a single instance.
     */
    public static class DailyCompletion implements FZBean {

        /**
         * Values for type. The count column charts daily_finish_nums, and the duration column
         * charts getDailyDurations.
         */
        public static final int TYPE_DUB_COUNT = 1;
        public static final int TYPE_DUB_DURATION = 2;

        /**
         * Percentage passed to CompletionProgressView.setProgress, which draws 3.6 degrees per
         * unit.
         */
        public int progress;
        public int daily_goal_nums;
        public int daily_finish_nums;
        /**
         * LearnPlanReportCompelationVH treats day 0 as an empty placeholder cell and hides it.
         */
        public int day;
        public int month;
        /**
         * Read as a 1-based index: LearnPlanReportColumnVH shows weekNames[week - 1].
         */
        public int week;
        public long start_time;
        public int daily_durations;
        public int type;

        /**
         * Converts daily_durations with FZUtils.secondsToMinutes. The duration column uses this
         * value as its bar count.
         */
        public int getDailyDurations() {
            return FZUtils.secondsToMinutes(daily_durations);
        }
    }

    /**
     * One course show in the plan. The report keeps one for the lowest score and one for the
     * highest.
     */
    public static class ScoreShow implements FZBean {
        public static final int STATUS_UN_START = 0;
        public static final int STATUS_GOING = 1;
        public static final int STATUS_FINISH = 2;

        public String id;
        public String user_plan_id;
        public String plan_id;
        public String course_id;
        public String show_id;
        public String title;
        public String sub_title;
        public String description;
        public String pic;
        public int score;
        public int views;
        public int duration;
        public long finish_time;
        public long start_time;
        public long end_time;
        public int study_status; // 1进行中 2已完成
        public int cycle_days;
    }

    public String id;
    public String plan_id;
    public String plan_type;   // 计划类型, "2" for an official plan
    public String uid;
    public long start_time;
    public long end_time;
    public long create_time;
    public int finish_durations;
    public int total_durations;
    public int new_words;
    public int error_words;
    public List<DailyCompletion> daily_completion;
    public int finish_courses; // 已完成课节数
    public int ontime_courses; // 按时完成的课节数
    public int total_courses;  // 总课节数
    public int max_score;      // 最高分
    public int min_score;      // 最低分
    public int avg_score;      // 平均分
    public int status;         // 状态 1:完成
    public String share_title;    // 分享标题
    public String share_description; // 分享描述
    public String share_pic;      // 分享图片
    public String share_url;      // 分享链接

    public ScoreShow min_score_show;
    public ScoreShow max_score_show;
    public String progressTips;

    /**
     * Integer flag read by isEnded(). Java lets a field and a method share the same name.
     */
    public int isEnded;

    public int getFinishDurations() {
        return FZUtils.secondsToMinutes(finish_durations);
    }

    /**
     * Only status 1 counts as completed; every other value returns false.
     */
    public boolean isCompleted() {
        return status == 1;
    }

    public boolean isEnded(){
        return isEnded == 1;
    }

    /**
     * Both duration getters route through the same seconds-to-minutes conversion as
     * getDailyDurations.
     */
    public int getTotalDurations() {
        return FZUtils.secondsToMinutes(total_durations);
    }

}
