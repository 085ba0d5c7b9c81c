/*
 * Hosts the purchased TV course list. The base activity shows the fragment from createFragment,
 * onCreate sets the toolbar title and attaches a FZPurchasedTVPresenter, and createIntent builds
 * the launch intent.
 */
package refactor.business.me.purchase.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fz.peiyin.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.business.me.purchase.presenter.FZPurchasedTVPresenter;
import refactor.business.me.purchase.view.FZPurchasedTVFragment;
import refactor.common.base.FZBaseFragmentActivity;

/**
 * Excludes this screen from Sensors Analytics automatic page-view events.
 */
@SensorsDataIgnoreTrackAppViewScreen
public class FZPurchasedTVActivity extends FZBaseFragmentActivity<FZPurchasedTVFragment> {

    public static Intent createIntent(Context context) {
        return new Intent(context, FZPurchasedTVActivity.class);
    }

    @Override
    protected FZPurchasedTVFragment createFragment() {
        return new FZPurchasedTVFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(getResources().getString(R.string.purchase_TV));
        // Runs after super.onCreate; the new presenter is not kept in a field here and only
        // receives the fragment as its view.
        new FZPurchasedTVPresenter(fragment);
    }
}
