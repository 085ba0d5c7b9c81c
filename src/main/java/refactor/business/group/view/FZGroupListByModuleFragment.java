/*
 * Lists a module's groups, read straight from the presenter, with pull-to-refresh off and
 * load-more routed to the presenter. setLoadMoreEnabled redraws the rows, and a tap opens one of
 * two group detail screens chosen by the group's type.
 */
package refactor.business.group.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.group.GroupSimpleDetailAcitity;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonAdapter;

import refactor.business.group.activity.FZGroupSimpleDetailActivity;
import refactor.business.group.contract.FZGroupListContract$Presenter;
import refactor.business.group.contract.FZGroupListContract$View;
import refactor.business.group.model.bean.FZPersonGroup;
import refactor.business.group.view.viewholder.FZGroupVH;
import refactor.common.base.FZBaseListFragment;
import refactor.common.baseUi.RefreshView.FZRefreshListener;

public class FZGroupListByModuleFragment extends FZBaseListFragment<FZGroupListContract$Presenter> implements FZGroupListContract$View {

    /**
     * Wraps the presenter's own group list, so a notify, as in setLoadMoreEnabled, is enough to
     * show the presenter's changes.
     */
    private CommonAdapter<FZPersonGroup.FZPersonGroupItem> groupAdapter;

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        super.setLoadMoreEnabled(enabled);
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Pull-to-refresh is off. Loading more calls presenter.loadMore().
        refreshView.setRefreshEnable(false);
        refreshView.setRefreshListener(new FZRefreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                mPresenter.loadMore();
            }
        });
        refreshView.setLoadMoreEnabled(false);
        ListView listView = refreshView.getListView();
        listView.setBackgroundColor(getResources().getColor(R.color.c9));
        groupAdapter = new CommonAdapter<FZPersonGroup.FZPersonGroupItem>(mPresenter.getGroups()) {
            @Override
            public BaseViewHolder<FZPersonGroup.FZPersonGroupItem> createViewHolder(int viewType) {
                // The total count is read when a holder is created, not each time a row is bound,
                // so reused holders keep the value they were made with.
                return new FZGroupVH(mPresenter.getTotalCount());
            }
        };

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position is used unchanged as the adapter index.
                FZPersonGroup.FZPersonGroupItem item = groupAdapter.getItem(position);
                // gtype 1 opens FZGroupSimpleDetailActivity with the group id; any other value
                // opens GroupSimpleDetailAcitity with the id as the "group_id" string extra.
                if(item.gtype ==  1 ){
                    FZGroupSimpleDetailActivity.createJump(mActivity).putGroupId(item.id).start();
                }else{
                    GroupSimpleDetailAcitity.createOriginJump(mActivity).putString("group_id", item.id).start();
                }
            }
        });
        listView.setAdapter(groupAdapter);
        return view;
    }
}
