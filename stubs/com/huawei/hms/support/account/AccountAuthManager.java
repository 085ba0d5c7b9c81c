// Stand-in for Huawei HMS Account Kit (com.huawei.hms:hwid): hands out the sign-in service and reads the
// sign-in screen's answer, which here is always "cancelled".
package com.huawei.hms.support.account;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.a.i_2;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;

public final class AccountAuthManager {
    private AccountAuthManager() {
    }

    public static AccountAuthService getService(Activity activity, AccountAuthParams params) {
        return new AccountAuthService();
    }

    public static Task<AuthAccount> parseAuthResultFromIntent(Intent data) {
        i_2<AuthAccount> task = new i_2<>();
        task.i(new ApiException(AccountAuthService.SIGN_IN_CANCELLED, "sign in cancelled"));
        return task;
    }
}
