/*
 * Describes one paid plan with its score, test and level flags and its units, each unit carrying
 * its own status.
 */
package refactor.business.learnPlan.model.bean;

import java.util.List;

import refactor.common.base.FZBean;

public class TollAllPlanBean implements FZBean {
    public int avg_score;
    public int done_test;
    public int dif_level;
    public int level_unfinish;
    public String id;
    public String title;
    /**
     * Holds one of the PLAN_STATUS values below.
     */
    public int plan_status;
    public List<Unit> unit;
    /*计划状态,1已完成,2进行中,3未开始*/
    public static final int PLAN_STATUS_COMPLETE = 1;
    public static final int PLAN_STATUS_DOING = 2;
    public static final int PLAN_STATUS_LOCK = 3;

    /**
     * These flags are true only for exactly 1, and any other value, including 0, is false.
     */
    public boolean isUnFinishLevel() {
        return level_unfinish==1;
    }

    public boolean isTestComplete() {
        return done_test == 1;
    }

    public static class Unit implements FZBean {
        public String id;
        public String plan_id;
        public String title;
        /**
         * Holds one of the STATUS values below. A level_test of exactly 1 marks the unit as a
         * level test.
         */
        public int unit_status;
        public int level_test;
        /*模块状态,1完成,2学习中,3未学*/
        public static final int STATUS_COMPLETE =1;
        public static final int STATUS_LEARNING =2;
        public static final int STATUS_LOCK =3;

        public boolean isLevelTest() {
            return level_test==1;
        }


    }
}
