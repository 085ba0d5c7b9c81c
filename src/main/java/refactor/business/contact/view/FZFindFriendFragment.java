/*
 * Shows friend-finding modules in a RecyclerView with refresh and load-more turned off. Each
 * module's type chooses its view holder: type 0 gets a friend-book holder, and every other type
 * gets a module holder. Friend clicks and clicks on modules of any type other than 0 or 1 open
 * pages for a result. onActivityResult reloads through the presenter whatever comes back. Follow
 * clicks go to the presenter and are also reported as a tracking event.
 */
package refactor.business.contact.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.business.FZIntentCreator;
import refactor.business.contact.activity.FZMoreFriendActivity;
import refactor.business.contact.contract.FZFindFriendContract$Presenter;
import refactor.business.contact.contract.FZFindFriendContract$View;
import refactor.business.contact.model.bean.FZFriendInfo;
import refactor.business.contact.model.bean.FZFriendModuleInfo;
import refactor.business.contact.view.viewholder.FZFriendBookVH;
import refactor.business.contact.view.viewholder.FZFriendModuleVH;
import refactor.common.base.FZBaseRecyclerFragment;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZFindFriendFragment extends FZBaseRecyclerFragment<FZFindFriendContract$Presenter>
        implements FZFindFriendContract$View {


    /**
     * Built on the presenter's module list itself, so refreshList only needs notifyDataSetChanged.
     */
    private CommonRecyclerAdapter<FZFriendModuleInfo> adapter;

    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        super.setLoadMoreEnabled(enabled);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after every result, whatever the requestCode or resultCode, including the 1000
        // and 1001 requests started below.
        mPresenter.refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            view.setBackgroundResource(R.color.c9);
        }
        refreshView.setRefreshEnable(false);
        refreshView.setLoadMoreEnable(false);
        final FZFriendModuleVH.FZFriendModuleListener listener = new FZFriendModuleVH.FZFriendModuleListener() {
            @Override
            public void onFriendItemClick(FZFriendInfo friend) {
                FZFindFriendFragment.this.startActivityForResult(AptIntent.create(FZIntentCreator.class)
                        .personHomeActivity(mActivity, friend.uid + ""), 1001);
            }

            @Override
            public void onModuleClick(FZFriendModuleInfo module) {
                // Types 0 and 1 do nothing. Any other type opens the more-friends page with the
                // module's type and name; for example, type 3 launches it with request code 1000.
                switch (module.type) {
                    case 0:
                        break;
                    case 1:
                        break;
                    default:
                        FZFindFriendFragment.this.startActivityForResult(FZMoreFriendActivity
                                .newIntent(mActivity, module.type, module.name),
                                1000);
                }
            }

            @Override
            public void onFollowClick(FZFriendInfo friend) {
                mPresenter.followFriend(friend);
                // The type label is the first text when dav is non-empty, otherwise the second
                // when is_talent is above 0, and otherwise empty. dav wins when both apply.
                String userType = "";
                if (!TextUtils.isEmpty(friend.dav)) {
                    userType = "大V";
                } else if (friend.is_talent > 0) {
                    userType = "达人";
                }
                // The event is sent right after the presenter call, with a fixed follow-source
                // label and the friend's id, nickname and type label.
                FZSensorsTrack.trackEventVarargs("follow", "follow_source", "更多好友推荐",
                        "followed_id", friend.uid + "", "followed_name", friend.nickname, "followed_type", userType);
            }
        };

        adapter = new CommonRecyclerAdapter<FZFriendModuleInfo>(mPresenter.getFriendModules()) {
            @Override
            public BaseViewHolder<FZFriendModuleInfo> createViewHolder(int viewType) {
                // View type 0 gets the friend-book holder. Every other type gets a module holder
                // that shares the presenter's module list and the flag true; FZNewFriendFragment
                // passes false.
                if (viewType == 0) {
                    return new FZFriendBookVH(listener);
                }

                return new FZFriendModuleVH(mPresenter.getFriendModules(), true, listener);
            }

            @Override
            public int getItemViewType(int position) {
                // A module's type doubles as its view type, and the base view type is used when
                // the item is null.
                if (getItem(position) != null) {
                    return getItem(position).type;
                }
                return super.getItemViewType(position);
            }
        };
        refreshView.setLayoutManager(new LinearLayoutManager(mActivity));
        refreshView.setAdapter(adapter);
        return view;
    }
}
