/*
 * Shows one category's ranked videos in a refreshable list that shares the activity's
 * RankViewModel. It reads its category id from arguments, binds that category's list data to the
 * adapter, and sends refresh, load-more and retry requests for the category. It reloads on first
 * resume and whenever the selected rank period changes. A change that arrives while the page is
 * paused only sets needRefresh, and the reload waits for the next onResume.
 */
package com.fz.module.dub.rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.fragment.BaseFragment;
import com.fz.lib.ui.refreshview.VerticalMoreViewHolder;
import com.fz.lib.ui.refreshview.base.RefreshListener;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.DubDependence;
import com.fz.module.dub.Injection;
import com.fz.module.dub.R;
import com.fz.module.dub.databinding.ModuleDubFragmentRankShowBinding;
import com.fz.module.service.router.Router;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

public class RankShowFragment extends BaseFragment  {
    private String categoryId;
    @Autowired(name = "/dependenceDub/Dub")
    DubDependence mDubDependence;
    private ModuleDubFragmentRankShowBinding binding;
    private RankViewModel viewModel;

    private boolean needRefresh = true;//是否需要在可见时刷新
    /**
     * True only between onResume and onPause. With the pager's resume-only-current behaviour, this
     * means the page is the visible tab.
     */
    private boolean resumed;

    /**
     * The category id travels in arguments under category_id, which onCreateView reads back.
     */
    public static RankShowFragment newInstance(String categoryId) {
        Bundle args = new Bundle();
        args.putString("category_id", categoryId);
        RankShowFragment fragment = new RankShowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mDubDependence before any click handler needs it.
        Router.getInstance().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = ModuleDubFragmentRankShowBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);
        viewModel = RankShowActivity.obtainViewModel(getActivity());
        if (getArguments() != null) {
            categoryId = getArguments().getString("category_id");
            initList();
        }else {
            binding.swipeRefreshRecyclerView.showError();
        }
        // Uses the view lifecycle so the observer goes away with the view and is not stacked when
        // the view is recreated.
        viewModel.getCurrentRankTime().observe(getViewLifecycleOwner(), this::onRankTimeChanged);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // Clearing the flag first gives one reload per pending change. A category id that FZUtils
        // treats as empty skips the request.
        if (needRefresh && !FZUtils.isEmptyString(categoryId)) {
            needRefresh = false;
            viewModel.refreshRankShowList(categoryId);
        }
    }

    private void initList() {
        CommonRecyclerAdapter<RankShow> adapter = new CommonRecyclerAdapter<RankShow>() {

            @Override
            public BaseViewHolder<RankShow> createViewHolder(int viewType) {
                return new RankShowVH();
            }
        };
        // The lambda captures this adapter so the click can look up the show at the tapped
        // position.
        adapter.setOnItemClickListener((view, position) -> onItemClick(adapter, view, position));
        binding.swipeRefreshRecyclerView.getXSwipeRefreshLayout().setColorSchemeColors(ContextCompat.getColor(activity, R.color.c1));
        binding.swipeRefreshRecyclerView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.refreshRankShowList(categoryId);
            }

            @Override
            public void onLoadMore() {
                viewModel.fetchMoreRankShowList(categoryId);
            }
        });
        binding.swipeRefreshRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.swipeRefreshRecyclerView.setPlaceHolderView(Injection.createEmptyPlaceHolderWithClick(activity, this::onRetry));
        binding.swipeRefreshRecyclerView.setMoreViewHolder(new VerticalMoreViewHolder());
        binding.swipeRefreshRecyclerView.setAdapter(adapter);
        // The list follows the category's LiveData for as long as the view lives, and each new
        // list is passed to setDatas.
        viewModel.getRankShowData(categoryId).getRankShowList().observe(getViewLifecycleOwner(), adapter::setDatas);
        binding.setRankShowData(viewModel.getRankShowData(categoryId));
    }

    //点击查看视频详情
    private void onItemClick(CommonRecyclerAdapter<RankShow> adapter, View view, int position) {
        RankShow show = adapter.getItem(position);
        // A null item at that position does nothing. Otherwise the show opens and the click is
        // tracked with its user, video, course and title.
        if (show != null) {
            mDubDependence.openShow(activity, show.getId(), 0, 0L, "作品排行榜");
            viewModel.trackClick("点击", show.getUid(), show.getId(), show.getCourseId(), show.getTitle());
        }
    }

    @Override
    protected boolean isLoggable() {
        return false;
    }

    private void onRetry(View view) {
        viewModel.refreshRankShowList(categoryId);
    }

    private void onRankTimeChanged(RankTime rankTime) {
        // A visible page reloads at once with the spinner shown. A hidden page waits for onResume,
        // so paused tabs do not all send requests at the same moment.
        if (resumed) {
            binding.swipeRefreshRecyclerView.setRefreshing(true);
            viewModel.refreshRankShowList(categoryId);
        } else {
            needRefresh = true;
        }
    }

}
