/*
 * Screen for the wallet transaction record: it hosts a TransactionRecordFragment, sets the page
 * title and pairs the fragment with a presenter backed by a new FZMeModel.
 */
package refactor.business.me.myWallet.transactionRecord;

import android.os.Bundle;

import com.fz.peiyin.R;

import refactor.business.me.model.FZMeModel;
import refactor.common.base.FZBaseFragmentActivity;

/**
 * 类描述:我的账户-交易记录
 */
public class TransactionRecordActivity extends FZBaseFragmentActivity<TransactionRecordFragment> {
    @Override
    protected TransactionRecordFragment createFragment() {
        return new TransactionRecordFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(R.string.transaction_record);
        // The presenter isn't kept here; it is built with the fragment as its view.
        new TransactionRecordPresenter(fragment, new FZMeModel());
    }
}
