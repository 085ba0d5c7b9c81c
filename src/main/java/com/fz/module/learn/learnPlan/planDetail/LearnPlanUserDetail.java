/*
 * Holds a joined user's plan for the detail screen and exposes it through ILearnPlanDetail. Each
 * getter returns a raw field directly, so the header reads counts, cover, description and avatars
 * the same way for any plan source. daily_plan supplies the day rows placed after this header.
 */
package com.fz.module.learn.learnPlan.planDetail;

import com.fz.module.learn.data.IKeep;

import java.util.List;

public class LearnPlanUserDetail implements IKeep, ILearnPlanDetail {

  public String id;
  public String uid;
  public String plan_id;
  public String title;
  public String description;
  public String pic;
  public int total_courses;
  public int finish_courses;
  public int joined_nums;
  public List<String> joined_avatars;
  public long create_time;
  public List<LearnPlanDetail.DailyCourseWrapper> daily_plan;
  public int plan_type;
  public int plan_study_status;

  @Override
  public int getCompletedCount() {
    return finish_courses;
  }

  @Override
  public String getCover() {
    return pic;
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public List<String> getJoinedAvatarList() {
    return joined_avatars;
  }

  @Override
  public int getJoinedCount() {
    return joined_nums;
  }

  @Override
  public int getTotalCount() {
    return total_courses;
  }

  /**
   * Only status 2 counts as finished; the presenter then also shows the report.
   */
  public boolean isFinished() {
    return plan_study_status == 2;
  }
}
