/*
 * Hosts the app tools fragment in the shared fragment-activity base. After super.onCreate, once
 * titleView and fragment exist, it sets the title and attaches a presenter. The annotation
 * excludes the screen from Sensors automatic page-view tracking.
 */
package refactor.business.me.activity;

import android.os.Bundle;

import com.fz.peiyin.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.business.me.presenter.FZAppToolsPresenter;
import refactor.business.me.view.FZAppToolsFragment;
import refactor.common.base.FZBaseFragmentActivity;

@SensorsDataIgnoreTrackAppViewScreen
public class FZAppToolsActivity extends FZBaseFragmentActivity<FZAppToolsFragment>{

    @Override
    protected FZAppToolsFragment createFragment() {
        return new FZAppToolsFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(R.string.my_app_tools);
        // The presenter is not stored here; it is built around the fragment, which is what reaches
        // it.
        new FZAppToolsPresenter(fragment);
    }
}
