/*
 * Sign-in screen that hosts a sign-in fragment with its presenter and draws under an immersive
 * status bar. It relays both activity results and new intents to the ShareProxy singleton, and
 * detaches that singleton when destroyed.
 */
package refactor.business.main.activity;

import android.content.Intent;
import android.os.Bundle;

import com.fz.lib.loginshare.share.ShareProxy;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.business.main.model.FZMainModel;
import refactor.business.main.presenter.FZSignInPresenter;
import refactor.business.main.view.FZSignInFragment;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.utils.FZSystemBarHelper;

/**
 * 登录使用activity
 */
@SensorsDataIgnoreTrackAppViewScreen
@Deprecated
public class FZSignInActivity extends FZBaseFragmentActivity<FZSignInFragment> {

    @Override
    protected FZSignInFragment createFragment() {
        return new FZSignInFragment();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The base class dispatch runs first; the share library then receives the same request
        // code, result code and data.
        ShareProxy.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();
        FZSystemBarHelper.immersiveStatusBar(this, 1f);
        // Colour value 0 is fully transparent in ARGB.
        FZSystemBarHelper.setStatusBarColor(this, 0, 0f);
        setStatusBarDark(false);
        new FZSignInPresenter(fragment, new FZMainModel());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The detach comes after super.onDestroy, so the singleton stays attached for the
        // activity's whole lifetime.
        ShareProxy.getInstance().detach();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to this running instance is handed to ShareProxy as if it were a
        // result, with both codes set to 0.
        ShareProxy.getInstance().onActivityResult(0, 0, intent);
    }

}
