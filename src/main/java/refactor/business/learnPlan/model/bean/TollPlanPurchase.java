/*
 * One purchased plan: its picture, title, and start and end times stored as int.
 */
package refactor.business.learnPlan.model.bean;

import refactor.common.base.FZBean;

public class TollPlanPurchase implements FZBean {
    public String pic;
    public String title;
    public int start_time;
    public int end_time;
}
