/*
 * Runs one Play Billing purchase from product lookup to server report. Callers set the product id,
 * type and callback through the chained setters and then call pay. pay registers a purchase
 * listener on the shared factory, connects, queries product details and launches the billing flow,
 * optionally as a subscription upgrade that replaces the held subscription. When the store reports
 * the purchase, handlePurchase acknowledges a subscription or consumes an in-app item, then gives
 * the token to the callback on the main thread. The billing client, the old subscription token and
 * the callback are instance fields that these asynchronous steps read one after another.
 */
package com.fz.peiyin.google;

import android.app.Activity;
import android.text.TextUtils;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.google.common.collect.ImmutableList;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Objects;

public class GooglePayImpl implements GooglePay {
    protected final String logTag = this.getClass().getSimpleName();
    /**
     * Either BillingClient.ProductType.INAPP or SUBS. The listener set in pay returns this field
     * from getProductType, so it decides which branch of handlePurchase runs.
     */
    private String productType;
    private String productId;
    /**
     * Passed to the billing flow. The unconsumed-purchase helper reads the field of the same name
     * back from the purchase JSON and stores it as the order id.
     */
    private String obfuscatedAccountId;
    private boolean upgrade;
    /**
     * Token of the held subscription, filled by the upgrade lookup in queryProductDetails. Null
     * means none was found, and the flow then starts without update params.
     */
    private String oldPurchaseToken;
    /**
     * Set from the connected client in pay; queryProductDetails, handlePurchase and
     * launchBillingFlow all use it, so they run only after the connection has succeeded.
     */
    protected BillingClient billingClient;
    protected GooglePayCallback callback;

    private void queryProductDetails(Activity context, String productId) {
        ImmutableList<QueryProductDetailsParams.Product> productList = ImmutableList.of(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(productType)
                        .build());

        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();

        // Asks for exactly one product. An empty answer with an OK code means the store does not
        // know the id, and its debug message is passed on; any other code gives the fixed message
        // "network error".
        billingClient.queryProductDetailsAsync(params, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
                if (FZUtils.isEmpty(productDetailsList)) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        callback.onFailure("Invalid productId:" + billingResult.getDebugMessage());
                    } else {
                        callback.onFailure("network error");
                    }
                    return;
                }
                // Only the first result is used, since the request names a single product.
                ProductDetails productDetails = productDetailsList.get(0);

                String offerToken = null;
                // In-app products have no subscription offers, so their offer token stays null and
                // they launch without one; for a subscription the first offer is taken.
                if (!FZUtils.isEmpty(productDetails.getSubscriptionOfferDetails())) {
                    offerToken = productDetails.getSubscriptionOfferDetails().get(0).getOfferToken();
                }
                // An upgrade replaces the subscription the user holds, so its token is looked up
                // first; with none held the flow starts as a new subscription.
                if (upgrade && offerToken != null) {
                    final String token = offerToken;
                    // Looks up the subscriptions the user holds before launching, because an
                    // upgrade must name the token it replaces.
                    billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                            (result, purchases) -> {
                                // The first held subscription is taken as the one to replace; an
                                // empty or null list leaves the token null, and the flow then
                                // launches as a new subscription.
                                oldPurchaseToken = FZUtils.isEmpty(purchases) ? null : purchases.get(0).getPurchaseToken();
                                launchBillingFlow(context, token, productDetails);
                            });
                    return;
                }
                launchBillingFlow(context, offerToken, productDetails);
            }
        });
    }

    @Override
    public GooglePay setProductId2(String productId) {
        this.productId = productId;
        return this;
    }

    @Override
    public GooglePay setProductType2(String productType) {
        this.productType = productType;
        return this;
    }

    @Override
    public GooglePay setTestMode(boolean testMode) {
        return this;
    }

    @Override
    public void pay(final Activity activity) {
        // Product type and callback are required before anything runs; a missing one throws
        // NullPointerException with this message instead of reporting through the callback.
        Objects.requireNonNull(productType, "you must specify productType");
        Objects.requireNonNull(callback, "googlePayCallback is not allowed empty");

        //productId可能为空
        if (TextUtils.isEmpty(productId)) {
            // An empty id fails through the callback before any connection is made.
            callback.onFailure("productId is empty");
            return;
        }

        // Registered before connecting, so that updates from the flow launched later reach this
        // instance; it replaces any listener an earlier pay call set on the shared factory.
        BillingClientFactory.getInstance().setPurchaseListener(new FZPurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(String productType, BillingResult billingResult, List<Purchase> purchases) {
                // An OK result with purchases hands each one to handlePurchase. USER_CANCELED
                // gives "user cancel", and any other code is folded into the message, e.g. a code
                // of 7 gives "pay error:7".
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                    for (Purchase purchase : purchases) {
                        handlePurchase(purchase, productType);
                    }
                } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                    callback.onFailure("user cancel");
                } else {
                    callback.onFailure("pay error:" + billingResult.getResponseCode());
                }
            }

            @Override
            public String getProductType() {
                return productType;
            }
        });

        // On success the connected client is stored before the product lookup starts, because the
        // lookup and every later step use that field; a failure forwards the connect error text,
        // such as "connect error:3".
        BillingClientFactory.getInstance().connect().subscribe(new SingleObserver<BillingClient>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(BillingClient billingClient) {
                GooglePayImpl.this.billingClient = billingClient;
                queryProductDetails(activity, productId);
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.getMessage());
            }
        });
    }

    @Override
    public GooglePay setCallback(GooglePayCallback googlePayCallback) {
        this.callback = googlePayCallback;
        return this;
    }

    @Override
    public GooglePay setObfuscatedAccountId2(String obfuscatedAccountId) {
        this.obfuscatedAccountId = obfuscatedAccountId;
        return this;
    }

    @Override
    public GooglePay setUpgrade(boolean upgrade) {
        this.upgrade = upgrade;
        return this;
    }

    /**
     * Finishes a purchase the store reported, and each success reports the token through onPaid. A
     * subscription is acknowledged only when it is purchased and not yet acknowledged; a pending
     * or already acknowledged one produces no callback. An in-app item is consumed, and a product
     * type other than these two is ignored.
     */
    public void handlePurchase(final Purchase purchase, final String productType) {
        if (productType.equals(BillingClient.ProductType.SUBS)) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                if (!purchase.isAcknowledged()) {
                    FZLogger.info(logTag, "handlePurchase >> SUBS >> token == " + purchase.getPurchaseToken());
                    AcknowledgePurchaseParams acknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                        @Override
                        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                            // The acknowledge result is handed to the main thread through a
                            // one-item Single, so onPaid and onFailure run there.
                            Single.just(1)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new SingleObserver<Integer>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                        }

                                        @Override
                                        public void onSuccess(Integer integer) {
                                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                                FZLogger.info(logTag, "onAcknowledgePurchaseResponse >> OK");
                                                callback.onPaid(productType, purchase.getPurchaseToken());
                                            } else {
                                                FZLogger.warn(logTag, "onAcknowledgePurchaseResponse >> not Ok");
                                                callback.onFailure("unAcknowledge");
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                        }
                                    });
                        }
                    });
                }
            }
        } else if (productType.equals(BillingClient.ProductType.INAPP)) {
            // In-app items are consumed rather than acknowledged; consuming also acknowledges the
            // purchase and lets the same product be bought again.
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();


            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                    Single.just(1)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SingleObserver<Integer>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                }

                                @Override
                                public void onSuccess(Integer integer) {
                                    // A failed consume reports the same "unAcknowledge" text as a
                                    // failed acknowledge, so callers cannot tell the two apart by
                                    // message.
                                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                        FZLogger.info(logTag, "onConsumeResponse >> purchaseToken == " + purchaseToken);
                                        // The token passed on is the purchase's own, the same
                                        // value the consume request sent.
                                        callback.onPaid(productType, purchase.getPurchaseToken());
                                    } else {
                                        FZLogger.warn(logTag, "onConsumeResponse >> not Ok");
                                        callback.onFailure("unAcknowledge");
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }
                            });
                }
            };
            billingClient.consumeAsync(consumeParams, listener);
        }
    }

    /**
     * Builds flow parameters for one product and opens the store's purchase screen on the given
     * activity. The launch result only goes to the log; the purchase outcome arrives later through
     * the factory listener registered in pay.
     */
    public void launchBillingFlow(Activity context, String offerToken, ProductDetails details) {
        final BillingFlowParams billingFlowParams;

        ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList;
        // A null offer token, as for in-app products, leaves the offer unset; a subscription needs
        // its offer token here.
        if (offerToken == null) {
            productDetailsParamsList = ImmutableList.of(
                    BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build()
            );
        } else {
            productDetailsParamsList = ImmutableList.of(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(details)
                            .setOfferToken(offerToken)
                            .build()
            );
        }

        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .setObfuscatedAccountId(obfuscatedAccountId);
        // Update params are added only for an upgrade that has both an offer and a held
        // subscription. IMMEDIATE_WITH_TIME_PRORATION replaces the old subscription at once and
        // credits its unused time.
        if (upgrade && offerToken != null && oldPurchaseToken != null) {
            builder.setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    .setOldPurchaseToken(oldPurchaseToken)
                    .setReplaceProrationMode(BillingFlowParams.ProrationMode.IMMEDIATE_WITH_TIME_PRORATION)
                    .build());
        }
        billingFlowParams = builder.build();

        final BillingResult launchBillingFlowResult = billingClient.launchBillingFlow(context, billingFlowParams);
        if (launchBillingFlowResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            FZLogger.info(logTag, "launchBillingFlow ok");
        } else {
            FZLogger.warn(logTag, "launchBillingFlow not ok");
        }
    }
}
