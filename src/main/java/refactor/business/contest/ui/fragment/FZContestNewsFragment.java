/*
 * Shows the latest contest works in a two-column grid, built on FZListDataFragment's list, refresh
 * and empty view. Pull-to-refresh is turned off, and the empty view is reshaped into a short
 * transparent strip pinned to the top with a fixed text. Tapping a work opens its dub playback
 * screen by id.
 */
package refactor.business.contest.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.peiyin.R;

import refactor.business.contest.contract.FZContestNewsContract$IView;
import refactor.business.contest.model.bean.FZContestNew;
import refactor.business.contest.view.viewHolder.FZContestNewsVH;
import refactor.business.dub.activity.FZShowDubActivity;
import refactor.common.base.FZListDataContract$Presenter;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZResourceUtils;
import refactor.common.utils.FZScreenUtils;

/**
 * Latest-works page in the contest detail pager, shown as a two-column grid.
 */
public class FZContestNewsFragment extends FZListDataFragment<FZListDataContract$Presenter<FZContestNew>, FZContestNew> implements FZContestNewsContract$IView {

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Two columns: each FZContestNewsVH cell takes half the width.
        return new GridLayoutManager(mActivity, 2);
    }

    @Override
    protected FZBaseViewHolder<FZContestNew> createItemViewHolder() {
        return new FZContestNewsVH();
    }

    /**
     * Keeps the swipe refresh layout visible after the base empty handling, so the short empty
     * strip appears with the list area still shown.
     */
    @Override
    public void showEmpty() {
        super.showEmpty();
        refreshView.getSwipeRefreshLayout().setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        refreshView.setRefreshEnable(false);
        // The cast assumes the empty view sits in a RelativeLayout; ALIGN_PARENT_TOP and a 60 dp
        // height turn it into a strip at the top instead of a full-page placeholder.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) refreshView.getEmptyView().getView().getLayoutParams();
        lp.height = FZScreenUtils.dp2px(mActivity, 60);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        refreshView.getEmptyView().getView().setLayoutParams(lp);
        // Transparent empty and error images leave only the text visible in that short strip.
        refreshView.getEmptyView().setEmptyImage(R.drawable.drawable_transparent);
        refreshView.getEmptyView().setEmptyText(FZResourceUtils.getString(R.string.no_join_text));
        refreshView.getEmptyView().setErrorImage(R.drawable.drawable_transparent);
        return view;
    }

    @Override
    protected void onItemClick(View view, int pos) {
        FZContestNew data = adapter.getItem(pos);
        // getItem can return null, and the null check means such a tap opens nothing.
        if (data != null) mActivity.startActivity(FZShowDubActivity.getOtherShowIntent(data.id));
    }

}
