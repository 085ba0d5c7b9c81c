package refactor.business.login.normalLogin;

import refactor.common.base.FZIBaseView;

/**
 * startWechatAuth receives an sdk_ticket, which the fragment signs together with the app id, a
 * nonce and a timestamp.
 */
public interface NormalLoginIPadContract$View extends FZIBaseView<NormalLoginIPadContract$Presenter> {
    /**
     * 登陆成功后跳转
     * @param status 登录结果状态
     */
    void showLoginResult(int status);

    /**
     * 跳转到验证码输入界面
     */
    void goToCodeEnter();

    /**
     * 提示登录错误
     * @param error 错误信息
     */
    void showLoginFailure(String error);

    /**
     * 启动微信授权
     * @param ticket sdk_ticket
     */
    void startWechatAuth(String ticket);

    /**
     * 提示微信取消授权
     */
    void showEmpowerCancel();
}
