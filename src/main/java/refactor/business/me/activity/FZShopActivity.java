/*
 * Activity that closes itself as soon as it is created, so opening it shows no screen.
 */
package refactor.business.me.activity;

import android.os.Bundle;

import refactor.common.base.FZBaseActivity;

public class FZShopActivity extends FZBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
