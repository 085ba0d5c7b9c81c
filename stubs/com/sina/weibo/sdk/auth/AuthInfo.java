// Stand-in for the old Weibo SDK (com.sina.weibo.sdk; the served 11.x has another API): app registration.
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {
    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
    }
}
