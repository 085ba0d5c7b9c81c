/*
 * Shows one member's mini videos in a two-column pull-to-refresh grid backed by
 * MyMiniVideoListViewModel. newInstance packs the video count and member id into the arguments,
 * and onCreateView inflates the binding and wires up the list. onActivityCreated creates the view
 * model, copies those arguments into it, observes dataList and starts the first load. Pull,
 * load-more and retry gestures go to the view model, and the sort text toggles between new and hot
 * order. A tapped item hands the whole loaded list to MiniVideoGlobalData before opening the
 * detail screen.
 */
package com.fz.module.minivideo.mylist;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.base.fragment.BaseFragment;
import com.fz.lib.ui.refreshview.VerticalMoreViewHolder;
import com.fz.lib.ui.refreshview.base.RefreshListener;
import com.fz.lib.utils.FZUtils;
import com.fz.module.minivideo.Injection;
import com.fz.module.minivideo.MiniVideoGlobalData;
import com.fz.module.minivideo.MiniVideoRouter;
import com.fz.module.minivideo.R;
import com.fz.module.minivideo.common.ViewModelFactory;
import com.fz.module.minivideo.databinding.ModuleMinivideoFragmentMyListBinding;
import com.fz.module.minivideo.list.MiniVideoListItem;
import com.fz.module.minivideo.list.MiniVideoListItemVH;
import com.fz.module.minivideo.service.MiniVideoDetailFrom;
import com.fz.module.minivideo.service.MiniVideoSort;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;
import java.util.Objects;

public class MyMiniVideoListFragment extends BaseFragment implements View.OnClickListener {

    private CommonRecyclerAdapter<MiniVideoListItem> adapter;
    private MyMiniVideoListViewModel viewModel;
    private ModuleMinivideoFragmentMyListBinding binding;

    private void initViews() {
        adapter = new CommonRecyclerAdapter<MiniVideoListItem>() {

            @Override
            public BaseViewHolder<MiniVideoListItem> createViewHolder(int viewType) {
                // Every cell uses the same holder type, so viewType is ignored.
                return new MiniVideoListItemVH(true);
            }
        };
        adapter.setOnItemClickListener(this::onItemClick);
        binding.videoList.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Position parity gives the column in the two-span grid: even positions fall in
                // the left column and odd ones in the right.
                int mod = parent.getChildAdapterPosition(view) % 2;
                // Left cells get 14dp on the outside and 3.5dp on the inside, and right cells get
                // the mirror. The gap between columns is therefore 3.5 + 3.5 = 7dp, the same as
                // the 7dp bottom gap between rows.
                outRect.set(mod == 0 ? FZUtils.dip2px(activity, 14) : FZUtils.dip2px(activity, 3.5f), 0, mod == 0 ? FZUtils.dip2px(activity, 3.5f) : FZUtils.dip2px(activity, 14), FZUtils.dip2px(activity, 7));
            }
        });
        binding.videoList.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                // viewModel is assigned in onActivityCreated, after these listeners are set, and
                // is read only when a gesture fires.
                viewModel.refresh();
            }

            @Override
            public void onLoadMore() {
                viewModel.loadMore();
            }
        });
        binding.videoList.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.videoList.getXSwipeRefreshLayout().setColorSchemeColors(ContextCompat.getColor(activity, R.color.c1));
        binding.videoList.setPlaceHolderView(Injection.createEmptyPlaceHolderView(activity, this::onRetryClick));
        binding.videoList.setMoreViewHolder(new VerticalMoreViewHolder("已经全部加载完毕", null));
        binding.videoList.setAdapter(adapter);
    }

    /**
     * item点击事件
     *
     * @param view     点击控件
     * @param position 点击位置
     */
    private void onItemClick(View view, int position) {
        MiniVideoListItem item = adapter.getItem(position);
        if (item != null) {
            // The detail screen gets the whole loaded list, and position is passed along so it can
            // find the tapped item in it.
            List<MiniVideoListItem> items = viewModel.dataList.getValue();
            MiniVideoGlobalData.getInstance().setMiniVideoList(items);
            // sort is set to NEW in the view model's constructor, so requireNonNull holds unless a
            // null sort is set later.
            MiniVideoRouter.openDetailByMember(true, MiniVideoDetailFrom.MY_LIST, position, item.getUid(), Objects.requireNonNull(viewModel.sort.getValue()));
        }
    }

    private void onRetryClick(View view) {
        viewModel.refresh();
    }

    /**
     * 设置列表数据
     *
     * @param data 数据
     */
    private void setListData(List<MiniVideoListItem> data) {
        adapter.setDatas(data);
    }

    /**
     * These keys must match the ones read in onActivityCreated.
     */
    public static MyMiniVideoListFragment newInstance(int videoCount, String memberId) {
        Bundle args = new Bundle();
        args.putInt("count", videoCount);
        args.putString("member_id", memberId);
        MyMiniVideoListFragment fragment = new MyMiniVideoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(getViewModelStore(),
                ViewModelFactory.getInstance()).get(MyMiniVideoListViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setClick(this);
        // The member id must be set before the refresh below, because every page request sends it.
        // Without arguments it stays null.
        if (null != getArguments()) {
            viewModel.setMemberId(getArguments().getString("member_id"));
            viewModel.videoCount.setValue(getArguments().getInt("count"));
        }
        // Observing with the view's lifecycle owner stops updates when the view is destroyed,
        // while the view model itself survives.
        viewModel.dataList.observe(getViewLifecycleOwner(), this::setListData);
        viewModel.refresh();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.sortText) {
            // Any sort other than NEW switches to NEW, so each click toggles between the two
            // orders and reloads from offset 0.
            if (viewModel.sort.getValue() == MiniVideoSort.NEW) {
                viewModel.refresh(MiniVideoSort.HOT);
            } else {
                viewModel.refresh(MiniVideoSort.NEW);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ModuleMinivideoFragmentMyListBinding.inflate(inflater, container, false);
        // initViews needs the binding, so it must run after inflation.
        initViews();
        return binding.getRoot();
    }
}
