/*
 * Shows the user's created and favorited dubbing folders as two expandable groups in one
 * RecyclerView. The presenter supplies the folder lists and loads more when the last child row of
 * a group is tapped; its view callbacks only update the group counts and redraw. Both lists are
 * loaded once after the first onResume, and they are reloaded whenever a folder edit event arrives
 * over EventBus. A tap on a folder opens its info screen and sends a tracking event through the
 * injected TrackService.
 */
package refactor.business.me.collection.view;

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
import refactor.business.me.collection.contract.FZDubFolderContract$Presenter;
import refactor.business.me.collection.contract.FZDubFolderContract$View;
import refactor.business.me.collection.event.FZDubFolderEditEvent;
import refactor.business.me.collection.model.FZDubFolderModel;
import refactor.business.me.collection.model.bean.FZDubCateBean;
import refactor.business.me.collection.presenter.FZDubFolderPresenter;
import refactor.common.base.FZBaseFragment;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * Folder list with two expandable groups. Index 0 is the user's own folders and index 1 is
 * favorites. The click handlers and showFolderCounts rely on this order.
 */
public class FZDubFolderFragment extends FZBaseFragment<FZDubFolderContract$Presenter>
        implements FZDubFolderContract$View {

    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    ExpandableAdapter adapter;
    /**
     * Holds exactly two groups once onCreateView has run; the index lookups elsewhere assume both
     * exist.
     */
    ArrayList<ExpandableGroupEntity<FZDubCateBean>> groups;

    public FZDubFolderFragment() {
        groups = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.getInstance().inject(this);
        new FZDubFolderPresenter(this, new FZDubFolderModel());
        // EventBus rejects a second registration of the same subscriber, so registration is
        // skipped when one is already in place; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each call rebuilds the two groups. The list is created once in the constructor and
        // cleared here before the groups are added.
        groups.clear();
        groups.add(new ExpandableGroupEntity(CommonData.getString(R.string.my_creation),"",true, mPresenter.getCreatedFolders(),true));
        groups.add(new ExpandableGroupEntity(CommonData.getString(R.string.text_home_favorites),"",false,mPresenter.getCollectedFolders(),false));
        View view = inflater.inflate(R.layout.fz_fragment_dub_folder_list, container,false);
        RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.rv_folder_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ExpandableAdapter(getContext(), groups);

        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                ExpandableAdapter expandableAdapter = (ExpandableAdapter)adapter;
                //点击展开和收起
                if (expandableAdapter.isGroupExpanded(groupPosition)) {
                    expandableAdapter.collapseGroup(groupPosition);
                    if(groupPosition == 0){//我的创建的组被收起时，始终滚动到顶部
                        recyclerView.smoothScrollToPosition(0);
                    }
                } else {
                    expandableAdapter.expandGroup(groupPosition);
                    if(groupPosition == 1) {//展开收藏的组时，滚动到对应位置
                        // The scroll target is the first group's item count plus two; with 5
                        // created folders the list scrolls to position 7.
                        recyclerView.smoothScrollToPosition(groups.get(0).getItems().size()+2 );
                    }
                }
            }
        });

        adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {

                //点击组内最后一项
                if (childPosition == adapter.getChildrenCount(groupPosition) - 1) {
                    // The last child of each group is treated as the load-more row, so tapping it
                    // asks the presenter for the next page of that group instead of opening a
                    // folder.
                    if (groupPosition == 0) {
                        mPresenter.loadMoreCreated();
                    } else{
                        mPresenter.loadMoreCollected();
                    }
                    return;
                }

                //点击配音单列表项
                FZDubCateBean cateBean = ((ExpandableAdapter)adapter).getItem(groupPosition,childPosition);
                // groupPosition 0 tells the info screen the folder is the user's own. The id is a
                // string parsed with Integer.valueOf, so "42" becomes 42 and a non-numeric id
                // throws NumberFormatException.
                mActivity.startActivity(FZDubFolderInfoActivity.createIntent(mActivity,cateBean.name,groupPosition == 0,Integer.valueOf(cateBean.id)));
                // Tracking follows navigation and sends the folder name, not its id.
                trackFolderClick(cateBean.name);
            }
        });



        adapter.setCallback(new ExpandableAdapter.Callback() {
            @Override
            public void onAdd(FZDubCateBean bean) {
                mPresenter.addFolderToPlan(bean);
                //神策
                Map<String,Object> trackMap = new HashMap<>();
                trackMap.put("event_type","点击");
                trackMap.put("page","配音单");
                trackMap.put("page_tab","听力");
                trackMap.put("elements_type","按钮");
                trackMap.put("elements_content","添加学习");
                trackMap.put("elements_relational_content",bean.id);
                FZSensorsTrack.trackEvent("app_page_click",trackMap);
            }

            @Override
            public void onRemove(FZDubCateBean cateBean) {
                // Passes the whole bean, unlike the edit screen, which deletes by id.
                mPresenter.deleteFolder(cateBean);
            }
        });

        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showFolderCounts(String myDubNum, String favoriteNum) {
        // Group 0 takes the created count and group 1 the favorite count; both are strings shown
        // as given.
        groups.get(0).num = myDubNum;
        groups.get(1).num = favoriteNum;
        adapter.notifyDataChanged();
    }

    @Override
    public void showCollectedFoldersLoading() {
        // Like the other list callbacks, this only redraws the adapter from the current groups.
        adapter.notifyDataChanged();
    }

    @Override
    public void notifyCreatedFoldersChanged(boolean hasMore) {
        adapter.notifyDataChanged();
    }

    @Override
    public void notifyCollectedFoldersChanged(boolean hasMore) {
        adapter.notifyDataChanged();
    }

    @Override
    public void showCreatedFoldersLoading() {
        adapter.notifyDataChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceivered(FZDubFolderEditEvent event) {
        // Any folder edit event reloads both groups, not only the created one.
        mPresenter.refreshCreated();
        mPresenter.refreshCollected();
    }
    /**
     * resumed records that onResume has run; loaded makes the first full refresh happen once.
     */
    private boolean resumed;
    private boolean loaded;
    @Override
    protected void subscribe() {
        if (!loaded &&resumed) {
            mPresenter.refreshCreated();
            mPresenter.refreshCollected();
            loaded = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        subscribe();
    }

    private void trackFolderClick(String folderName) {
        Map<String, Object> trackMap = new HashMap<>();
        trackMap.put("event_type", "点击");
        trackMap.put("page", "点赞/收藏");
        trackMap.put("page_tab", "配音单");
        trackMap.put("elements_type", "配音单");
        trackMap.put("elements_content", "配音单");
        trackMap.put("elements_relational_content", folderName);
        // Unlike the onAdd event, this one goes through the injected TrackService.
        mTrackService.trackEvent("app_page_click", trackMap);
    }
}
