/*
 * Hosts the wallet screen: it opens MyWalletFragment and connects it to a new MyWalletPresenter
 * built from the intent extras. Callers build the intent with createIntent, or with
 * createIntentWithAmount to ask for a pack to be preselected.
 */
package refactor.business.me.myWallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fz.peiyin.R;

import refactor.business.me.model.FZMeModel;
import refactor.common.base.FZBaseFragmentActivity;

/**
 * 我的钱包
 */

public class MyWalletActivity extends FZBaseFragmentActivity<MyWalletFragment> {

    public static Intent createIntent(Context context, String from) {
        return new Intent(context, MyWalletActivity.class).putExtra("from", from);
    }

    public static Intent createIntentWithAmount(Context context, String from, float rechargeAmount) {
        return createIntent(context, from).putExtra("recharge_amount", rechargeAmount);
    }

    @Override
    protected MyWalletFragment createFragment() {
        return new MyWalletFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(R.string.my_wallet);
        // Reads back the extras that createIntent and createIntentWithAmount wrote. A missing
        // amount defaults to 0, which leaves the server's own pack selection in place. The
        // presenter attaches itself to the fragment inside its constructor.
        new MyWalletPresenter(new FZMeModel(), fragment, getIntent().getStringExtra("from"), getIntent().getFloatExtra("recharge_amount", 0));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
