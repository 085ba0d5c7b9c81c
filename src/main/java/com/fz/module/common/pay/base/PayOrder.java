/*
 * Carries the values a payment call needs for either WeChat app pay (app id, merchant account,
 * prepay id, nonce, sign, timestamp) or Alipay (private key, pid, account). It also holds the
 * order's id, title, description, amount, return URL and QR code link. Every field is a String,
 * and the constructor fixes all of them except orderInfo, which stays null until setOrderInfo is
 * called. The class is Serializable, so an instance can travel in an Intent or Bundle.
 */
package com.fz.module.common.pay.base;

import java.io.Serializable;

public class PayOrder implements Serializable {
    private String wxAppId;
    private String wxMchAccount;
    private String prepayId;
    private String nonceStr;
    private String sign;
    private String timestamp;
    private String alipayPrivateKey;
    private String alipayPid;
    private String alipayAccount;
    private String title;
    private String desc;
    private String amount;
    private String orderId;
    private String returnUrl;
    private String orderInfo;
    private String codeUrl; //二维码链接

    /**
     * All fifteen parameters are Strings, so callers must keep this exact order: orderId comes
     * right after alipayAccount and before title, unlike the field order, and a swapped argument
     * still compiles.
     */
    public PayOrder(String wxAppId, String wxMchAccount, String prepayId, String nonceStr, String sign, String timestamp, String alipayPrivateKey, String alipayPid, String alipayAccount, String orderId, String title, String desc, String amount, String returnUrl, String codeUrl) {
        this.wxAppId = wxAppId;
        this.wxMchAccount = wxMchAccount;
        this.prepayId = prepayId;
        this.nonceStr = nonceStr;
        this.sign = sign;
        this.timestamp = timestamp;
        this.alipayPrivateKey = alipayPrivateKey;
        this.alipayPid = alipayPid;
        this.alipayAccount = alipayAccount;
        this.orderId = orderId;
        this.title = title;
        this.desc = desc;
        this.amount = amount;
        this.returnUrl = returnUrl;
        this.codeUrl = codeUrl;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public String getAlipayPid() {
        return alipayPid;
    }

    public String getAlipayPrivateKey() {
        return alipayPrivateKey;
    }

    public String getAmount() {
        return amount;
    }

    public String getCodeUrl() {
        return codeUrl;
    }

    public String getDesc() {
        return desc;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public String getWxMchAccount() {
        return wxMchAccount;
    }

    /**
     * The only setter, because orderInfo is not a constructor parameter.
     */
    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
