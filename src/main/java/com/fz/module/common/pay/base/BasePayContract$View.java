/*
 * Callbacks the presenter uses to drive the pay view. They show pay details, privileges, scan and
 * pay orders and behalf-pay state, toggle progress, and report errors, toasts and the pay outcome.
 * isOtherPayEnabled answers whether the other-pay entry is offered.
 */
package com.fz.module.common.pay.base;

import com.fz.lib.base.mvp.IBaseView;
import com.fz.module.common.pay.base.privilege.Privilege;

import java.util.List;

public interface BasePayContract$View extends IBaseView<BasePayContract$Presenter> {
    void showError(String error);

    void showPayDetail(PayDetail payDetail);

    void showPrivileges(List<Privilege> privileges);

    void onPayFinished();

    void onPayFailed();

    void showBehalfPay(PayParentDetail detail);

    void hideBehalfPayWait();

    void showScanOrder(PayScanOrder order);

    void showPayOrder(PayOrder payRequest);

    void dismissScanOrder();

    void showProgress();

    void hideProgress();

    boolean isOtherPayEnabled();

    void showToast(String toast);

}
