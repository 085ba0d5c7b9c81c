/*
 * Album payment screen: once the base activity is created, it attaches an AlbumPayPresenter to the
 * fragment, using the PayDetail read from the launching Intent.
 */
package refactor.business.commonPay.album;

import android.os.Bundle;

import refactor.business.commonPay.base.BasePayActivity;

/**
 * 专辑支付
 */

public class AlbumPayActivity extends BasePayActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AlbumPayPresenter(fragment, getPayDetailFromIntent());
    }
}
