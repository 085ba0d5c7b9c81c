/*
 * Full-screen search with its toolbar hidden. searchType is bound from the intent before it is
 * passed to the presenter along with the fragment and a new model.
 */
package refactor.business.learn.activity;

import android.os.Bundle;

import aptintent.lib.AptIntent;

import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.business.learn.model.FZLearnModel;
import refactor.business.learn.presenter.FZLearnSearchPresenter;
import refactor.business.learn.view.FZLearnSearchFragment;
import refactor.common.base.FZBaseFragmentActivity;

@SensorsDataIgnoreTrackAppViewScreen
public class FZLearnSearchActivity extends FZBaseFragmentActivity<FZLearnSearchFragment> {

    /**
     * Filled from the "search_type" extra; it stays 0 when the extra is absent.
     */
    int searchType;

    @Override
    protected FZLearnSearchFragment createFragment() {
        return new FZLearnSearchFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AptIntent.bind(this);
        hideToolbar();
        new FZLearnSearchPresenter(fragment, new FZLearnModel(), searchType);
    }
}
