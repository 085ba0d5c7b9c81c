/*
 * Opens the strategy payment screen, building its presenter from the fragment and the PayDetail
 * carried in the launch Intent.
 */
package refactor.business.commonPay.strategy;

import android.os.Bundle;

import refactor.business.commonPay.base.BasePayActivity;

public class StrategyPayActivity extends BasePayActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new StrategyPayPresenter(fragment, getPayDetailFromIntent());
    }
}
