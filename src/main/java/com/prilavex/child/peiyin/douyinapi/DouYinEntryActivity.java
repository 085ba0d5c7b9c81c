/*
 * Receives callbacks from the DouYin open SDK. onCreate builds the API object and passes it the
 * launch intent, and handleIntent calls back onResp or onErrorIntent. For a share response, onResp
 * turns the SDK error code into a code extra (1 success, 2 canceled, 3 error) plus a message,
 * broadcasts it under a fixed action and logs the raw codes. Both of those callbacks then finish
 * the activity.
 */
package com.prilavex.child.peiyin.douyinapi;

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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openApi = DouYinOpenApiFactory.create(this);
        openApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // 4: 分享类型的回调
        if (baseResp.getType() == 4) {
            // The cast relies on the type check above; other response types skip the broadcast and
            // only finish.
            Share.Response response = (Share.Response) baseResp;
            Intent intent = new Intent("com.fz.lib.loginshare.action.stay.in.dy");
            switch (response.errorCode) {
                case -5:
                    intent.putExtra("code", 3);
                    intent.putExtra("msg", "文件解析错误");
                    break;
                case -4:
                    intent.putExtra("code", 3);
                    intent.putExtra("msg", "权限错误");
                    break;
                case -3:
                    intent.putExtra("code", 3);
                    intent.putExtra("msg", "发送错误");
                    break;
                case -2:
                    intent.putExtra("code", 2);
                    intent.putExtra("msg", "用户取消");
                    break;
                case -1:
                    intent.putExtra("code", 3);
                    intent.putExtra("msg", "未知错误");
                    break;
                case 0:
                    intent.putExtra("code", 1);
                    intent.putExtra("msg", "分享成功");
                    break;
                // An unlisted error code still sends the broadcast, but with no code or msg extra.
                default:
                    break;
            }
            sendBroadcast(intent);
            FZLogger.log(FZLogger.tag("DouYinEntryActivity"),"抖音分享,errorCode: " + response.errorCode + "subcode" + response.subErrorCode + " Error Msg : " + response.errorMsg);
        }
        // Runs for every response type, so the activity closes after each result.
        finish();
    }

    @Override
    public void onErrorIntent(Intent intent) {
        FZLogger.log(FZLogger.tag("DouYinEntryActivity"),"Intent出错");
        finish();
    }
}
