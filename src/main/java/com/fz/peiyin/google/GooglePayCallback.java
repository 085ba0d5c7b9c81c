/*
 * Base callback for one payment: subclasses report failures and turn a purchase token into deposit
 * info, which onPaid then passes to the shared report helper.
 */
package com.fz.peiyin.google;

public abstract class GooglePayCallback {
    public abstract void onFailure(String msg);

    public void onPaid(String productType, String purchaseToken) {
        GooglePayDepositInfo depositInfo = buildDepositInfo(purchaseToken);
        reportDeposit(depositInfo);
    }

    public void reportDeposit(GooglePayDepositInfo depositInfo) {
        GooglePayReportHelper.getInstance().reportDeposit(depositInfo);
    }

    public abstract GooglePayDepositInfo buildDepositInfo(String purchaseToken);

}
