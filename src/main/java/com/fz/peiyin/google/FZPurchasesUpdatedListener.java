/*
 * Receives forwarded purchase updates together with the product type that the listener reports
 * through getProductType, either inapp or subs.
 */
package com.fz.peiyin.google;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface FZPurchasesUpdatedListener {
    void onPurchasesUpdated(String productType, BillingResult billingResult,
                            List<Purchase> purchases);

    String getProductType();
}
