/*
 * Receives a login's outcome: success with a result, cancellation, or failure.
 */
package com.fz.lib.loginshare.login;

public interface LoginCallback {
    public void onLoginSuccess(LoginResult loginResult);
    public void onCancel();
    public void onLoginFailure(String errMsg, String code);
}
