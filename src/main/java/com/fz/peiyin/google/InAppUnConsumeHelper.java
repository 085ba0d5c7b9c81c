/*
 * Finds in-app purchases the store still holds unconsumed, consumes each one and reports it as a
 * deposit. start stores the callback and connects through the shared factory. consumeUnconsumed
 * then queries the owned in-app purchases and announces the list or its absence. For each purchase
 * it builds deposit info from the purchase JSON and the logged-in user and consumes it. Consume
 * results are moved to the main thread, where a success reports the deposit and calls onConsumed,
 * and a failure calls onConsumeFailed.
 */
package com.fz.peiyin.google;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import refactor.common.login.FZLoginManager;

/**
 * desc:  检查内购项未消耗情况:
 * 如果出现未消耗的订单，则查询消耗掉，然后上报服务器订单
 */
public class InAppUnConsumeHelper {
    private static final String logTag = "InAppUnConsumeHelper";
    /**
     * Set by start and read by the query and consume results; a null callback makes the query
     * result be ignored entirely.
     */
    private InAppUnConsumeCallback callback;

    private void consumeUnconsumed(final BillingClient billingClient) {
        billingClient.queryPurchasesAsync(BillingClient.ProductType.INAPP, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                if (callback == null) {
                    return;
                }
                // An empty or null list ends in onNoneUnconsumed; otherwise the whole list is
                // announced before any consume starts.
                if (FZUtils.isEmpty(purchases)) {
                    callback.onNoneUnconsumed();
                } else {
                    final List<Purchase> unConsumedList = purchases;
                    callback.onUnconsumedFound(unConsumedList);
                    FZLogger.info(logTag, "检测到未消费订单(InApp):" + purchases.size() + "条");
                    for (final Purchase purchase : purchases) {
                        final GooglePayDepositInfo info = new GooglePayDepositInfo();
                        final String originalJson = purchase.getOriginalJson();
                        try {
                            JSONObject object = new JSONObject(originalJson);
                            info.userId = FZLoginManager.getInstance().getUser().uid;
                            info.orderId = object.optString("obfuscatedAccountId");
                            info.purchaseToken = purchase.getPurchaseToken();
                            info.productId = object.optString("productId");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A parse failure returns from the whole listener, so purchases after
                            // it in the list are neither consumed nor reported.
                            return;
                        }


                        ConsumeParams params = ConsumeParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                        ConsumeResponseListener consumeResponseListener = new ConsumeResponseListener() {
                            @Override
                            public void onConsumeResponse(final BillingResult billingResult, final String token) {
                                // Results are handled on the main thread. The deposit is reported
                                // only after the consume succeeds, so a failed consume leaves the
                                // purchase owned and lets a later query return it again.
                                Single.just(1)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new SingleObserver<Integer>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {
                                            }

                                            @Override
                                            public void onSuccess(Integer integer) {
                                                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                                    GooglePayReportHelper.getInstance().reportDeposit(info);
                                                    FZLogger.info(logTag, "异步(InApp)消费成功: " + token);
                                                    // The callback gets the purchase's own token, the
                                                    // same token that the consume request sent.
                                                    callback.onConsumed(purchase.getPurchaseToken());
                                                } else {
                                                    FZLogger.warn(logTag, "异步(InApp)消费失败：" + token);
                                                    callback.onConsumeFailed(purchase.getPurchaseToken());
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                            }
                                        });
                            }
                        };
                        billingClient.consumeAsync(params, consumeResponseListener);
                    }
                }
            }
        });
    }

    /**
     * Connects the billing client and consumes pending in-app purchases.
     */
    public void start(InAppUnConsumeCallback callback) {
        // The callback is stored before connecting. A connect failure is dropped, so no callback
        // method runs in that case.
        this.callback = callback;
        BillingClientFactory.getInstance().connect().subscribe(new SingleObserver<BillingClient>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(BillingClient billingClient) {
                consumeUnconsumed(billingClient);
            }

            @Override
            public void onError(Throwable e) {

            }
        });

    }
}
