/*
 * Screen operations the pay presenter calls: loading, empty and error states, showing the detail
 * with userBankRmb and the pay ways, coupon display, success, and closing the page.
 */
package refactor.business.commonPay.base;

import android.app.Activity;

import java.util.List;

import refactor.business.commonPay.coupon.FZCoupon;
import refactor.common.base.FZIBaseView;

public interface BasePayContract$View extends FZIBaseView<BasePayContract$Presenter>{

    void showCoupon(FZCoupon couponBean);

    void showLoading();

    void hideLoading();

    Activity getPayActivity();

    void showPayInfo(PayDetail payDetail, float userBankRmb, List<PayWay> payWaysList);

    void showEmpty();

    void showError(String errMsg);

    void finishPage();

    void showPayWays();

    void showPaySuccess();
}
