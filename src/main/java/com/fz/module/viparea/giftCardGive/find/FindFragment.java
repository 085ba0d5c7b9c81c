/*
 * Shows the search tab of the give-card user picker: a keyword box, a search button and a paged
 * list of users that the presenter fills. The adapter reads the list returned by
 * presenter.getData(). The presenter changes that data, and the fragment only refreshes views
 * through showList and notifyDataChanged. Tapping a row toggles its selection in the presenter,
 * and becoming visible asks the presenter to re-sync selection. Reaching the list end loads more,
 * and the placeholder's retry calls subscribe again. Pull-to-refresh is turned off.
 */
package com.fz.module.viparea.giftCardGive.find;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fz.lib.base.fragment.MvpFragment;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.refreshview.SwipeRefreshLayout.SwipeRefreshRecyclerView;
import com.fz.lib.ui.refreshview.VerticalMoreViewHolder;
import com.fz.lib.ui.refreshview.base.RefreshListener;
import com.fz.lib.utils.FZUtils;
import com.fz.module.viparea.R;
import com.fz.module.viparea.giftCardGive.GiveUserVH;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

public class FindFragment extends MvpFragment<FindContract$Presenter> implements FindContract$View, View.OnClickListener {

    private EditText searchEdit;
    private TextView searchButton;
    private SwipeRefreshRecyclerView recyclerView;
    private CommonRecyclerAdapter<GiveUserVH.GiveUser> adapter;

    @Override
    public void showEmpty() {
        // Called by the presenter when the keyword is blank, in place of a network request.
        recyclerView.getPlaceHolderView().showEmpty();
    }

    public void stopRefresh() {
        recyclerView.stopRefresh();
    }

    @Override
    public void showLoading() {
        recyclerView.showLoading();
    }

    @Override
    public void showList(boolean hasMore) {
        adapter.notifyDataSetChanged();
        recyclerView.showList(hasMore);
    }

    @Override
    public void showError() {
        recyclerView.showError();
    }

    @Override
    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    public void stopLoadMore() {
        recyclerView.stopLoadMore();
    }

    public void setLoadMoreEnable(boolean enable) {
        recyclerView.setLoadMoreEnable(enable);
    }

    @Override
    public void onClick(View v) {
        // The search button is the only view registered with this listener.
        if (searchButton == v) {
            presenter.search(searchEdit.getText().toString());
            // The text is sent as typed. A blank string makes FindPresenter show the empty state
            // instead of fetching. The keyboard is hidden after the request starts.
            FZUtils.hideInput(searchEdit);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Re-syncs row selection each time this tab comes into view; presenter must already be set
        // when the hint arrives.
        if (isVisibleToUser) {
            presenter.syncSelection();
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_viparea_fragment_give_card_find;
    }

    @Override
    protected void initContentViews() {
        hideToolbar();
        searchEdit = rootView.findViewById(R.id.et_search);
        searchButton = rootView.findViewById(R.id.tv_search);
        recyclerView = rootView.findViewById(R.id.srv_user);

        searchButton.setOnClickListener(this);
        // Rows come from the list presenter.getData() returns, so data changes by the presenter
        // appear only after a notify call.
        adapter = new CommonRecyclerAdapter<GiveUserVH.GiveUser>(presenter.getData()) {
            @Override
            public BaseViewHolder<GiveUserVH.GiveUser> createViewHolder(int viewType) {
                return new GiveUserVH();
            }
        };

        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                GiveUserVH.GiveUser user = adapter.getItem(position);
                // Null items are ignored. Otherwise the presenter flips the selection, and only
                // the tapped row is redrawn to show its new check state.
                if (user != null) {
                    if (user.isChecked()) {
                        presenter.deselectUser(user);
                    } else {
                        presenter.selectUser(user);
                    }
                    adapter.notifyItemChanged(position);
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        // Refresh gesture disabled, which is why onRefresh below does nothing.
        recyclerView.setRefreshEnable(false);
        recyclerView.setMoreViewHolder(new VerticalMoreViewHolder());
        PlaceHolderView placeHolderView = new PlaceHolderView(activity);
        placeHolderView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry calls subscribe, the same entry point search uses after storing the
                // keyword.
                presenter.subscribe();
            }
        });

        recyclerView.setPlaceHolderView(placeHolderView);
        recyclerView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Hitting the end of the list asks the presenter for the next page.
                presenter.loadMore();
            }
        });
    }
}
