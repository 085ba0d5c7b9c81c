// Stand-in for Huawei HMS Account Kit (com.huawei.hms:hwid): the sign-in service. HMS Core is not on this
// machine, so silent sign-in fails and the sign-in screen answers cancelled (AccountAuthManager).
package com.huawei.hms.support.account.service;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.a.i_2;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.result.AuthAccount;

public class AccountAuthService {
    /** HMS status code of a sign-in the user cancelled. */
    public static final int SIGN_IN_CANCELLED = 2012;
    /** HMS status code of a silent sign-in that needs the user to sign in. */
    public static final int SIGN_IN_REQUIRED = 2002;

    public Task<AuthAccount> silentSignIn() {
        i_2<AuthAccount> task = new i_2<>();
        task.i(new ApiException(SIGN_IN_REQUIRED, "sign in required"));
        return task;
    }

    public Intent getSignInIntent() {
        return new Intent("com.huawei.hms.account.signIn");
    }

    public Task<Void> signOut() {
        i_2<Void> task = new i_2<>();
        task.j(null);
        return task;
    }
}
