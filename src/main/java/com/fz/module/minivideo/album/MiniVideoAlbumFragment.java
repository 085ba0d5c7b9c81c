package com.fz.module.minivideo.album;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.fragment.BaseFragment;
import com.fz.lib.ui.refreshview.VerticalMoreViewHolder;
import com.fz.lib.ui.refreshview.base.RefreshListener;
import com.fz.lib.utils.FZUtils;
import com.fz.module.minivideo.Injection;
import com.fz.module.minivideo.MiniVideoDependence;
import com.fz.module.minivideo.MiniVideoRouter;
import com.fz.module.minivideo.common.ViewModelFactory;
import com.fz.module.minivideo.databinding.ModuleMinivideoFragmentAlbumBinding;
import com.fz.module.minivideo.list.MiniVideoListItem;
import com.fz.module.minivideo.list.MiniVideoListItemVH;
import com.fz.module.minivideo.service.MiniVideoDetailFrom;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

/**
 * An album: its cover, title and author above a two-column grid of its videos. The view model is
 * the activity's, which holds the album id.
 */
public class MiniVideoAlbumFragment extends BaseFragment implements View.OnClickListener {
    @Autowired(name = "/dependenceMiniVideo/minivideo")
    MiniVideoDependence mDependence;

    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    private ModuleMinivideoFragmentAlbumBinding binding;
    private MiniVideoAlbumViewModel viewModel;
    private CommonRecyclerAdapter<MiniVideoListItem> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.getInstance().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ModuleMinivideoFragmentAlbumBinding.inflate(inflater, container, false);
        adapter = new CommonRecyclerAdapter<MiniVideoListItem>() {
            @Override
            public BaseViewHolder<MiniVideoListItem> createViewHolder(int viewType) {
                return new MiniVideoListItemVH(true);
            }
        };
        adapter.setOnItemClickListener((view, pos) -> openDetail(pos));
        binding.refreshRecyclerView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.fetchData();
            }

            @Override
            public void onLoadMore() {
                viewModel.fetchMore();
            }
        });
        binding.refreshRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.refreshRecyclerView.setPlaceHolderView(Injection.createEmptyPlaceHolderView(activity, v -> viewModel.fetchData()));
        binding.refreshRecyclerView.setMoreViewHolder(new VerticalMoreViewHolder());
        binding.refreshRecyclerView.setAdapter(adapter);
        binding.setClickHandler(this);
        binding.setLoaderOptions(Injection.createPlaceholderOptions());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity().getViewModelStore(), ViewModelFactory.getInstance())
                .get(MiniVideoAlbumViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        viewModel.dataList.observe(getViewLifecycleOwner(), this::showData);
        viewModel.fetchDetail();
        viewModel.fetchData();
    }

    private void showData(List<MiniVideoListItem> list) {
        adapter.setDatas(list);
    }

    private void openDetail(int position) {
        List<MiniVideoListItem> list = viewModel.dataList.getValue();
        if (FZUtils.isListEmpty(list) || position >= list.size()) {
            return;
        }
        MiniVideoRouter.openDetailWithList(list, MiniVideoDetailFrom.ALL, position, "album");
    }

    @Override
    public void onClick(View v) {
        if (v == binding.imgBack) {
            activity.finish();
        } else if (v == binding.imgPlay) {
            openDetail(0);
        } else if (v == binding.imgShare) {
            MiniVideoAlbum album = viewModel.album.getValue();
            if (album != null) {
                mDependence.shareMiniVideoAlbumToGroup(activity, album.getTitle(), album.getId(), album.getAuthor(), album.getCover());
            }
        }
    }
}
