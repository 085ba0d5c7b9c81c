/*
 * Shows the visitor list for a uid taken from the intent extras, wiring a presenter to the
 * fragment from createFragment with a new model. The activity also serves as the follow-all view:
 * setFollowAllState enables or disables the right title view.
 */
package refactor.business.me.activity;

import android.os.Bundle;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.business.me.contract.FZVisitorContract$FollowAllView;
import refactor.business.me.model.FZMeModel;
import refactor.business.me.presenter.FZVisitorPresenter;
import refactor.business.me.view.FZVisitorFragment;
import refactor.common.base.FZBaseFragmentActivity;

@SensorsDataIgnoreTrackAppViewScreen
public class FZVisitorActivity extends FZBaseFragmentActivity<FZVisitorFragment>
        implements FZVisitorContract$FollowAllView {

    String uid;

    @Override
    public void setFollowAllState(boolean stateFollow) {
        rightTitleView.setEnabled(stateFollow);
    }

    @Override
    protected FZVisitorFragment createFragment() {
        return new FZVisitorFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the presenter is created, or uid is passed as null.
        AptIntent.bind(this);
        titleView.setText(R.string.my_visitor);

        new FZVisitorPresenter(fragment, new FZMeModel(),uid);
    }
}
