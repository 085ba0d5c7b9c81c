/*
 * Shows the list of new followers and lets the user follow them back or, after a confirmation
 * dialog, unfollow them, and opens a user's home page from the avatar. onCreateView does all the
 * setup: pull-to-refresh is turned off, the load-more gesture calls loadMoreFans, and the adapter
 * is built over the list from mPresenter.getFans(). The presenter asks for redraws through
 * redrawFans and setLoadMoreEnabled, and both just notify the adapter. loadData starts the first
 * refresh. mUserInfo carries the row picked for unfollowing from the click to the dialog's confirm
 * button.
 */
package refactor.business.message.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonAdapter;

import refactor.business.FZIntentCreator;
import refactor.business.message.contract.FZFansContract;
import refactor.business.message.model.bean.FZMessageRemindInfo;
import refactor.business.message.view.viewholder.FZNewFansVH;
import refactor.common.base.FZBaseListFragment;
import refactor.common.baseUi.RefreshView.FZRefreshListener;

public class FZNewFansFragment extends FZBaseListFragment<FZFansContract.Presenter> implements FZFansContract.View {
    /**
     * The row waiting for unfollow confirmation. It is null until the first such click, and
     * confirm does nothing while it is null. A later click on another followed row overwrites it
     * before the dialog is shown again.
     */
    private FZMessageRemindInfo mUserInfo;
    /**
     * Assigned only in onCreateView. redrawFans and setLoadMoreEnabled dereference it, so neither
     * may run before the view exists.
     */
    private CommonAdapter<FZMessageRemindInfo> mAdapter;

    public void loadData() {
        mPresenter.refreshFans();
    }

    @Override
    public void redrawFans() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        super.setLoadMoreEnabled(enabled);
        // The rows are redrawn after the base class updates the footer state.
        redrawFans();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View currentView = super.onCreateView(inflater, container, savedInstanceState);
        // The null check covers only the background. The code below still uses refreshView and
        // mActivity without any check.
        if (currentView != null) {
            currentView.setBackgroundResource(R.color.c9);
        }
        //取消“关注用户”dialog
        AlertDialog alertDialog = new AlertDialog.Builder(mActivity).setMessage(R.string.sure_cancel_follow)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The id is turned into a string by concatenating tyid with "".
                        if (mUserInfo != null) {
                            mPresenter.unfollowUser(mUserInfo.tyid + "");
                        }
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();

        // Pull-to-refresh is off, so the load-more gesture is the only refresh-listener action
        // that does anything. It sends loadMoreFans.
        refreshView.setRefreshEnable(false);
        refreshView.setRefreshListener(new FZRefreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                mPresenter.loadMoreFans();
            }
        });
        ListView listView = refreshView.getListView();
        // Load-more starts off, so onLoadMore cannot run until setLoadMoreEnabled turns it on.
        refreshView.setLoadMoreEnabled(false);
        refreshView.getEmptyView().setEmptyText(mActivity.getString(R.string.no_new_fans));
        refreshView.getEmptyView().setEmptyImage(R.drawable.new_img_empty);
        // One listener instance is shared by every row's view holder. Avatar clicks open the
        // user's home page using the tyid string.
        FZNewFansVH.FollowListener listener = new FZNewFansVH.FollowListener() {
            @Override
            public void onAvatarClick(FZMessageRemindInfo userInfo) {
                startActivity(AptIntent.create(FZIntentCreator.class).personHomeActivity(mActivity, userInfo.tyid + ""));
            }

            @Override
            public void onFollowClick(FZMessageRemindInfo userInfo) {
                // When is_following is 1, the click remembers the user and asks to confirm the
                // unfollow. Any other value logs an analytics event and calls followUser right away.
                if (userInfo.is_following == 1) {
                    mUserInfo = userInfo;
                    alertDialog.show();
                } else {
                    umengEvent("tab_info_new_fans_follow");
                    mPresenter.followUser(userInfo.tyid + "");
                }
            }
        };
        // The presenter's list goes straight to the adapter. redrawFans only re-reads whatever
        // that list holds at that moment.
        listView.setAdapter(mAdapter = new CommonAdapter<FZMessageRemindInfo>(mPresenter.getFans()) {
            @Override
            public BaseViewHolder<FZMessageRemindInfo> createViewHolder(int viewType) {
                return new FZNewFansVH(listener);
            }
        });
        return currentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loading indicator is cleared as soon as the view exists. Rows arrive later through
        // loadData and redrawFans.
        hideLoading();
    }
}
