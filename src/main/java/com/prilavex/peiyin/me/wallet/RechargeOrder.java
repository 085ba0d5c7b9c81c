package com.prilavex.peiyin.me.wallet;

import com.feizhu.publicutils.thirdparty.alipay.RechargeInfo;

import java.io.Serializable;

import refactor.common.base.FZBean;

/**
 * Description 充值订单
 */

public class RechargeOrder implements Serializable, FZBean {
    /**
     * Values the server may put in type. They select which block of fields below is filled.
     */
    public static final int TYPE_ALIPY  = 1;
    public static final int TYPE_PAYPAL = 2;
    public static final int TYPE_WECHAT = 3;

    // 公共
    public int    type;// 充值类型
    public String amount;  // 金额
    public String title;   // 购买产品简述
    public String order_id;// 订单 ID
    public int    status;  // 交易状态 0:交易失败,1:交易成功,2:交易处理中

    // Alipay
    public String alipay_account     ;// 支付宝收款账号
    public String alipay_pid         ;// 支付宝合作者 ID
    public String alipay_private_key ;// 商户私钥
    public String alipay_public_key  ;// 支付宝公钥
    public String return_url         ;// 支付回调 url

    // Paypal
    public String desc       ;// 产品简述
    public String productName;// 产品名称
    public String productDesc;// 产品详情
    public String urlver     ;// 服务器接口版本号
    public String url        ;// 服务器信息集合
    public int    sdkChannel ;// 服务器 ID

    // WeChat
    public String sign             ;// 签名 (String)
    public String requestId        ;// 商户单号 (String)
    public String timestamp        ;// 时间戳 (String)
    public String nonce_str        ;// 随机字符串 (String)
    public String prepay_id        ;// 微信预订单号 (String)
    public String merchantId       ;// 商户号 (String)
    public String applicationID    ;// 应用 ID (String)
    public String wx_mch_account   ;// 收款微信号 (String)
    public String wx_app_id        ;// APP ID (String)
    public String merchant_name    ;// 商户名称 (String)


    /**
     * Copies only the common and Alipay fields, plus desc. The PayPal and WeChat fields are not
     * carried over.
     */
    public static RechargeInfo getRechargeInfo(RechargeOrder order) {
        RechargeInfo info = new RechargeInfo();
        info.setOrderId(order.order_id);
        info.setAlipayAccount(order.alipay_account);
        info.setAlipayPid(order.alipay_pid);
        info.setAlipayPrivateKey(order.alipay_private_key);
        info.setAlipayPublicKey(order.alipay_public_key);
        info.setAmount(order.amount);
        info.setReturnUrl(order.return_url);
        info.setTitle(order.title);
        info.setDesc(order.desc);
        return info;
    }
}
