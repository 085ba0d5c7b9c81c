/*
 * Hosts the purchased collation list fragment under a titled toolbar and binds a
 * FZPurchasedCollationPresenter to it in onCreate. Unlike the sibling purchase screens, it has no
 * createIntent factory and no tracking annotation.
 */
package refactor.business.me.purchase.activity;

import android.os.Bundle;

import com.fz.peiyin.R;

import refactor.business.me.purchase.presenter.FZPurchasedCollationPresenter;
import refactor.business.me.purchase.view.FZPurchasedCollationFragment;
import refactor.common.base.FZBaseFragmentActivity;

public class FZPurchasedCollationActivity extends FZBaseFragmentActivity<FZPurchasedCollationFragment> {
    @Override
    protected FZPurchasedCollationFragment createFragment() {
        return new FZPurchasedCollationFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(getResources().getString(R.string.purchase_collation));
        // The presenter is built after super.onCreate and is not stored here; it only receives the
        // fragment as its view.
        new FZPurchasedCollationPresenter(fragment);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
