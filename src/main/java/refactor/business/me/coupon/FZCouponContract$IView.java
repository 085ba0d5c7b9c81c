package refactor.business.me.coupon;

import refactor.common.base.FZListDataContract$View;

/**
 * List view contract for coupon lists; items are typed as Object.
 */
public interface FZCouponContract$IView extends FZListDataContract$View<Object> {
}
