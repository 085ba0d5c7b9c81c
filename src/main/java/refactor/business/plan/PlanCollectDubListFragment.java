/*
 * Shows two expandable groups of dub folders, the user's created ones and favorites, from which
 * folders can be added to a study plan. The groups are built from the lists
 * PlanCollectDubListPresenter returns, and the presenter fills and changes them, so most view
 * callbacks here only redraw the adapter. onCreate injects the track service, builds the presenter
 * and joins EventBus; onCreateView then reads the presenter's lists, so the presenter must exist
 * first. The first onResume refreshes both lists once, and each folder edit event refreshes them
 * again.
 */
package refactor.business.plan;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.fz.module.common.CommonData;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.peiyin.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.me.collection.activity.FZDubFolderInfoActivity;
import refactor.business.me.collection.event.FZDubFolderEditEvent;
import refactor.business.me.collection.model.FZDubFolderModel;
import refactor.business.me.collection.model.bean.FZDubCateBean;
import refactor.business.me.collection.view.ExpandableAdapter;
import refactor.business.me.collection.view.ExpandableGroupEntity;
import refactor.common.base.FZBaseFragment;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class PlanCollectDubListFragment extends FZBaseFragment<PlanCollectDubListContract$Presenter>
        implements PlanCollectDubListContract$View {
    ExpandableAdapter adapter;
    /**
     * Index 0 is the created group and index 1 the favorites; showCounts and both click listeners
     * rely on this order.
     */
    ArrayList<ExpandableGroupEntity<FZDubCateBean>> groups = new ArrayList<>();
    /**
     * resumed and subscribed together gate the first refresh in subscribe, so it runs once and
     * only after onResume.
     */
    private boolean resumed;
    private boolean subscribed;

    /**
     * Filled by the injection step in onCreate; trackElementClick dereferences it directly, so
     * that step must have run first.
     */
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    public static PlanCollectDubListFragment newInstance() {
        return new PlanCollectDubListFragment();
    }

    /**
     * The child click passes the folder name, not its id, as the relational content logged here.
     */
    private void trackElementClick(String relId) {
        Map<String, Object> data = new HashMap<>();
        data.put("event_type", "点击");
        data.put("page", "点赞/收藏");
        data.put("page_tab", "配音单");
        data.put("elements_type", "配音单");
        data.put("elements_content", "配音单");
        data.put("elements_relational_content", relId);
        mTrackService.trackEvent("app_page_click", data);
    }

    @Override
    public void showCounts(String createdCount, String favoriteCount) {
        // Needs onCreateView to have built both groups first, otherwise get(0) throws
        // IndexOutOfBoundsException; the counts arrive as strings from the presenter's count
        // request.
        groups.get(0).num = createdCount;
        groups.get(1).num = favoriteCount;
        this.adapter.notifyDataChanged();
    }

    @Override
    public void showFavoriteLoading() {
        // The presenter has already written the loading state into the footer row of the shared
        // list, so a redraw is all that is needed.
        this.adapter.notifyDataChanged();
    }

    @Override
    public void setFavoriteHasMore(boolean hasMore) {
        // hasMore is not stored here; the footer row the presenter appends already reflects it, so
        // a redraw is enough.
        this.adapter.notifyDataChanged();
    }

    @Override
    public void setCreatedHasMore(boolean hasMore) {
        this.adapter.notifyDataChanged();
    }

    @Override
    public void showCreatedLoading() {
        this.adapter.notifyDataChanged();
    }

    @Override
    public void refreshList() {
        this.adapter.notifyDataChanged();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Populates mTrackService before any click can reach trackElementClick.
        Router.getInstance().inject(this);
        // The presenter constructor calls setPresenter on this view, so the instance is not kept
        // here; it must be built before onCreateView reads its lists.
        new PlanCollectDubListPresenter(this, new FZDubFolderModel());
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Cleared first because onCreateView can run again for the same fragment, and appending
        // twice would break the index 0 and index 1 layout.
        this.groups.clear();
        // Each group gets the list object the presenter keeps filling, so its later appends and
        // footer changes show on the next redraw.
        this.groups.add(new ExpandableGroupEntity<>(CommonData.getString(R.string.my_creation), "", true, ((PlanCollectDubListContract$Presenter)this.mPresenter).getCreatedDubs(), true));
        this.groups.add(new ExpandableGroupEntity<>(CommonData.getString(R.string.text_home_favorites), "", false, ((PlanCollectDubListContract$Presenter)this.mPresenter).getFavoriteDubs(), false));
        View view = inflater.inflate(R.layout.fz_fragment_dub_folder_list, container, false);
        final RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.rv_folder_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        this.adapter = new ExpandableAdapter(this.getContext(), this.groups);
        this.adapter.showAdd = true;
        this.adapter.callback = new ExpandableAdapter.Callback() {
            @Override
            public void onRemove(FZDubCateBean bean) {
                ((PlanCollectDubListContract$Presenter)PlanCollectDubListFragment.this.mPresenter).removeFromPlan(bean);
            }

            @Override
            public void onAdd(FZDubCateBean bean) {
                ((PlanCollectDubListContract$Presenter)PlanCollectDubListFragment.this.mPresenter).addToPlan(bean);
                // The plan request is started first and the event is logged at once, without
                // waiting for its result.
                Map<String, Object> data = new HashMap();
                data.put("event_type", "点击");
                data.put("page", "配音单");
                data.put("page_tab", "听力");
                data.put("elements_type", "按钮");
                data.put("elements_content", "添加学习");
                data.put("elements_relational_content", bean.id);
                FZSensorsTrack.trackEvent("app_page_click", data);
            }
        };
        this.adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter groupedAdapter, BaseViewHolder holder, int groupPosition) {
                ExpandableAdapter expandableAdapter = (ExpandableAdapter)groupedAdapter;
                // Collapsing the created group scrolls back to the top; expanding favorites
                // scrolls just past the created rows.
                if (expandableAdapter.isGroupExpanded(groupPosition)) {
                    expandableAdapter.collapseGroup(groupPosition);
                    if (groupPosition == 0) {
                        recyclerView.smoothScrollToPosition(0);
                    }
                } else {
                    expandableAdapter.expandGroup(groupPosition);
                    if (groupPosition == 1) {
                        // Example: with 4 rows in the created list, footer included, this scrolls
                        // to position 6.
                        recyclerView.smoothScrollToPosition(((ExpandableGroupEntity)PlanCollectDubListFragment.this.groups.get(0)).getItems().size() + 2);
                    }
                }

            }
        });
        this.adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter groupedAdapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                // the last child of each group is the "load more" row
                if (childPosition == groupedAdapter.getChildrenCount(groupPosition) - 1) {
                    if (groupPosition == 0) {
                        ((PlanCollectDubListContract$Presenter)PlanCollectDubListFragment.this.mPresenter).loadMoreCreated();
                    } else {
                        ((PlanCollectDubListContract$Presenter)PlanCollectDubListFragment.this.mPresenter).loadMoreFavorites();
                    }
                } else {
                    // A normal row opens the folder detail screen in add-plan mode, telling it
                    // whether the folder comes from the created group.
                    FZDubCateBean bean = ((ExpandableAdapter)groupedAdapter).getItem(groupPosition, childPosition);
                    Intent intent = FZDubFolderInfoActivity.createIntent(PlanCollectDubListFragment.this.mActivity, bean.name, groupPosition == 0, Integer.valueOf(bean.id));
                    intent.putExtra("isAddPlanMode", true);
                    PlanCollectDubListFragment.this.mActivity.startActivity(intent);
                    // Logged after startActivity, with the folder name as relational content.
                    PlanCollectDubListFragment.this.trackElementClick(bean.name);

                }
            }
        });
        recyclerView.setAdapter(this.adapter);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so events keep arriving for the whole fragment
        // lifetime, not just while the view is shown.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; any folder edit reloads both lists from offset 0, and each
     * reload also refetches the counts.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEventReceivered(FZDubFolderEditEvent event) {
        ((PlanCollectDubListContract$Presenter)this.mPresenter).refreshCreated();
        ((PlanCollectDubListContract$Presenter)this.mPresenter).refreshFavorites();
    }

    @Override
    public void onResume() {
        super.onResume();
        // resumed is set before subscribe so that its guard can pass.
        this.resumed = true;
        this.subscribe();
    }

    @Override
    protected void subscribe() {
        // subscribed is never reset in this class, so later resumes do not reload; only the event
        // handler refreshes again.
        if (!this.subscribed && this.resumed) {
            ((PlanCollectDubListContract$Presenter)this.mPresenter).refreshCreated();
            ((PlanCollectDubListContract$Presenter)this.mPresenter).refreshFavorites();
            this.subscribed = true;
        }
    }
}
