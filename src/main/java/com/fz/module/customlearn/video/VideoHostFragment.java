/*
 * Shows a route's videos as vertically swipeable pages, one VideoFragment per pager position,
 * driven by the VideoHostViewModel it shares with the host activity. onCreateView binds the
 * layout, the page listener and the drag handler. onViewCreated observes the view model's LiveData
 * for loading, list growth and completion, registers with EventBus and starts the first fetch. A
 * swipe up on the last video loads the next one only if that video is checked; otherwise a
 * practice dialog opens. EventBus events mark practice done, advance to the next video or close
 * the screen.
 */
package com.fz.module.customlearn.video;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.fz.lib.base.fragment.BaseFragment;
import com.fz.lib.permission.FZPermissionItem;
import com.fz.lib.permission.FZPermissionUtils;
import com.fz.lib.permission.FZSimplePermissionListener;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.module.customlearn.CustomLearnRouter;
import com.fz.module.customlearn.Injection;
import com.fz.module.customlearn.common.ViewModelFactory;
import com.fz.module.customlearn.common.event.EventNextVideo;
import com.fz.module.customlearn.common.event.EventPracticeComplete;
import com.fz.module.customlearn.common.event.EventReviewComplete;
import com.fz.module.customlearn.common.ui.VerticalViewPager;
import com.fz.module.customlearn.databinding.ModuleCustomlearnFragmentVideoHostBinding;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VideoHostFragment extends BaseFragment implements View.OnClickListener {
    private ModuleCustomlearnFragmentVideoHostBinding binding;
    private VideoHostViewModel viewModel;
    private VideoAdapter videoAdapter;
    private PlaceHolderView placeHolderView;
    private WaitDialog waitDialog;
    private TrackService trackService;

    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ModuleCustomlearnFragmentVideoHostBinding.inflate(inflater, container, false);
        trackService = (TrackService) Router.getInstance().navigateByPath("/serviceTrack/track");
        // Using the activity's ViewModelStore with the shared factory returns the instance the
        // activity already configured, not a new one.
        viewModel = new ViewModelProvider(requireActivity().getViewModelStore(), ViewModelFactory.getSharedInstance()).get(VideoHostViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        binding.setClickListener(this);
        // The spacer's top margin is set to the status bar height so the toolbar sits below the
        // status bar the activity made immersive. This is done only on KitKat and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.spaceToolbar.getLayoutParams();
            layoutParams.topMargin = SystemBarHelper.getStatusBarHeight(activity);
            binding.spaceToolbar.setLayoutParams(layoutParams);
        }
        binding.imageBack.setColorFilter(Color.WHITE);
        binding.imageBack.setOnClickListener(v -> onBackClick(v));
        placeHolderView = Injection.createPlaceHolderView(activity, v -> onRetryClick(v));
        binding.layoutRoot.addView(placeHolderView.getView());

        binding.vpVideo.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // The third argument is the offset in pixels; it is 0 only when the pager rests
                // exactly on a page, which handleDrag uses to tell a settled page from a swipe in
                // progress.
                scrollOffsetPixels = i1;
            }

            @Override
            public void onPageSelected(int i) {
                // The raw pager index is stored without subtracting firstPosition.
                viewModel.setCurrent(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        videoAdapter = new VideoAdapter(getChildFragmentManager());
        binding.vpVideo.setAdapter(videoAdapter);
        // The boolean from handleDrag goes back to VerticalViewPager for each drag direction it
        // reports.
        binding.vpVideo.setDragDirectionListener(direction -> handleDrag(direction));
        waitDialog = new WaitDialog(activity);
        return binding.getRoot();
    }

    private void onBackClick(View view) {
        trackClick("返回");
        activity.finish();
    }

    private void onRetryClick(View view) {
        // Retry from the error placeholder simply repeats the initial fetch.
        viewModel.fetchData();
    }

    private boolean handleDrag(VerticalViewPager.DragDirection direction) {
        if (direction == VerticalViewPager.DragDirection.UP) {
            // count - 1 - firstPosition reduces to videoDataList.size() - 1, so this branch runs
            // when getCurrent() equals the last list index. For example, with 3 videos and
            // firstPosition 2 the count is 5 and the test is getCurrent() == 2.
            if (viewModel.getCurrent() == videoAdapter.getCount() - 1 - viewModel.getFirstPosition()) {
                if (viewModel.getCurrentVideoData().isChecked()) {
                    viewModel.fetchNextVideo();
                } else {
                    // A new dialog is created only if none exists yet, or if the previous one is
                    // closed and the pager is at rest. This keeps repeated drag callbacks during
                    // one swipe from opening several dialogs.
                    if (needPracticeDialog == null || (!needPracticeDialog.isShowing() && scrollOffsetPixels == 0)) {
                        needPracticeDialog = new NeedPracticeDialog(activity, viewModel.getRouteId(), viewModel.getCurrentVideoData().getId());
                        needPracticeDialog.show();
                    }
                }
            }
            return false;
        } else {
            // Downward drags return true only on the first page, position 0.
            return viewModel.getCurrent() == 0;
        }
    }

    private void onLoadingStateChanged(LoadingState loadingState) {
        switch (loadingState) {
            case LOADING:
                placeHolderView.showLoading();
                binding.vpVideo.setVisibility(View.GONE);
                break;
            case SHOW_CONTENT:
                placeHolderView.showContent();
                binding.vpVideo.setVisibility(View.VISIBLE);
                break;
            case MODAL_LOADING:
                if (waitDialog != null) {
                    waitDialog.show();
                }
                break;
            // MODAL_LOADING and MODAL_DISMISS leave the pager and placeholder unchanged and only
            // toggle the wait dialog over the current content.
            case MODAL_DISMISS:
                if (waitDialog != null) {
                    waitDialog.dismiss();
                }
                break;
            case ERROR:
                placeHolderView.showError();
                binding.vpVideo.setVisibility(View.GONE);
                break;
        }
    }

    private void onAddFirstChanged(Boolean isAddFirst) {
        if (isAddFirst) {
            // firstPosition drops by one when an item is prepended. If the list has grown by one
            // at the same time, getCount() stays the same and the pager jumps to the new first
            // item.
            viewModel.setFirstPosition(viewModel.getFirstPosition() - 1);
            binding.vpVideo.jumpToItem(viewModel.getFirstPosition(), true);
        } else {
            // The adapter is notified first so its count includes the appended item before the
            // pager moves to the last position, firstPosition + size - 1, which equals getCount()
            // - 1.
            videoAdapter.notifyDataSetChanged();
            binding.vpVideo.setCurrentItem(viewModel.getFirstPosition() + viewModel.getVideoDataList().size() - 1);
        }
    }

    private void onShowLearnCompleteChanged(Boolean isComplete) {
        // The completion page is opened and this activity finished, so going back does not return
        // to the finished video list.
        if (isComplete) {
            CustomLearnRouter.openLearnComplete(viewModel.getRouteId());
            activity.finish();
        }
    }

    private void onReviewCompleteChanged(Boolean isComplete) {
        if (isComplete) {
            CustomLearnRouter.openReviewComplete(viewModel.getRouteId());
            activity.finish();
        }
    }

    private void onShowBottomChanged(Boolean isShow) {
        // The bottom group is only ever made visible here; a false value does not hide it again.
        if (isShow) {
            binding.groupBottom.setVisibility(View.VISIBLE);
        }
    }

    private void trackPageBrowse() {
        Map<String, Object> map = new HashMap<>();
        map.put("event_type", "浏览");
        map.put("page", "视频学习页");
        map.put("page_status", "");
        map.put("page_title", "");
        trackService.trackEvent("app_page_browse", map);
    }

    private void trackClick(String element) {
        Map<String, Object> map = new HashMap<>();
        map.put("event_type", "点击");
        map.put("page", "视频学习页");
        map.put("elements_type", "按钮");
        map.put("elements_content", element);
        trackService.trackEvent("app_page_click", map);
    }

    private void trackVideoClick(String element) {
        Map<String, Object> map = new HashMap<>();
        map.put("event_type", "点击");
        map.put("page", "视频学习页");
        map.put("elements_type", "视频");
        map.put("elements_content", element);
        trackService.trackEvent("app_page_click", map);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed while
        // the fragment remains.
        viewModel.loadingState.observe(getViewLifecycleOwner(), state -> onLoadingStateChanged(state));
        viewModel.isAddFirst.observe(getViewLifecycleOwner(), isAddFirst -> onAddFirstChanged(isAddFirst));
        viewModel.showLearnComplete.observe(getViewLifecycleOwner(), isComplete -> onShowLearnCompleteChanged(isComplete));
        viewModel.isReviewComplete.observe(getViewLifecycleOwner(), isComplete -> onReviewCompleteChanged(isComplete));
        viewModel.showBottom.observe(getViewLifecycleOwner(), isShow -> onShowBottomChanged(isShow));
        // Registered here and unregistered in onDestroyView, so events are received only while the
        // view exists.
        EventBus.getDefault().register(this);
        viewModel.fetchData();
        trackPageBrowse();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The wait dialog belongs to the activity window; dismissing it here keeps it from staying
        // on screen after the view is gone.
        if (waitDialog != null) {
            waitDialog.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventPracticeComplete complete) {
        // Marking the current video checked means the next upward drag on the last page calls
        // fetchNextVideo instead of showing the practice dialog.
        viewModel.getCurrentVideoData().setChecked(true);
    }

    @Subscribe
    public void onEvent(EventReviewComplete complete) {
        // The event is ignored unless this fragment is hosted by VideoHostActivity.
        if (activity != null && activity instanceof VideoHostActivity) {
            activity.finish();
        }
    }

    @Subscribe
    public void onEvent(EventNextVideo nextVideo) {
        viewModel.fetchNextVideo();
    }

    @Override
    public void onClick(View v) {
        // Both buttons ask for audio recording and external storage first. Their actions run only
        // in onGranted, and a denial does nothing.
        if (v == binding.textRewind) {
            trackVideoClick("跟读");
            List<FZPermissionItem> items = new ArrayList<>();
            items.add(new FZPermissionItem(Manifest.permission.RECORD_AUDIO));
            items.add(new FZPermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE));
            FZPermissionUtils.getInstance().requestPermissions(activity, items, new FZSimplePermissionListener() {
                @Override
                public void onGranted() {
                    // Sets the view model's clickFollowUp LiveData to true; this fragment has no
                    // observer for it.
                    viewModel.clickFollowUp.setValue(true);
                }

                @Override
                public void onDenied() {
                }
            });
        } else if (v == binding.textPlayMode) {
            viewModel.clickPlayMode.setValue(true);
        } else if (v == binding.textForward) {
            trackClick("去练习");
            List<FZPermissionItem> items = new ArrayList<>();
            items.add(new FZPermissionItem(Manifest.permission.RECORD_AUDIO));
            items.add(new FZPermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE));
            FZPermissionUtils.getInstance().requestPermissions(activity, items, new FZSimplePermissionListener() {
                @Override
                public void onGranted() {
                    // In review mode the review practice opens with 0, the view model's review
                    // count and false; otherwise the plain practice opens for the current video.
                    if (viewModel.isNeedReview()) {
                        CustomLearnRouter.openPracticeReview(viewModel.getRouteId(), viewModel.getCurrentVideoData().getId(), 0, viewModel.getReviewCount(), false);
                    } else {
                        CustomLearnRouter.openPractice(viewModel.getRouteId(), viewModel.getCurrentVideoData().getId());
                    }
                }

                @Override
                public void onDenied() {

                }
            });
        }
    }

    /**
     * Last pixel offset reported by onPageScrolled; read by handleDrag.
     */
    private int scrollOffsetPixels;
    /**
     * Kept so handleDrag can check whether a practice dialog is already showing before it creates
     * another.
     */
    private NeedPracticeDialog needPracticeDialog;

    private class VideoAdapter extends FragmentStatePagerAdapter {

        public VideoAdapter(@NonNull FragmentManager fm) {
            // With this behavior only the page being shown is resumed; the other retained page
            // fragments stop at STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // The pager position is passed unchanged; VideoFragment maps it to its data.
            return VideoFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            // The count is the list size plus firstPosition, so the pages below firstPosition stay
            // in the count even though no list item is shown for them yet.
            return viewModel.getVideoDataList().size() + viewModel.getFirstPosition();
        }
    }
}
