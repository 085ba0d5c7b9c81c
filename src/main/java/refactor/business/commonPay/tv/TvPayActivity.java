/*
 * Opens the TV course payment screen, building its presenter from the fragment and the PayDetail
 * carried in the launch Intent.
 */
package refactor.business.commonPay.tv;

import android.os.Bundle;

import refactor.business.commonPay.base.BasePayActivity;

public class TvPayActivity extends BasePayActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new TvPayPresenter(fragment, getPayDetailFromIntent());
    }
}
