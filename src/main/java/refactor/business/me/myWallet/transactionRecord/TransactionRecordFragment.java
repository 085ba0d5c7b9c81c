/*
 * List fragment for wallet bills: each row is built by FZMyWalletBillVH over the presenter's data,
 * and tapping a row does nothing.
 */
package refactor.business.me.myWallet.transactionRecord;

import android.view.View;

import java.util.List;

import refactor.business.me.model.bean.FZMyWalletBill;
import refactor.business.me.view.viewholder.FZMyWalletBillVH;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;

public class TransactionRecordFragment extends FZListDataFragment<TransactionRecordContracyt$Presenter, FZMyWalletBill> implements TransactionRecordContracyt$View {
    @Override
    protected void onItemClick(View view, int position) {

    }

    @Override
    protected FZBaseViewHolder<FZMyWalletBill> createItemViewHolder() {
        // mPresenter must already be set when rows are created; the raw List cast drops the
        // generic type.
        return new FZMyWalletBillVH<>((List) mPresenter.getData());
    }
}
