/*
 * Builds request parameters for login, registration, verification codes, password reset,
 * reserve-mobile binding and profile edits, and forwards them to the inherited api object. Each
 * method either fills a fresh map with the server's field names or passes its arguments straight
 * through. It then returns the api call's Observable unchanged; nothing here subscribes to it or
 * maps its result. No state is kept between calls. Several endpoints serve more than one method,
 * which differ only in the keys or the type value they put in the map.
 */
package refactor.business.login.model;

import android.content.Context;

import com.feizhu.publicutils.SystemUtils;
import com.prilavex.peiyin.data.bean.ChanagePwd;
import com.prilavex.peiyin.model.Result;
import com.prilavex.peiyin.util.FZAppUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.contact.model.bean.FZFriendInfo;
import refactor.business.data.javabean.WxAuthTicket;
import refactor.business.dub.model.bean.EvaluateUserInfoEntity;
import refactor.business.homeGuide.HomeGuideNature;
import refactor.business.login.model.bean.FindAccountEntity;
import refactor.business.login.reservedPhone.UnBindInfo;
import refactor.business.talent.model.bean.FZAuthCodeInfo;
import refactor.common.base.FZBaseModel;
import refactor.service.net.FZResponse;

import rx.Observable;

public class FZLoginModel extends FZBaseModel {

    /**
     * Uses the same loginByCode endpoint and keys as loginByVerifyCode, but adds no devicetoken
     * entry.
     */
    public Observable<FZResponse<FZUser>> quickLogin(String telephone,String code){
        Map<String,String> map = new HashMap<>();
        map.put("mobile", telephone);
        map.put("code", code);
        return api.loginByCode(map);
    }

    /**
     * The raw FZResponse return type leaves any payload untyped, so callers read only the response
     * status fields.
     */
    public Observable<FZResponse> verifyMobile(String telephone){
        Map<String,String> map = new HashMap<>();
        map.put("mobile", telephone);
        return api.checkMobileBinding(map);
    }

    public Observable<FZResponse<FZUser>> loginByEmail(String email,String pwd, String deviceToken){
        HashMap<String,String> map = new HashMap<>();
        map.put("email", email);
        // The password is MD5-hex hashed before it enters the map, as in loginByMobile and
        // resetPassword.
        map.put("password", FZAppUtils.md5Hex(pwd));
        map.put("devicetoken", deviceToken);
        return api.loginByEmail(map);
    }

    /**
     * Arguments go straight to the api method instead of through a map.
     */
    public Observable<FZResponse<List<FindAccountEntity>>> findAccount(String reserveMobile, String code) {
        return api.findAccountsByReserveMobile(reserveMobile, code);
    }

    public Observable<FZResponse<UnBindInfo>> resetReserveMobile(String reserveMobile, String userNumber, String memberId) {
        return api.resetReserveMobile(reserveMobile, userNumber, memberId);
    }

    /**
     * The follower's id is sent under the key fans_uid.
     */
    public Observable<FZResponse> deleteFan(String fansUid) {
        Map<String, String> map = new HashMap<>();
        map.put("fans_uid", fansUid);
        return api.deleteFan(map);
    }

    /**
     * 获取验证码
     *
     * @param isReset true(重置密码),false(一般情况):
     */
    public Observable<FZResponse<FZAuthCodeInfo>> getAuthCode(String telephone, boolean isReset, int type, boolean isCType) {
        // Raw Map: each boolean becomes "1" or "0" and type is sent as decimal text. For example,
        // isReset=true, type=2 and isCType=false give isreset "1", type "2" and c_type "0".
        Map map = new HashMap<>();
        map.put("mobile", telephone);
        map.put("isreset", isReset ? "1" : "0");
        map.put("type", type + "");
        map.put("c_type", isCType ? "1" : "0");

        return api.getAuthCode(map);
    }

    /**
     * 配音
     */
    public Observable<FZResponse<EvaluateUserInfoEntity>> getEvaluateUserInfo() {
        return api.getEvaluateUserInfo();
    }

    /**
     * 指引
     */
    public Observable<FZResponse<HomeGuideNature>> getHomeGuideNature() {
        // Always passes the fixed argument 1 to the cached guide call.
        return api.getNewGuideCached(1);
    }


    /**
     * 好友列表
     */
    public Observable<FZResponse<List<FZFriendInfo>>> getFriends(int rows, int type) {
        // rows and type are forwarded unchanged to getRecommendFollows.
        return api.getRecommendFollows(rows, type);
    }

    /**
     * 登录
     */
    public Observable<FZResponse<FZUser>> loginByMobile(String telephone, String pwd, String deviceToken) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", telephone);
        // Hashed with md5Hex, like the email login.
        map.put("password", FZAppUtils.md5Hex(pwd));
        map.put("devicetoken", deviceToken);
        return api.login(map);
    }

    /**
     * 用户通过验证码登录
     */
    public Observable<FZResponse<FZUser>> loginByVerifyCode(String account, String verifyCode, Context mContext) {
        Map<String, String> map2 = new HashMap<>();
        map2.put("mobile", account);
        map2.put("code", verifyCode);
        // The device token is read from the given Context when this method runs. The other login
        // methods take it as an argument, and quickLogin sends none.
        map2.put("devicetoken", SystemUtils.getDeviceToken(mContext));
        return api.loginByCode(map2);
    }

    public Observable<FZResponse<ChanagePwd>> verifyResetCode(String telephone, String verifyCode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", telephone);
        map.put("code", verifyCode);
        // The type "1" entry and the absence of newpassword are all that separate this call from
        // resetPassword, which uses the same endpoint with type "0".
        map.put("type", "1");
        return api.resetPassword(map);
    }

    /**
     * 重置密码
     */
    public Observable<FZResponse<ChanagePwd>> resetPassword(String telephone, String verifyCode, String newPassword) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", telephone);
        map.put("code", verifyCode);
        map.put("type", "0");
        // The new password is hashed before sending, matching how the login methods send
        // passwords.
        map.put("newpassword", FZAppUtils.md5Hex(newPassword));
        return api.resetPassword(map);
    }

    public Observable<FZResponse<FZUser>> updateBirthday(String birthday) {
        Map<String, String> map2 = new HashMap<>();
        map2.put("birthday", birthday);
        // editMember returns a typed FZUser, unlike editMemberInfo in the methods below, which
        // returns a raw FZResponse.
        return api.editMember(map2);
    }

    public Observable<FZResponse<FZUser>> updateDifLevel(String difLevel) {
        Map<String, String> map2 = new HashMap<>();
        map2.put("dif_level", difLevel);
        return api.editMember(map2);
    }

    /**
     * 更新选课的课程级别
     */
    public Observable<FZResponse> updateStudyLevel(int currentLevel, int studyStage) {
        Map map2 = new HashMap<>();
        // Ints are turned into decimal text with + "", e.g. currentLevel 3 becomes "3".
        map2.put("current_level", currentLevel + "");
        map2.put("study_stage", studyStage + "");
        return api.editMemberInfo(map2);
    }

    /**
     * 设置是否关闭等级提醒
     */
    public Observable<FZResponse> updateDowngrade(String issetDowngrade) {
        Map<String, String> map = new HashMap<>();
        map.put("isset_downgrade", issetDowngrade);
        // Only isset_downgrade is sent; updateDifLevelAndDowngrade sends it together with
        // dif_level in one call.
        return api.editMemberInfo(map);
    }

    /**
     * 设置用户个人信息中的配音等级
     */
    public Observable<FZResponse> updateDifLevelAndDowngrade(String difLevel, String issetDowngrade) {
        Map<String, String> map = new HashMap<>();
        map.put("dif_level", difLevel);
        map.put("isset_downgrade", issetDowngrade);
        return api.editMemberInfo(map);
    }

    /**
     * 修改个人信息中的学习阶段
     */
    public Observable<FZResponse> updateStudyStage(String studyStage, String studyStageGrade) {
        Map<String, String> map = new HashMap<>();
        map.put("study_stage", studyStage);
        map.put("study_stage_grade", studyStageGrade);
        return api.editMemberInfo(map);
    }

    /**
     * 设置个人信息-学习阶段
     */
    public Observable<FZResponse> updateStudyStageAndLevel(String studyStage, String studyStageGrade, int currentLevel) {
        Map<String, String> map = new HashMap<>();
        map.put("study_stage", studyStage);
        map.put("study_stage_grade", studyStageGrade);
        // Combines the two study-stage keys with current_level, so one request replaces what
        // updateStudyStage and updateStudyLevel would send separately.
        map.put("current_level", currentLevel + "");
        return api.editMemberInfo(map);
    }

    public Observable<FZResponse> updatePrivacy(String password, String isOpen) {
        HashMap<String, String> map = new HashMap<>();
        map.put("password", password);
        map.put("is_open", isOpen);
        // Shares editMemberInfo with the other profile updates; only the keys password and is_open
        // tell it apart.
        return api.editMemberInfo(map);
    }

    public Observable<FZResponse> updateNatureLearn(String nature, String learn, String birthday) {
        Map<String, String> map2 = new HashMap<>();
        map2.put("nature", nature);
        map2.put("learn", learn);
        map2.put("birthday", birthday);
        return api.editMemberInfo(map2);
    }

    /**
     * 登录
     *
     * @param type      1(手机登录),2(qq登录),3(微博登录),4(微信登录),5(ishow帐号登录),6(id登录)
     */
    public Observable<FZResponse<FZUser>> loginByThirdParty(String token,
                                                            String type,
                                                            String nickname,
                                                            String avatar,
                                                            String sex,
                                                            String signature,
                                                            String auth_url,
                                                            String deviceToken) {
        // Raw Map. The type codes listed above match the FZUser TYPE_ constants. auto_login is
        // always "1", whatever the arguments.
        Map map2 = new HashMap<>();
        map2.put("devicetoken", deviceToken);
        map2.put("token", token);
        map2.put("type", type);
        map2.put("nickname", nickname);
        map2.put("avatar", avatar);
        map2.put("sex", sex + "");
        map2.put("signature", signature);
        map2.put("auto_login", "1");
        map2.put("auth_url", auth_url);

        return api.thirdLogin(map2);
    }

    public Observable<FZResponse<UnBindInfo>> getReserveInfo() {
        HashMap<String, String> map = new HashMap<>();
        // An empty map here versus a reserveMobile and code map in bindReserveMobile is all that
        // separates reading reserve info from binding on the shared reserveMobile endpoint.
        return api.reserveMobile(map);
    }

    public Observable<FZResponse<UnBindInfo>> bindReserveMobile(String mobile, String code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("reserveMobile", mobile);
        map.put("code", code);
        return api.reserveMobile(map);
    }

    /**
     * 查询解绑手机号信息
     */
    public Observable<FZResponse<UnBindInfo>> queryReserveMobile(String type) {
        // Sends only type. unbindReserveMobile adds reserveMobile and code on the same
        // removeMobile endpoint.
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        return api.removeMobile(map);
    }

    /**
     * 手机号解绑
     */
    public Observable<FZResponse<UnBindInfo>> unbindReserveMobile(String type, String reserveMobile, String code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("reserveMobile", reserveMobile);
        map.put("code", code);
        return api.removeMobile(map);
    }

    public Observable<FZResponse<WxAuthTicket>> getWxAuthTicket() {
        return api.getWxSdkTicket();
    }

    public Observable<FZResponse<FZUser>> registerUser(String nick,
                                                       String pwd, String telephone, String verifyCode, boolean isJustGetHotSound) {
        // The request holds nickname, mobile, code and is_task; the boolean becomes "1" or "0".
        Map<String, String> map = new HashMap<>();
        map.put("nickname", nick);
        map.put("mobile", telephone);
        map.put("code", verifyCode);
        map.put("is_task", isJustGetHotSound ? "1" : "0");
        return api.registerUser(map);
    }

    public Observable<FZResponse> bindThirdParty(String token, String type, String authUrl) {
        // The keys token, type and auth_url are the same ones loginByThirdParty sends.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("type", type);
        map.put("auth_url", authUrl);
        return api.bindThirdParty(map);
    }

    public Observable<FZResponse<Result>> changeMobile(String oldMobile, String newMobile, String code) {
        // The old number, new number and code all go in one request.
        Map<String, String> map = new HashMap<>();
        map.put("old_mobile", oldMobile);
        map.put("new_mobile", newMobile);
        map.put("code", code);
        return api.changeMobile(map);
    }

}
