/*
 * Shows a single-person list fragment under a title taken from the launching intent, then attaches
 * its presenter with a new FZMainModel.
 */
package refactor.business.main.activity;

import android.os.Bundle;

import aptintent.lib.AptIntent;

import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.business.main.model.FZMainModel;
import refactor.business.main.presenter.FZSinglePersonListPresenter;
import refactor.business.main.view.FZSinglePersonListFragment;
import refactor.common.base.FZBaseFragmentActivity;

@SensorsDataIgnoreTrackAppViewScreen
public class FZSinglePersonListActivity extends FZBaseFragmentActivity<FZSinglePersonListFragment> {

    /**
     * Package-private so the binder in this package can write it. It stays null when the "title"
     * extra is absent.
     */
    String title;

    @Override
    protected FZSinglePersonListFragment createFragment() {
        return new FZSinglePersonListFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setText, because title is filled only by this call.
        AptIntent.bind(this);
        titleView.setText(title);
        new FZSinglePersonListPresenter(fragment, new FZMainModel());
    }
}
