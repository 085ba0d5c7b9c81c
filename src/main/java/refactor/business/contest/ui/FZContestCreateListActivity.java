/*
 * Shows the contests created by a user. It sets the toolbar title, reads the userId extra, and
 * builds the list presenter with the fragment and a new contest model.
 */
package refactor.business.contest.ui;

import android.os.Bundle;

import com.fz.peiyin.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.business.contest.model.FZContestModel;
import refactor.business.contest.presenter.FZContestCreateListPresenter;
import refactor.business.contest.ui.fragment.FZContestCreateListFragment;
import refactor.common.base.FZBaseFragmentActivity;

@SensorsDataIgnoreTrackAppViewScreen
public class FZContestCreateListActivity extends FZBaseFragmentActivity<FZContestCreateListFragment> {

    @Override
    protected FZContestCreateListFragment createFragment() {
        return new FZContestCreateListFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(getString(R.string.contest_created));

        // A missing extra yields null, which is passed to the presenter as is.
        String userId = getIntent().getStringExtra("userId");
        new FZContestCreateListPresenter(fragment,new FZContestModel(),userId);
    }
}
