/*
 * Handles "coupon_expire" by opening the coupon list screen without reading any URL parameter, and
 * returns true.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import java.util.Map;

import refactor.business.me.coupon.FZCouponActivity;

public class CouponIntercept extends BaseIntercept {
    @Override
    public boolean intercept(Context context, String url, Map<String, String> map) {
        context.startActivity(FZCouponActivity.newIntent(context));
        return true;
    }

    @Override
    public String getKey() {
        return "coupon_expire";
    }

}
