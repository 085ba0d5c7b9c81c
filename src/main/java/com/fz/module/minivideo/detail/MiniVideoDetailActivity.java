/*
 * Routed screen that pages through mini videos in a ViewPager, one MiniVideoWrapperFragment per
 * item. Routing arguments are injected in onCreate and turned into a seed list, either the shared
 * global list or a single-id list when miniVideoId is given. That list goes to
 * MiniVideoDetailHostViewModel once storage-write permission is held. The view model publishes
 * loaded items through videoListItemList, which the activity appends to items before refreshing
 * the adapter. Page changes feed quit and browse tracking back through the view model's LiveData.
 * Audio focus is requested on resume, abandoned on pause and requested again whenever it is lost.
 */
package com.fz.module.minivideo.detail;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.dub.DubService;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.lib.utils.FZUtils;
import com.fz.module.minivideo.MiniVideoDependence;
import com.fz.module.minivideo.MiniVideoGlobalData;
import com.fz.module.minivideo.R;
import com.fz.module.minivideo.common.ViewModelFactory;
import com.fz.module.minivideo.data.eventbus.MiniVideoUnlikeEvent;
import com.fz.module.minivideo.data.source.local.MiniVideoSp;
import com.fz.module.minivideo.databinding.ModuleMinivideoActivityDetailBinding;
import com.fz.module.minivideo.list.MiniVideoListItem;
import com.fz.module.minivideo.service.MiniVideoDetailFrom;
import com.fz.module.minivideo.service.MiniVideoSort;
import com.fz.module.service.event.EventNetwork;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/miniVideo/detail")
public class MiniVideoDetailActivity extends BaseActivity implements AudioManager.OnAudioFocusChangeListener {
    /**
     * The services are filled by Router.inject in onCreate and are null before that call.
     */
    @Autowired(name = "/dependenceMiniVideo/minivideo")
    MiniVideoDependence mDependence;

    @Autowired(name = "/serviceCompat/compat")
    CompatService mCompatService;

    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    // 页面跳转的各项参数
    @Autowired
    int    position;
    @Autowired
    int    row;
    /**
     * Ordinal into MiniVideoDetailFrom.values(); a negative value leaves the view model's source
     * unset.
     */
    @Autowired
    int    from;
    /**
     * Ordinal into MiniVideoSort.values(), indexed without a range check, so it must be a valid
     * index.
     */
    @Autowired
    int    sort;
    @Autowired
    String commentId;
    @Autowired
    String categoryId;
    /**
     * When non-empty, it replaces any list taken from global data with a one-item list.
     */
    @Autowired
    String miniVideoId;
    @Autowired
    String pageFrom;
    @Autowired
    String memberId;
    @Autowired
    boolean hasList; // 是否有来自列表的数据

    private ModuleMinivideoActivityDetailBinding binding;
    private MiniVideoDetailAdapter               adapter;
    private MiniVideoDetailHostViewModel         viewModel;
    /**
     * Backing list for the adapter; onVideoListLoaded only appends to it.
     */
    private List<MiniVideoListItem>              items         = new ArrayList<>();
    /**
     * Seed list for the view model; it stays null when neither hasList nor miniVideoId supplies
     * one.
     */
    private List<MiniVideoListItem>              listItems;
    private DubService                           dubService;
    /**
     * Last selected page, used for quit tracking and to tell next swipes from previous ones.
     */
    private int                                  currentPosition;
    /**
     * True until the first list arrives, so the initial setCurrentItem is not tracked as a user
     * click.
     */
    private boolean                              firstLoad;
    private GradeEngine gradeEngine;
    private AudioManager audioManager;
    /**
     * Edge flags for the end-of-content toasts: the first settled scroll at an edge arms the flag
     * and the next one shows the toast.
     */
    private boolean  atStart;
    private boolean  atEnd;
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started.
     */
    private final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            this::onPermissionResult);

    private void setupViewPager() {
        adapter = new MiniVideoDetailAdapter(getSupportFragmentManager());
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Example: with three items, pulling past page 0 reports position 0 with offset 0;
                // the first such call sets atStart, the next shows the toast, and any partial
                // offset clears it. A single item never reaches the toast because of the count
                // check.
                if (position == 0) { // 第一页
                    atEnd = false;
                    if (positionOffset == 0 && adapter.getCount() > 1) {
                        if (atStart) {
                            ToastUtils.show("前面没有内容了");
                        } else {
                            atStart = true;
                        }
                    } else {
                        atStart = false;
                    }
                } else if (position == adapter.getCount() - 2) { // 最后第二页
                    atEnd = false;
                } else if (position == adapter.getCount() - 1) { // 最后一页
                    if (positionOffset == 0) {
                        if (atEnd) {
                            ToastUtils.show("后面没有内容了");
                        } else {
                            atEnd = true;
                        }
                    } else {
                        atEnd = false;
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Quit is tracked for the page being left before currentPosition moves to the new
                // page.
                trackQuit(currentPosition);
                if (!firstLoad) {
                    Map<String, Object> map = new HashMap<>();
                    if (position > currentPosition) {
                        map.put("click_location", "下一个");
                    } else {
                        map.put("click_location", "上一个");
                    }
                    mTrackService.trackEvent("minivideo_click_click", map);
                }
                currentPosition = position;
                viewModel.checkLoadMore(position);
                trackBrowse(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Keeps two pages on each side of the current one alive, so neighbouring videos are not
        // rebuilt on every swipe.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(adapter);
    }

    private void onPermissionResult(Boolean aBoolean) {
        // When granted, the seed list is handed over as on the already-granted path; when denied,
        // the screen closes.
        if (aBoolean) {
            viewModel.setMiniVideoListItems(listItems);
        } else {
            ToastUtils.show("权限未允许！");
            finish();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.immersiveStatusBar(this);
        SystemBarHelper.setStatusBarColor(this, Color.TRANSPARENT, 0);
        // Must run before hasList, mDependence or any routing argument is read below.
        Router.getInstance().inject(this);
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        if (hasList) {
            listItems = MiniVideoGlobalData.getInstance().getMiniVideoList();
        }
        binding = ModuleMinivideoActivityDetailBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        binding.constraintLayout.setOnTouchListener((view, motionEvent) -> dismissGuide(view, motionEvent)); // 触摸屏幕时隐藏引导
        setupViewPager();

        firstLoad = true; // 第一次加载
        dubService = DubService.Factory.getInstance().createService();
        dubService.stop();
        gradeEngine = mDependence.getGradeEngine();

        // init view model
        viewModel = new ViewModelProvider(getViewModelStore(), ViewModelFactory.getInstance()).get(MiniVideoDetailHostViewModel.class);
        viewModel.setDubService(dubService);
        viewModel.setGradeEngine(gradeEngine);
        viewModel.videoListItemList.observe(this, this::onVideoListLoaded);
        viewModel.isNext.observe(this, this::onAutoNext);
        viewModel.setPageFrom(pageFrom);

        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        // Runs after the hasList branch, so a given id wins over the global list.
        if (!FZUtils.isEmptyString(miniVideoId)) { // 只有一个列表的数据
            listItems = new ArrayList<>();
            listItems.add(new MiniVideoListItem(miniVideoId)); // 添加一个元素就可以
        }
        viewModel.setMemberId(memberId); // 设置 memberId 的值
        if (from >= 0)
            viewModel.setFrom(MiniVideoDetailFrom.values()[from]);
        viewModel.setCategoryId(categoryId);
        viewModel.setSort(MiniVideoSort.values()[sort]);

        // The list is handed over here only when write permission is already held; otherwise
        // onPermissionResult hands it over or closes the screen.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            viewModel.setMiniVideoListItems(listItems);
        } else {
            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (!FZUtils.isTablet(this) && mCompatService.isWifiChangeNotify() && mCompatService.isNotifyNotWifi()) {
            ToastUtils.show(R.string.module_minivideo_change_to_not_wifi);
        }
        mDependence.stopAudioPlayback();
        viewModel.isCanSlide.observe(this, this::onCanSlideChanged);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Returns true to consume the touch; the guide is hidden and its stored show flag is turned
     * off.
     */
    private boolean dismissGuide(View view, MotionEvent motionEvent) {
        viewModel.isShowGuide.setValue(false);
        MiniVideoSp.getInstance().setShowDetailGuide(false);
        return true;
    }

    /**
     * Appends each delivered batch. Example: with position 3, the first batch moves the pager to
     * page 3, whose onPageSelected tracks the browse. With position 0 the pager is already on that
     * page and fires no selection, so trackBrowse is called explicitly.
     */
    private void onVideoListLoaded(List<MiniVideoListItem> itemList) {
        items.addAll(itemList);
        adapter.notifyDataSetChanged();
        if (firstLoad) {
            binding.viewPager.setCurrentItem(position);
            firstLoad = false;
            viewModel.checkLoadMore(position);
            if (position == 0) {
                trackBrowse(position);
            }
        }
    }

    /**
     * Advances one page with animation, then resets isNext to false so the stored true is not
     * acted on again when LiveData redelivers it.
     */
    private void onAutoNext(Boolean aBoolean) {
        if (aBoolean) {
            int currentItem = binding.viewPager.getCurrentItem();
            binding.viewPager.setCurrentItem(currentItem + 1, true);
            viewModel.isNext.setValue(false);
        }
    }

    private void onCanSlideChanged(Boolean aBoolean) {
        binding.viewPager.setCanSlide(aBoolean);
    }

    private void trackBrowse(int position) {
        viewModel.trackBrowse.setValue(position);
    }

    private void trackQuit(int position) {
        viewModel.trackQuit.setValue(position);
    }

    /**
     * Quit tracking for the current page runs on every finish, including the permission-denied and
     * back-press paths.
     */
    @Override
    public void finish() {
        super.finish();
        trackQuit(currentPosition);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ShareProxy.getInstance().detach();
        // Clearing the global list means later readers of it get null instead of this screen's
        // items.
        MiniVideoGlobalData.getInstance().setMiniVideoList(null);
        // Releases the dubbing service and grade engine obtained in onCreate.
        dubService.reset();
        gradeEngine.destroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ShareProxy.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Any loss of focus, transient or permanent, is answered by requesting focus again for
        // music playback.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK ||
                focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    @Override
    public void onBackPressed() {
        // The view model decides whether back closes the screen; otherwise it is notified through
        // backPressed.
        if (viewModel.isCanBack()) {
            finish();
        } else {
            viewModel.backPressed.setValue(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventNetwork event) {
        if (mCompatService.isWifiChangeNotify()) {
            if (!event.isAvailable) {
                ToastUtils.show(R.string.module_minivideo_use_mobile_network);
            } else {
                ToastUtils.show(R.string.module_minivideo_change_to_wifi);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // New intents are forwarded to the share proxy with zero request and result codes.
        ShareProxy.getInstance().onActivityResult(0, 0, intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        audioManager.abandonAudioFocus(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MiniVideoUnlikeEvent event) {
        // Skips to the next page without animation; on the last page nothing happens.
        int current = binding.viewPager.getCurrentItem();
        if (current < binding.viewPager.getAdapter().getCount() - 1) {
            binding.viewPager.setCurrentItem(++current, false);
        }
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment reaches the
     * resumed state.
     */
    private class MiniVideoDetailAdapter extends FragmentStatePagerAdapter {
        public MiniVideoDetailAdapter(FragmentManager fm) {
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page is built from its item id, the shared commentId and row, and its own
            // index.
            return MiniVideoWrapperFragment.newInstance(items.get(position).getId(), commentId, row, position);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Parcelable saveState() {
            // The rest of the base bundle is kept; with the fragment states removed, restored
            // pages are rebuilt through getItem.
            Bundle bundle = (Bundle) super.saveState();
            if (bundle != null) {
                bundle.putParcelableArray("states", null); // Never maintain any states from the base class, just null it out
            }
            return bundle;
        }
    }
}
