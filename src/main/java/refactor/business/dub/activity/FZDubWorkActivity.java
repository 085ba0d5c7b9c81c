/*
 * Hosts a single FZDubWorkFragment, built fresh in createFragment, and opts the page out of the
 * Sensors analytics SDK's automatic page-view tracking.
 */
package refactor.business.dub.activity;

import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.business.dub.view.FZDubWorkFragment;
import refactor.common.base.FZBaseFragmentActivity;

@SensorsDataIgnoreTrackAppViewScreen
public class FZDubWorkActivity extends FZBaseFragmentActivity<FZDubWorkFragment> {

    @Override
    protected FZDubWorkFragment createFragment() {
        return new FZDubWorkFragment();
    }
}
