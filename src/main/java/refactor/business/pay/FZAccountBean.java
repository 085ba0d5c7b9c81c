package refactor.business.pay;

import refactor.common.base.FZBean;

/**
 * The user's account: the balance available to pay with.
 */
public class FZAccountBean implements FZBean {
    public float available;
}
