/*
 * Signs a user in with Weibo and fetches the profile to fill a LoginResult. init installs the
 * Weibo SDK with the app key and redirect URL and makes an SsoHandler bound to the Activity. login
 * starts authorization, and the host must forward activity results to onActivityResult so the
 * handler can finish it. A valid token is saved, then a users/show request fills nickname, avatar
 * and gender, and the callback gets success whether or not that request works.
 */
package com.fz.lib.loginshare.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.loginshare.api.ApiInstance;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AccessTokenKeeper;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.sina.weibo.sdk.auth.sso.SsoHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeiboLogin implements ILogin {
    private SsoHandler ssoHandler;
    private Oauth2AccessToken accessToken;
    private Context context;
    private Activity activity;
    private static final String TAG = "WeiboLogin";

    @Keep
    public static class WeiboUserInfo {
        public String id;
        public String name;
        public String screen_name;
        public String profile_image_url;
        public String gender;
    }
    @Override
    public void login(final LoginCallback callback) {
        ssoHandler.authorize(new WbAuthListener() {
            @Override
            public void onSuccess(Oauth2AccessToken oauth2AccessToken) {
                accessToken = oauth2AccessToken;
                // An invalid session ends as a "token invalid" failure without any network call.
                if (accessToken.isSessionValid()) {
                    // The token is saved through the SDK's AccessTokenKeeper with the application
                    // context.
                    AccessTokenKeeper.writeAccessToken(context, accessToken);
                    String uid = accessToken.getUid();
                    String access_token = accessToken.getToken();

                    StringBuilder u = new StringBuilder();
                    u.append("https://api.weibo.com/2/users/show.json?");
                    u.append("uid=");
                    u.append(uid);
                    u.append("&");
                    u.append("access_token=");
                    u.append(access_token);
                    // userInfoUrl stores the uid-first form of the same query; the request below
                    // uses the access_token-first form.
                    final LoginResult loginResult = new LoginResult();
                    loginResult.userInfoUrl = u.toString();
                    loginResult.openId = uid;
                    loginResult.token = access_token;
                    // loginType 3 matches the type LoginProxy maps to WeiboLogin.
                    loginResult.loginType = 3;
                    StringBuilder sb = new StringBuilder();
                    sb.append("https://api.weibo.com/2/users/show.json?");
                    sb.append("access_token=");
                    sb.append(access_token);
                    sb.append("&");
                    sb.append("uid=");
                    sb.append(uid);
                    Call<WeiboUserInfo> userInfoCall = ApiInstance.getInstance().createApi().getWeiboUserInfo(sb.toString());
                    userInfoCall.enqueue(new Callback<WeiboUserInfo>() {
                        @Override
                        public void onResponse(Call<WeiboUserInfo> call, Response<WeiboUserInfo> response) {
                            WeiboUserInfo weiboUserInfo = response.body();
                            if (weiboUserInfo != null) {
                                loginResult.loginType = 3;
                                loginResult.nickname = weiboUserInfo.screen_name;
                                loginResult.avatarUrl = weiboUserInfo.profile_image_url;
                                // "m" in any case gives 1, any other non-null value gives 2, and a
                                // missing gender defaults to 1.
                                if (weiboUserInfo.gender != null) {
                                    loginResult.gender = "m".equalsIgnoreCase(weiboUserInfo.gender) ? 1 : 2;
                                } else {
                                    loginResult.gender = 1;
                                }

                            } else {
                                // A null body is only logged; the result still goes out with uid,
                                // token and URL.
                                FZLogger.e(TAG, "WeiboInfo is null");
                            }
                            callback.onLoginSuccess(loginResult);
                        }

                        @Override
                        public void onFailure(Call<WeiboUserInfo> call, Throwable t) {
                            // A failed profile request also reports success with the partial
                            // result.
                            callback.onLoginSuccess(loginResult);
                        }
                    });
                } else {
                    callback.onLoginFailure("token invalid", "");
                }
            }

            // Cancellation maps to onCancel, and connection errors map to onLoginFailure with the
            // SDK's own message and code.
            @Override
            public void cancel() {
                callback.onCancel();
            }

            @Override
            public void onFailure(WbConnectErrorMessage wbConnectErrorMessage) {
                callback.onLoginFailure(wbConnectErrorMessage.getErrorMessage(), wbConnectErrorMessage.getErrorCode());
            }
        });
    }

    @Override
    public void init(Context context, LoginConfig loginConfig) {
        // An Activity is required because SsoHandler is built on it; the SDK itself is installed
        // with the application context.
        if (!(context instanceof Activity)) {
            throw new IllegalArgumentException("WechatLogin init need Activity");
        }
        this.activity = (Activity)context;
        this.context = context.getApplicationContext();
        WbSdk.install(this.context, new AuthInfo(this.context,
                loginConfig.weiboAppKey, loginConfig.weiboRedirectUrl, "all"));
        ssoHandler = new SsoHandler(activity);
    }


    @Override
    public void detach() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every request code is passed on; nothing happens before init creates the handler.
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }
}
