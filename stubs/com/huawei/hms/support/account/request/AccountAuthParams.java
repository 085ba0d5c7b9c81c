// Stand-in for Huawei HMS Account Kit (com.huawei.hms:hwid): the sign-in parameters.
package com.huawei.hms.support.account.request;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class AccountAuthParams {
    public static final AccountAuthParams DEFAULT_AUTH_REQUEST_PARAM = new AccountAuthParams(Collections.singleton("openid"));

    final Set<String> scopes;

    AccountAuthParams(Set<String> scopes) {
        this.scopes = Collections.unmodifiableSet(new HashSet<>(scopes));
    }
}
