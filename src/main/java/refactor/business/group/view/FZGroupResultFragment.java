/*
 * Shows group search results from the presenter in a white list, with an empty view for no results
 * and load-more routed to the presenter. When no presenter is attached, onCreateView finishes the
 * host activity. Otherwise it wires the adapter, keyboard hiding on touch, item taps that pick a
 * detail screen by group type, and an empty-view retry that repeats the search. After a login, the
 * loading state is hidden and the presenter reloads.
 */
package refactor.business.group.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.group.GroupSimpleDetailAcitity;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonAdapter;

import refactor.business.group.activity.FZGroupSimpleDetailActivity;
import refactor.business.group.contract.FZGroupSearchContract$GroupResultPresenter;
import refactor.business.group.contract.FZGroupSearchContract$GroupResultView;
import refactor.business.group.model.bean.FZPersonGroup;
import refactor.business.group.view.viewholder.FZGroupVH;
import refactor.common.base.FZBaseListFragment;
import refactor.common.baseUi.RefreshView.FZRefreshListener;
import refactor.common.utils.FZViewUtils;

public class FZGroupResultFragment extends FZBaseListFragment<FZGroupSearchContract$GroupResultPresenter> implements FZGroupSearchContract$GroupResultView {
    private CommonAdapter<FZPersonGroup.FZPersonGroupItem> groupAdapter;

    public static FZGroupResultFragment newInstance() {
        FZGroupResultFragment fragment = new FZGroupResultFragment();
        return fragment;
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        super.setLoadMoreEnabled(enabled);
        groupAdapter.notifyDataSetChanged();
    }

    /**
     * Hides the loading state, then has the presenter reload the results.
     */
    @Override
    public void onLoginSuccess() {
        super.onLoginSuccess();
        refreshView.hideLoading();
        mPresenter.reload();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Every step below uses mPresenter, so without one the host activity is finished and the
        // bare view is returned, leaving groupAdapter unset.
        if (mPresenter == null && mActivity != null) {
            mActivity.finish();
            return view;
        }
        // Reads the presenter's group list directly; setLoadMoreEnabled notifies it so the rows
        // redraw.
        groupAdapter = new CommonAdapter<FZPersonGroup.FZPersonGroupItem>((mPresenter.getGroups())) {
            @Override
            public BaseViewHolder<FZPersonGroup.FZPersonGroupItem> createViewHolder(int viewType) {
                // Holders here receive the community level, not a total count.
                return new FZGroupVH(mPresenter.getCommunityLevel());
            }
        };
        refreshView.getEmptyView().setEmptyImage(R.mipmap.new_words_list_empty);
        refreshView.getEmptyView().setEmptyText(getString(R.string.search_group_empty));
        refreshView.getListView().setBackgroundResource(R.color.white);
        refreshView.getListView().setAdapter(groupAdapter);
        refreshView.setRefreshEnable(false);
        refreshView.setLoadMoreEnabled(false);
        refreshView.setRefreshListener(new FZRefreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                mPresenter.loadMore();
            }
        });
        // Hides the soft keyboard on any touch of the list; returning false leaves the touch to
        // the list, so scrolling and item clicks still work.
        refreshView.getListView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FZViewUtils.hideInput(v);
                return false;
            }
        });

        refreshView.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position is used unchanged as the adapter index.
                FZPersonGroup.FZPersonGroupItem item = groupAdapter.getItem(position);
                if (item.gtype == 1) {
                    // gtype 1 opens the new detail screen with the group-add limit. Other values
                    // open GroupSimpleDetailAcitity with the community level as "level".
                    FZGroupSimpleDetailActivity.createJump(mActivity).putGroupId(item.id).putNumber(mPresenter.getGroupAddLimit()).start();
                } else {
                    startActivity(GroupSimpleDetailAcitity.createIntentFromGroupId(mActivity, groupAdapter.getItem(position).id).putExtra("level", mPresenter.getCommunityLevel()));
                }
            }
        });
        // Retry the search from the empty view only when there is a keyword
        refreshView.getEmptyView().setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty treats null and "" alike, so reloadData runs only for a
                // keyword with at least one character.
                if (!TextUtils.isEmpty(mPresenter.getKeyword())) {
                    reloadData();
                }
            }
        });
        return view;
    }
}
