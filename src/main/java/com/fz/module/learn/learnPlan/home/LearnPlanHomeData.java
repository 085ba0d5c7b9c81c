/*
 * Holds the learn-plan home response: whether the user joined any plan, the joined plans with
 * their counts, today's plan, a custom plan and the official plans.
 */
package com.fz.module.learn.learnPlan.home;

import com.fz.module.learn.data.IKeep;
import com.fz.module.learn.learnPlan.allPlan.LearnPlanWrapper;
import com.fz.module.learn.learnPlan.myPlan.TodayPlan;

import java.io.Serializable;
import java.util.List;

public class LearnPlanHomeData implements IKeep, Serializable {
  /**
   * 是否加入过学习计划
   */
  public int is_joined;

  /**
   * 加入的学习计划
   */
  public JoinPlan joined_plans;

  /**
   * A non-static inner class, so each instance is tied to an enclosing LearnPlanHomeData.
   */
  public class JoinPlan implements IKeep, Serializable {
    /**
     * 已加入的计划
     */
    public List<LearnPlan> plans;

    /**
     * 加入总数
     */
    public int joined_nums;

    /**
     * 学习中个数
     */
    public int studying_nums;

    /**
     * 已完成个数
     */
    public int finished_nums;
  }

  /**
   * 今日学习计划
   */
  public TodayPlan today_plans;

  /**
   * 自定义学习计划
   */
  public LearnPlan custom_plan;

  /**
   * 官方课程
   */
  public List<LearnPlanWrapper> official_plan;

  /**
   * Only the value 1 counts as joined; 0 or any other value gives false.
   */
  public boolean isJoined() {
    return is_joined == 1;
  }

}
