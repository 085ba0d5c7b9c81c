/*
 * View contract for the transaction record list, bound to its presenter contract.
 */
package refactor.business.me.myWallet.transactionRecord;

import refactor.common.base.FZListDataContract$View;

public interface TransactionRecordContracyt$View extends FZListDataContract$View<TransactionRecordContracyt$Presenter> {

}
