/*
 * Main-course purchase record with plan-related fields: price data, plan count and whether it may
 * be added to a plan.
 */
package refactor.business.plan.data;

import refactor.common.login.FZLoginManager;

public class PlanPurchasedMainCourse extends PurchasedMainCourse {
    public String is_svip;
    public String vip_price;
    public String price;

    public int add_num;

    /**
     * Allowed when the course is bought, or when it is marked is_svip "1" and the logged-in user
     * is an SVIP.
     */
    public boolean isCanAddPlan() {
        return isAlreadyBought() || ("1".equals(is_svip) && FZLoginManager.getInstance().getUser().isSVip());
    }

    @Override
    public boolean hasAddPlan() {
        return "1".equals(is_planed);
    }
}
