/*
 * Presenter side of the wallet screen; pay starts a recharge order for one chosen price pack.
 */
package refactor.business.me.myWallet;

import android.app.Activity;

import refactor.common.base.FZIBasePresenter;

public interface MyWalletContract$Presenter extends FZIBasePresenter {
    void pay(Activity activity, int payType, int currency, float price, String productId);
}
