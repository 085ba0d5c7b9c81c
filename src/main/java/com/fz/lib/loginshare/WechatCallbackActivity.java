/*
 * Abstract base activity for WeChat callbacks. onCreate builds the WeChat API with the app ID from
 * ShareProxy's config, or from LoginProxy's config when there is none. It passes intents from
 * onCreate, onNewIntent and onActivityResult to that API, which calls back onResp. Mini-program
 * responses go to the subclass's handleExtMsg. All other responses become an "action_wechat"
 * broadcast with a status code, and the activity then finishes.
 */
package com.fz.lib.loginshare;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.loginshare.login.LoginProxy;
import com.fz.lib.loginshare.share.ShareConfig;
import com.fz.lib.loginshare.share.ShareProxy;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public abstract class WechatCallbackActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WechatCallbackActivity";
    /**
     * Set in onCreate and used by the later intent and result callbacks, which assume onCreate has
     * run.
     */
    private IWXAPI wxApi;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        wxApi.handleIntent(data, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareProxy proxy = ShareProxy.getInstance();
        ShareConfig shareConfig = proxy.getConfig();
        // ShareProxy's config takes priority; LoginProxy's config supplies the ID only when
        // ShareProxy has none.
        String wechatAppId = shareConfig != null ? shareConfig.wechatAppId : LoginProxy.getInstance().getConfig().wechatAppId;
        wxApi = WXAPIFactory.createWXAPI(this, wechatAppId, true);
        // Intents the SDK does not recognise close the activity at once, so no response is
        // delivered.
        if (!wxApi.handleIntent(getIntent(), this)) {
            FZLogger.error(TAG, "参数不合法， 未被SDK处理");
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Calling setIntent first makes later getIntent() calls return this intent rather than the
        // one that started the activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // 19: 拉起小程序的返回
        if (baseResp.getType() == 19) {
            // The extMsg returned from the mini program is passed to the subclass, and no
            // broadcast is sent.
            handleExtMsg(((WXLaunchMiniProgram.Resp) baseResp).extMsg);
        } else {
            Intent intent = new Intent("action_wechat");
            // The "code" extra maps user cancel to 2, success to 1, and any other error to 3. Only
            // case 3 also carries the SDK's errStr as "msg".
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    intent.putExtra("code", 2);
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    // "wechat_code" and the request's "state" are added only for a successful SendAuth response.
                    if (baseResp instanceof SendAuth.Resp) {
                        String code = ((SendAuth.Resp) baseResp).code;
                        intent.putExtra("wechat_code", code);
                        intent.putExtra("state", ((SendAuth.Resp) baseResp).state);
                    }
                    intent.putExtra("code", 1);
                    break;
                default:
                    intent.putExtra("code", 3);
                    intent.putExtra("msg", baseResp.errStr);
                    break;
            }
            sendBroadcast(intent);
        }
        // Finishes after every response, including mini-program ones.
        finish();
    }

    /**
     * Receives the extMsg from a mini-program launch response.
     */
    public abstract void handleExtMsg(String extMsg);
}
