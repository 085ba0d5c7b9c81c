package com.feizhu.publicutils.thirdparty.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Map;

/**
 * Pays a RechargeInfo with the Alipay SDK: the order text is signed with the seller's key (RSA,
 * SHA1), paid off the main thread, and the result reported on the main thread (1 paid, 0 not paid).
 */
public class AlipayTool {
    private static AlipayTool instance;

    public interface PayResultListner {
        void onPayResult(int returnCode, String message);
    }

    public static synchronized AlipayTool getInstance() {
        if (instance == null) {
            instance = new AlipayTool();
        }
        return instance;
    }

    public void pay(final RechargeInfo info, final Activity activity, final PayResultListner listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                int code = 0;
                String message;
                try {
                    String order = orderInfo(info);
                    String payInfo = order + "&sign=\"" + URLEncoder.encode(sign(order, info.getAlipayPrivateKey()), "UTF-8")
                            + "\"&sign_type=\"RSA\"";
                    Map<String, String> result = new PayTask(activity).payV2(payInfo, true);
                    code = "9000".equals(result.get("resultStatus")) ? 1 : 0;
                    message = code == 1 ? "Payment succeeded" : "Payment not completed";
                } catch (Exception e) {
                    message = "Payment failed";
                }
                final int returnCode = code;
                final String resultMessage = message;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onPayResult(returnCode, resultMessage);
                    }
                });
            }
        }).start();
    }

    private static String orderInfo(RechargeInfo info) {
        return "partner=\"" + info.getAlipayPid() + "\"&seller_id=\"" + info.getAlipayAccount()
                + "\"&out_trade_no=\"" + info.getOrderId() + "\"&subject=\"" + info.getTitle()
                + "\"&body=\"" + info.getDesc() + "\"&total_fee=\"" + info.getAmount()
                + "\"&notify_url=\"" + info.getReturnUrl()
                + "\"&service=\"mobile.securitypay.pay\"&payment_type=\"1\"&_input_charset=\"utf-8\"&it_b_pay=\"30m\"";
    }

    private static String sign(String content, String privateKey) throws Exception {
        PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKey)));
        Signature signature = Signature.getInstance("SHA1WithRSA");
        signature.initSign(key);
        signature.update(content.getBytes("UTF-8"));
        return Base64.encode(signature.sign());
    }
}
