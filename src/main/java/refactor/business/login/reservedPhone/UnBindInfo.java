package refactor.business.login.reservedPhone;

import refactor.common.base.FZBean;

/**
 * The answer to unbinding a phone or third-party account: the user number and password to sign in with from now on,
 * and the reserved phone, if any.
 */
public class UnBindInfo implements FZBean {
    public String userNumber;
    public String password;
    public String reserveMobile;
}
