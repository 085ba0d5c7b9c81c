/*
 * Presenter contract for the transaction record list, fixing its item type to FZMyWalletBill.
 */
package refactor.business.me.myWallet.transactionRecord;

import refactor.business.me.model.bean.FZMyWalletBill;
import refactor.common.base.FZListDataContract$Presenter;

public interface TransactionRecordContracyt$Presenter extends FZListDataContract$Presenter<FZMyWalletBill> {
}
