/*
 * Activity that receives Douyin share results and turns them into a broadcast. On creation it
 * builds the Douyin API object and hands it the launching intent, with this activity as the event
 * handler. When a share response arrives, its error code is mapped to a coarse status code and a
 * Chinese message. These are sent under the action "com.fz.lib.loginshare.action.stay.in.dy". The
 * activity finishes after any response, shared or not.
 */
package com.prilavex.peiyin.douyinapi;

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

/**
 * 抖音分享回调页，将分享结果以广播形式发出
 */
public class DouYinEntryActivity extends Activity implements IApiEventHandler {
    /**
     * Invoked with the intent when the handler reports an intent problem; it logs and finishes.
     */
    @Override
    public void onErrorIntent(Intent intent) {
        FZLogger.log(FZLogger.tag("DouYinEntryActivity"),"Intent出错");
        finish();
    }

    /**
     * Created in onCreate and used only there to dispatch the launch intent.
     */
    DouYinOpenApi api;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent must be handed over after the api exists, because responses come back through
        // this activity's handler methods.
        api = DouYinOpenApiFactory.create(this);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    /**
     * Status codes are 1 for success (0), 2 for user cancel (-2) and 3 for -5, -4, -3 and -1. Any
     * other error code still broadcasts the intent, but with no code or msg extras.
     */
    @Override
    public void onResp(BaseResp baseResp) {
        // 4: 分享响应
        if(baseResp.getType() == 4){
            Share.Response resp = (Share.Response) baseResp;
            Intent intent = new Intent("com.fz.lib.loginshare.action.stay.in.dy");
            switch (resp.errorCode){
                case -5:
                    intent.putExtra("code",3);
                    intent.putExtra("msg","文件解析错误");
                    break;
                case 0:
                    intent.putExtra("code",1);
                    intent.putExtra("msg","分享成功");
                    break;
                case -4:
                    intent.putExtra("code",3);
                    intent.putExtra("msg","权限错误");
                    break;
                case -3:
                    intent.putExtra("code",3);
                    intent.putExtra("msg","发送错误");
                    break;
                case -2:
                    intent.putExtra("code",2);
                    intent.putExtra("msg","用户取消");
                    break;
                case -1:
                    intent.putExtra("code",3);
                    intent.putExtra("msg","未知错误");
                    break;
            }
            sendBroadcast(intent);
            FZLogger.log(FZLogger.tag("DouYinEntryActivity"),"抖音分享,errorCode: " + resp.errorCode + "subcode"+resp.subErrorCode +" Error Msg : " + resp.errorMsg);
        }
        // Runs for every response type, so the activity never lingers after a callback.
        finish();
    }
}
