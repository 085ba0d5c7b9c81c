package refactor.business.learnPlan.purchasedPlan;

import refactor.common.base.FZListDataContract$View;

/**
 * View side of the purchased-plan list; list items are passed as plain Object.
 */
public interface PurchasedPlanContract$View extends FZListDataContract$View<Object> {

}
