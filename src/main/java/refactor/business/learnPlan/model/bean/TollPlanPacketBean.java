/*
 * One paid-plan package offer: its length in days, discount, sale text and a chosen flag.
 */
package refactor.business.learnPlan.model.bean;

import refactor.common.base.FZBean;

public class TollPlanPacketBean implements FZBean {
    public String id;
    public int days;
    public float discount;
    public String sale;
    public int choose;

    /**
     * Only a choose value of exactly 1 counts as chosen.
     */
    public boolean isChosen() {
        return choose==1;
    }
}
