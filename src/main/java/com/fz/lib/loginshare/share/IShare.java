/*
 * Contract for each platform: init with config, share with a callback, forward activity results,
 * then detach.
 */
package com.fz.lib.loginshare.share;

import android.content.Context;
import android.content.Intent;

public interface IShare {
    void init(Context context, ShareConfig config);
    void share(Context context, int type, ShareEntity shareEntity, ShareCallback callback);
    void detach();
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
