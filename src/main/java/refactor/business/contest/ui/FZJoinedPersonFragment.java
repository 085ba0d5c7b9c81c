/*
 * Lists the users who joined a contest group, rendering each row with FZMatchJoinedPersonVH. The
 * presenter supplies the match and group ids through the setters, and tapping a row opens that
 * user's detail screen with both ids and the user's uid.
 */
package refactor.business.contest.ui;

import android.view.View;

import refactor.business.contest.contract.FZMatchJoinedPersonContract$View;
import refactor.business.contest.data.javabean.FZContestJoinedUsers;
import refactor.business.contest.ui.vh.FZMatchJoinedPersonVH;
import refactor.common.base.FZListDataContract$Presenter;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZJoinedPersonFragment extends FZListDataFragment<FZListDataContract$Presenter<FZContestJoinedUsers>, FZContestJoinedUsers> implements FZMatchJoinedPersonContract$View {

    /**
     * Both are set through setMatchId and setGroupId and stay null until then.
     */
    private String matchId;
    private String groupId;

    @Override
    protected FZBaseViewHolder<FZContestJoinedUsers> createItemViewHolder() {
        return new FZMatchJoinedPersonVH();
    }

    @Override
    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    @Override
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }


    @Override
    protected void onItemClick(View view, int position) {
        // The adapter position comes from the list click, so the item is the user shown in the
        // tapped row.
        FZContestJoinedUsers item = adapter.getItem(position);
        // The uid is turned into a String by concatenating it with an empty string, because the
        // detail Intent carries every id as a String.
        startActivity(FZMatchPersonDetailActivity.createIntent(mActivity, matchId, groupId, item.uid + ""));
    }
}
