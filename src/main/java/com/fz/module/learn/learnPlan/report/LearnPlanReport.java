/*
 * Holds a plan report as parsed data: totals, share texts, score extremes and a per-day completion
 * list. The duration getters pass the stored values through Utils.toMinutes, and the column
 * holders use the results for their bar heights. DailyCompletion rows feed both the bar columns
 * and the completion rings. ScoreShow describes a single practice result with its own study state.
 */
package com.fz.module.learn.learnPlan.report;

import com.fz.module.learn.data.IKeep;
import com.fz.module.learn.uitls.Utils;

import java.util.List;

public class LearnPlanReport implements IKeep {

  public String id;
  public String uid;
  public String plan_id;
  public String plan_type;
  //完成课程数
  public int finish_courses;
  public int total_courses;
  //完成所用时长
  public int finish_durations;
  //计划总时长
  public int total_durations;
  //开始时间
  public long start_time;
  //结束时间
  public long end_time;
  //最差练习成绩
  public ScoreShow min_score_show;
  //最佳练习成绩
  public ScoreShow max_score_show;
  public int new_words;
  public int error_words;
  public String share_title;
  public String share_description;
  public String share_url;
  public String share_pic;
  public int status;
  public int min_score;
  public int max_score;
  public int avg_score;
  public long create_time;
  public List<DailyCompletion> daily_completion;

  public int getFinishDurations() {
    return Utils.toMinutes(finish_durations);
  }

  public int getTotalDurations() {
    return Utils.toMinutes(total_durations);
  }

  /**
   * Only status 1 counts as completed; any other value, including 0, does not.
   */
  public boolean isCompleted() {
    return status == 1;
  }

  public static class DailyCompletion implements IKeep {

    /**
     * These values match the column holder's columnType: 1 draws bars by finished count and 2 by
     * minutes.
     */
    public static final int TYPE_DUB_COUNT = 1;
    public static final int TYPE_DUB_DURATION = 2;

    public int type;
    public int progress;
    public int month;
    public int week;
    public int day;
    public int daily_finish_nums;
    public int daily_goal_nums;
    public int daily_durations; // 每日完成所用时长
    public long start_time;

    /**
     * Read by the duration columns, which cap the result at 60 minutes.
     */
    public int getDailyDurations() {
      return Utils.toMinutes(daily_durations);
    }
  }


  public static class ScoreShow implements IKeep {
    /**
     * Values for study_status, as its field comment lists them.
     */
    public static final int STATUS_UN_START = 0;
    public static final int STATUS_GOING = 1;
    public static final int STATUS_FINISH = 2;

    public String id;
    public String show_id;
    public String course_id;
    public String plan_id;
    //0:未开始 1:进行中 2:已结束
    public int study_status;
    public int score;
    public String title;
    public String sub_title;
    public int cycle_days;
    public String description;
    public String pic;
    //页面总浏览量
    public int views;
    public long finish_time;
    public long start_time;
    public long end_time;
    public String user_plan_id;
    public int duration;
  }
}
