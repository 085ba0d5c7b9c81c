/*
 * Shows the users who signed up for one contest in a single FZContestUsersFragment. createIntent
 * stores the contest id under key_contest_id, and onCreate reads it back and builds an
 * FZContestUsersPresenter from the fragment, a new FZContestModel and that id.
 */
package refactor.business.contest.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.business.contest.model.FZContestModel;
import refactor.business.contest.presenter.FZContestUsersPresenter;
import refactor.business.contest.ui.fragment.FZContestUsersFragment;
import refactor.common.base.FZBaseFragmentActivity;

/**
 * Class Note:
 * 已报名用户
 */
@SensorsDataIgnoreTrackAppViewScreen
public class FZContestUsersActivity extends FZBaseFragmentActivity<FZContestUsersFragment> {

    public static Intent createIntent(Context context, String matchId) {
        Intent intent = new Intent(context, FZContestUsersActivity.class);
        intent.putExtra("key_contest_id", matchId);
        return intent;
    }

    @Override
    protected FZContestUsersFragment createFragment() {
        return new FZContestUsersFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("已报名用户");
        // The presenter is not kept in a field here. If the key_contest_id extra is absent,
        // getStringExtra yields null as the contest id.
        new FZContestUsersPresenter(fragment, new FZContestModel(), getIntent().getStringExtra("key_contest_id"));
    }
}
