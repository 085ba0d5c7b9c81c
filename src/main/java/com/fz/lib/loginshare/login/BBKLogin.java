package com.fz.lib.loginshare.login;

import android.content.Context;
import android.content.Intent;

/**
 * Sign-in with a BBK (vivo) account, LoginProxy type 4. The BBK account service is a system app of
 * those phones and is not on this machine, so the sign-in answers cancelled.
 */
public class BBKLogin implements ILogin {
    @Override
    public void login(LoginCallback loginCallback) {
        loginCallback.onCancel();
    }

    @Override
    public void init(Context context, LoginConfig loginConfig) {
    }

    @Override
    public void detach() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
