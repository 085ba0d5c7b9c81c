/*
 * Signs a user in with a Huawei account, first silently and then through the sign-in screen if
 * that fails. init builds an auth service that asks for profile data and an authorization code.
 * login tries silentSignIn, and a failed attempt launches the sign-in intent, whose result the
 * host must forward to onActivityResult. Both paths end in handleAccount, which reports the
 * authorization code as the token. detach signs the account out and only logs the outcome.
 */
package com.fz.lib.loginshare.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.fz.lib.logger.FZLogger;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.request.AccountAuthParamsHelper;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;

public class HuaWeiLogin implements ILogin {
    private static final String TAG = "HuaWeiLogin";
    private AccountAuthService authService;
    private AccountAuthParams authParams;
    private Activity activity;
    private LoginCallback callback;

    /**
     * Shared by the silent path and the activity-result path; loginType 6 matches the type
     * LoginProxy maps to this class. The token is the authorization code, not an access token.
     */
    private void handleAccount(AuthAccount account) {
        FZLogger.e(TAG, "authorization code received");
        LoginResult result = new LoginResult();
        result.openId = account.getOpenId();
        result.token = account.getAuthorizationCode();
        result.nickname = account.getDisplayName();
        result.loginType = 6;
        result.avatarUrl = account.getAvatarUriString();
        callback.onLoginSuccess(result);
    }

    @Override
    public void login(final LoginCallback callback) {
        // Kept in a field because onActivityResult reports through it after the sign-in screen
        // returns.
        this.callback = callback;
        Task<AuthAccount> task = authService.silentSignIn();
        task.addOnSuccessListener(new OnSuccessListener<AuthAccount>() {
            @Override
            public void onSuccess(AuthAccount authAccount) {
                handleAccount(authAccount);
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Only an ApiException leads to the sign-in screen; any other exception ends with
                // no callback at all.
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException)e;
                    // silent sign-in failed, fall back to the sign-in screen
                    Intent signInIntent = authService.getSignInIntent();
                    activity.startActivityForResult(signInIntent, 1110);
                }
            }
        });
    }

    @Override
    public void init(Context context, LoginConfig loginConfig) {
        // An Activity is required because the fallback path starts the sign-in screen from it.
        if (!(context instanceof Activity)) {
            throw new IllegalArgumentException("HuaWeiLogin init need Activity");
        }
        this.activity = (Activity)context;
        Context app = context.getApplicationContext();
        AccountAuthParamsHelper authParamsHelper = new AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM);
        authParams = authParamsHelper.setProfile().setAuthorizationCode().createParams();
        authService = AccountAuthManager.getService(activity, authParams);
    }

    @Override
    public void detach() {
        // There is nothing to sign out if init never ran.
        if (authService == null) {
            return;
        }
        authService.signOut().addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                FZLogger.e(TAG, "signOut Success");
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                FZLogger.e(TAG, "signOut fail");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request code the fallback path uses is handled. resultCode is not read; the
        // parsed task alone decides success.
        if (requestCode == 1110) {
            FZLogger.e(TAG, "onActivitResult of sigInInIntent, request code: 1110");
            Task<AuthAccount> authAccountTask = AccountAuthManager.parseAuthResultFromIntent(data);
            if (authAccountTask.isSuccessful()) {
                // process success
                handleAccount(authAccountTask.getResult());
                FZLogger.e(TAG, "onActivitResult of sigInInIntent, request code: 1110");

            } else {
                // process fail
                FZLogger.e(TAG, "sign in failed : " + ((ApiException) authAccountTask.getException()).getStatusCode());
                // This failure always reports the fixed code string "100", with the status code
                // placed in the message.
                callback.onLoginFailure("sign in failed : " + ((ApiException) authAccountTask.getException()).getStatusCode(), "100");
            }
        }
    }
}
