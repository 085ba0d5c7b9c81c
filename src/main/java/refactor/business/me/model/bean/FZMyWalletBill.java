/*
 * Describes one wallet bill entry with int codes for trade type, source and status and a String
 * amount; the constants name each code.
 */
package refactor.business.me.model.bean;

import refactor.common.base.FZBean;

public class FZMyWalletBill implements FZBean {

    /**
     * The TYPE_* constants are the trade_type codes, 1 to 8.
     */
    public static final int TYPE_CALL = 1; //	调用
    public static final int TYPE_RECHARGE = 2; //	充值
    public static final int TYPE_WITHDRAW = 3; //	提现
    public static final int TYPE_ACTIVITY = 4; //	活动赠送
    public static final int TYPE_PROMOTION = 5; //	推广赠送
    public static final int TYPE_USER_PROMOTION = 6; //	用户推广
    public static final int TYPE_BUY_COURSE = 7; // 买课程/专辑
    public static final int TYPE_BUY_STRATE = 8; // 买攻略
    /**
     * The FROM_* constants are the codes of from, the same 1 to 3 listed beside that field.
     */
    public static final int FROM_QUDUB = 1; // 来源区配音
    public static final int FROM_CHILD = 2; // 来源少儿
    public static final int FROM_NICETALK = 3; // 来源好台词

    /**
     * The STATUS_* constants are the status codes, 1 to 4.
     */
    public static final int STATUS_OBLIGATION = 1; //	待提交
    public static final int STATUS_SUCCESS = 2;  // 提现成功
    public static final int STATUS_FAIL = 3;     // 失败
    public static final int STATUS_DELETE = 4;   // 已删除

    public int id;
    public long create_time; // 格式为时间戳
    public int trade_type;
    /**
     * amount is a String, so sums or comparisons need it parsed first.
     */
    public String amount;
    public int status; // （1→待提现，2→已支付，3-提现失败，4→已删除）。
    public String status_str;
    public String description;
    public String out_order_id;
    public long avatar_uid; // 交易对象的uid
    public String avatar_url; // 交易对象的头像
    public int from; // 来源 （1→区配音，2→少儿，3→好台词）。
    public String remark;
}
