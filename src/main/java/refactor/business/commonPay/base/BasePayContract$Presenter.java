/*
 * Presenter side of the pay page; by extending UPay.UpayCallback, the presenter also receives UPay
 * callbacks.
 */
package refactor.business.commonPay.base;

import android.content.Intent;

import refactor.common.base.FZIBasePresenter;
import refactor.thirdParty.pay.UPay;

public interface BasePayContract$Presenter extends FZIBasePresenter, UPay.UpayCallback {

    Intent getResultIntent();

    void selectPayWay(PayWayItem mSelectPayWayItem);

    boolean isPayEnabled();

    PayDetail getPayDetail();

    float getPayAmount();
}
