// Stand-in for the DingTalk share SDK: sign-in answer (type 100).
package com.android.dingtalk.share.ddsharemodule.message;

public class SendAuth {
    public static class Resp extends BaseResp {
        @Override
        public int getType() {
            return 100;
        }
    }
}
