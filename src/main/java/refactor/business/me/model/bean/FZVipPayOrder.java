package refactor.business.me.model.bean;

import refactor.business.pay.PayOrderInfoEntity;
import refactor.common.base.FZBean;

/**
 * An order made for a payment: the fields of each payment channel (WeChat, Alipay, code, card).
 */
public class FZVipPayOrder implements FZBean {
    public String order_id;
    public String type;
    public String title;
    public String desc;
    public String amount;
    public String url;
    public String return_url;
    public String code_url;
    public String payData;
    public String wx_app_id;
    public String wx_mch_account;
    public String prepay_id;
    public String nonce_str;
    public String sign;
    public String timestamp;
    public String alipay_private_key;
    public String alipay_pid;
    public String alipay_account;
    public String customer;
    public String publishableKey;
    public String ephemeralKey;
    public String paymentIntent;
    public PayOrderInfoEntity OrderInfo;

    public PayOrderInfoEntity getOrderInfo() {
        return OrderInfo;
    }
}
