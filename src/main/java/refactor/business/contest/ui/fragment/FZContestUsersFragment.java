/*
 * Lists contest participants with the shared list fragment, and a tap on a participant opens that
 * user's personal home page.
 */
package refactor.business.contest.ui.fragment;

import android.view.View;

import aptintent.lib.AptIntent;

import refactor.business.FZIntentCreator;
import refactor.business.contest.model.bean.FZContestUser;
import refactor.business.contest.view.viewHolder.FZContestUsersVH;
import refactor.common.base.FZListDataContract$Presenter;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZContestUsersFragment extends FZListDataFragment<FZListDataContract$Presenter<FZContestUser>, FZContestUser> {
    @Override
    protected FZBaseViewHolder<FZContestUser> createItemViewHolder() {
        return new FZContestUsersVH();
    }

    @Override
    protected void onItemClick(View view, int position) {
        FZContestUser contestUser = adapter.getItem(position);
        // The user's uid is the only item data the personal-home intent uses.
        startActivity(AptIntent.create(FZIntentCreator.class).personHomeActivity(mActivity, contestUser.getUid()));
    }
}
