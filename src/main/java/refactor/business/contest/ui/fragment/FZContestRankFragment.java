/*
 * Shows a contest ranking as a presenter-driven list. requestRank passes a rank type to the
 * presenter, and refreshList redraws the adapter. Pull-to-refresh is turned off, and the empty
 * state is a short banner with transparent images pinned to the top, while the list area stays
 * visible.
 */
package refactor.business.contest.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fz.peiyin.R;

import refactor.business.contest.contract.FZContestRankContract$IPresenter;
import refactor.business.contest.contract.FZContestRankContract$IView;
import refactor.business.contest.model.bean.FZContestRank;
import refactor.business.contest.view.viewHolder.FZContestRankVH;
import refactor.business.dub.activity.FZShowDubActivity;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZResourceUtils;
import refactor.common.utils.FZScreenUtils;

public class FZContestRankFragment extends FZListDataFragment<FZContestRankContract$IPresenter,FZContestRank>
        implements FZContestRankContract$IView {

    @Override
    protected FZBaseViewHolder<FZContestRank> createItemViewHolder() {
        return new FZContestRankVH();
    }

    /**
     * Only stores the type on the presenter; this method loads nothing itself.
     */
    public void requestRank(int type){
        mPresenter.setRankType(type);
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        // Makes the swipe layout visible again after the base class's empty handling.
        refreshView.getSwipeRefreshLayout().setVisibility(View.VISIBLE);
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        super.setLoadMoreEnabled(enabled);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        refreshView.setRefreshEnable(false);
        // The cast requires the empty view to sit in a RelativeLayout. The empty view is shrunk to
        // 60 dp and pinned to its parent's top instead of filling the list area.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) refreshView.getEmptyView().getView().getLayoutParams();
        params.height = FZScreenUtils.dp2px(mActivity,60);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        refreshView.getEmptyView().getView().setLayoutParams(params);
        // Transparent images for both the empty and error states leave only the text visible.
        refreshView.getEmptyView().setEmptyImage(R.drawable.drawable_transparent);
        refreshView.getEmptyView().setEmptyText(FZResourceUtils.getString(R.string.no_rank_text));
        refreshView.getEmptyView().setErrorImage(R.drawable.drawable_transparent);
        return view;
    }

    @Override
    protected void onItemClick(View view, int position) {
        FZContestRank rank = adapter.getItem(position);
        // Null items are skipped; otherwise the rank's id opens that dub's show page.
        if (rank != null) {
            mActivity.startActivity(FZShowDubActivity.getOtherShowIntent(rank.id));
        }
    }

    @Override
    public void refreshList() {
        // Redraws from the adapter's current items without reloading anything.
        adapter.notifyDataSetChanged();
    }
}
