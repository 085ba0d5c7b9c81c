/*
 * View callbacks for the check-phone unbind screen: the auth-code view contract plus a success
 * callback that receives UnBindInfo.
 */
package refactor.business.login.unbindphone;

import refactor.business.login.phoneAuthCode.PhoneAuthCodeContract$View;
import refactor.business.login.reservedPhone.UnBindInfo;

public interface UnbindPhoneContract$View extends PhoneAuthCodeContract$View {

    /**
     * 解绑成功
     * */
    void onUnBindSuccess(UnBindInfo info);
}
