/*
 * Declares what the pay screen asks of its presenter: it holds the coupon, purchase kind and
 * tracking parameters, loads item details and balance, and places paid or free orders.
 */
package refactor.business.pay;

import java.util.Map;

import refactor.business.commonPay.coupon.FZCoupon;
import refactor.common.base.FZIBasePresenter;

public interface FZIPayPresenter extends FZIBasePresenter {
    void setCoupon(FZCoupon coupon);

    void submitFreeOrder();

    void loadStrategyInfo();

    void loadData();

    Map<String, Object> getTrackParams();

    void createOrder(String albumId, float price, int payType);

    void setPayWhat(int payWhat);

    float getBalance();

    void putTrackParam(String key, Object value);

    void loadAlbumInfo(String album_id);

    FZCoupon getSelectedCoupon();
}
