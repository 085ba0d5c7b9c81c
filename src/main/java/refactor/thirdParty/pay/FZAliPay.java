/*
 * Starts Alipay payments through the Alipay SDK's PayTask and reports the outcome as one of four
 * status codes. payOrder builds an order string with buildOrderInfo, signs it with sign using an
 * RSA private key, appends the URL-encoded signature, and pays. payOrderInfo pays an order string
 * that arrives already complete. Both run the blocking pay call on a new thread, parse its raw
 * result on the main thread with FZAliPayResult, and map resultStatus to the callback. payOrder
 * keeps its callback in a field, so a second payOrder made before the first result arrives sends
 * that first result to the newer callback.
 */
package refactor.thirdParty.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.feizhu.publicutils.thirdparty.alipay.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FZAliPay {

    public interface FZAliPayCallBack{
        /**
         *
         * @param status
         * 1 支付成功
         * 2 支付结果确认中
         * 3 支付失败
         * 5 支付被取消
         */
        void onAliPayResult(int status, String info);
    }

    /**
     * Set only by payOrder and read when its result arrives; payOrderInfo uses its own parameter
     * instead.
     */
    private FZAliPayCallBack callBack;

    /**
     * Parses the semicolon-separated raw string returned by PayTask.pay and keeps only the
     * resultStatus value; the result and memo values are parsed and dropped.
     */
    private class FZAliPayResult {
        public String resultStatus;

        public FZAliPayResult(String rawResult) {
            // A null or empty result leaves resultStatus null, which both result handlers map to
            // status 3.
            if (TextUtils.isEmpty(rawResult))
                return;

            String[] resultParams = rawResult.split(";");
            for (String resultParam : resultParams) {
                if (resultParam.startsWith("resultStatus")) {
                    resultStatus = parseParam(resultParam, "resultStatus");
                }
                if (resultParam.startsWith("result")) {
                    parseParam(resultParam, "result");
                }
                if (resultParam.startsWith("memo")) {
                    parseParam(resultParam, "memo");
                }
            }
        }

        /**
         * Returns the text between the first key={ and the last }, e.g. resultStatus={9000} gives
         * 9000.
         */
        private String parseParam(String content, String key){
            String key_ = key + "={";
            content = content.substring(content.indexOf(key_) + key_.length(), content.lastIndexOf("}"));

            return content;
        }
    }

    /**
     * sign the order info. 对订单信息进行签名
     *
     * @param content
     *            待签名订单信息
     * @param rawPrivateKey
     *            商户私钥
     */
    private String sign(String content, String rawPrivateKey) {
        // Decodes the Base64 PKCS#8 private key, signs the UTF-8 bytes of content with
        // SHA1withRSA, and returns the Base64 signature. Any failure, such as a malformed key, is
        // printed and null is returned.
        try {
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(
                    com.feizhu.publicutils.thirdparty.alipay.Base64.decode(rawPrivateKey));
            KeyFactory keyf = KeyFactory.getInstance("RSA");
            PrivateKey priKey = keyf.generatePrivate(priPKCS8);

            java.security.Signature signature = java.security.Signature
                    .getInstance("SHA1WithRSA");

            signature.initSign(priKey);
            signature.update(content.getBytes("UTF-8"));

            byte[] signed = signature.sign();

            return com.feizhu.publicutils.thirdparty.alipay.Base64.encode(signed);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public String buildOrderInfo(String partner, String seller, String orderId, String subject, String body, String amount, String notify) {
        // Produces key="value" pairs joined by & in a fixed order: the seven caller values come
        // first, followed by fixed service, payment type, charset, 30-minute timeout and
        // return_url fields. Caller values go in unchanged.
        StringBuilder orderInfo = new StringBuilder();
        orderInfo.append("partner=");
        orderInfo.append("\"" + partner + "\"");

        // 签约卖家支付宝账号
        orderInfo.append("&seller_id=");
        orderInfo.append("\"" + seller + "\"");

        // 商户网站唯一订单号
        orderInfo.append("&out_trade_no=");
        orderInfo.append("\"" + orderId + "\"");

        // 商品名称
        orderInfo.append("&subject=");
        orderInfo.append("\"" + subject + "\"");

        // 商品详情
        orderInfo.append("&body=");
        orderInfo.append("\"" + body + "\"");

        // 商品金额
        orderInfo.append("&total_fee=");
        orderInfo.append("\"" + amount + "\"");

        // notify_url设置支付宝服务告知商户网站支付结果的页面
        orderInfo.append("&notify_url=");
        orderInfo.append("\"" + notify + "\"");

        // 接口名称， 固定值
        orderInfo.append("&service=\"mobile.securitypay.pay\"");

        // 支付类型， 固定值
        orderInfo.append("&payment_type=\"1\"");

        // 参数编码， 固定值
        orderInfo.append("&_input_charset=\"utf-8\"");

        // 设置未付款交易的超时时间
        orderInfo.append("&it_b_pay=\"30m\"");

        // 支付宝处理完请求后，当前页面跳转到商户指定页面的路径
        orderInfo.append("&return_url=\"m.alipay.com\"");

        System.out.print(orderInfo.toString());
        return orderInfo.toString();
    }

    public void payOrderInfo(final Activity activity, final FZAliPayCallBack callBack, final String orderInfo) {
        // The pay call blocks until the SDK returns, so it runs on a new thread while the
        // subscriber runs on the main thread, where callbacks can touch views.
        Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                PayTask payTask = new PayTask(activity);
                subscriber.onNext(payTask.pay(orderInfo, false));
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            // An exception thrown by pay arrives here and leads to no callback.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object o) {
                FZAliPayResult payResult = new FZAliPayResult(o != null ? o.toString() : null);
                String resultStatus = payResult.resultStatus;

                // 9000 maps to 1 (success), 8000 to 2 (result being confirmed), 6001 to 5
                // (cancelled), and any other or missing status to 3 (failure).
                if (TextUtils.equals(resultStatus, "9000")) {
                    if (callBack != null) {
                        callBack.onAliPayResult(1, "支付成功");
                    }
                } else {
                    if (TextUtils.equals(resultStatus, "8000")) {
                        if (callBack != null) {
                            callBack.onAliPayResult(2, "支付结果确认中");
                        }
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        if (callBack != null) {
                            callBack.onAliPayResult(5, "支付被取消");
                        }
                    } else {
                        if (callBack != null)
                            callBack.onAliPayResult(3, "支付失败");
                    }
                }
            }
        });
    }


    public void payOrder(final Activity activity, FZAliPayCallBack fzAliPayCallBack, String RSA, String PID, String SeID, String outTradeNo, String subject, String body, String price, String notifyUrl) {
        // Stored before the async call because the result handler reads the field, not a
        // parameter.
        this.callBack = fzAliPayCallBack;

        // 订单
        String orderInfo = buildOrderInfo(PID, SeID, outTradeNo, subject, body, price, notifyUrl);

        // 对订单做RSA 签名
        String sign = sign(orderInfo, RSA);
        // The signature is Base64 and can contain +, / and =, which URL encoding escapes; if
        // encoding fails, the signature is used unencoded.
        try {
            // 仅需对sign 做URL编码
            sign = URLEncoder.encode(sign, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // 完整的符合支付宝参数规范的订单信息
        final String payInfo = orderInfo + "&sign=\"" + sign + "\"&" + "sign_type=\"RSA\"";

        // Uses the same threading as payOrderInfo: pay blocks on a new thread and the result is
        // handled on the main thread.
        Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(activity);
                // 调用支付接口，获取支付结果
                subscriber.onNext(alipay.pay(payInfo, false));
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object o) {
                FZAliPayResult payResult = new FZAliPayResult(o != null ? o.toString() : null);

                // Uses the same status mapping as payOrderInfo, but reports to the callBack field
                // set at the start of this method.
                String resultStatus = payResult.resultStatus;
                if (TextUtils.equals(resultStatus, "9000")) {
                    if (callBack != null) {
                        callBack.onAliPayResult(1, "支付成功");
                    }
                } else {
                    if (TextUtils.equals(resultStatus, "8000")) {
                        if (callBack != null) {
                            callBack.onAliPayResult(2, "支付结果确认中");
                        }
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        if (callBack != null) {
                            callBack.onAliPayResult(5, "支付被取消");
                        }
                    } else {
                        if (callBack != null) {
                            callBack.onAliPayResult(3, "支付失败");
                        }
                    }
                }
            }
        });
    }
}
