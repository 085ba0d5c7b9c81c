/*
 * Lists recommended friends with load-more paging and no pull-to-refresh. The adapter reads the
 * presenter's friend list itself, so the presenter grows that list on loadMore and then calls
 * refreshList or setLoadMoreEnabled to redraw it. followAll asks the presenter to follow every
 * listed friend. On success a toast is shown and the presenter reloads; on failure only a toast
 * appears. Friend clicks open a profile page, and follow clicks go to the presenter.
 */
package refactor.business.contact.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonAdapter;

import refactor.business.FZIntentCreator;
import refactor.business.contact.contract.FZMoreFriendContract$Presenter;
import refactor.business.contact.contract.FZMoreFriendContract$View;
import refactor.business.contact.model.bean.FZFriendInfo;
import refactor.business.contact.model.bean.FZFriendModuleInfo;
import refactor.business.contact.view.viewholder.FZFriendModuleVH;
import refactor.business.contact.view.viewholder.FZFriendVH;
import refactor.common.base.FZBaseListFragment;
import refactor.common.baseUi.RefreshView.FZRefreshListener;

public class FZMoreFriendFragment extends FZBaseListFragment<FZMoreFriendContract$Presenter>
        implements FZMoreFriendContract$View {

    /**
     * Created in onCreateView. refreshList and setLoadMoreEnabled dereference it, so they need the
     * view to exist first.
     */
    private CommonAdapter<FZFriendInfo> adapter;

    public void followAll() {
        // The result comes back through showFollowAllSuccess or showFollowAllFailed.
        mPresenter.followAll();
    }

    @Override
    public void showFollowAllFailed() {
        showToast(R.string.follow_all_fail);
    }

    @Override
    public void showFollowAllSuccess() {
        showToast(R.string.follow_all_success);
        // Reloads so that the rows show the follow state after the bulk follow.
        mPresenter.refresh();
    }

    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        super.setLoadMoreEnabled(enabled);
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            view.setBackgroundResource(R.color.c9);
        }
        refreshView.setRefreshEnable(false);
        refreshView.hideDivider();
        // onRefresh is empty because refresh is disabled just above; only load-more reaches the
        // presenter.
        refreshView.setRefreshListener(new FZRefreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                mPresenter.loadMore();
            }
        });
        final FZFriendModuleVH.FZFriendModuleListener listener = new FZFriendModuleVH.FZFriendModuleListener() {
            @Override
            public void onFriendItemClick(FZFriendInfo friend) {
                FZMoreFriendFragment.this.startActivity(AptIntent.create(FZIntentCreator.class)
                        .personHomeActivity(mActivity, friend.uid + ""));
            }

            // Module clicks are ignored, since every row here is a single friend.
            @Override
            public void onModuleClick(FZFriendModuleInfo module) {

            }

            @Override
            public void onFollowClick(FZFriendInfo friend) {
                mPresenter.followFriend(friend);
            }
        };
        adapter = new CommonAdapter<FZFriendInfo>(mPresenter.getFriends()) {
            @Override
            public BaseViewHolder<FZFriendInfo> createViewHolder(int viewType) {
                // Every row uses the same holder type, given the whole friend list and the shared
                // listener.
                return new FZFriendVH(mPresenter.getFriends(), listener);
            }


        };

        refreshView.getListView().setAdapter(adapter);
        return view;
    }
}
