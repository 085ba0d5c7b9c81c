/*
 * Shows the "new friends" screen by setting its title and binding a FZNewFriendPresenter to the
 * fragment once the base onCreate has run.
 */
package refactor.business.contact.activity;

import android.os.Bundle;

import com.fz.peiyin.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.business.contact.presenter.FZNewFriendPresenter;
import refactor.business.contact.view.FZNewFriendFragment;
import refactor.common.base.FZBaseFragmentActivity;

/**
 * 描述：新朋友
 */
@SensorsDataIgnoreTrackAppViewScreen
public class FZNewFriendActivity extends FZBaseFragmentActivity<FZNewFriendFragment> {
    @Override
    protected FZNewFriendFragment createFragment() {
        return new FZNewFriendFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(R.string.new_friend_title);
        // The presenter is created without a model and is not kept in a field.
        new FZNewFriendPresenter(fragment);
    }
}
