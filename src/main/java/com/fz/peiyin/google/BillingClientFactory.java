/*
 * Keeps one process-wide Play Billing client and hands it out through a connection step. The
 * client is built once in the private constructor with the application context. Purchase updates
 * it reports go to whichever FZPurchasesUpdatedListener was set last, so callers set their
 * listener before starting a purchase flow. connect wraps the connection handshake in a Single
 * that callers subscribe to.
 */
package com.fz.peiyin.google;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.prilavex.peiyin.IShowDubbingApplication;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

public class BillingClientFactory {
    private static BillingClientFactory instance;
    /**
     * Created once per factory and reused by every connect call, and so by every payment or
     * consume helper that subscribes to it.
     */
    private final BillingClient billingClient;
    private FZPurchasesUpdatedListener purchaseListener;

    private BillingClientFactory() {
        billingClient = BillingClient.newBuilder(IShowDubbingApplication.appContext)
                .setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
                        // A null listener means updates are dropped. The product type comes from
                        // the listener itself, so the listener decides how the purchases are
                        // handled.
                        if (purchaseListener != null) {
                            purchaseListener.onPurchasesUpdated(purchaseListener.getProductType(), billingResult, list);
                        }
                    }
                })
                .enablePendingPurchases()
                .build();
    }

    public static BillingClientFactory getInstance() {
        if (instance == null) {
            synchronized (BillingClientFactory.class) {
                instance = new BillingClientFactory();
            }
        }
        return instance;
    }

    /**
     * The Single is cold: each subscription checks the state again, so a client that is already
     * connected is emitted at once without a new handshake.
     */
    public Single<BillingClient> connect() {
        return Single.create(new SingleOnSubscribe<BillingClient>() {
            @Override
            public void subscribe(SingleEmitter<BillingClient> emitter) throws Exception {
                if (billingClient.getConnectionState() == BillingClient.ConnectionState.CONNECTED) {
                    emitter.onSuccess(billingClient);
                } else {
                    billingClient.startConnection(new BillingClientStateListener() {
                        @Override
                        public void onBillingSetupFinished(BillingResult billingResult) {
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                emitter.onSuccess(billingClient);
                            } else {
                                // The response code is folded into the message, e.g. a code of 3
                                // gives "connect error:3", which callers pass on as their failure
                                // text.
                                emitter.onError(new Throwable("connect error:" + billingResult.getResponseCode()));
                            }
                        }

                        // Left empty: the Single has already ended by the time a disconnect can
                        // follow, and the next connect call starts a new connection because the
                        // state is no longer CONNECTED.
                        @Override
                        public void onBillingServiceDisconnected() {
                        }
                    });
                }
            }
        });
    }

    /**
     * Replaces any earlier listener, so only the most recently registered purchase handler
     * receives updates.
     */
    public void setPurchaseListener(FZPurchasesUpdatedListener listener) {
        this.purchaseListener = listener;
    }
}
