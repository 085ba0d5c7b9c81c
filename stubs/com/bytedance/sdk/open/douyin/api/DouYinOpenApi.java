// Stand-in for the Douyin open SDK: Douyin is not installed on this machine, so it supports nothing and a
// share is not sent (false).
package com.bytedance.sdk.open.douyin.api;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.share.Share;

public class DouYinOpenApi {
    public boolean isAppSupportShareToPublish() {
        return false;
    }

    public boolean share(Share.Request request) {
        return false;
    }

    /** Reads an answer Douyin sent back; none comes here, so the intent is reported as not Douyin's. */
    public boolean handleIntent(Intent intent, IApiEventHandler handler) {
        handler.onErrorIntent(intent);
        return false;
    }
}
