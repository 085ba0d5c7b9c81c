/*
 * Builds the request for each account-settings call on the api inherited from FZBaseModel and
 * returns the resulting Observable without subscribing to it, so a presenter must subscribe before
 * anything is sent. Methods either pass their arguments straight through, with ints turned into
 * strings, or first put them into a string map under the server's field names. The password
 * methods replace the plain text with FZAppUtils.md5Hex of it before it goes into the map, so
 * callers pass the password as typed.
 */
package refactor.business.settings.model;

import com.prilavex.peiyin.data.bean.ChanagePwd;
import com.prilavex.peiyin.model.BlackInfo;
import com.prilavex.peiyin.model.Result;
import com.prilavex.peiyin.model.VerifyCode;
import com.prilavex.peiyin.util.FZAppUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.login.model.FZUser;
import refactor.business.me.model.bean.FZPersonSpace;
import refactor.common.base.FZBaseModel;
import refactor.common.base.FZHtml5UrlBean;
import refactor.service.net.FZResponse;

import rx.Observable;

public class FZSettingsModel extends FZBaseModel {
    public Observable<FZResponse> logout() {//用户登出
        return api.logout();
    }

    public Observable<FZResponse> updateStatus(String type, boolean on) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        // The switch state becomes "1" for on and "0" for off; the type string is sent unchanged.
        params.put("status", on ? "1" : "0");
        return api.changePush(params);
    }

    public Observable<FZResponse<VerifyCode>> getVerifyCode(String mobile,int isReset,int type,int cType) {//获取验证码
        // The int flags are sent as decimal strings by concatenation, so isReset 1, type 2 and
        // cType 0 go out as "1", "2" and "0".
        return api.getMobileVerifyCodeBasic(mobile,isReset+"",type+"",cType+"");
    }

    public Observable<FZResponse<ChanagePwd>> resetPassword(String mobile, String pwd,String validateCode) {//网络重置密码
        HashMap<String,String> params = new HashMap<>();
        // The new password is overwritten with its MD5 hex digest before being stored under
        // newpassword, so only the digest is sent.
        pwd = FZAppUtils.md5Hex(pwd);
        params.put("newpassword",pwd);
        params.put("mobile",mobile);
        params.put("code",validateCode);
        return api.resetPassword(params);
    }
    public Observable<FZResponse<VerifyCode>> getResetPwdCode(String mobile,int isReset,int type,int cType, String uid) {//网络获取重置密码验证码
        return api.getMobileVerifyCodeForUid(mobile,isReset+"",type+"",cType+"",uid);
    }

    public   Observable<FZResponse> setLoginPassword(String uid, String authToken, String pwd){//修改登录密码
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("auth_token", authToken);
        pwd = FZAppUtils.md5Hex(pwd);
        params.put("password", pwd);
        return api.setFirstPassword(params);
    }

    public Observable<FZResponse<FZUser>> unbindThirdParty(int type){
        HashMap<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        return api.unbindThirdLogin(params);
    }

    public Observable<FZResponse<FZUser>> bindMobile(String mobile,String code){
        HashMap<String, String> params = new HashMap<>();
        // String.valueOf on a String argument turns a null mobile or code into the text "null"
        // instead of failing here.
        params.put("mobile", String.valueOf(mobile));
        params.put("code", String.valueOf(code));
        return api.bindMobile(params);
    }

    public Observable<FZResponse<FZPersonSpace>> getPersonSpace(String memberId){
        return api.getMemberSpace(memberId);
    }
   @Override public Observable<FZResponse<FZHtml5UrlBean>> getHtml5Url(){
       return api.getHtml5Urls();
   }

    public Observable<FZResponse<BlackInfo>> unblockUser(String uid) {
        HashMap map = new HashMap<>();
        // Concatenating with an empty string likewise sends "null" when uid is null.
        map.put("black_uid", uid + "");
        return api.cancelBlack(map);
    }
    public Observable<FZResponse<Result>> changePhone(String mobile, String newMobile, String userCode){
        HashMap<String, String> params = new HashMap<>();
        params.put("old_mobile", mobile);
        params.put("new_mobile", newMobile);
        params.put("code", userCode);
        return api.changeMobile(params);
    }

    public Observable<FZResponse<VerifyCode>> getChangePhoneCode(String mobile,int isReset,int type,int cType,String uid, String oldMobile){
        return api.getMobileVerifyCode(mobile,isReset+"",type+"",cType+"",uid,oldMobile);
    }

    public Observable<FZResponse<List<BlackInfo>>> getBlackList(String uid,int offset,int pageSize){
        // offset and pageSize go out as strings, so a first page of size 20 is requested as "0"
        // and "20".
        return api.getBlackList(uid,offset+"",pageSize+"");
    }
}
