/*
 * Receives WeChat Pay results from the SDK and reports each one. The result goes to one of two
 * static listeners or, if neither is set, to a toast, and in every case as an FZEventPayResult on
 * EventBus. onCreate creates the IWXAPI and passes it the launch intent, and onNewIntent passes
 * any later intent. onResp finishes the activity after reporting.
 */
package com.fz.peiyin.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.feizhu.publicutils.ToastUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.pay.InterfacePay$PayListener;
import com.prilavex.peiyin.view.CLog;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import refactor.business.event.FZEventPayResult;
import refactor.common.utils.FZSystemBarHelper;
import refactor.thirdParty.pay.FZWxPay;

/**
 * @description 处理微信支付的回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	
	private IWXAPI api;
	/**
	 * Static so the payer can set them before WeChat starts this activity; payListener takes
	 * priority over payCallBack, and onDestroy clears both.
	 */
	public static InterfacePay$PayListener payListener;
	public static FZWxPay.FZWXPayCallBack payCallBack;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);

        FZSystemBarHelper.setStatusBarColor(this, 0, 0.0F);
	}

	@Override
	protected void onDestroy() {
        payListener = null;
        payCallBack = null;
		super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
        // setIntent above keeps getIntent() current before the SDK dispatches the new intent to
        // onResp.
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		
	}

	@Override
	public void onResp(BaseResp resp) {
		CLog.logInfo("WXPayEntryActivity", "onPayFinish, errCode = " + resp.errCode);
		// -2 and 0 are the SDK's user-cancel and success codes, and every other code counts as
		// failure. The two listeners use different numbers for the same outcome: payListener gets
		// 2, 0 and 1 for cancel, success and fail, while payCallBack gets 3, 1 and 2, the same
		// numbers as the EventBus event.
		if (resp.errCode == -2) {
            if (payListener != null) {
                payListener.onPayResult(2, getString(R.string.toast_pay_iscancle));
            }else if(payCallBack != null){
                payCallBack.onPayResult(3, "支付取消");
            }else {
                ToastUtils.show(this, R.string.toast_pay_iscancle);
            }
            // The event is posted even when a listener has already been told, so EventBus
            // subscribers always see the result.
            EventBus.getDefault().post(new FZEventPayResult(3, getString(R.string.toast_pay_iscancle)));
        }else if (resp.errCode == 0) {
            if (payListener != null) {
                payListener.onPayResult(0, getString(R.string.toast_pay_success));
            }else if(payCallBack != null){
                payCallBack.onPayResult(1, "支付成功");
            }else {
                ToastUtils.show(this, R.string.toast_pay_success);
            }
            EventBus.getDefault().post(new FZEventPayResult(1, getString(R.string.toast_pay_success)));
        } else {
            if (payListener != null) {
                payListener.onPayResult(1, getString(R.string.toast_pay_fail));
            }else if(payCallBack != null){
                payCallBack.onPayResult(2, "支付失败");
            }else {
                ToastUtils.show(this, R.string.toast_pay_fail);
            }
            // On failure the event carries the SDK's errStr instead of the failure string used in
            // the other reports.
            EventBus.getDefault().post(new FZEventPayResult(2, resp.errStr));
        }
        finish();
    }
}
