/*
 * Decides whether a coupon can be used now, from its own fields and, for one type, from the
 * logged-in user's VIP end times.
 */
package refactor.business.me.coupon;

import com.fz.lib.utils.FZUtils;

import refactor.business.commonPay.coupon.FZCoupon;
import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;

public final class CouponHelper {

    public static boolean isCouponUsable(FZCoupon coupon) {
        // A used coupon, or one with type 0, is never usable, whatever its url or type.
        boolean isUsable = coupon.used == 0
                && coupon.type != 0;
        if (!isUsable) {
            return false;
        }
        // A coupon with a url is usable without any type check.
        if (!FZUtils.isEmptyString(coupon.url)) {
            return isUsable;
        }
        switch (coupon.type) {
            case 10:
                // svip到期时间不早于vip到期时间时不可用
                FZUser user = FZLoginManager.getInstance().getUser();
                String vipCurTime = user.vip_endtime;
                // Empty end times count as 0, so a user with neither end time set gets 0 >= 0 and
                // the coupon is unusable. Non-numeric text makes Long.parseLong throw.
                long vipTime = FZUtils.isEmptyString(vipCurTime) ? 0 : Long.parseLong(vipCurTime);
                String svipCurTime = user.svip_endtime;
                long sVipTime = FZUtils.isEmptyString(svipCurTime) ? 0 : Long.parseLong(svipCurTime);
                if (sVipTime >= vipTime) {
                    isUsable = false;
                }
                break;
            case 4:
            case 6:
            case 11:
            case 13: {
                // These types are usable only when they name a target id.
                isUsable = !FZUtils.isEmptyString(coupon.tyid);
                break;
            }
            case 1:
            case 9: {
                break;
            }
            default:
                isUsable = false;
                break;
        }
        return isUsable;
    }
}
