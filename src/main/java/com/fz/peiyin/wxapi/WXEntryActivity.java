/*
 * Receives the callbacks that the WeChat SDK routes into the app and turns them into navigation,
 * broadcasts and toasts. onCreate builds the IWXAPI and hands it the launch intent, and
 * onNewIntent hands it any later intent; the SDK then calls onReq for requests coming from WeChat
 * or onResp for the results of actions the app started. A mini program result opens a web page.
 * Any other result is broadcast with a numeric code and fires the static share callback on
 * success. onLoadFinished chains an auth-info result into GetWeChatUserInfoTask and broadcasts the
 * user info that comes back. Every path through onReq and onResp ends in finish(), so the activity
 * lives for one callback.
 */
package com.fz.peiyin.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.feizhu.publicutils.ToastUtils;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseActivity;
import com.prilavex.peiyin.model.WeChatUserInfo;
import com.prilavex.peiyin.model.WechatAuthInfo;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.util.ShareUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import refactor.business.FZAppConstants;
import refactor.business.main.activity.FZMainActivity;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.utils.FZSystemBarHelper;

/**
 * @description 处理微信分享回调
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler , OnLoadFinishListener{

    /**
     * Created in onCreate; onNewIntent uses it without a null check, so it must be set before any
     * new intent arrives.
     */
    private IWXAPI wxApi;
    /**
     * Static so a sharer can register it before WeChat launches this activity; onDestroy clears it
     * so it does not outlive the activity.
     */
    public static ShareUtils.SharSuccess sharSuccess;

    private void initWxApi(){
        // The true argument turns on the SDK's signature check. The order create, register, then
        // handleIntent must hold, because handleIntent needs the registered instance.
        wxApi = WXAPIFactory.createWXAPI(this, FZAppConstants.getSdkConfig().getWxAppId(), true);
        wxApi.registerApp(FZAppConstants.getSdkConfig().getWxAppId());
        wxApi.handleIntent(this.getIntent(), this);
    }

    public static void setSharSuccess(ShareUtils.SharSuccess sharSuccess){
        WXEntryActivity.sharSuccess = sharSuccess;
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWxApi();
        FZSystemBarHelper.setStatusBarColor(this, 0, 0.0F);
    }

    @Override
    protected void onDestroy() {
        sharSuccess = null;
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest intent, and handleIntent then
        // dispatches it to onReq or onResp.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Request types other than show-message do nothing here except finish.
        if (req.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            // 命令类型：终端调用开发者的app
            if (req instanceof ShowMessageFromWX.Req) {
                // 获取第三方开发者传进来的数据
                String extInfo = ((ShowMessageFromWX.Req) req).message.messageExt;

                // 这里简单地启动主界面，提示用户已进入应用
                Intent jumpIntent = FZMainActivity.createTabIntent(this, 0);
                // setFlags replaces any flags createTabIntent may have set rather than adding to
                // them.
                jumpIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(jumpIntent);

                // 如果extInfo是个标准的URL的话可以直接打开
                if (!FZUtils.isEmptyString(extInfo)) {
                    if (extInfo.contains("://")) {
                        FZWebViewActivity.createUrlJump(this, extInfo).start();
                    }
                }
            }
        }

        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        //小程序回调处理
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            // The cast relies on the SDK delivering a WXLaunchMiniProgram.Resp for this type.
            // extMsg is whatever the mini program passed back, and it is used as the page URL.
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
            String extraData = launchMiniProResp.extMsg;
            Intent intent = FZWebViewActivity.createUrlJump(self, extraData).buildIntent();
            // When no intent can be built from extMsg, nothing opens and the activity still
            // finishes.
            if (intent != null) {
                self.startActivity(intent);
            }
        } else {
            Intent intent = new Intent("action_wechat");
            int messageId;
            int code;
            // Maps the SDK code to a toast text and a broadcast code: 1 for success, 2 for cancel,
            // and 3 for both denial and any other code, so receivers cannot tell those last two
            // apart.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    messageId = R.string.text_errcode_success;
                    // This fires on any successful response, logins included, not only on shares.
                    if (sharSuccess != null) {
                        sharSuccess.onShareSuccess();
                    }
                    // Only a SendAuth login response carries the authorization code and the state
                    // echoed from the request; other results leave these extras unset.
                    if (resp instanceof SendAuth.Resp) {
                        intent.putExtra("wechat_code", ((SendAuth.Resp) resp).code);
                        intent.putExtra("state", ((SendAuth.Resp) resp).state);
                    }
                    code = 1;
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    messageId = R.string.text_errcode_cancel;
                    code = 2;
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    messageId = R.string.text_errcode_deny;
                    code = 3;
                    break;

                default:
                    messageId = R.string.text_errcode_unknown;
                    code = 3;
                    break;
            }
            intent.putExtra("code", code);
            // A null or empty errStr is sent as "", so receivers never get a null msg.
            intent.putExtra("msg", TextUtils.isEmpty(resp.errStr) ? "" : resp.errStr);
            sendBroadcast(intent);
            ToastUtils.show(this, messageId);
            // This second broadcast goes out after every non-mini-program response, success
            // included.
            BroadCastReceiverUtil.sendBroadcast(this, "com.fz.peiyin.intent.action.CANCEL_WECHAT_AUTHOR");
        }
        finish();
    }

    @Override
    public void onLoadFinished(String tag, Object object) {
        // A null tag or a null result ends the activity without any broadcast.
        if (tag == null || object == null) {
            finish();
            return;
        }
        //拿token
        if (tag.equals("GetWeChatAuthInfoTask")) {
            WechatAuthInfo info = (WechatAuthInfo) object;
            // First of two steps: the token and open id from the auth info feed
            // GetWeChatUserInfoTask, whose result comes back to this method under its own tag. The
            // activity stays open while that task runs.
            GetWeChatUserInfoTask getWeChatUserInfoTask = new GetWeChatUserInfoTask(this, info.access_token, info.openid, this);
            getWeChatUserInfoTask.execute();
            String s = "https://api.weixin.qq.com/sns/userinfo?qupeiyin=1&access_token=" + info.access_token + "&openid=" + info.openid;
        } else if (tag.equals("GetWeChatUserInfoTask")) {
            // Second step: the user info is broadcast, and only now does the activity finish.
            BroadCastReceiverUtil.sendBroadcastWithExtra(this, "com.fz.peiyin.intent.action.GET_WECHAT_USER_INFO",
                    "wechat_user_info", (WeChatUserInfo) object);
            finish();
        }

    }

}
