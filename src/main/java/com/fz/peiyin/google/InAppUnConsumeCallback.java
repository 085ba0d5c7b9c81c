/*
 * Events from the unconsumed in-app purchase check: the list that was found, or none found, then
 * one consume result for each purchase token.
 */
package com.fz.peiyin.google;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface InAppUnConsumeCallback {

    void onUnconsumedFound(List<Purchase> unConsumedList);

    void onNoneUnconsumed();

    void onConsumeFailed(String purchaseToken);

    void onConsumed(String purchaseToken);
}
