/*
 * Presenter for the iPad login screen, covering auth codes, WeChat code login, QR refresh and the
 * saved phone. As a LoginCallback it also receives LoginProxy results.
 */
package refactor.business.login.normalLogin;

import com.fz.lib.loginshare.login.LoginCallback;

import refactor.common.base.FZIBasePresenter;

public interface NormalLoginIPadContract$Presenter extends FZIBasePresenter, LoginCallback {

    /**
     * 发送验证码
     * @param phoneNumber 手机号
     */
    void sendAuthCode(String phoneNumber);

    /**
     * 用微信登录
     * @param code 微信授权后返回的code
     */
    void loginWithWechatCode(String code);

    /**
     * 刷新登录二维码
     */
    void refreshQrCode();

    /**
     * 已保存的手机号
     */
    String getSavedPhone();
}
