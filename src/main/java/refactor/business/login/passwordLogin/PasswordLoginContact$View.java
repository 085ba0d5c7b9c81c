/*
 * View callbacks the presenter fires when a password login fails or succeeds.
 */
package refactor.business.login.passwordLogin;

import refactor.common.base.FZIBaseView;

public interface PasswordLoginContact$View extends FZIBaseView<PasswordLoginContact$Presenter> {
    void onLoginFailed();

    void onPasswordLoginSuccess();
}
