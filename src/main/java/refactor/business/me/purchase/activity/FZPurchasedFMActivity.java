/*
 * Hosts the purchased FM audio course list. The base activity shows the fragment from
 * createFragment, onCreate sets the toolbar title and attaches a FZPurchasedFMPresenter, and
 * createIntent builds the launch intent.
 */
package refactor.business.me.purchase.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fz.peiyin.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.business.me.purchase.presenter.FZPurchasedFMPresenter;
import refactor.business.me.purchase.view.FZPurchasedFMFragment;
import refactor.common.base.FZBaseFragmentActivity;

/**
 * Excludes this screen from Sensors Analytics automatic page-view events.
 */
@SensorsDataIgnoreTrackAppViewScreen
public class FZPurchasedFMActivity extends FZBaseFragmentActivity<FZPurchasedFMFragment> {

    public static Intent createIntent(Context context) {
        return new Intent(context, FZPurchasedFMActivity.class);
    }

    @Override
    protected FZPurchasedFMFragment createFragment() {
        return new FZPurchasedFMFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(getResources().getString(R.string.purchase_FM));
        // Runs after super.onCreate; the new presenter is not kept in a field here and only
        // receives the fragment as its view.
        new FZPurchasedFMPresenter(fragment);
    }
}
