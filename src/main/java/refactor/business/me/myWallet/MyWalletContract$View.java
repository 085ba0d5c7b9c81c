/*
 * Screen callbacks the wallet presenter drives: loading and error states, loaded wallet data and
 * payment outcomes.
 */
package refactor.business.me.myWallet;

import refactor.common.base.FZIBaseView;

public interface MyWalletContract$View extends FZIBaseView<MyWalletContract$Presenter> {
    void showLoading();
    void showLoadFailed();
    void showWalletData(MyWalletData data);
    void showPayFailed(String msg);
    void showPaySuccess();
}
