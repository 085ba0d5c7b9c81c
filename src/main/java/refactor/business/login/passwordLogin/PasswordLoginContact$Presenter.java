/*
 * Presenter side of the password login screen: supplies the prefilled account and starts a login.
 */
package refactor.business.login.passwordLogin;

import refactor.common.base.FZIBasePresenter;

public interface PasswordLoginContact$Presenter extends FZIBasePresenter {
    String getAccount();

    void login(String account, String password, String anonymousId);
}
