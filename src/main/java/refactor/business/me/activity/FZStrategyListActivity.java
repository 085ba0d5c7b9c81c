/*
 * Shows a strategy list: extras bound into type, name and uid pick the title text and are passed,
 * with a new model, to a presenter for the fragment returned by createFragment.
 */
package refactor.business.me.activity;

import android.os.Bundle;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.business.me.model.FZMeModel;
import refactor.business.me.presenter.FZStrategyListPresenter;
import refactor.business.me.view.FZStrategyListFragment;
import refactor.common.base.FZBaseFragmentActivity;

@SensorsDataIgnoreTrackAppViewScreen
public class FZStrategyListActivity extends FZBaseFragmentActivity<FZStrategyListFragment> {

    int type;
    String name;
    String uid;

    @Override
    protected FZStrategyListFragment createFragment() {
        return new FZStrategyListFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AptIntent.bind(this);

        // A missing type extra leaves type at 0, which picks the buy title; any value other than 0
        // or 1 gives an empty title.
        if (type == 0) {
            titleView.setText(getString(R.string._buy_strategy, name));
        } else if (type == 1) {
            titleView.setText(getString(R.string._make_strategy, name));
        } else {
            titleView.setText("");
        }

        new FZStrategyListPresenter(fragment, new FZMeModel(), type, uid);
    }
}
