/*
 * Hosts the contact-friend fragment under a title bar with a visible "follow all" button, and
 * binds a FZContactPresenter to that fragment. The base class must finish onCreate first, because
 * the title view, follow-all view and fragment come from it. Clicking follow-all reaches the
 * presenter only for users who are not guests. Only results for request code 1000 are passed to
 * the fragment.
 */
package refactor.business.contact.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fz.peiyin.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.business.contact.presenter.FZContactPresenter;
import refactor.business.contact.view.FZContactFriendFragment;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.login.FZLoginManager;

@SensorsDataIgnoreTrackAppViewScreen
public class FZContactFriendActivity extends FZBaseFragmentActivity<FZContactFriendFragment> {

    private FZContactPresenter presenter;

    @Override
    protected FZContactFriendFragment createFragment() {
        return new FZContactFriendFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes get no handling here.
        if (requestCode == 1000) {
            fragment.refreshAfterAuthority();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(R.string.contact_title);
        rightTitleView.setVisibility(View.VISIBLE);
        rightTitleView.setText(R.string.all_follow);
        rightTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For guests the click does nothing.
                if (!FZLoginManager.getInstance().isGuest()) {
                    presenter.followAll();
                }
            }
        });
        // The listener reads this field when a click happens, not when it is set up, so assigning
        // it after the listener is attached still works.
        presenter = new FZContactPresenter(fragment, this);
    }
}
