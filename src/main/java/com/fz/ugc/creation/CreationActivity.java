package com.fz.ugc.creation;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.imageloader.loaderOptions.CircleLoaderOptions;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.ui.refreshview.base.RefreshListener;
import com.fz.ugc.R;
import com.fz.ugc.databinding.ModuleUgcFragmentCreationBinding;
import com.fz.ugc.databinding.ModuleUgcItemCreationBinding;
import com.fz.ugc.databinding.ModuleUgcItemRankDateBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

/**
 * The creation rank: the videos of the selected rank list, and a strip of the rank lists (opened
 * from the date above the ranks) to pick another one.
 */
@Route(path = "/ugc/Creation")
public class CreationActivity extends BaseActivity implements View.OnClickListener {
    private ModuleUgcFragmentCreationBinding binding;
    private CreationViewModel viewModel;
    private CommonRecyclerAdapter<CreationRank> rankAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.module_ugc_fragment_creation);
        viewModel = new ViewModelProvider(this).get(CreationViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.setClickListener(this);

        CommonRecyclerAdapter<CreationRankDate> dateAdapter = new CommonRecyclerAdapter<CreationRankDate>() {
            @Override
            public BaseViewHolder<CreationRankDate> createViewHolder(int viewType) {
                return new RankDateVH();
            }
        };
        dateAdapter.setOnItemClickListener((view, position) -> selectDate(dateAdapter, position));
        binding.rankList.setLayoutManager(new LinearLayoutManager(this));
        binding.rankList.setAdapter(dateAdapter);

        rankAdapter = new CommonRecyclerAdapter<CreationRank>() {
            @Override
            public BaseViewHolder<CreationRank> createViewHolder(int viewType) {
                return new RankVH();
            }
        };
        binding.rankRefreshList.setLayoutManager(new LinearLayoutManager(this));
        binding.rankRefreshList.setAdapter(rankAdapter);
        binding.rankRefreshList.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                refreshRank();
            }

            @Override
            public void onLoadMore() {
            }
        });

        viewModel.mCreationRankList.observe(this, this::showRanks);
        viewModel.mCurrentRankDate.observe(this, date -> refreshRank());
        viewModel.mLoadingState.observe(this, this::showLoadingState);
        viewModel.fetchCreationDate();
    }

    private void refreshRank() {
        CreationRankDate date = viewModel.mCurrentRankDate.getValue();
        viewModel.refresh(date != null ? date.getId() : 0);
    }

    private void selectDate(CommonRecyclerAdapter<CreationRankDate> adapter, int position) {
        CreationRankDate date = adapter.getItem(position);
        if (date == null) {
            return;
        }
        List<CreationRankDate> dates = viewModel.getCreationDateList().getValue();
        if (dates != null) {
            for (CreationRankDate item : dates) {
                item.setSelected(item == date);
            }
        }
        adapter.notifyDataSetChanged();
        viewModel.setSelectedRankDate(date);
        binding.rankList.setVisibility(View.GONE);
    }

    private void showRanks(List<CreationRank> ranks) {
        rankAdapter.setDatas(ranks);
    }

    private void showLoadingState(LoadingState loadingState) {
        switch (loadingState) {
            case LOADING:
                binding.rankRefreshList.showLoading();
                break;
            case EMPTY:
                binding.rankRefreshList.showEmpty();
                break;
            case ERROR:
                binding.rankRefreshList.showError();
                break;
            default:
                binding.rankRefreshList.showList(false);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.timeContainer) {
            binding.rankList.setVisibility(binding.rankList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    private static class RankDateVH extends BaseViewHolder<CreationRankDate> {
        private ModuleUgcItemRankDateBinding binding;

        @Override
        public void findView(View view) {
            binding = ModuleUgcItemRankDateBinding.bind(view);
        }

        @Override
        public void updateView(CreationRankDate data, int position) {
            binding.setDate(data);
            binding.executePendingBindings();
        }

        @Override
        public int getLayoutResId() {
            return R.layout.module_ugc_item_rank_date;
        }
    }

    private static class RankVH extends BaseViewHolder<CreationRank> {
        private ModuleUgcItemCreationBinding binding;
        private final LoaderOptions coverOptions = new LoaderOptions();
        private final LoaderOptions avatarOptions = new CircleLoaderOptions();

        @Override
        public void findView(View view) {
            binding = ModuleUgcItemCreationBinding.bind(view);
        }

        @Override
        public void updateView(CreationRank data, int position) {
            binding.setRank(data);
            binding.setPosition(position + 1);
            binding.setCoverOptions(coverOptions);
            binding.setImageOptions(avatarOptions);
            binding.executePendingBindings();
        }

        @Override
        public int getLayoutResId() {
            return R.layout.module_ugc_item_creation;
        }
    }
}
