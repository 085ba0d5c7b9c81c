/*
 * Receives DingTalk callbacks. onCreate builds the DingTalk share API from the ddAppId in
 * ShareProxy's config and passes the launching intent to it, with this activity as the handler.
 * onResp logs the error code and message, and broadcasts them as "action_dd" except for a type-100
 * SendAuth response. It then closes the activity.
 */
package com.fz.lib.loginshare;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDAPIEventHandler;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.android.dingtalk.share.ddsharemodule.message.SendAuth;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.loginshare.share.ShareConfig;
import com.fz.lib.loginshare.share.ShareProxy;

/**
 * 处理钉钉应用的回调
 */

public class DDCallbackActivity extends Activity implements IDDAPIEventHandler {
    private IDDShareApi shareApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ShareProxy proxy = ShareProxy.getInstance();
        ShareConfig shareConfig = proxy.getConfig();

        // A failure here, including a null config when ddAppId is read, is only logged. The
        // activity then stays open, because finish() is called only from onResp.
        try {
            shareApi = DDShareApiFactory.createDDShareApi(this, shareConfig.ddAppId, true);
            shareApi.handleIntent(getIntent(), this);
        } catch (Exception e) {
            FZLogger.error(FZLogger.tag("DDCallbackActivity"), e.getMessage());
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        int errorCode = baseResp.mErrCode;
        FZLogger.debug(FZLogger.tag("DDCallbackActivity"), "errorCode==========>" + errorCode);
        String errMsg = baseResp.mErrStr;
        FZLogger.debug(FZLogger.tag("DDCallbackActivity"), "errMsg==========>" + errMsg);

        // A type-100 SendAuth response sends no broadcast, so no listener receives its code or
        // message.
        if (baseResp.getType() == 100 && baseResp instanceof SendAuth.Resp) {
        } else {
            Intent intent = new Intent("action_dd");
            intent.putExtra("code", errorCode);
            intent.putExtra("msg", errMsg);
            sendBroadcast(intent);
        }
        // Finishes after every response, whether or not a broadcast was sent.
        finish();
    }
}
