/*
 * Sends a WeChat Pay request through the WeChat open SDK using server-supplied order parameters,
 * after checking that WeChat is installed. The payment result is not returned here; pay only
 * reports whether the request was sent.
 */
package refactor.thirdParty.pay;

import com.feizhu.publicutils.ToastUtils;
import com.fz.peiyin.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import refactor.FZApplicationCompat;

public class FZWxPay {
    private IWXAPI api;

    public FZWxPay() {
        // Creates and registers the API client with the application context, once per instance.
        api = WXAPIFactory.createWXAPI(FZApplicationCompat.getContext(), "WX_APP_ID_PLACEHOLDER");
        api.registerApp("WX_APP_ID_PLACEHOLDER");
    }

    public boolean pay(String appId, String partnerId, String prepayId, String nonceStr, String sign, String timeStamp) {
        // Without WeChat installed, a toast is shown and false is returned, and no request is
        // sent.
        if (!api.isWXAppInstalled()) {
            ToastUtils.show(FZApplicationCompat.getContext(), FZApplicationCompat.getContext().getString(R.string.not_installed_weixin));
            return false;
        }

        PayReq req = new PayReq();

        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        // Fixed package value that WeChat Pay requests carry.
        req.packageValue = "Sign=WXPay";
        req.sign = sign;
        req.timeStamp = timeStamp;

        api.sendReq(req);

        return true;
    }

    public interface FZWXPayCallBack {
        public void onPayResult(int statusCode, String result);
    }
}
