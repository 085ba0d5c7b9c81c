/*
 * Hosts FZMatchShowListFragment under the title "参赛作品" and wires up its presenter. onCreate runs
 * the base setup first. AptIntent.bind then fills contestId, groupId and matchType from the intent
 * extras, and only after that is the presenter built with them. Building the presenter before the
 * bind would pass null ids and a type of 0.
 */
package refactor.business.contest.ui;

import android.content.Context;
import android.os.Bundle;

import aptintent.lib.AptIntent;

import refactor.business.contest.model.FZContestModel;
import refactor.business.contest.presenter.FZMatchShowListPresenter;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.baseBean.jump.FZOriginJump;

public class FZMatchShowListActivity extends FZBaseFragmentActivity<FZMatchShowListFragment> {

    String contestId;
    String groupId;
    int matchType;

    /**
     * Only names this activity as the target. The contest id, group id and type extras must be
     * added by the caller.
     */
    public static FZOriginJump createJump(Context context) {
        return new FZOriginJump(context, FZMatchShowListActivity.class);
    }

    @Override
    protected FZMatchShowListFragment createFragment() {
        return new FZMatchShowListFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AptIntent.bind(this);
        titleView.setText("参赛作品");
        new FZMatchShowListPresenter(fragment, new FZContestModel(), groupId, contestId, matchType);
    }
}
