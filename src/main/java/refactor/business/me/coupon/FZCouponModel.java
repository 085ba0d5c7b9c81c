/*
 * Wraps the coupon endpoints of the shared api so that each call returns an Observable for the
 * callers to subscribe to.
 */
package refactor.business.me.coupon;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.commonPay.coupon.FZCoupon;
import refactor.common.base.FZBaseModel;
import refactor.service.net.FZResponse;

import rx.Observable;

public class FZCouponModel extends FZBaseModel {

    /**
     * status is passed as a string; offset and limit select the page.
     */
    public Observable<FZResponse<List<FZCoupon>>> getCoupons(String status, int offset, int limit) {
        return api.getMyCoupons(status, offset, limit);
    }

    /**
     * Sends the id as the single "coupon_id" parameter to the giveCoupon endpoint, which is the
     * request that FZCouponGetActivty loads.
     */
    public Observable<FZResponse<FZCoupon>> getCouponDetail(String couponId) {
        Map<String, String> params = new HashMap<>();
        params.put("coupon_id", couponId);
        return api.giveCoupon(params);
    }

    public Observable<FZResponse<FZCouponNum>> getCouponNum(){
        return api.getMyCouponNumber();
    }

}
