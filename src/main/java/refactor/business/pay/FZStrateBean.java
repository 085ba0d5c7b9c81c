package refactor.business.pay;

import refactor.common.base.FZBean;

/**
 * The order for a reward payment, with the fields of the WeChat and Alipay channels.
 */
public class FZStrateBean implements FZBean {
    public String order_id;
    public String title;
    public String desc;
    public String amount;
    public String return_url;
    public String alipay_private_key;
    public String alipay_pid;
    public String alipay_account;
    public String wx_app_id;
    public String wx_mch_account;
    public String prepay_id;
    public String nonce_str;
    public String sign;
    public String timestamp;
}
