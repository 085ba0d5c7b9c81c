/*
 * Lists contest shows in a list fragment, using the same row holder as the person-detail screen.
 * The holder is built from the presenter's contest id and group id. onViewCreated disables
 * load-more once the base view setup has run.
 */
package refactor.business.contest.ui;

import android.os.Bundle;
import android.view.View;

import refactor.business.contest.contract.FZMatchShowListContract$Presenter;
import refactor.business.contest.contract.FZMatchShowListContract$View;
import refactor.business.contest.data.javabean.FZContestShow;
import refactor.business.contest.ui.vh.FZMatchPersonShowVH;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZMatchShowListFragment extends FZListDataFragment<FZMatchShowListContract$Presenter, FZContestShow>
        implements FZMatchShowListContract$View {

    @Override
    protected FZBaseViewHolder<FZContestShow> createItemViewHolder() {
        // The first argument here is the contest id, while the person-detail adapter passes a user
        // id in the same position of this holder's constructor.
        return new FZMatchPersonShowVH(mPresenter.getContestId(), mPresenter.getGroupId());
    }

    @Override
    protected void onItemClick(View v, int position) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, so this setting overrides whatever the base setup left
        // for load-more.
        refreshView.setLoadMoreEnable(false);
    }
}
