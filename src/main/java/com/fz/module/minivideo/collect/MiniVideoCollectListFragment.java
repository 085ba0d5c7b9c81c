/*
 * Shows the user's collected mini videos in a two-column, pull-to-refresh grid backed by
 * MiniVideoCollectListViewModel. onCreate injects the track service. onCreateView inflates the
 * binding and wires up the adapter, spacing, refresh callbacks and placeholder. onActivityCreated
 * gets the view model and observes its dataList, so each new list is pushed into the adapter. The
 * first onResume starts the initial load, and later pages come from the refresh view's load-more
 * callback. Tapping an item hands the current list to a shared global holder, opens the detail
 * screen at that index and reports a click event.
 */
package com.fz.module.minivideo.collect;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.fragment.BaseFragment;
import com.fz.lib.ui.refreshview.VerticalMoreViewHolder;
import com.fz.lib.ui.refreshview.base.RefreshListener;
import com.fz.lib.utils.FZUtils;
import com.fz.module.minivideo.Injection;
import com.fz.module.minivideo.MiniVideoGlobalData;
import com.fz.module.minivideo.MiniVideoRouter;
import com.fz.module.minivideo.R;
import com.fz.module.minivideo.common.ViewModelFactory;
import com.fz.module.minivideo.databinding.ModuleMinivideoFragmentCollectListBinding;
import com.fz.module.minivideo.list.MiniVideoListItem;
import com.fz.module.minivideo.list.MiniVideoListItemVH;
import com.fz.module.minivideo.service.MiniVideoDetailFrom;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MiniVideoCollectListFragment extends BaseFragment {

    /**
     * 统计服务
     */
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    private ModuleMinivideoFragmentCollectListBinding binding;
    private MiniVideoCollectListViewModel viewModel;
    private CommonRecyclerAdapter<MiniVideoListItem> adapter;
    /**
     * Guards the one-time initial load in onResume, so coming back to this screen does not reload
     * the list.
     */
    private boolean loaded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ModuleMinivideoFragmentCollectListBinding.inflate(inflater, container, false);
        initViews();
        return binding.getRoot();
    }

    private void initViews() {
        adapter = new CommonRecyclerAdapter<MiniVideoListItem>() {
            @Override
            public BaseViewHolder<MiniVideoListItem> createViewHolder(int viewType) {
                return new MiniVideoListItemVH(true);
            }
        };
        adapter.setOnItemClickListener((view, pos) -> this.onItemClick(view, pos));
        binding.refreshRecyclerView.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Even adapter positions are the left column because the grid has two spans and
                // each item takes one. Example: position 3 is in the right column with no top gap,
                // so it gets 3.5dp left, 14dp right and 7dp bottom.
                int pos = parent.getChildAdapterPosition(view);
                boolean isLeftColum = pos % 2 == 0;
                // The outer side uses FZUtils.dip2px(14). The inner side uses 3.5dp, so the two
                // inner sides add up to 7dp between columns.
                int left = isLeftColum ? FZUtils.dip2px(activity, 14) : FZUtils.dip2px(activity, 3.5f);
                // Positions 0 and 1 make up the first row, so only they get a 14dp top gap; every
                // later row is spaced by the 7dp bottom of the row above.
                int top = pos <= 1 ? FZUtils.dip2px(activity, 14) : 0;
                int right = isLeftColum ? FZUtils.dip2px(activity, 3.5f) : FZUtils.dip2px(activity, 14);
                int bottom = FZUtils.dip2px(activity, 7);
                outRect.set(left, top, right, bottom);
            }
        });
        binding.refreshRecyclerView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.refresh();
            }

            @Override
            public void onLoadMore() {
                viewModel.loadMore();
            }
        });
        binding.refreshRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.refreshRecyclerView.getXSwipeRefreshLayout().setColorSchemeColors(ContextCompat.getColor(activity, R.color.c1));
        // Clicking the empty placeholder runs refresh again, which gives the user a retry.
        binding.refreshRecyclerView.setPlaceHolderView(Injection.createEmptyPlaceHolderView(activity, v -> this.onPlaceHolderClick(v)));
        binding.refreshRecyclerView.setMoreViewHolder(new VerticalMoreViewHolder());
        binding.refreshRecyclerView.setAdapter(adapter);
    }

    private void onItemClick(View view, int pos) {
        MiniVideoListItem item = adapter.getItem(pos);
        // A null item ends the click without opening anything or tracking it.
        if (item == null) return;

        List<MiniVideoListItem> list = viewModel.dataList.getValue();
        // The detail screen is opened with pos as its index into the list held by the global
        // holder, so that list must be the one the adapter shows; both come from dataList.
        MiniVideoGlobalData.getInstance().setMiniVideoList(list);

        MiniVideoRouter.openDetail(true, MiniVideoDetailFrom.COLLECT, pos);
        trackItemClick(item);
    }

    private void onPlaceHolderClick(View v) {
        viewModel.refresh();
    }

    private void showData(List<MiniVideoListItem> list) {
        adapter.setDatas(list);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // viewModel stays null until this runs; the listeners set in initViews only use it when a
        // refresh or load-more fires later.
        viewModel = new ViewModelProvider(getViewModelStore(), ViewModelFactory.getInstance()).get(MiniVideoCollectListViewModel.class);
        binding.setViewModel(viewModel);
        // Using the view's lifecycle owner ties the binding and the observer to the view, so
        // updates stop when the view is destroyed and observers do not pile up when it is
        // recreated.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        viewModel.dataList.observe(getViewLifecycleOwner(), this::showData);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.getInstance().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            // onActivityCreated has already set viewModel before onResume, so this first refresh
            // loads from offset 0.
            viewModel.refresh();
        }
    }

    /**
     * 上报点击统计
     *
     * @param item 内容项
     */
    private void trackItemClick(MiniVideoListItem item) {
        // Every field is fixed for this screen except elements_relational_content, which carries
        // the clicked item's id. The event is sent as "app_page_click" through the injected
        // mTrackService.
        Map<String, Object> data = new HashMap<>();
        data.put("event_type", "点击");
        data.put("page", "点赞/收藏");
        data.put("page_tab", "小视频");
        data.put("elements_type", "小视频");
        data.put("elements_content", "小视频");
        data.put("elements_relational_content", item.getId());
        mTrackService.trackEvent("app_page_click", data);
    }
}
