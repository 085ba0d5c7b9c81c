/*
 * Drives the tablet login screen's third-party sign-in and phone-code request, showing progress
 * and results through the view. Third-party login enters at onLoginSuccess, either straight from
 * an SDK result or via loginWithWechatCode, which trades a WeChat authorization code for a token
 * and fetches the profile first. onLoginSuccess maps the login type to a server type number and
 * openid, then bindThirdLogin asks the server whether this is a first login before calling the
 * real login and storing the user. Requests are held in two containers: the inherited
 * subscriptions for rx1 calls and compositeDisposable for RxJava 2 calls.
 */
package refactor.business.login.normalLogin;

import com.fz.lib.loginshare.api.ApiInstance;
import com.fz.lib.loginshare.login.LoginResult;
import com.fz.lib.loginshare.login.WechatAuthInfo;
import com.fz.lib.loginshare.login.WechatUserInfo;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.crash.CrashManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import refactor.AppException;
import refactor.ProviderManager;
import refactor.business.FZAppConstants;
import refactor.business.data.javabean.WxAuthTicket;
import refactor.business.login.LoginUtils;
import refactor.business.login.model.FZLoginModel;
import refactor.business.login.model.FZUser;
import refactor.business.login.model.bean.ThirdFirstLogin;
import refactor.business.login.model.bean.ThirdLoginBindParams;
import refactor.business.login.model.bean.ThirdLoginParams;
import refactor.business.talent.model.bean.FZAuthCodeInfo;
import refactor.common.base.FZBasePresenter;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZStringUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;
import refactor.service.net.WechatApi;
import refactor.thirdParty.sensors.FZSensorsTrack;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class NormalLoginIPadPresenter extends FZBasePresenter implements NormalLoginIPadContract$Presenter {
    private NormalLoginIPadContract$View view;
    /**
     * Holds only the RxJava 2 WeChat token request; unsubscribe disposes it after the base class
     * handles the rx1 subscriptions.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private FZLoginModel loginModel;
    private WechatApi wechatApi;
    /**
     * Phone number given by the creator; getSavedPhone replaces it with the logged-in user's
     * mobile when empty and keeps that value here.
     */
    private String token;

    NormalLoginIPadPresenter(NormalLoginIPadContract$View view, FZLoginModel fzLoginModel, String token) {
        this.view = view;
        loginModel = fzLoginModel;
        // Retrofit service bound to the WeChat API host, used only by loginWithWechatCode for the
        // token exchange.
        wechatApi = ProviderManager.getInstance().getNetProvider().getServiceByUrl(WechatApi.class, "https://api.weixin.qq.com");
        this.token = token;
        // Registers back with the view so the view can call into this presenter.
        this.view.setPresenter(this);
    }

    /**
     * 第三方登录
     */
    private void bindThirdLogin(LoginResult result, String third_openid, final int typeNumber, String nick, String headimgurl, String sex_type, String type, final String confirm_third_auth) {
        // Progress stays visible until the subscriber below hides it in onSuccess or onFail.
        view.showProgress();
        // Request body for the first-login check; the result's openid is sent under the "token"
        // key and the type number as a string, e.g. 3 becomes "3".
        Map<String, String> bindParam = new HashMap<>();
        bindParam.put("type", String.valueOf(typeNumber));
        bindParam.put("auth_url", result.userInfoUrl);
        bindParam.put("token", result.openId);
        bindParam.put("unionid", result.unionId);

        final ThirdLoginBindParams thirdLoginBindParams = new ThirdLoginBindParams();
        thirdLoginBindParams.loginType = typeNumber;
        thirdLoginBindParams.authUrl = result.userInfoUrl;
        thirdLoginBindParams.openId = result.openId;
        thirdLoginBindParams.unionId = result.unionId;
        thirdLoginBindParams.nickname = result.nickname;

        // Kept in a static LoginUtils field so the values outlive this presenter; each call
        // overwrites the previous one.
        LoginUtils.thirdLoginBindParams = thirdLoginBindParams;

        final ThirdLoginParams thirdLoginParams = new ThirdLoginParams();
        // Uses the caller-derived openid, which differs from result.openId when loginType is 3
        // because it is encoded there.
        thirdLoginParams.openId = third_openid;
        thirdLoginParams.loginType = typeNumber;
        thirdLoginParams.nickname = nick;
        thirdLoginParams.avatarUrl = headimgurl;
        thirdLoginParams.gender = sex_type;
        thirdLoginParams.type = type;
        thirdLoginParams.confirmThirdAuth = confirm_third_auth;

        LoginUtils.thirdLoginParams = thirdLoginParams;

        // Chains two calls: the first-login check, then, only when needed, the real third-party
        // login; flatMap turns the check's reply into the login observable.
        Observable<FZResponse<FZUser>> request =
                FZNetManager.getInstance().getRequestApi().thirdFirstLogin(bindParam)
                        .flatMap(new Func1<FZResponse<ThirdFirstLogin>, Observable<FZResponse<FZUser>>>() {
            @Override
            public Observable<FZResponse<FZUser>> call(FZResponse<ThirdFirstLogin> thirdFirstLoginFZResponse) {
                ThirdFirstLogin thirdFirstLogin = thirdFirstLoginFZResponse.data;

                // Missing check data becomes a synthetic response with status 0 and a message
                // rather than an error, so it reaches the subscriber like a server reply.
                if (thirdFirstLogin == null) {
                    FZResponse<FZUser> defaultFailResponse = new FZResponse<>();
                    defaultFailResponse.msg = "后台返回错误";
                    defaultFailResponse.status = 0;
                    return Observable.just(defaultFailResponse);
                }
                // 如果不是首登首绑，直接走正常流程
                if ("1".equals(thirdFirstLogin.is_first)) {//首登
                    // When is_first is "1" the login call is skipped and a synthetic response with
                    // a fixed status code and no user data goes to the subscriber instead.
                    FZResponse<FZUser> defaultFailResponse = new FZResponse<>();
                    defaultFailResponse.msg = "";
                    defaultFailResponse.status = 20220221;
                    return Observable.just(defaultFailResponse);
                }
                // Any other is_first value, null included, goes on to the real login, passing the
                // sensors anonymous id along.
                return loginModel.loginByThirdParty(third_openid, typeNumber + "", nick, headimgurl, sex_type, type,confirm_third_auth, FZSensorsTrack.getAnonymousIdOrEmpty());
            }
        });
        subscriptions.add(FZNetBaseSubscription.subscribe(request, new FZNetBaseSubscriber<FZResponse<FZUser>>() {

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                view.hideProgress();
                // Every failure is also reported to the crash manager as an AppException.
                CrashManager.reportException(new AppException(msg));
            }

            @Override
            public void onErrorStatus(int status, String msg) {
                super.onErrorStatus(status, msg);
                // Routes error statuses through onFail so progress is hidden and the message
                // reported the same way.
                onFail(msg);
            }

            @Override
            public void onSuccess(FZResponse<FZUser> fzUserFZResponse) {
                super.onSuccess(fzUserFZResponse);
                // A success without user data is treated as a failure; otherwise the user is
                // stored in the login manager before the view shows the result for this type
                // number.
                if (fzUserFZResponse.data != null) {
                    final FZUser fzuser = fzUserFZResponse.data;
                    FZLoginManager.getInstance().updateUser(fzuser);

                    view.hideProgress();
                    view.showLoginResult(typeNumber);
                } else {
                    onFail("data is null");
                }
            }
        }));
    }

    @Override
    public void onLoginSuccess(LoginResult result) {
        // A null result shows a failure at once, without showing progress.
        if (result != null) {
            view.showProgress();
            String nick = result.nickname;
            String headimgurl = result.avatarUrl;
            String type = result.userInfoUrl;
            String sex_Type;
            // Gender 1 maps to "1" and any other value to "2"; for loginType 2 the raw number is
            // used below instead, so 0 stays "0".
            if (result.gender == 1)
                sex_Type = "1";
            else
                sex_Type = "2";
            // Maps SDK login type to server type number: 2 gives 3, 1 gives 1, 3 gives 2; any
            // other type keeps 0 and an empty openid.
            int typeNumber = 0;
            String third_openid = "";
            if (result.loginType == 2) {
                sex_Type = "" + result.gender;
                typeNumber = 3;
                third_openid = result.openId;
            } else if (result.loginType == 1) {
                typeNumber = 1;
                third_openid = result.openId;
            } else if (result.loginType == 3) {
                typeNumber = 2;
                // For loginType 3 the openid is prefixed with a fixed string and passed through
                // FZUtils.encode rather than sent raw.
                third_openid = FZUtils.encode("funpeiyin" + result.openId);
            }
            bindThirdLogin(result, third_openid, typeNumber, nick, headimgurl, sex_Type, "", type);
        } else {
            view.showLoginFailure("result is null");
        }
    }

    @Override
    public void loginWithWechatCode(final String code) {
        // One LoginResult is filled across both callbacks and then passed to onLoginSuccess, so
        // fields a failed profile fetch leaves unset keep their defaults.
        final LoginResult authInfo = new LoginResult();

        // The token exchange runs on the io scheduler and its result is delivered on the Android
        // main thread.
        compositeDisposable.add(wechatApi
                .getAccessToken(FZAppConstants.getSdkConfig().getWechatAppId(), FZAppConstants.getSdkConfig().getWechatAppSecret(), code, "authorization_code")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WechatAuthInfo>() {
                    @Override
                    public void accept(WechatAuthInfo wechatAuthInfo) throws Exception {
                        if (wechatAuthInfo != null) {
                            // loginType 2 is the value onLoginSuccess maps to server type number
                            // 3.
                            authInfo.loginType = 2;
                            authInfo.token = wechatAuthInfo.access_token;
                            authInfo.openId = wechatAuthInfo.openid;
                            // Built from the access token and openid; it is also stored as
                            // userInfoUrl, which bindThirdLogin sends as auth_url.
                            final String userInfoUrl = "https://api.weixin.qq.com/sns/userinfo?qupeiyin=1&access_token=" +
                                           wechatAuthInfo.access_token + "&openid=" + wechatAuthInfo.openid;
                            authInfo.userInfoUrl = userInfoUrl;
                            // The profile fetch uses a Retrofit enqueue callback that is not added
                            // to compositeDisposable, so unsubscribe does not cancel it.
                            ApiInstance
                                    .getInstance()
                                    .createApi()
                                    .getWechatUserInfo(userInfoUrl).enqueue(new Callback<WechatUserInfo>() {
                                @Override
                                public void onFailure(Call<WechatUserInfo> call, Throwable t) {
                                    // A failed profile fetch still continues login with just the
                                    // token, openid and profile URL.
                                    onLoginSuccess(authInfo);
                                }

                                @Override
                                public void onResponse(Call<WechatUserInfo> call, Response<WechatUserInfo> response) {
                                    WechatUserInfo userInfo = response.body();
                                    if (userInfo != null) {
                                        authInfo.nickname = userInfo.nickname;
                                        authInfo.avatarUrl = userInfo.headimgurl;
                                        authInfo.gender = userInfo.sex;
                                    }
                                    onLoginSuccess(authInfo);
                                }
                            });

                        } else{
                            onLoginFailure("WechatAuthInfo is null", "");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Token-exchange errors, network failures included, are shown through
                        // onLoginFailure with an empty platform suffix.
                        onLoginFailure(throwable.getMessage(), "");
                    }
                }));
    }

    @Override
    public void refreshQrCode() {
        // Requests a new auth ticket and hands its sdk_ticket to the view to start WeChat
        // authorization; a failure is shown through onLoginFailure.
        subscriptions.add(FZNetBaseSubscription.subscribe(loginModel.getWxAuthTicket(), new FZNetBaseSubscriber<FZResponse<WxAuthTicket>>() {
            @Override
            public void onFail(String msg) {
                onLoginFailure(msg, "");
            }

            @Override
            public void onSuccess(FZResponse<WxAuthTicket> response) {
                super.onSuccess(response);
                view.startWechatAuth(response.data.sdk_ticket);
            }
        }));
    }

    @Override
    public void onCancel() {
        // 授权取消
        view.showEmpowerCancel();
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        // A disposed CompositeDisposable disposes anything added to it later right away, so a
        // token request started after this does not run.
        if (compositeDisposable != null)
            compositeDisposable.dispose();
    }

    @Override
    public String getSavedPhone() {
        // Looks up the mobile only while the stored value is empty and caches it for later calls.
        if (FZStringUtils.isEmpty(token))
            token = FZLoginManager.getInstance().getMobile();
        return token;
    }

    @Override
    public void onLoginFailure(String errorMsg, String thirdPlateform) {
        // The platform string is appended with no separator, e.g. "timeout" and "" show "timeout".
        view.showLoginFailure(errorMsg + thirdPlateform);
    }

    @Override
    public void sendAuthCode(String phoneNum) {
        view.showProgress();
        // Requests a code for the number with the flags false, 5 and false as the model defines
        // them; on success the view moves to code entry.
        subscriptions.add(FZNetBaseSubscription.subscribe(loginModel.getAuthCode(phoneNum, false, 5, false),
                new FZNetBaseSubscriber<FZResponse<FZAuthCodeInfo>>() {

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        view.hideProgress();
                        CrashManager.reportException(new AppException(msg));
                    }

                    @Override
                    public void onSuccess(FZResponse<FZAuthCodeInfo> fzAuthCodeInfoFZResponse) {
                        super.onSuccess(fzAuthCodeInfoFZResponse);
                        view.hideProgress();
                        view.goToCodeEnter();
                    }
                }));

        // The tracking event is sent right away, whether or not the code request later succeeds.
        FZSensorsTrack.trackEventVarargs("get_code", "get_code_from", "登录");
    }

}
