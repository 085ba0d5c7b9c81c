/*
 * Opens the screen for finding friends from the address book. When the login manager reports that
 * login is required, the base fragment setup is skipped. Guests are closed straight after the base
 * onCreate. For everyone else the title is set and a FZFindFriendPresenter links contactModel to
 * the fragment.
 */
package refactor.business.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fz.peiyin.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.business.contact.presenter.FZFindFriendPresenter;
import refactor.business.contact.view.FZFindFriendFragment;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.login.FZLoginManager;

/**
 * 描述：发现通讯录好友
 */
@SensorsDataIgnoreTrackAppViewScreen
public class FZFindFriendActivity extends FZBaseFragmentActivity<FZFindFriendFragment> {
    /**
     * The intent carries no extras.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, FZFindFriendActivity.class);
    }

    @Override
    protected void initFragment() {
        // super.initFragment runs only when isLoginRequired returns false.
        if (!FZLoginManager.getInstance().redirectIfGuest()) {
            super.initFragment();
        }
    }

    @Override
    protected FZFindFriendFragment createFragment() {
        return new FZFindFriendFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (FZLoginManager.getInstance().isGuest()) {
            // The return keeps guests from reaching the title and presenter setup.
            finish();
            return;
        }
        titleView.setText(R.string.find_friend_title);
        // The presenter is not stored here.
        new FZFindFriendPresenter(this, fragment);
    }
}
