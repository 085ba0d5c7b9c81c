package refactor.business.learnPlan.model.bean;

import refactor.business.pay.FZStrateBean;

/**
 * Adds nothing to FZStrateBean. It gives the toll plan order call its own response type.
 */
public class TollPlanOrderInfo extends FZStrateBean {
}
