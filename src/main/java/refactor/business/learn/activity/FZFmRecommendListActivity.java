/*
 * Shows the recommendation list fragment under the "more recommend" title. After the base
 * onCreate, AptIntent.bind fills recommendId from the intent extras, and then the presenter is
 * built with the fragment, a new model and that id. Binding has to come first, or the presenter
 * would get a null id.
 */
package refactor.business.learn.activity;

import android.os.Bundle;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.business.learn.model.FZLearnModel;
import refactor.business.learn.presenter.FZFmRecommendListPresenter;
import refactor.business.learn.view.FZFmRecommendListFragment;
import refactor.common.base.FZBaseFragmentActivity;

@SensorsDataIgnoreTrackAppViewScreen
public class FZFmRecommendListActivity extends FZBaseFragmentActivity<FZFmRecommendListFragment> {

    /**
     * Set by the generated binder from the "id" extra; it stays null when the extra is absent.
     */
    String recommendId;

    @Override
    protected FZFmRecommendListFragment createFragment() {
        return new FZFmRecommendListFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AptIntent.bind(this);
        titleView.setText(R.string.more_recommend);
        new FZFmRecommendListPresenter(fragment, new FZLearnModel(), recommendId);
    }

}
