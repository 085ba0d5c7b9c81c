/*
 * Signs a user in with WeChat in three steps. login sends an auth request tagged with a random
 * state. The outcome comes back as an "action_wechat" broadcast to the receiver registered in
 * init. A successful answer with the matching state hands its code to requestAccessToken, which
 * trades it for an access token and then requests the user's profile over HTTP. The receiver and
 * requestAccessToken share the callback and requestState fields set in login, and detach must be
 * called to unregister the receiver.
 */
package com.fz.lib.loginshare.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.loginshare.R;
import com.fz.lib.loginshare.api.ApiInstance;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WechatLogin implements ILogin {
    private IWXAPI wxApi;
    private BroadcastReceiver resultReceiver;
    private LoginCallback callback;
    private LoginConfig config;
    private static final String TAG = "WechatLogin";
    private Context context;
    private String requestState;
    /**
     * Makes two chained asynchronous calls: the code is exchanged for access_token and openid, and
     * those then fetch the profile. A null body on the first call is a failure, but once a token
     * exists the user gets a success even if the profile call fails or returns nothing.
     */
    private void requestAccessToken(String code) {
        final LoginResult loginResult = new LoginResult();
        StringBuilder sb = new StringBuilder();
        sb.append("https://api.weixin.qq.com/sns/oauth2/access_token?");
        sb.append("qupeiyin=1&");
        sb.append("appid=");
        sb.append(config.wechatAppId);
        sb.append("&");
        sb.append("secret=");
        sb.append(config.wechatSecret);
        sb.append("&");
        sb.append("code=");
        sb.append(code);
        sb.append("&");
        // The built URL carries appid, secret, the one-time code and grant_type=authorization_code
        // as query parameters.
        sb.append("grant_type=authorization_code");
        Call<WechatAuthInfo> authInfoCall = ApiInstance.getInstance().createApi().getWechatAuthInfo(sb.toString());
        authInfoCall.enqueue(new Callback<WechatAuthInfo>() {
            @Override
            public void onResponse(Call<WechatAuthInfo> call, Response<WechatAuthInfo> response) {
                WechatAuthInfo weChatAuthInfo = response.body();
                if (weChatAuthInfo != null) {
                    // loginType 2 matches the type LoginProxy maps to WechatLogin.
                    loginResult.loginType = 2;
                    loginResult.token = weChatAuthInfo.access_token;
                    loginResult.openId = weChatAuthInfo.openid;
                    StringBuilder sb = new StringBuilder();
                    sb.append("https://api.weixin.qq.com/sns/userinfo?");
                    sb.append("qupeiyin=1&");
                    sb.append("access_token=");
                    sb.append(weChatAuthInfo.access_token);
                    sb.append("&");
                    sb.append("openid=");
                    sb.append(weChatAuthInfo.openid);
                    loginResult.userInfoUrl = sb.toString();
                    Call<WechatUserInfo> userInfoCall = ApiInstance.getInstance().createApi().getWechatUserInfo(sb.toString());
                    userInfoCall.enqueue(new Callback<WechatUserInfo>() {
                        @Override
                        public void onResponse(Call<WechatUserInfo> call, Response<WechatUserInfo> response) {
                            WechatUserInfo userInfo = response.body();
                            if (userInfo != null) {
                                loginResult.nickname = userInfo.nickname;
                                loginResult.avatarUrl = userInfo.headimgurl;
                                loginResult.gender = userInfo.sex;
                            }
                            callback.onLoginSuccess(loginResult);
                        }

                        @Override
                        public void onFailure(Call<WechatUserInfo> call, Throwable t) {
                            callback.onLoginSuccess(loginResult);
                        }
                    });
                } else {
                    callback.onLoginFailure("WechatAuthInfo is null", "");
                }
            }

            @Override
            public void onFailure(Call<WechatAuthInfo> call, Throwable t) {
                callback.onLoginFailure(t.getMessage(), "");
            }
        });
    }
    @Override
    public void login(LoginCallback callback) {
        this.callback = callback;
        if (wxApi.isWXAppInstalled()) {
            SendAuth.Req request = new SendAuth.Req();
            request.scope = "snsapi_userinfo";
            // A fresh random state for each login means a broadcast left from an earlier request
            // no longer matches and is ignored.
            request.state = requestState = UUID.randomUUID().toString();
            wxApi.sendReq(request);
        } else {
            // When WeChat is not installed, the failure carries a message from string resources
            // and an empty code.
            callback.onLoginFailure(context.getString(R.string.lib_loginshare_wechat_not_install), "");
        }
    }

    @Override
    public void init(Context context, LoginConfig loginConfig) {
        // The application context registers the receiver and must also unregister it in detach.
        this.context = context.getApplicationContext();
        this.config = loginConfig;
        wxApi = WXAPIFactory.createWXAPI(this.context, loginConfig.wechatAppId, true);
        resultReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A broadcast without a code extra counts as 3 and falls to the failure branch; 1
                // is success and 2 is cancellation.
                int code = intent.getIntExtra("code", 3);
                String msg = intent.getStringExtra("msg");
                // callback is only set by login, so a broadcast arriving before login is logged
                // and dropped.
                if (callback != null) {
                    switch (code) {
                        case 1:
                            // Only the answer to this login's own request (the same state) signs in.
                            if (requestState != null && requestState.equals(intent.getStringExtra("state"))) {
                                requestAccessToken(intent.getStringExtra("wechat_code"));
                            }
                            // A code 1 broadcast whose state does not match reaches no callback
                            // method.
                            break;
                        case 2:
                            callback.onCancel();
                            break;
                        default:
                            callback.onLoginFailure(msg, "");

                    }
                } else {
                    FZLogger.e(TAG, "LoginCallback is null");
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_wechat");
        // On API 33 and above the receiver is registered as not exported, so broadcasts from other
        // apps do not reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.context.registerReceiver(resultReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.context.registerReceiver(resultReceiver, intentFilter);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void detach() {
        // detach must follow init once per instance, since unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        wxApi.detach();
        context.unregisterReceiver(resultReceiver);
    }
}
