// Stand-in for the DingTalk share SDK: a web page link.
package com.android.dingtalk.share.ddsharemodule.message;

public class DDWebpageMessage {
    public String mUrl;
}
