// Stand-in for the old Weibo SDK: registration, and whether the Weibo app is installed (it is not here).
package com.sina.weibo.sdk;

import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;

public class WbSdk {

    public static void install(Context context, AuthInfo info) {
    }

    public static boolean isWbInstall(Context context) {
        return false;
    }
}
