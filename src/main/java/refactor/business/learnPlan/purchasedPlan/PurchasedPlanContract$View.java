package refactor.business.learnPlan.purchasedPlan;

import refactor.common.base.FZListDataContract$View;

/**
 * View side of the purchased-plan list; its presenter is PurchasedPlanPresenter.
 */
public interface PurchasedPlanContract$View extends FZListDataContract$View<PurchasedPlanPresenter> {

}
