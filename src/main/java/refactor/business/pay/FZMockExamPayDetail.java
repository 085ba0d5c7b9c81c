package refactor.business.pay;

import refactor.common.base.FZBean;

/**
 * A mock-exam packet to buy: price, member price and days of validity.
 */
public class FZMockExamPayDetail implements FZBean {
    public String desc;
    public float amount;
    public float discount;
    public int days;
}
