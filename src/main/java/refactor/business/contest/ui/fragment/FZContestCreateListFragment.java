/*
 * Shows contests the user created as a list, with pull-to-refresh turned off. Each row uses
 * FZContestCreateVH, and tapping a row opens the detail screen for that contest's id.
 */
package refactor.business.contest.ui.fragment;

import android.view.View;

import refactor.business.contest.contract.FZContestCreateListContract$IView;
import refactor.business.contest.model.bean.FZContest;
import refactor.business.contest.ui.FZContestDetailActivity;
import refactor.business.contest.view.viewHolder.FZContestCreateVH;
import refactor.common.base.FZListDataContract$Presenter;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;

/**
 * 我创建的赛事
 */
public class FZContestCreateListFragment extends FZListDataFragment<FZListDataContract$Presenter<FZContest>, FZContest> implements
    FZContestCreateListContract$IView {

  @Override
  protected void initRecyclerView() {
    super.initRecyclerView();
    // Runs after the base list setup, then switches off refresh so the list cannot be pulled to
    // reload.
    refreshView.setRefreshEnable(false);
  }

  @Override
  protected FZBaseViewHolder<FZContest> createItemViewHolder() {
    return new FZContestCreateVH();
  }

  @Override
  protected void onItemClick(View view, int position) {
    try {
      FZContest item = adapter.getItem(position);
      // The id is turned into a string by concatenating it with "". Any exception from the lookup
      // or the launch is caught and discarded, so a failed tap opens nothing.
      startActivity(FZContestDetailActivity.createIntent(mActivity, "" + item.id));
    } catch (Exception e) {
    }
  }
}
