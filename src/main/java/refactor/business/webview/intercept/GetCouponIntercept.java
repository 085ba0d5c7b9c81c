/*
 * Handles "get_coupon" by opening the coupon get screen for the "coupon_id" parameter, passed as
 * found, and returns true.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import java.util.Map;

import refactor.business.me.coupon.FZCouponGetActivty;

public class GetCouponIntercept extends BaseIntercept {
    @Override
    public boolean intercept(Context context, String url, Map<String, String> map) {
        context.startActivity(FZCouponGetActivty.newIntent(context, map.get("coupon_id")));
        return true;
    }

    @Override
    public String getKey() {
        return "get_coupon";
    }
}
