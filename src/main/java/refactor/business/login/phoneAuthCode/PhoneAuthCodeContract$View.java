/*
 * Callbacks for a sent code, carrying its voice flag and response data, and a hook for a finished
 * request.
 */
package refactor.business.login.phoneAuthCode;

import refactor.business.talent.model.bean.FZAuthCodeInfo;
import refactor.common.base.FZIBaseView;

public interface PhoneAuthCodeContract$View extends FZIBaseView<PhoneAuthCodeContract$Presenter> {
    void onAuthCodeSent(boolean isVoice, FZAuthCodeInfo info);

    void onRequestFinished();
}
