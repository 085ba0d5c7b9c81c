/*
 * Lists the contests the user has joined, with a search bar laid over the top of the list. Text
 * entered in the bar goes to the presenter's search, and its outcome comes back through
 * showQueryResult. Tapping a joined contest opens its web page, using the presenter's data at that
 * position.
 */
package refactor.business.contest.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fz.lib.utils.FZUtils;
import com.prilavex.peiyin.space.webview.WebViewActivity;

import refactor.business.contest.contract.FZMatchSelfJoinedContract$Presenter;
import refactor.business.contest.contract.FZMatchSelfJoinedContract$View;
import refactor.business.contest.data.javabean.FZContestMyJoined;
import refactor.business.contest.data.javabean.FZContestQueryResult;
import refactor.business.contest.ui.vh.FZMatchSelfJoinVH;
import refactor.business.contest.ui.vh.FZMatchSelfMyJoinedVH;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZToast;

public class FZMatchSelfJoinedFragment extends FZListDataFragment<FZMatchSelfJoinedContract$Presenter, FZContestMyJoined>
        implements FZMatchSelfJoinedContract$View {
    @Override
    protected FZBaseViewHolder<FZContestMyJoined> createItemViewHolder() {
        return new FZMatchSelfMyJoinedVH();
    }

    @Override
    public void showQueryResult(FZContestQueryResult result) {
        // Status 1 opens the found contest's html_url with its title, while 0 and -1 each show a
        // fixed toast. Any other status does nothing.
        if (result.status == 1) {
            FZWebViewActivity.createUrlTitleJump(mActivity, result.html_url, result.title).start();
        } else if (result.status == 0) {
            FZToast.show(mActivity, "大赛审核中");
        } else if (result.status == -1) {
            FZToast.show(mActivity, "大赛审核未通过");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The bar is attached to the root view that super.onCreateView returns, so it has to be
        // built after that call.
        FZMatchSelfJoinVH matchSelfJoinVH = new FZMatchSelfJoinVH(new FZMatchSelfJoinVH.Callback() {
            @Override
            public void onJoin(View viewButton, String editText) {
                mPresenter.search(editText);
            }
        });
        matchSelfJoinVH.inflateView(mActivity);
        matchSelfJoinVH.attachTo(view);
        // The bar height and the list's top margin below both use dip2px(mActivity, 55). They must
        // stay equal, or the bar overlaps the list or leaves a gap.
        matchSelfJoinVH.getItemView().setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, FZUtils.dip2px(mActivity,55)));

        // The cast requires the swipe layout's parent to be a RelativeLayout; the top margin
        // pushes the list down below the bar.
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) refreshView.getSwipeRefreshLayout().getLayoutParams();
        layoutParams2.setMargins(0,FZUtils.dip2px(mActivity,55),0,0);
        return view;
    }

    @Override
    protected void onItemClick(View view, int position) {
        // Reads the item from the presenter's data, not from the adapter, so both must hold the
        // same order.
        startActivity(WebViewActivity.createIntent(getContext(), mPresenter.getData().get(position).html_url, mPresenter.getData().get(position).title));
    }
}
