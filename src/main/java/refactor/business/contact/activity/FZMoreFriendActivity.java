/*
 * Shows a list of recommended friends for a caller-chosen type and title, with a "follow all"
 * button. newIntent packs the type and title under "key_type" and "key_title". onCreate reads them
 * back with those same keys, then sets up the views and creates FZMoreFriendPresenter with the
 * fragment and the type. Renaming a key on only one side silently gives the defaults.
 */
package refactor.business.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fz.peiyin.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.business.contact.presenter.FZMoreFriendPresenter;
import refactor.business.contact.view.FZMoreFriendFragment;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.login.FZLoginManager;

/**
 * 描述：查看更多推荐
 */
@SensorsDataIgnoreTrackAppViewScreen
public class FZMoreFriendActivity extends FZBaseFragmentActivity<FZMoreFriendFragment> {
    /**
     * Callers must use this method so that the extras match what onCreate reads.
     */
    public static Intent newIntent(Context context, int type, String title) {
        Intent intent = new Intent(context, FZMoreFriendActivity.class);
        intent.putExtra("key_type", type);
        intent.putExtra("key_title", title);
        return intent;
    }

    private int type;
    private String title;

    /**
     * This must run after the title has been read from the intent, or the title view gets null.
     */
    private void setupViews() {
        titleView.setText(title);
        rightTitleView.setVisibility(View.VISIBLE);
        rightTitleView.setText(R.string.all_follow);
        rightTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!FZLoginManager.getInstance().isGuest()) {
                    // The button calls the fragment's followAll, and guests get no action.
                    fragment.followAll();
                }
            }
        });
    }

    @Override
    protected FZMoreFriendFragment createFragment() {
        return new FZMoreFriendFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the extras are missing, type becomes 0 and title becomes null.
        type = getIntent().getIntExtra("key_type", 0);
        title = getIntent().getStringExtra("key_title");
        setupViews();
        // The presenter is not kept in a field, and it receives the type read above.
        new FZMoreFriendPresenter(fragment, type);
    }
}
