/*
 * Voucher or discount coupon item for IVoucherData. Most getters return server fields unchanged,
 * and a few compute values. rate_type decides whether amount is shown as a sum or as a discount
 * rate, and is_vip says who may receive the voucher. Received, used and expired states come from
 * user_coupon_id, used and end_time, the last checked against the server clock.
 */
package com.fz.module.viparea.data.javabean;

import android.text.TextUtils;

import com.fz.module.viparea.data.javaimpl.IKeep;
import com.fz.module.viparea.data.javaimpl.IVoucherData;
import com.fz.module.viparea.provider.ServiceProvider;

/**
 *         代金券
 */
public class SVipVoucher implements IVoucherData,IKeep {

    /**
     * 优惠券url
     */
    public String url;
    public long end_time;
    public int is_send_out;
    public String tyid;

    /**
     * 优惠金额
     */
    public String amount;

    public int type;
    /**
     * 优惠券描述
     */
    public String description;

    /**
     * 1:已使用
     */
    public String used;

    /**
     * 0:所有人都可以领取 1：vip专享 2：svip专享
     */
    public static final int ALL_CAN_RECEIVE = 0;
    public static final int VIP_CAN_RECEIVE = 1;
    public static final int SVIP_CAN_RECEIVE = 2;
    /**
     * is_vip holds one of the receive constants above and is returned as is by getReceiveType.
     */
    public int is_vip;

    /**
     * 优惠券ID
     **/
    public String coupon_id;

    /**
     * 优惠券展示的券数
     **/
    public int show_num;


    /**
     * Any rate_type other than RATE_COUPON, including RATE_VOUCHER, is shown as an amount followed
     * by '元'.
     */
    public static final int RATE_VOUCHER = 1;
    public static final int RATE_COUPON = 2;
    public int rate_type;
    /**
     * 标题
     */
    public String title;
    /**
     * 用户优惠券id
     */
    public String user_coupon_id;


    @Override
    public int getType() {
        return type;
    }

    @Override
    public String getTypeName() {
        // Codes not listed, such as 5, fall through to '未知' followed by the number, giving '未知5'.
        switch (type) {
            case 0:
                return "全平台通用";
            case 1:
                return "vip优惠券";
            case 2:
                return "FM优惠券";
            case 3:
                return "TV优惠券";
            case 4:
                return "付费专辑";
            case 6:
                return "主线课";
            case 9:
                return "svip优惠券";
            case 10:
                return "svip升级优惠券";
            case 11:
                return "通用支付";
            case 13:
                return "少口";
        }
        return "未知" + type;
    }

    @Override
    public String getAmount() {
        return amount;
    }

    @Override
    public String getVoucherAmount() {
        // A coupon amount is multiplied by ten, so '0.8' becomes '8.0折'. If parsing fails, or the
        // rate type is not RATE_COUPON, the raw amount gets '元' appended, so '5' gives '5元'.
        try {
            if (rate_type == RATE_COUPON) {
                float dis = Float.parseFloat(amount);
                return dis * 10 + "折";
            }
        } catch (Exception e) {
        }
        return amount + "元";
    }

    @Override
    public String getVoucherUsedText() {
        return description;
    }

    @Override
    public String getVoucherUrl() {
        return url;
    }

    @Override
    public String getUserVoucherId() {
        return user_coupon_id;
    }

    @Override
    public String getTyId() {
        return tyid;
    }

    @Override
    public String getVoucherId() {
        return coupon_id;
    }

    @Override
    public String getVoucherName() {
        return title;
    }

    @Override
    public boolean isDue() {
        // The voucher counts as expired when end_time is below the server time from the network
        // service.
        return end_time < ServiceProvider.getInstance().getNetService().getServerTime();
    }

    @Override
    public long getDueTime() {
        // Multiplies end_time by 1000, so 60 becomes 60000; the product is computed as a long.
        return end_time * 1000;
    }

    @Override
    public int getShowNum() {
        return show_num;
    }

    @Override
    public int getRateType() {
        return rate_type;
    }

    @Override
    public int getReceiveType() {
        return is_vip;
    }

    @Override
    public boolean isUsed() {
        return !TextUtils.isEmpty(used) && used.equals("1");
    }

    @Override
    public boolean isSendOut() {
        // Any value of 1 or more counts as sent out.
        return is_send_out >= 1;
    }

    @Override
    public boolean isReceived() {
        // A voucher counts as received once it has a user coupon id.
        return !TextUtils.isEmpty(user_coupon_id);
    }
}
