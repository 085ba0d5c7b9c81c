/*
 * Shows group types in a grid header and groups by module in a list, and routes each tap to
 * search, a type tab list, a module list or a group detail screen. Data is loaded once and lazily:
 * loadIfReady needs the view created, the page visible to the user and no earlier request. It is
 * called from onViewCreated and from setUserVisible, so whichever of the two happens last starts
 * the load. Pull-to-refresh subscribes the presenter again. The presenter calls refreshList, which
 * shows the hidden header and gives the type grid the loaded types.
 */
package refactor.business.group.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.Nullable;

import aptintent.lib.AptIntent;

import com.feizhu.publicutils.ViewUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.group.GroupSimpleDetailAcitity;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonAdapter;

import refactor.business.FZIntentCreator;
import refactor.business.group.activity.FZGroupListByModuleActivity;
import refactor.business.group.activity.FZGroupSearchActivity;
import refactor.business.group.activity.FZGroupSimpleDetailActivity;
import refactor.business.group.activity.FZTabGroupListActivity;
import refactor.business.group.contract.FZFindGroupContract$Presenter;
import refactor.business.group.contract.FZFindGroupContract$View;
import refactor.business.group.model.bean.FZGroupModuleInfo;
import refactor.business.group.model.bean.FZGroupType;
import refactor.business.group.model.bean.FZPersonGroup;
import refactor.business.group.view.viewholder.FZGroupModuleListener;
import refactor.business.group.view.viewholder.FZGroupModuleVH;
import refactor.common.base.FZBaseListFragment;
import refactor.common.baseUi.RefreshView.FZRefreshListener;

@Deprecated
public class FZFindGroupFragment extends FZBaseListFragment<FZFindGroupContract$Presenter>
        implements FZFindGroupContract$View, View.OnClickListener {

    private View headerView;
    private GridView typeGrid;
    private FZGroupTypeAdapter typeAdapter;
    private CommonAdapter<FZGroupModuleInfo> moduleAdapter;
    private FZIntentCreator intentCreator;
    /**
     * These three flags gate the one-time load. dataRequested is set before subscribing and is
     * never cleared, so later visibility changes do not start a second load.
     */
    private boolean viewCreated, dataRequested, isUserVisible;

    /**
     * Grid positions 0 to 3 map to type labels 1 to 4, so position 2 sends "group_group_type_3";
     * any other position sends no event.
     */
    private void trackGroupTypeClick(int position) {
        switch (position) {
            case 0:
                umengEvent("group_group_types", "click", "group_group_type_1");
                break;
            case 1:
                umengEvent("group_group_types", "click", "group_group_type_2");
                break;
            case 2:
                umengEvent("group_group_types", "click", "group_group_type_3");
                break;
            case 3:
                umengEvent("group_group_types", "click", "group_group_type_4");
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            view.setBackgroundResource(R.color.c9);
        }
        intentCreator = AptIntent.create(FZIntentCreator.class);
        initHeader(inflater);
        // Only pull-to-refresh stays active; paging is off.
        refreshView.setLoadMoreEnable(false);
        refreshView.setLoadMoreEnabled(false);
        refreshView.setRefreshListener(new FZRefreshListener() {
            @Override
            public void onLoadMore() {

            }

            @Override
            public void onRefresh() {
                // The presenter is subscribed from pull-to-refresh and from the one-time load,
                // because this class's own subscribe() is empty.
                mPresenter.subscribe();
            }
        });
        FZGroupModuleListener listener = new FZGroupModuleListener() {
            @Override
            public void onGroupItemClick(FZPersonGroup.FZPersonGroupItem group) {
                // gtype 1 opens FZGroupSimpleDetailActivity with the group id; any other value
                // opens GroupSimpleDetailAcitity with a "group_id" extra.
                if (group.gtype != 1) {
                    GroupSimpleDetailAcitity.createOriginJump(mActivity).putString("group_id", group.id).start();
                } else {
                    FZGroupSimpleDetailActivity.createJump(mActivity).putGroupId(group.id).start();
                }
            }

            @Override
            public void onSeeMoreClick(FZGroupModuleInfo moduleInfo) {
                startActivity(FZGroupListByModuleActivity.createIntent(mActivity, moduleInfo));
            }
        };
        // Backed by the presenter's module list; each row holder also gets that whole list, the
        // shared listener and the presenter's type.
        moduleAdapter = new CommonAdapter<FZGroupModuleInfo>(mPresenter.getModuleInfos()) {
            @Override
            public BaseViewHolder<FZGroupModuleInfo> createViewHolder(int viewType) {
                return new FZGroupModuleVH(mPresenter.getModuleInfos(), listener, mPresenter.getType());
            }
        };
        refreshView.getListView().setAdapter(moduleAdapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        loadIfReady();
    }

    @Override
    protected void reloadData() {
        // A base-class reload only hides the loading state; fetching goes through loadData or
        // pull-to-refresh instead.
        hideLoading();
    }

    @Override
    protected void subscribe() {
        //nothing
    }

    private void initHeader(LayoutInflater inflater) {
        headerView = inflater.inflate(R.layout.fz_view_header_group_search, null);
        typeGrid = (GridView) headerView.findViewById(R.id.grid);
        headerView.findViewById(R.id.rl_search_group).setOnClickListener(this);
        typeAdapter = new FZGroupTypeAdapter(mActivity);
        typeAdapter.setData(mPresenter.getGroupTypes());
        typeGrid.setAdapter(typeAdapter);
        typeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Fast repeated taps are dropped so the tab list does not open twice.
                if (ViewUtils.isFastClick()) {
                    return;
                }
                FZGroupType groupType = (FZGroupType) typeAdapter.getItem(position);
                if (groupType != null) {
                    trackGroupTypeClick(position);
                    // The intent is built from the application context but started from this
                    // fragment.
                    Intent intent = FZTabGroupListActivity.newIntent(IShowDubbingApplication.getInstance(), groupType);
                    startActivity(intent);
                }
            }
        });
        refreshView.getListView().addHeaderView(headerView);
        // Hidden until refreshList shows it after data arrives.
        headerView.setVisibility(View.GONE);
    }

    @Override
    public void refreshList() {
        headerView.setVisibility(View.VISIBLE);
        // The adapter keeps a copy of what it is given, so it is handed the loaded types again.
        typeAdapter.setData(mPresenter.getGroupTypes());
    }

    private void loadData() {
        // Marked before subscribing, so a call that re-enters loadIfReady cannot request twice.
        dataRequested = true;
        hideLoading();
        mPresenter.subscribe();
    }

    private void loadIfReady() {
        if (isUserVisible && !dataRequested && viewCreated) {
            loadData();
        }
    }

    /**
     * If the view is not created yet, the flag is only stored, and onViewCreated starts the load
     * later.
     */
    public void setUserVisible(boolean isUserVisible) {
        this.isUserVisible = isUserVisible;
        loadIfReady();
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        super.setLoadMoreEnabled(enabled);
        // Redraws the module rows after the base class updates its load-more state.
        moduleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // The same fast-click guard as the grid keeps the search screen from opening twice.
        if (ViewUtils.isFastClick()) {
            return;
        }
        int i = v.getId();
        if (i == R.id.rl_search_group) {
            umengEvent("group_search_groups");
            Intent intent = FZGroupSearchActivity.createIntent(mActivity);
            startActivity(intent);
        }
    }
}
