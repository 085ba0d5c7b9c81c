/*
 * Mutable holder for a third-party login request: IDs, an int login type, a token, a nickname, an
 * avatar, a gender, and the type and confirmThirdAuth strings. It has fields only.
 */
package refactor.business.login.model.bean;

public class ThirdLoginParams {
    public String openId;
    /**
     * 登录类型
     */
    public int loginType;
    public String accessToken;
    /**
     * 昵称
     */
    public String nickname;
    /**
     * 头像
     */
    public String avatarUrl;
    /**
     * 性别
     */
    public String gender;
    public String unionId;
    /**
     * 授权信息地址
     */
    public String type;
    public String confirmThirdAuth;


}
