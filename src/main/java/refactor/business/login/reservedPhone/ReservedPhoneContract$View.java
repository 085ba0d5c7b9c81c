/*
 * View callbacks for the reserved-phone screen: the auth-code view contract plus one success
 * callback that receives the server's UnBindInfo.
 */
package refactor.business.login.reservedPhone;

import refactor.business.login.phoneAuthCode.PhoneAuthCodeContract$View;

public interface ReservedPhoneContract$View extends PhoneAuthCodeContract$View {

    /**
     * 解绑成功
     * */
    void onUnBindSuccess(UnBindInfo info);
}
