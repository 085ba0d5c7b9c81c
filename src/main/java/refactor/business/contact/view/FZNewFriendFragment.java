/*
 * Shows new-friend modules in a list, with a header that opens the find-friend page. The header is
 * added hidden in onCreateView and becomes visible on the first setLoadMoreEnabled call, whatever
 * its argument. Refresh and load-more are both off. The adapter reads the presenter's module list
 * itself, so a presenter change followed by refreshList redraws it. Friend clicks open a profile
 * page and follow clicks go to the presenter.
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
import refactor.business.contact.activity.FZFindFriendActivity;
import refactor.business.contact.contract.FZNewFriendContract$Presenter;
import refactor.business.contact.contract.FZNewFriendContract$View;
import refactor.business.contact.model.bean.FZFriendInfo;
import refactor.business.contact.model.bean.FZFriendModuleInfo;
import refactor.business.contact.view.viewholder.FZFriendModuleVH;
import refactor.common.base.FZBaseListFragment;

public class FZNewFriendFragment extends FZBaseListFragment<FZNewFriendContract$Presenter>
        implements FZNewFriendContract$View {

    private CommonAdapter<FZFriendModuleInfo> adapter;
    /**
     * Created in addFindMoreHeader. setLoadMoreEnabled dereferences it, so it must not run before
     * onCreateView.
     */
    private View headerView;

    private void addFindMoreHeader(LayoutInflater inflater) {
        // Inflated with no parent, attached as a ListView header, and hidden until
        // setLoadMoreEnabled shows it.
        headerView = inflater.inflate(R.layout.fz_view_header_new_friend, null);
        headerView.findViewById(R.id.rl_find_more_friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FZNewFriendFragment.this.startActivity(FZFindFriendActivity.newIntent(mActivity));
            }
        });
        // The header shifts ListView positions one ahead of adapter item indices.
        refreshView.getListView().addHeaderView(headerView);
        headerView.setVisibility(View.GONE);
    }

    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        super.setLoadMoreEnabled(enabled);
        // The header is shown here whether load-more is enabled or not.
        headerView.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            view.setBackgroundResource(R.color.c9);
        }

        // The header is added before setAdapter below, an order that older Android versions
        // require for ListView headers.
        addFindMoreHeader(inflater);

        refreshView.setRefreshEnable(false);
        refreshView.setLoadMoreEnable(false);
        refreshView.hideDivider();

        final FZFriendModuleVH.FZFriendModuleListener listener = new FZFriendModuleVH.FZFriendModuleListener() {
            @Override
            public void onFriendItemClick(FZFriendInfo friend) {
                FZNewFriendFragment.this.startActivity(AptIntent.create(FZIntentCreator.class)
                        .personHomeActivity(mActivity, friend.uid + ""));
            }

            @Override
            public void onModuleClick(FZFriendModuleInfo module) {

            }

            @Override
            public void onFollowClick(FZFriendInfo friend) {
                mPresenter.followFriend(friend);
            }
        };
        adapter = new CommonAdapter<FZFriendModuleInfo>(mPresenter.getNewFriendModules()) {
            @Override
            public BaseViewHolder<FZFriendModuleInfo> createViewHolder(int viewType) {
                // Every row is a module holder with the flag false, unlike FZFindFriendFragment,
                // which passes true.
                return new FZFriendModuleVH(mPresenter.getNewFriendModules(), false, listener);
            }


        };

        refreshView.getListView().setAdapter(adapter);
        return view;
    }
}
