package refactor.business.learnPlan.learnPlanTest.payLearnPlan;

import refactor.business.commonPay.base.PayWayItem;
import refactor.common.base.FZIBasePresenter;

public interface PayLearnPlanContract$Presenter extends FZIBasePresenter {
    /**
     * Buys the package with the pay way at the given price; a price of zero or less takes it for
     * free.
     */
    void pay(PayLearnPlanPackageVH.PayLearnPlanPackage payLearnPlanPackage, PayWayItem payWay, float paidPrice);
}
