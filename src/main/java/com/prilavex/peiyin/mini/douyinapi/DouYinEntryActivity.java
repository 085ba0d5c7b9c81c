/*
 * Receives Douyin Open SDK callbacks in a short-lived activity. onCreate hands the launching
 * intent to the SDK with this activity as handler. A share response (type 4) is converted into a
 * broadcast whose code and msg extras describe the outcome, and the result is logged. The activity
 * finishes after any response or intent error, so it never stays on screen.
 */
package com.prilavex.peiyin.mini.douyinapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.fz.lib.logger.FZLogger;

public class DouYinEntryActivity extends Activity implements IApiEventHandler {
    DouYinOpenApi openApi;

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // 4: 分享结果
        if (resp.getType() == 4) {
            // The cast relies on type 4 meaning a share response, as the comment above says.
            Share.Response shareResp = (Share.Response) resp;
            Intent intent = new Intent("com.fz.lib.loginshare.action.stay.in.dy");
            // SDK error codes collapse into three broadcast codes. 0 becomes 1 (success), -2
            // becomes 2 (user cancelled), and -1, -3, -4 and -5 become 3, each with its own
            // message. Any other errorCode adds no extras.
            switch (shareResp.errorCode) {
                case 0:
                    intent.putExtra("code", 1);
                    intent.putExtra("msg", "分享成功");
                    break;
                case -2:
                    intent.putExtra("code", 2);
                    intent.putExtra("msg", "用户取消");
                    break;
                case -4:
                    intent.putExtra("code", 3);
                    intent.putExtra("msg", "权限错误");
                    break;
                case -3:  //分享内容发送失败
                    intent.putExtra("code", 3);
                    intent.putExtra("msg", "发送错误");
                    break;
                case -5: //内容解析错误
                    intent.putExtra("code", 3);
                    intent.putExtra("msg", "文件解析错误");
                    break;
                case -1: //未知
                    intent.putExtra("code", 3);
                    intent.putExtra("msg", "未知错误");
                    break;
            }
            // The broadcast is sent for every share response, including unmatched error codes that
            // leave it without a code or msg.
            sendBroadcast(intent);
            FZLogger.log(FZLogger.tag("DouYinEntryActivity"), "抖音分享," +
                    "errorCode: " + ((Share.Response) resp).errorCode
                    + "subcode" + ((Share.Response) resp).subErrorCode
                    + " Error Msg : " + ((Share.Response) resp).errorMsg);
        }
        // finish runs for every response type, shared or not, so the entry activity closes once
        // the callback is handled.
        finish();
    }

    @Override
    public void onErrorIntent(Intent intent) {
        FZLogger.log(FZLogger.tag("DouYinEntryActivity"), "Intent出错");
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is passed the launching intent and this activity as handler, so onReq, onResp or
        // onErrorIntent on this class is how results arrive.
        openApi = DouYinOpenApiFactory.create(this);
        openApi.handleIntent(getIntent(), this);
    }
}
