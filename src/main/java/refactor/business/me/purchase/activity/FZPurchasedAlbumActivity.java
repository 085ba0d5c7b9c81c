/*
 * Shows the purchased-album list as a fragment inside the shared fragment activity base. On
 * creation it sets the toolbar title from a string resource and attaches a
 * FZPurchasedAlbumPresenter to that fragment; createIntent builds the intent that opens it.
 */
package refactor.business.me.purchase.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fz.peiyin.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.business.me.purchase.presenter.FZPurchasedAlbumPresenter;
import refactor.business.me.purchase.view.FZPurchasedAlbumFragment;
import refactor.common.base.FZBaseFragmentActivity;

/**
 * Sensors Analytics annotation that leaves this screen out of automatic page-view tracking.
 */
@SensorsDataIgnoreTrackAppViewScreen
public class FZPurchasedAlbumActivity extends FZBaseFragmentActivity<FZPurchasedAlbumFragment> {

    public static Intent createIntent(Context context) {
        return new Intent(context, FZPurchasedAlbumActivity.class);
    }

    @Override
    protected FZPurchasedAlbumFragment createFragment() {
        return new FZPurchasedAlbumFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(getResources().getString(R.string.purchase_album));
        new FZPurchasedAlbumPresenter(fragment);
    }
}
