// Stand-in for the old Weibo SDK: sign-in through the Weibo app, which is not installed here, so the
// sign-in answers cancelled.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.auth.WbAuthListener;

public class SsoHandler {
    public SsoHandler(Activity activity) {
    }

    public void authorize(WbAuthListener listener) {
        listener.cancel();
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
