/*
 * Shows a list of FZDynamicBean items, each row built by FZDynamicVH, backed by a presenter that
 * arrives through setPresenter. requestData loads data on first view, on pull-to-refresh, on
 * load-more and on empty-view retry. Tapping a row opens FZShowDubActivity for show items and
 * FZDynamicCaptureActivity with the share URL for any other item.
 */
package refactor.business.main.dynamic.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.YouMengEvent;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.main.dynamic.activity.FZDynamicCaptureActivity;
import refactor.business.main.dynamic.contract.FZDynamicContract$IPresenter;
import refactor.business.main.dynamic.contract.FZDynamicContract$IView;
import refactor.business.main.dynamic.model.bean.FZDynamicBean;
import refactor.business.main.dynamic.presenter.FZDynamicPresenter;
import refactor.business.main.dynamic.view.viewholder.FZDynamicVH;
import refactor.common.base.FZBaseRecyclerFragment;
import refactor.common.base.FZIBasePresenter;
import refactor.common.baseUi.RefreshView.FZRefreshListener;
import refactor.common.login.FZLoginManager;

public class FZDynamicFragment extends FZBaseRecyclerFragment implements FZDynamicContract$IView {

    /**
     * The same object as the base presenter, cast to the contract in setPresenter; it must be set
     * before onViewCreated and before any list callback runs.
     */
    public FZDynamicContract$IPresenter presenter;
    private CommonRecyclerAdapter adapter;
    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;

    @Override
    public CommonRecyclerAdapter getAdapter() {
        // Null until onCreateView has built it.
        return adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        recyclerView = refreshView.getRecyclerView();
        recyclerView.setHasFixedSize(true);
        adapter = new CommonRecyclerAdapter<FZDynamicBean>() {
            @Override
            public BaseViewHolder<FZDynamicBean> createViewHolder(int viewType) {
                // The presenter is passed twice, as the contract and as FZDynamicPresenter, so it
                // must be that class or the cast fails.
                return new FZDynamicVH(presenter, (FZDynamicPresenter) presenter);
            }
        };
        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                FZDynamicBean item = (FZDynamicBean) adapter.getItem(position);
                if (item != null) {
                    // Show items open by show_id and log an extra tap event; all other types open
                    // the capture screen with share_url. Both cases log home_my_follow_details.
                    if (item.type.equals("show")) {
                        mActivity.startActivity(FZShowDubActivity.getOtherShowIntent(item.info.show_id));
                        YouMengEvent.trackEventWithValue("home_new_dubbing_more", "Tap", "video");
                     } else {
                         mActivity.startActivity(FZDynamicCaptureActivity.createIntent(mActivity, item.info.share_url));
                    }
                    YouMengEvent.trackEvent("home_my_follow_details");
                }
            }
        });
        refreshView.setAdapter(adapter);
        refreshView.setRefreshListener(new FZRefreshListener() {
            @Override
            public void onRefresh() {
                // The first flag is true only for load-more; the second is true for the initial
                // request and for retry, and false for refresh and load-more.
                presenter.requestData(false, false);
            }

            @Override
            public void onLoadMore() {
                presenter.requestData(true, false);
            }
        });
        layoutManager = new LinearLayoutManager(mActivity);
        refreshView.setLayoutManager(layoutManager);
        refreshView.getEmptyView().setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry tapped by a guest sends no request.
                if (FZLoginManager.getInstance().isGuest()) {
                    return;
                }
                presenter.requestData(false, true);
            }
        });
        recyclerView.setBackgroundResource(R.color.c9);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the adapter and listeners already exist when data arrives.
        presenter.requestData(false, true);
    }

    @Override
    public void setPresenter(FZIBasePresenter presenter) {
        super.setPresenter(presenter);
        this.presenter = (FZDynamicContract$IPresenter) presenter;
    }

    @Override
    public void showError(String msg) {
        // The view may not exist yet or may already be gone, so the error is shown only when
        // refreshView is set.
        if (refreshView != null) {
            refreshView.getEmptyView().showError(msg);
        }
    }
}
