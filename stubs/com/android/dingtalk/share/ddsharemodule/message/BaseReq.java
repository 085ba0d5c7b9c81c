// Stand-in for the DingTalk share SDK (com.android.dingtalk, vendor jar only): a request sent to DingTalk.
package com.android.dingtalk.share.ddsharemodule.message;

public abstract class BaseReq {
    public abstract int getType();
}
