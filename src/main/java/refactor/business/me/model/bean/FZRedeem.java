package refactor.business.me.model.bean;

import refactor.common.base.FZBean;

/**
 * @describe: 待兑换
 */
public class FZRedeem implements FZBean {

    public String sn_id;//兑换码id
    public String type;//兑换码类型: voucher
    public String code;//兑换码
    public long exchange_time;//兑换时间,0：已过期或没有兑换码，非0：领取的时间
    public String title;
    public String description;
    public String pic;
    public String target;
    /**
     * Kept as text, so it has to be parsed before any arithmetic.
     */
    public String days;//剩余多少天可领取兑换码

    public long start_time;//兑换码生效时间
    public long end_time;//兑换码失效时间
}
