/*
 * Presenter side of phone verification: requests a text or voice code and submits a received code.
 */
package refactor.business.login.phoneAuthCode;

import refactor.common.base.FZIBasePresenter;

public interface PhoneAuthCodeContract$Presenter extends FZIBasePresenter {
    void sendAuthCode(String phone, boolean isVoice);

    void submitAuthCode(String phone, String code);
}
