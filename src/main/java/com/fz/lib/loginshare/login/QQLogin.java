/*
 * Signs a user in through the QQ SDK and then fetches the profile to fill a LoginResult. init
 * creates the Tencent instance from appId. login checks that QQ is installed and starts the SDK
 * login with a listener kept in a field; the SDK delivers its answer through onActivityResult,
 * which hands the data to that same listener. Once a token arrives, the listener fetches user
 * info, and the callback gets a success whether or not the profile call works.
 */
package com.fz.lib.loginshare.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.loginshare.R;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class QQLogin implements ILogin {
    private Tencent tencent;
    private static final String TAG = "QQLogin";
    private IUiListener uiListener;
    private Context context;
    private Activity activity;
    @Override
    public void login(final LoginCallback loginCallback) {
        if (tencent.isQQInstalled(context)) {
            uiListener = new IUiListener() {
                @Override
                public void onComplete(Object o) {
                    try {

                        // The token object must hold expires_in, access_token and openid; a
                        // missing key throws JSONException and ends as a failure.
                        JSONObject tokenObj = (JSONObject) o;
                        String expires_in = tokenObj.getString("expires_in");
                        String access_token = tokenObj.getString("access_token");
                        String openId = tokenObj.getString("openid");
                        // Setting the token and openid on the Tencent instance first is what lets
                        // getQQToken carry them into the UserInfo request below.
                        tencent.setAccessToken(access_token, expires_in);
                        tencent.setOpenId(openId);
                        QQToken qqToken = tencent.getQQToken();
                        StringBuilder userInfoUrlSb = new StringBuilder();
                        userInfoUrlSb.append("https://graph.qq.com/user/get_user_info?");
                        userInfoUrlSb.append("oauth_consumer_key=");
                        userInfoUrlSb.append(qqToken.getAppId());
                        userInfoUrlSb.append("&access_token=");
                        userInfoUrlSb.append(access_token);
                        userInfoUrlSb.append("&openid=");
                        userInfoUrlSb.append(openId);
                        userInfoUrlSb.append("&format=json");
                        // loginType 1 matches the type LoginProxy maps to QQLogin; nickname,
                        // avatar and gender are filled in later if the profile call succeeds.
                        final LoginResult result = new LoginResult();
                        result.loginType = 1;
                        result.token = access_token;
                        result.openId = openId;
                        result.userInfoUrl = userInfoUrlSb.toString();
                        UserInfo userInfo = new UserInfo(context, qqToken);
                        userInfo.getUserInfo(new IUiListener() {
                            @Override
                            public void onComplete(Object o) {
                                JSONObject userObj = (JSONObject) o;
                                try {
                                    result.avatarUrl = userObj.getString("figureurl_qq_2");
                                    result.nickname = userObj.getString("nickname");
                                    // gender is 1 only when the field equals that fixed string,
                                    // and 2 for any other value.
                                    result.gender = "\u7537".equals(userObj.get("gender")) ? 1 : 2;
                                    loginCallback.onLoginSuccess(result);
                                } catch (JSONException e) {
                                    FZLogger.e(TAG, e.getMessage());
                                    loginCallback.onLoginSuccess(result);
                                }

                            }

                            @Override
                            public void onError(UiError uiError) {
                                loginCallback.onLoginSuccess(result);
                            }

                            @Override
                            public void onCancel() {
                                loginCallback.onLoginSuccess(result);
                            }

                            @Override
                            public void onWarning(int i) {

                            }
                        });
                    } catch (JSONException e) {
                        FZLogger.e(TAG, e.getMessage());
                        loginCallback.onLoginFailure("token json parse fail", "");
                    }
                }

                @Override
                public void onError(UiError uiError) {
                    loginCallback.onLoginFailure(uiError.errorMessage, String.valueOf(uiError.errorCode));
                }

                @Override
                public void onCancel() {
                    loginCallback.onCancel();
                }

                @Override
                public void onWarning(int i) {

                }
            };
            tencent.login(activity, "all", uiListener);
        } else {
            // When QQ is not installed, the failure carries a message from string resources and an
            // empty code.
            loginCallback.onLoginFailure(activity.getString(R.string.lib_loginshare_qq_not_install), "");
        }
    }

    @Override
    public void init(Context context, LoginConfig loginConfig) {
        if (!(context instanceof Activity)) {
            throw new IllegalArgumentException("QQLogin init need Activity");
        }
        // The Activity is kept for tencent.login, while the SDK instance and the install check use
        // the application context.
        this.activity = (Activity)context;
        this.context = context.getApplicationContext();
        this.tencent = Tencent.createInstance(loginConfig.appId, this.context);
        Tencent.setIsPermissionGranted(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only these two request codes go to the SDK; the stored listener is null if login never
        // ran or QQ was not installed.
        if (requestCode == 11101 || requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, uiListener);
        }
    }

    @Override
    public void detach() {

    }
}
