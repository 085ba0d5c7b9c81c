/*
 * Shows one user's details within a contest group. createIntent stores the match, group and member
 * ids as extras, and onCreate passes all three, with the single fragment and a new FZContestModel,
 * to an FZMatchPersonDetailPresenter.
 */
package refactor.business.contest.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import refactor.business.contest.model.FZContestModel;
import refactor.business.contest.presenter.FZMatchPersonDetailPresenter;
import refactor.common.base.FZBaseFragmentActivity;

public class FZMatchPersonDetailActivity extends FZBaseFragmentActivity<FZMatchPersonDetailFragment> {

    public static Intent createIntent(Context context, String matchId, String groupId, String userId) {
        Intent intent = new Intent(context, FZMatchPersonDetailActivity.class);
        intent.putExtra("match_id", matchId);
        intent.putExtra("group_id", groupId);
        intent.putExtra("member_id", userId);
        return intent;
    }

    @Override
    protected FZMatchPersonDetailFragment createFragment() {
        return new FZMatchPersonDetailFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText("用户详情");
        // The presenter is not stored here. Any id missing from the Intent reaches it as null.
        new FZMatchPersonDetailPresenter(fragment, new FZContestModel(), getIntent().getStringExtra("match_id"), getIntent().getStringExtra("group_id"), getIntent().getStringExtra("member_id"));
    }
}
