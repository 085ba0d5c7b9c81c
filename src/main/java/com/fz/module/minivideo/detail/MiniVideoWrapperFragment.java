/*
 * Hosts a swipe pager for one mini video. Page 0 is the video detail; page 1, which exists only
 * when the host member id is empty, is the uploader's person home. onCreate injects the routed
 * dependencies, onCreateView reads the arguments, and onViewCreated joins a fragment-scoped detail
 * view model to an activity-scoped host view model. The pager adapter is only built once the
 * detail LiveData emits, so the person-home page can read the uid. Person-home requests and slide
 * permission arrive as LiveData, and an event bus message returns the pager to page 0.
 */
package com.fz.module.minivideo.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.fragment.BaseFragment;
import com.fz.lib.utils.FZUtils;
import com.fz.module.minivideo.MiniVideoDependence;
import com.fz.module.minivideo.common.ViewModelFactory;
import com.fz.module.minivideo.common.event.EventBackToDetail;
import com.fz.module.minivideo.databinding.ModuleMinivideoFragmentMiniVideoWrapperBinding;
import com.fz.module.minivideo.utils.MiniVideoUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MiniVideoWrapperFragment extends BaseFragment implements View.OnClickListener {
    @Autowired(name = "/dependenceMiniVideo/minivideo")
    MiniVideoDependence mDependence;
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;

    private ModuleMinivideoFragmentMiniVideoWrapperBinding binding;
    private MiniVideoDetailViewModel viewModel;
    private MiniVideoDetailHostViewModel hostViewModel;
    private String videoId;
    private String commentId;
    private int row;
    private int position;
    private WrapperAdapter adapter;

    /**
     * Runs on each detail emission and installs a new adapter every time; handleToPersonHome reads
     * this adapter's count, and the spinner is hidden only once the pages exist.
     */
    private void onDetailChanged(MiniVideoDetail detail) {
        adapter = new WrapperAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        binding.videoPager.setAdapter(adapter);
        binding.loadingProgress.setVisibility(View.GONE);
    }

    /**
     * False values are ignored. With a single page there is no person home to swipe to, so the
     * request closes the activity; otherwise the pager moves to page 1.
     */
    private void handleToPersonHome(Boolean v) {
        if (!v) {
            return;
        }

        if (adapter.getCount() == 1) {
            activity.finish();
        } else {
            binding.videoPager.setCurrentItem(1);
        }
    }

    private void handleCanSlide(Boolean v) {
        binding.videoPager.setCanSlide(v);
    }

    /**
     * The Bundle keys must match the ones read back in onCreateView, which lets a recreated
     * fragment get the same values.
     */
    public static MiniVideoWrapperFragment newInstance(String id, String commentId, int row, int position) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("comment_id", commentId);
        args.putInt("row", row);
        args.putInt("position", position);
        MiniVideoWrapperFragment fragment = new MiniVideoWrapperFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        // Only the continue-play text is handled. It starts the load that onViewCreated held back,
        // hides the network prompt and records the tip as done through the dependence.
        if (binding.continuePlayText == v) {
            viewModel.loadVideoDetail(videoId);
            binding.networkGroup.setVisibility(View.GONE);
            mDependence.markMobileNetTipDone();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mDependence and mUserService, which onViewCreated and onClick both use, so this
        // has to run before the view is created.
        Router.getInstance().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ModuleMinivideoFragmentMiniVideoWrapperBinding.inflate(inflater, container, false);
        // Without arguments, videoId and commentId stay null and row and position stay 0.
        if (getArguments() != null) {
            videoId = getArguments().getString("id");
            commentId = getArguments().getString("comment_id");
            row = getArguments().getInt("row");
            position = getArguments().getInt("position");
        }
        binding.continuePlayText.setOnClickListener(this);

        return binding.getRoot();
    }

    /**
     * Delivered only between onResume and onPause, when the fragment is registered; it jumps back
     * to the detail page.
     */
    @Subscribe
    public void onEvent(EventBackToDetail event) {
        binding.videoPager.setCurrentItem(0);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the register call in onResume, because EventBus throws when the same
        // subscriber is registered twice.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The detail view model is scoped to this fragment. The host view model lives in the
        // activity's store and is shared with anything else in that activity that requests it.
        viewModel = new ViewModelProvider(this, ViewModelFactory.getInstance()).get(MiniVideoDetailViewModel.class);
        hostViewModel = new ViewModelProvider(requireActivity().getViewModelStore(), ViewModelFactory.getInstance()).get(MiniVideoDetailHostViewModel.class);
        viewModel.setHostViewModel(hostViewModel);
        viewModel.setUserService(mUserService);

        // The directory is handed to the view model before any load starts below.
        String srtRoot = MiniVideoUtils.getSrtDir(activity);
        viewModel.setSrtRoot(srtRoot);
        FZUtils.isFileEmpty(srtRoot);

        viewModel.detail.observe(getViewLifecycleOwner(), this::onDetailChanged);
        viewModel.isToPersonHome.observe(getViewLifecycleOwner(), this::handleToPersonHome);
        viewModel.isCanSlide.observe(getViewLifecycleOwner(), this::handleCanSlide);

        // While the mobile-network prompt is due on a phone, loading waits for the continue-play
        // tap handled in onClick.
        if (!mDependence.isMobileNetTipDue() || FZUtils.isTablet(activity)) {
            binding.loadingProgress.setVisibility(View.VISIBLE);
            viewModel.loadVideoDetail(videoId);
        } else {
            binding.networkGroup.setVisibility(View.VISIBLE);
        }

        binding.videoPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Sliding is allowed only while the detail page is selected; selecting page 1 sets
                // the host flag to false.
                hostViewModel.isCanSlide.setValue(position == 0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Builds pages on demand for the outer fragment's pager and reads that fragment's fields
     * directly.
     */
    private class WrapperAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        public WrapperAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            // The comment variant is used only when the outer position is 0 and a comment id was
            // given. For example, position 0 with a comment id opens the detail at that comment
            // and row, while position 3 with the same id ignores it.
            if (position == 0) {
                if (MiniVideoWrapperFragment.this.position== 0
                        && !FZUtils.isEmptyString(commentId)) {
                    return MiniVideoDetailFragment.newInstanceWithComment(videoId, commentId, row, MiniVideoWrapperFragment.this.position);
                }
                return MiniVideoDetailFragment.newInstance(videoId, MiniVideoWrapperFragment.this.position);
            } else {
                // The adapter is only created from onDetailChanged, so the detail value is
                // normally set by the time this page is built; a null value throws
                // NullPointerException.
                return mDependence.getPersonHomeFragment(Objects.requireNonNull(viewModel.detail.getValue()).getUid());
            }
        }

        @Override
        public int getCount() {
            // Two pages when the host member id is empty, otherwise one; this count also decides
            // whether handleToPersonHome finishes the activity.
            return FZUtils.isEmptyString(hostViewModel.getMemberId()) ? 2 : 1;
        }
    }
}
