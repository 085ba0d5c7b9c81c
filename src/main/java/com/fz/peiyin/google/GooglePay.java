package com.fz.peiyin.google;

import android.app.Activity;

/**
 * Fluent setup for one purchase; product id, type and callback must be set before pay().
 */
public interface GooglePay {

    GooglePay setProductId2(String productId);

    GooglePay setProductType2(String inapp_or_subs);

    GooglePay setTestMode(boolean testMode);

    GooglePay setCallback(GooglePayCallback callback);

    GooglePay setObfuscatedAccountId2(String obfuscatedAccountId);

    /**
     * True when the subscription replaces the one the user already holds.
     */
    GooglePay setUpgrade(boolean upgrade);

    /**
     * Results arrive only through the callback.
     */
    void pay(Activity context);
}
