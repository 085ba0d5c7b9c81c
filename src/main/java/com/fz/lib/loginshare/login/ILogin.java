package com.fz.lib.loginshare.login;

import android.content.Context;
import android.content.Intent;

/**
 * One third-party sign-in: init with the app's keys, login reports through the callback, and the
 * sign-in screen's answer comes back through onActivityResult.
 */
public interface ILogin {
    void login(LoginCallback loginCallback);

    void init(Context context, LoginConfig loginConfig);

    void detach();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
