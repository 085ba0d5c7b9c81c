/*
 * Mutable holder of third-party account data: open and union IDs, an int login type, an access
 * token, a nickname, and avatar and auth URLs.
 */
package refactor.business.login.model.bean;

public class ThirdLoginBindParams {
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
     * 授权信息地址
     */
    public String authUrl;
    public String unionId;


}
