/*
 * Screen, reached through the router path below, that hosts FZSubscribeHomeFragment with the
 * toolbar hidden. It also opts out of the analytics SDK's automatic screen-view tracking.
 */
package refactor.business.me.subscribe.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.business.me.subscribe.view.FZSubscribeHomeFragment;
import refactor.common.base.FZBaseFragmentActivity;

@Route(path = "/learnCompat/subscribe")
@SensorsDataIgnoreTrackAppViewScreen
public class FZSubscribeHomeActivity extends FZBaseFragmentActivity<FZSubscribeHomeFragment> {

    @Override
    protected FZSubscribeHomeFragment createFragment() {
        return new FZSubscribeHomeFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();
    }

    /**
     * Without the super call, Android's own saving of view and fragment state is skipped too.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Instance state is deliberately not saved
    }
}
