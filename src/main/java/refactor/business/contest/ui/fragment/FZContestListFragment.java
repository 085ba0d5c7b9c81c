/*
 * Lists contests as FZContestVH rows, loaded by the presenter, and opens the tapped one. For
 * presenter types other than 1, onCreateView relabels the empty view and chooses its button by the
 * presenter's hasMore flag. A tap on a type-1 item opens the item's url in a web view, and any
 * other type opens the contest detail screen for a result. Each tap also logs an analytics event
 * whose name depends on fromHome.
 */
package refactor.business.contest.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilavex.peiyin.YouMengEvent;
import com.prilavex.peiyin.space.webview.WebViewActivity;

import refactor.business.contest.contract.FZContestListContract$IPresenter;
import refactor.business.contest.contract.FZContestListContract$IView;
import refactor.business.contest.model.bean.FZContest;
import refactor.business.contest.ui.FZContestDetailActivity;
import refactor.business.contest.ui.FZContestHomeActivity;
import refactor.business.contest.view.viewHolder.FZContestVH;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;

/**
 * 大赛列表
 */
public class FZContestListFragment extends FZListDataFragment<FZContestListContract$IPresenter,
        FZContest> implements FZContestListContract$IView {
    /**
     * Chooses which analytics event onItemClick logs; true gives the home-screen event name.
     */
    private boolean fromHome;

    @Override
    protected FZBaseViewHolder createItemViewHolder() {
        return new FZContestVH();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Type 1 lists keep the base class's default empty view; only the other types get the
        // custom text and button.
        if (mPresenter.getType() != 1) {
            refreshView.getEmptyView().setEmptyText("你还没有创建和参加大赛");
            // When more data is reported, the empty button opens the contest home. Otherwise it
            // runs openContestCreate under the label "去创建".
            if (mPresenter.hasMore()) {
                refreshView.getEmptyView().setEmptyButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(mActivity, FZContestHomeActivity.class));
                    }
                }, "去看看");
            } else {
                refreshView.getEmptyView().setEmptyButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.openContestCreate();
                    }
                }, "去创建");
            }
        }
        return view;
    }

    @Override
    protected void onItemClick(View view, int pos) {
        // pos indexes the presenter's data list directly, so it must be within that list's range.
        FZContest model = mPresenter.getData().get(pos);
        if (mPresenter.getType() == 1) {
            startActivity(WebViewActivity.createIntent(mActivity, model.url, model.title));
        } else {
            // Request code 100 marks the result from the detail screen when it returns to this
            // fragment.
            startActivityForResult(FZContestDetailActivity.createIntent(mActivity, "" + model.id), 100);
        }
        if (fromHome) {
            YouMengEvent.trackEvent("home_activities_my_competition_click");
        } else {
            YouMengEvent.trackEvent("me_competition_click_details");
        }
    }
}
