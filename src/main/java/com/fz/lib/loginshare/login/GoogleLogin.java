/*
 * Signs a user in through Google Sign-In and turns the returned account into a LoginResult. init
 * builds a sign-in client that asks for email, profile and an ID token for the configured value.
 * login stores the callback and opens the sign-in screen from the Activity. The host must then
 * pass the activity result to onActivityResult, which reads the account and reports success or
 * failure. init must run before login, because login uses the client that init creates.
 */
package com.fz.lib.loginshare.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;

public class GoogleLogin implements ILogin {
    private Context context;
    private LoginCallback callback;
    private GoogleSignInClient signInClient;

    @Override
    public void login(LoginCallback callback) {
        this.callback = callback;
        // The Activity check is made here, not in init, so init accepts any Context but login
        // throws unless it was given an Activity.
        if (!(context instanceof Activity)) {
            throw new IllegalArgumentException("context must be instance of Activity");
        }
        Intent intent = signInClient.getSignInIntent();
        ((Activity)context).startActivityForResult(intent, 901);
    }

    @Override
    public void init(Context context, LoginConfig loginConfig) {
        this.context = context;
        // An empty or null value fails with a NullPointerException before any client is built.
        if (TextUtils.isEmpty(loginConfig.googleIdToken)) {
            throw new NullPointerException("loginConfig.googleIdToken is not allow empty");

        }
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestScopes(new Scope("email"), new Scope("profile"))
                .requestIdToken(loginConfig.googleIdToken)
                .build();
        signInClient = GoogleSignIn.getClient(this.context, signInOptions);
    }


    @Override
    public void detach() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request code used in login is handled; other results are ignored.
        if (requestCode == 901) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in did not succeed, which sends control
                // to onLoginFailure instead.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                LoginResult loginResult = new LoginResult();
                loginResult.loginType = 5;
                loginResult.userInfoUrl = "";
                if (account.getPhotoUrl() != null) {
                    loginResult.avatarUrl = account.getPhotoUrl().toString();
                }
                loginResult.gender = 0;
                loginResult.nickname = account.getDisplayName();
                loginResult.token = account.getIdToken();
                loginResult.openId = "";
                loginResult.unionId = "";
                callback.onLoginSuccess(loginResult);

            } catch (ApiException e) {
                callback.onLoginFailure("GoogleLogin Fail", e.getMessage());
            }

        }
    }
}
