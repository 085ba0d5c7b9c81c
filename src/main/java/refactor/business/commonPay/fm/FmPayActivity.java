/*
 * Opens the base payment screen for FM audio and binds an FmPayPresenter to its fragment, using
 * the pay detail carried by the intent.
 */
package refactor.business.commonPay.fm;

import android.os.Bundle;

import refactor.business.commonPay.base.BasePayActivity;

public class FmPayActivity extends BasePayActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new FmPayPresenter(fragment, getPayDetailFromIntent());
    }
}
