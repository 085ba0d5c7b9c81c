/*
 * Serializable response bean for the plan home screen. It holds a joined flag, the joined plans
 * with their counters, official plan wrappers, a paid private plan and today's plans.
 */
package refactor.business.learnPlan.home;

import java.io.Serializable;
import java.util.List;

import refactor.business.learnPlan.home.allPlan.LearnPlanWrapper;
import refactor.common.base.FZBean;

public class LearnPlanHomeData implements FZBean, Serializable {
    public int is_joined;
    public JoinPlan joined_plans;
    public List<LearnPlanWrapper> official_plan;
    public PayPrivatePlan payPrivatePlan;
    public TodayPlan today_plans;

    /**
     * Only a value of exactly 1 counts as joined; the activity picks its tabbed or single layout
     * from this.
     */
    public boolean isJoined() {
        return this.is_joined == 1;
    }

    public static class PayPrivatePlan implements FZBean{
        public String description;
        public int end_time;
        public int isRated;
        public int is_planvip;
        public String pic;
        public int plan_endtime;
        public String plan_id;
        public int start_time;
        public int status;
        public String user_plan_id;

        public boolean isPlanVip() {
            return this.is_planvip == 1;
        }

        public boolean isRated() {
            return this.isRated == 1;
        }
    }

    /**
     * Non-static inner class, so each JoinPlan keeps a reference to its enclosing home data
     * object.
     */
    public class JoinPlan implements FZBean, Serializable {
        public int finished_nums;
        public int joined_nums;
        public List<LearnPlan> plans;
        public int studying_nums;

        public JoinPlan() {
        }
    }
}
