/*
 * Shows dubbing works as two paired pagers: a video pager whose pages are player holders, and an
 * info pager of FZShowDubFragment pages that cannot be swiped and follows the video pager's
 * selection. Selecting a video page sets the info pager to the same position, and the info pager's
 * listener then writes that position and index into the presenter, which supplies page counts,
 * display items and the current index. Around the pagers the fragment runs the comment and
 * collaboration tabs, a barrage overlay fed once per second from the current info fragment, timed
 * in-app notification windows, and the switch between portrait and fullscreen layouts. Lifecycle
 * callbacks forward pause, resume and release to the holder at the presenter's current index and
 * dispose the Rx timers.
 */
package refactor.business.dub.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.media.FZMediaConstants;
import com.fz.lib.media.video.FZVideoView;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.DataInjection;
import com.fz.module.dub.notify.NotifyMessageBean;
import com.fz.module.dub.notify.NotifyMessageWindow;
import com.fz.module.dub.notify.permission.NotifyWindowManager;
import com.fz.module.dub.service.DubService;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;
import com.prilavex.peiyin.databinding.FzFragmentShowDubWrapperBinding;
import com.prilavex.peiyin.util.FZAppUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import refactor.business.FZPreferenceHelper;
import refactor.business.dub.activity.FZDubFaceShowActivity;
import refactor.business.dub.contract.FZShowDubWrapperContract$IPresenter;
import refactor.business.dub.contract.FZShowDubWrapperContract$IView;
import refactor.business.dub.model.bean.DanMu;
import refactor.business.dub.presenter.FZShowDubPresenter;
import refactor.business.dub.presenter.ShowDubViewModel;
import refactor.business.loveReport.FZLoveReportManager;
import refactor.business.main.home.model.FZGuideManager;
import refactor.business.main.home.view.FZHomeGuideView;
import refactor.business.main.home.view.FZHomeViewPager;
import refactor.business.main.home.view.viewholder.show.AbsShowDubVideoVH;
import refactor.business.main.home.view.viewholder.show.FZShowDubVideoNormalVH;
import refactor.business.main.home.view.viewholder.show.ShowDubVideoVH;
import refactor.business.message.notify.FZNewNotifyMessageActivity;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.FZH5ActivityUtils;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.FZEmptyView;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZSystemBarHelper;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * Acts as the view of the wrapper contract. mPresenter from the base class must already be set
 * when onCreateView runs, because initPagers and the adapters read it immediately.
 */
public class FZShowDubWrapperFragment extends FZBaseFragment<FZShowDubWrapperContract$IPresenter> implements FZShowDubWrapperContract$IView, View.OnClickListener {

    @BindView(R.id.back_image)
    ImageView mBackImage;
    @BindView(R.id.videoViewPager)
    ViewPager mVideoViewPager;
    @BindView(R.id.infoViewPager)
    FZHomeViewPager mInfoViewPager;
    @BindView(R.id.layout_black)
    ConstraintLayout mLayoutBlack;
    @BindView(R.id.title_layout)
    LinearLayout mTitleLayout;

    /**
     * Inflated root of the fragment; the empty view is attached to it and the guide overlay is
     * drawn over it.
     */
    public ConstraintLayout rootLayout;

    /**
     * -1 marks that getCount has not run yet, so the first count is only recorded and does not
     * trigger a data-set change.
     */
    private int lastVideoCount = -1;
    private int lastInfoCount = -1;

    private FzFragmentShowDubWrapperBinding binding;
    /**
     * Tab 0 is tabCooperation, 1 is tabTitle (the comment tab whose text setCommentCount fills)
     * and 2 is tabComment (the collaboration entry).
     */
    private int currentTab;
    private ShowDubViewModel viewModel;
    /**
     * Once set, showGuide returns early, so the guide appears at most once per fragment instance.
     */
    private boolean guideShown;
    private View firstGuideView;
    private View secondGuideView;
    /**
     * Next barrage item to ask the current info fragment for; it advances only after an item is
     * sent and goes back to 0 when the video resumes.
     */
    private int danMuIndex;
    private Disposable danMuDisposable;
    /**
     * The first report after creation uses "rec_click" or "detail"; every later one uses
     * "auto_rec_click".
     */
    private boolean isFirstVideoReport = true;
    /**
     * Set by the holder's pause request and cleared by its resume request; while true,
     * isDanMuEnabled is false and no barrage is sent.
     */
    private boolean isVideoPaused;
    /**
     * 视频方向，横屏或竖屏
     */
    private int orientationMode = FZMediaConstants.ORIENTATION_PORTRAIT;

    /**
     * Latest notification window; each tick of a sequence builds a new one.
     */
    private NotifyMessageWindow notifyWindow;
    private Disposable listNotifyDisposable;
    private Disposable notifyWindowDisposable;
    /**
     * True from the first window of a sequence until it completes or is blocked; tryShowNotify
     * schedules nothing while it is true.
     */
    private boolean isNotifyShowing;

    /**
     * 是否需要在onResume的时候重新弹窗一次
     */
    private boolean hasResumedOnce;
    /**
     * Copy of the last non-empty batch accepted by showMessages, kept so onResume can show it
     * again.
     */
    private List<NotifyMessageBean> pendingNotifyMessages = new ArrayList<>();
    /**
     * Set in onPause and when the user opens the message list, cleared in onResume; while set,
     * showMessages drops batches and the next tick of a running sequence tears it down.
     */
    private boolean isNotifyBlocked;
    /**
     * Mirrors the resumed state; showNextDanMu sends nothing while it is true.
     */
    private boolean isPaused;

    private VideoViewAdapter videoAdapter;
    private InfoAdapter infoAdapter;

    private FZEmptyView emptyView;

    /**
     * Holds the notification timers; onDestroyView clears it, which disposes them and leaves the
     * container usable again.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The tab is stored under "tab" and read back in onCreateView.
     */
    public static FZShowDubWrapperFragment newInstance(int tab) {
        Bundle args = new Bundle();
        args.putInt("tab", tab);
        FZShowDubWrapperFragment fragment = new FZShowDubWrapperFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A new LayoutParams replaces whatever params the layout gave the video pager: full width,
     * with height taken from the video view's default for this activity. Used at start-up and
     * whenever the device returns to portrait.
     */
    private void applyPortraitLayout() {
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                FZVideoView.getDefaultHeight(mActivity));
        lp.topMargin = 0;
        mVideoViewPager.setLayoutParams(lp);
    }

    /**
     * In white-group mode tab 1 is refused and nothing changes: selectTab(1) leaves currentTab and
     * the tab styles as they were. Otherwise the three tab styles are set, the comment entry is
     * shown only on tab 1 when the forbidden flag holds false (a null flag hides it), and the tab
     * is forwarded to the current info fragment.
     */
    private void selectTab(int tab) {
        if (FZLoginManager.getInstance().getUser().isOpenGroupWhite() && tab == 1) {
            return;
        }
        this.currentTab = tab;
        this.binding.tabIntroduction.setVisibility(tab == 1 && viewModel.isForbiddenComment.getValue() != null && !viewModel.isForbiddenComment.getValue() ? View.VISIBLE : View.GONE);
        setTabSelected(binding.tabCooperation, binding.viewLineIntroduction, tab == 0);
        setTabSelected(binding.tabTitle, binding.viewLineComment, tab == 1);
        setTabSelected(binding.tabComment, binding.viewLineCooperation, tab == 2);
        FZShowDubFragment fragment = getCurrentInfoFragment();
        if (fragment != null) fragment.switchTab(tab);
    }

    /**
     * Logs the text, then hands the item to the barrage overlay.
     */
    private void sendDanMu(DanMu danMu) {
        FZLogger.log(FZLogger.buildTag(TAG), "发送弹幕：" + danMu.getText());
        binding.barrageView.addDanMu(danMu);
    }

    private void updateBlackList(DubbingArt dubbingArt) {
        if (dubbingArt.isBlackListed()) {
            mLayoutBlack.setVisibility(View.VISIBLE);
        } else {
            mLayoutBlack.setVisibility(View.GONE);
        }
    }

    /**
     * intervalRange(0, n, 1, 1, SECONDS) emits 0..n-1, the first after one second and each next
     * one a second later: for 3 messages, indices 0, 1 and 2 arrive at 1 s, 2 s and 3 s, then
     * completion clears both lists. Timing runs on the computation scheduler and window work on
     * the main thread.
     */
    private void scheduleNotifyWindow(List<NotifyMessageBean> messages) {
        listNotifyDisposable = Flowable.intervalRange(0, messages.size(), 1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(index -> showNotifyWindow(messages, index))
                .doOnComplete(() -> clearNotifyList(messages))
                .subscribe();
        disposables.add(listNotifyDisposable);

    }

    /**
     * Selected tabs are 16 sp with the two-colour gradient; unselected ones are 14 sp. Their
     * shader is cleared so the plain colour is drawn instead of anything left on the paint.
     */
    private void setTabSelected(TextView title, View line, boolean selected) {
        title.setTextSize(selected ? 16 : 14);
        if (selected) {
            FZAppUtils.applyTextGradient(title, Color.parseColor("#2CD3D7"), Color.parseColor("#2ACF6F"));
        } else {
            title.setTextColor(Color.parseColor("#333333")); //在这里更新 mTextPaint
            title.getPaint().setShader(null);
            title.invalidate();
        }
        line.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    /**
     * Does nothing for a null bean or an empty URL; otherwise opens the URL in the web view
     * activity.
     */
    private void openNotifyLink(NotifyMessageBean bean) {
        if (bean == null || FZUtils.isEmptyString(bean.getUrl())) return;
        Intent intent = FZWebViewActivity.createUrlJump(mActivity, bean.getUrl()).buildIntent();
        mActivity.startActivity(intent);
    }

    /**
     * Sends a works_click event whose click_position is the given label.
     */
    private void trackWorksClick(String name) {
        Map<String, Object> params = new HashMap<>();
        params.put("click_position", name);
        FZSensorsTrack.trackEvent("works_click", params);
    }

    /**
     * Sends an in_app_push click event tagged with the push id, its title and whether the list or
     * body area was clicked.
     */
    private void trackPushClick(String id, String title, String click_location) {
        Map<String, Object> params = new HashMap<>();
        params.put("nterbehavior", "点击");
        params.put("page", "作品详情页");
        params.put("push_id", id);
        params.put("name", title);
        params.put("click_location", click_location);
        FZSensorsTrack.trackEvent("in_app_push", params);
    }

    private FZShowDubFragment getCurrentInfoFragment() {
        // The fragment at the current position is looked up first, falling back to page 0 when that
        // index has no live fragment.
        FZShowDubFragment fragment = infoAdapter.getFragment(mPresenter.getCurrentPosition());
        if (fragment == null) {
            fragment = infoAdapter.getFragment(0);
        }
        // May still be null, for example before showContent has attached the info adapter, so
        // every caller checks for null.
        return fragment;
    }

    /**
     * Called after switching to tab 0 or 2. If the current info fragment shows its empty view, its
     * input is hidden; then the comment entry visibility is recomputed with the same rule
     * selectTab uses.
     */
    private void showCommentEntry() {
        FZShowDubFragment fragment = getCurrentInfoFragment();
        if (fragment != null) {
            if (fragment.isEmptyViewShown()) {
                fragment.hideInput();
            }
        }
        binding.tabIntroduction.setVisibility(currentTab == 1 && viewModel.isForbiddenComment.getValue() != null && !viewModel.isForbiddenComment.getValue() ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds both adapters but does not attach them; showContent does that once data exists,
     * attaching the info adapter first so video holders can look up the info presenter and
     * fragment for their position.
     */
    private void initPagers() {
        applyPortraitLayout();
        videoAdapter = new VideoViewAdapter();
        // Keeps one neighbouring page on each side alive, so the holders map only has entries for
        // pages the pager has instantiated and not yet destroyed.
        mVideoViewPager.setOffscreenPageLimit(1);
        mVideoViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                // The slide direction is judged by comparing the selected position with the
                // presenter's current index.
                if (mPresenter.getCurrentIndex() < position) {
                    //右滑
                    FZSensorsTrack.trackEventVarargs("video_slide", "video_slide_type", "右滑");
                } else {
                    //左滑
                    FZSensorsTrack.trackEventVarargs("video_slide", "video_slide_type", "左滑");
                }
                try {
                    ShowDubVideoVH playerHolder = videoAdapter.getVideoHolder(mPresenter.getCurrentIndex());
                    if (playerHolder != null) {
                        // The holder at the current-index position is told whether the user
                        // actually moved away from it.
                        playerHolder.setActive(position != mPresenter.getCurrentIndex());
                    }
                    // The newly selected holder is refreshed with its display item, passing 1
                    // where instantiateItem passes 0.
                    ShowDubVideoVH selectedVh = videoAdapter.getVideoHolder(position);
                    if (selectedVh != null) {
                        selectedVh.updateView(mPresenter.getDisplayItems().get(position), 1);
                    }
                } catch (Exception e) {

                }

                // Runs last so that the direction check and the deactivation above still see the
                // old current index. The info pager's listener then moves the presenter to the new
                // position.
                mInfoViewPager.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The adapter receives the works type as sourceTag, the title as sourceType and canDub as
        // isSingleShow, in that order.
        infoAdapter = new InfoAdapter(getChildFragmentManager(), mPresenter.getWorksType(), mPresenter.getTitle(), mPresenter.canDub());
        mInfoViewPager.setOffscreenPageLimit(1);
        mInfoViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mPresenter.setCurrentPosition(position);
                // Every selection is recorded. Any selected position other than the current index
                // becomes the current index, which may load the next page.
                if (position != mPresenter.getCurrentIndex()) {
                    mPresenter.selectIndex(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The barrage always starts off: the toggle is unselected, the overlay hidden and the
        // stored preference reset to false. The first onResume reads that preference back, so the
        // toggle stays off until the user taps it.
        binding.clickableImage.setSelected(false);
        binding.clickableImage.setVisibility(View.GONE);
        binding.barrageView.setVisibility(View.GONE);
        FZPreferenceHelper.getInstance().setOpenDanMu(false);
    }

    /**
     * Barrage items flow only when the user has switched them on and the video is not paused.
     */
    private boolean isDanMuEnabled() {
        return binding.clickableImage.isSelected() && !isVideoPaused;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (ConstraintLayout) inflater.inflate(R.layout.fz_fragment_show_dub_wrapper, container, false);
        binding = FzFragmentShowDubWrapperBinding.bind(rootLayout);
        binding.setFragment(this);
        ButterKnife.bind(this, rootLayout);
        // Scoped to the activity, so the presenters created by InfoAdapter share the same
        // ShowDubViewModel instance.
        viewModel = new ViewModelProvider(getActivity()).get(ShowDubViewModel.class);
        // Only the video pager takes swipes; the info pager follows it through onPageSelected.
        mInfoViewPager.setCanScroll(false);
        // Must run before selectTab, which reads infoAdapter through getCurrentInfoFragment.
        initPagers();
        // The empty view covers the root for loading, empty and error states; its retry subscribes
        // the presenter again.
        emptyView = new FZEmptyView(mActivity);
        emptyView.attachTo(rootLayout);
        emptyView.setRetryListener(this::onRetry);

        if (getArguments() != null) {
            selectTab(getArguments().getInt("tab"));
        } else {
            selectTab(0);
        }

        mBackImage.setOnClickListener(this::onBackClick);

        // Bound to the view lifecycle, so the observers stop when the view is destroyed and are
        // added again with a new view.
        viewModel.isEnglishTalkDay.observe(getViewLifecycleOwner(), this::updateEnglishTip);
        viewModel.isForbiddenComment.observe(getViewLifecycleOwner(), this::updateCommentVisibility);

        // 初中生模式,隐藏评论
        if (FZLoginManager.getInstance().getUser().isOpenGroupWhite()) {
            // In white-group mode the comment tab title is hidden as well, matching selectTab's
            // refusal of tab 1.
            binding.tabTitle.setVisibility(View.GONE);
        }

        return rootLayout;
    }

    private void onRetry(View view) {
        mPresenter.subscribe();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * On English-talk days the comment entry shows a fixed English prompt; otherwise it shows the
     * regular comment hint string.
     */
    private void updateEnglishTip(Boolean isEnglishTalkDay) {
        if (isEnglishTalkDay) {
            binding.tabIntroduction.setText("Please comment in English today～～");
        } else {
            binding.tabIntroduction.setText(getString(R.string.module_dub_hit_comment));
        }
    }

    /**
     * Same rule as in selectTab, but driven by the value the LiveData just delivered.
     */
    private void updateCommentVisibility(Boolean isForbiddenComment) {
        binding.tabIntroduction.setVisibility(!isForbiddenComment && currentTab == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The barrage timer is held apart from the composite, so it is disposed on its own.
        if (danMuDisposable != null) {
            danMuDisposable.dispose();
        }
        disposables.clear();
        // Releases every player still held by the video adapter.
        videoAdapter.releaseHolders();
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
        // Any notification sequence still running will remove its window and clear the lists at
        // its next tick.
        isNotifyBlocked = true;
        ShowDubVideoVH playerHolder = videoAdapter.getVideoHolder(mPresenter.getCurrentIndex());
        if (playerHolder != null) {
            FZLogger.log(TAG, "playerVH.onPause");
            // Background playback is started only while playback is allowed and the activity is
            // not finishing; the holder is paused either way.
            if (canPlayVideo()) {
                playerHolder.onBackgroundPlay();
            }
            playerHolder.onPause();
        }
        if (notifyWindow != null) {
            notifyWindow.removeWindow();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
        // Playback is re-enabled on every resume, undoing openRecommendOriginalVideo and onRelease.
        isPlayable = true;
        ShowDubVideoVH playerHolder = videoAdapter.getVideoHolder(mPresenter.getCurrentIndex());
        if (playerHolder != null) {
            playerHolder.onResume();
        }
        isNotifyBlocked = false;
        // From the second resume on, the last accepted batch is shown again. Passing
        // pendingNotifyMessages itself works because showMessages copies the list before clearing
        // it.
        if (hasResumedOnce) {
            if (FZUtils.isNotEmptyList(pendingNotifyMessages)) {
                showMessages(pendingNotifyMessages);
            }
        }
        if (!hasResumedOnce) {
            hasResumedOnce = true;

        }
        // Restores the barrage toggle from the stored preference.
        binding.clickableImage.setSelected(FZPreferenceHelper.getInstance().isOpenDanMu());
    }

    @Override
    public void showDubbingAt(DubbingArt dubbingArt, int index) {
        // The black-list overlay is updated even when the holder is missing, before the retry is
        // posted.
        updateBlackList(dubbingArt);
        ShowDubVideoVH playerVH = videoAdapter.getVideoHolder(mPresenter.getCurrentIndex());
        // The player holder may not exist yet on first load. The call repeats every 500 ms until
        // the holder for the current-index page exists.
        if (playerVH == null) { //首次加载的时候，可能此时VideoView还未建立，需要延时处理下
            mVideoViewPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showDubbingAt(dubbingArt, index);
                }
            }, 500);
            return;
        }
        playerVH.setDubbingArt(dubbingArt);
        try {
            // The first report picks "rec_click" when third-party data exists for the work's rec
            // type and id, otherwise "detail".
            if (isFirstVideoReport) {
                isFirstVideoReport = false;
                FZLoveReportManager.getInstance().report(dubbingArt, FZLoveReportManager.getInstance().hasThirdData(dubbingArt.getRecType(), dubbingArt.getObjId()) ? "rec_click" : "detail");
            } else {
                FZLoveReportManager.getInstance().report(dubbingArt, "auto_rec_click");
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void showMessages(List<NotifyMessageBean> list) {
        // The copy is what the timers work on and clear, so the caller's list stays untouched.
        List<NotifyMessageBean> cloneList = new ArrayList<>(list);
        // Pending messages are dropped before the checks, so an empty batch or one that arrives
        // while blocked also discards what was pending.
        pendingNotifyMessages.clear();
        if (!FZUtils.isNotEmptyList(cloneList)) return;
        if (isNotifyBlocked) return;

        pendingNotifyMessages.addAll(cloneList);
        // The delay is 1 s with overlay permission and 2 s without. With permission and 3
        // messages, the first window appears 1 s after the timer ends, about 2 s after this call.
        int delay = NotifyWindowManager.getInstance().isOverlayGranted(mActivity) ? 1 : 2;
        notifyWindowDisposable = Flowable.timer(delay, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> tryShowNotify(cloneList))
                .subscribe();
        disposables.add(notifyWindowDisposable);
    }

    /**
     * The tick count is ignored. When getDanMu returns null the index is not advanced, so the same
     * index is asked for again on the next tick.
     */
    private void showNextDanMu(Long count) throws Exception {
        if (!isDanMuEnabled()) {
            return;
        }

        FZShowDubFragment fragment = getCurrentInfoFragment();
        if (fragment == null) {
            return;
        }
        DanMu danMu = fragment.getDanMu(danMuIndex);
        if (danMu != null && !isPaused) {
            danMuIndex++;
            sendDanMu(danMu);
        }
    }

    /**
     * Logs the error message under the fragment's tag.
     */
    private void onDanMuError(Throwable throwable) throws Exception {
        FZLogger.logError(FZLogger.buildTag(TAG), throwable.getMessage());
    }

    /**
     * Same as the portrait layout but with the height set to match the parent as well.
     */
    private void applyFullscreenLayout() {
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        lp.topMargin = 0;
        mVideoViewPager.setLayoutParams(lp);
    }

    /**
     * Returns true when the caller may go on with its back handling. The current info fragment is
     * asked first, and an exception there leaves true. If it allows back while in landscape,
     * portrait is requested and false is returned, so that back press only leaves fullscreen.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public boolean tryExitFullscreen() {
        boolean back = true;
        try {
            back = ((FZShowDubFragment) infoAdapter.getItem(mPresenter.getCurrentIndex())).handleBackPressed();
        } catch (Exception ignored) {

        }
        if (back) {
            if (orientationMode == FZMediaConstants.ORIENTATION_LANDSCAPE) {
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                back = false;
            }
        }
        return back;
    }

    public void setCommentCount(int commentCount) {
        // The count is appended to the comment label, and only the count is set to 11 dp: with 25
        // comments the span covers the last two characters.
        SpannableString spannableString = new SpannableString(getString(R.string.text_comment) + commentCount);
        spannableString.setSpan(new AbsoluteSizeSpan(11, true), getString(R.string.text_comment).length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tabTitle.setText(spannableString);
    }

    /**
     * Makes the collaboration tab visible.
     */
    public void showCollabEntry() {
        binding.tabComment.setVisibility(View.VISIBLE);
    }

    /**
     * The two target views may arrive in separate calls: showGuide(a, null) stores a, and a later
     * showGuide(null, b) shows the guide. Both views are dropped and the guide hidden after its
     * first step.
     */
    public void showGuide(View firstView, View secondView) {
        if (firstView != null) firstGuideView = firstView;
        if (secondView != null) secondGuideView = secondView;
        if (guideShown || firstGuideView == null || secondGuideView == null) return;
        guideShown = true;
        FZGuideManager.getInstance().showDubGuide(rootLayout, firstGuideView, secondGuideView, new FZHomeGuideView.FZGuideViewListener() {
            @Override
            public void onGuideStep(int index) {
                firstGuideView = null;
                secondGuideView = null;
                FZGuideManager.getInstance().hideDubGuideView();
            }
        });
    }

    // 每秒尝试发送一条弹幕
    public void startDanMuTimer() {
        // Ticks every 1000 ms, the first tick after one second, on the injected io scheduler, with
        // each tick handled on the ui scheduler.
        danMuDisposable = Flowable.interval(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(DataInjection.provideSchedulerProvider().io())
                .observeOn(DataInjection.provideSchedulerProvider().ui())
                .doOnNext(this::showNextDanMu)
                .doOnError(this::onDanMuError)
                .subscribe();
    }

    public void onStatus(String status) {

    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by comparing the clicked view with the bound views.
        if (binding.tabTitle == v) {
            selectTab(1);
            trackWorksClick("评论tab");
        } else if (binding.tabCooperation == v) {
            selectTab(0);
            showCommentEntry();
        } else if (binding.tabComment == v) {
            selectTab(2);
            trackWorksClick("合作榜tab");
            showCommentEntry();
        } else if (binding.clickableImage == v) {
            // Flips the toggle; the overlay is shown only if the barrage is also not paused, and
            // the new state is saved and tracked.
            binding.clickableImage.setSelected(!binding.clickableImage.isSelected());
            binding.barrageView.setVisibility(isDanMuEnabled() ? View.VISIBLE : View.GONE);
            FZPreferenceHelper.getInstance().setOpenDanMu(binding.clickableImage.isSelected());
            trackWorksClick(binding.clickableImage.isSelected() ? "开启弹幕" : "关闭弹幕");
        } else if (binding.tabIntroduction == v || binding.viewBottomBar == v) {
            // 初中生模式 不显示输入框
            if (FZLoginManager.getInstance().getUser().isOpenGroupWhite()) {
                ToastUtils.show(R.string.teenager_hint);
                return;
            }
            // An info fragment showing its empty view only hides its input. Otherwise its input
            // panel opens, and on short screens the comment entry is hidden so the panel has room.
            FZShowDubFragment fragment = getCurrentInfoFragment();
            if (fragment != null) {
                if (fragment.isEmptyViewShown()) {
                    fragment.hideInput();
                } else {
                    if (fragment.isShortScreen()) binding.tabIntroduction.setVisibility(View.GONE);
                    fragment.showInputPanel();
                }
            }
            Map<String, Object> params = new HashMap<>();
            params.put("page", "作品页");
            params.put("event_type", "点击");
            params.put("elements_type", "按钮");
            params.put("elements_content", "评论输入框");
            FZSensorsTrack.trackEvent("app_page_click", params);
        }
    }

    /**
     * Cleared by openRecommendOriginalVideo and by the adapter's onRelease; onResume sets it back
     * to true.
     */
    protected boolean isPlayable = true;

    /**
     * onPause uses this to decide whether to start background playback.
     */
    public boolean canPlayVideo() {
        return isPlayable && !mActivity.isFinishing();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Landscape sets the status bar colour to 0, adds the fullscreen flag and stretches the
        // video pager over the whole screen. Portrait restores a black status bar, clears the flag
        // and goes back to the default video height.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 处于横屏状态
            if (FZSystemBarHelper.isStatusBarSupported()) {
                FZSystemBarHelper.setStatusBarColor(mActivity, 0, 0);
            }
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            orientationMode = FZMediaConstants.ORIENTATION_LANDSCAPE;
            applyFullscreenLayout();
        } else {
            if (FZSystemBarHelper.isStatusBarSupported()) {
                FZSystemBarHelper.setStatusBarColor(mActivity, Color.BLACK, 0);
            }
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            orientationMode = FZMediaConstants.ORIENTATION_PORTRAIT;
            applyPortraitLayout();
        }
        // Published to the shared view model only after the layout has changed.
        viewModel.orientation.setValue(orientationMode);
        super.onConfigurationChanged(newConfig);
    }

    public int getCurrentTab() {
        return currentTab;
    }


    /**
     * Runs on the main thread for each tick of scheduleNotifyWindow.
     */
    private void showNotifyWindow(List<NotifyMessageBean> messages, Long index) throws Exception {

        // If a pause or a list click happened since the last tick, the window and both lists are
        // dropped and the flag reset. Later ticks then find an empty list and show nothing.
        if (isNotifyBlocked) {
            isNotifyShowing = false;
            messages.clear();
            pendingNotifyMessages.clear();
            if (notifyWindow != null) {
                notifyWindow.removeWindow();
                notifyWindow = null;
            }
            return;
        }

        isNotifyShowing = true;
        // index is 0-based and position 1-based: for 3 messages, index 2 gives position 3, which
        // equals the size, so that window is told it is the last.
        int position = (int) (index + 1);
        int realPosition = Integer.parseInt(String.valueOf(index));

        if (FZUtils.isNotEmptyList(messages)) {
            // Captured now so a click after the sequence has cleared the list still reports and
            // opens a real message.
            NotifyMessageBean lastMessage = messages.get(messages.size() - 1);
            notifyWindow = new NotifyMessageWindow(mActivity, new NotifyMessageWindow.ClickListener() {
                @Override
                public void onMoreClick() {
                    if (messages.size() == 0) {
                        trackPushClick(lastMessage.getId(), lastMessage.getTitle(), "列表");
                    } else {
                        trackPushClick(messages.get(realPosition).getId(), messages.get(realPosition).getTitle(), "列表");
                    }
                    // Blocks further windows, so the running sequence ends at its next tick while
                    // the message list activity is open.
                    isNotifyBlocked = true;
                    mActivity.startActivity(new Intent(mActivity, FZNewNotifyMessageActivity.class));
                }

                @Override
                public void onContentClick() {
                    if (messages.size() == 0) {
                        trackPushClick(lastMessage.getId(), lastMessage.getTitle(), "主体");
                        openNotifyLink(lastMessage);
                    } else {
                        trackPushClick(messages.get(realPosition).getId(), messages.get(realPosition).getTitle(), "主体");
                        openNotifyLink(messages.get(realPosition));
                    }

                }
            });
            notifyWindow.show(position == messages.size(), messages.get(realPosition));
        }
    }

    /**
     * Clears the batch copy and the pending list once every message has been shown, so onResume
     * has nothing to replay.
     */
    private void clearNotifyList(List<NotifyMessageBean> messages) throws Exception {
        isNotifyShowing = false;
        messages.clear();
        pendingNotifyMessages.clear();
    }

    private void tryShowNotify(List<NotifyMessageBean> messages) throws Exception {
        boolean permissionStatus = NotifyWindowManager.getInstance().isOverlayGranted(mActivity);
        // Without overlay permission, permission is requested and this batch is not shown. The
        // pending list keeps it, so a later resume can show it again.
        if (!permissionStatus) {
            // 检查并请求权限
            NotifyWindowManager.getInstance().ensureOverlayPermission(mActivity);
        } else {
            if (isNotifyShowing) return;
            // 有权限则显示消息窗口
            scheduleNotifyWindow(messages);
        }
    }

    @Override
    public void showContent() {
        emptyView.hide();
        // Calls FZH5ActivityUtils.openSingleUrl with "3" each time content is shown.
        FZH5ActivityUtils.openSingleUrl(getActivity(), "3");
        // Adapters are attached on the first load; later loads only notify them.
        if (mInfoViewPager.getAdapter() == null) {
            mInfoViewPager.setAdapter(infoAdapter);
        } else {
            infoAdapter.notifyDataSetChanged();
        }

        if (mVideoViewPager.getAdapter() == null) {
            mVideoViewPager.setAdapter(videoAdapter);
            // The first page shown is the current index if it is positive, otherwise the current
            // position.
            if (mPresenter.getCurrentIndex() > 0) {
                mVideoViewPager.setCurrentItem(mPresenter.getCurrentIndex());
            } else if (mPresenter.getCurrentPosition() > 0) {
                mVideoViewPager.setCurrentItem(mPresenter.getCurrentPosition());
            }
        } else {
            videoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void openRecommendOriginalVideo(String videoId) {
        // The activity finishes even when no dub service is found; playback is disabled only when
        // the service exists.
        DubService service = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
        if (service != null) {
            isPlayable = false;
            service.openRecommendOriginalVideo(videoId);
        }
        mActivity.finish();
    }

    @Override
    public void showLoading() {
        emptyView.showLoadingView();
    }

    @Override
    public void setPlaying(boolean play) {
        // Acts only on the holder at the presenter's current index; if it is not built yet, the
        // call has no effect.
        ShowDubVideoVH playerHolder = videoAdapter.getVideoHolder(mPresenter.getCurrentIndex());
        if (playerHolder != null) {
            if (play) {
                playerHolder.start();
            } else {
                playerHolder.pause();
            }
        }
    }

    @Override
    public void showDubbing(DubbingArt dubbing) {
        // Opens the face-show screen for this work with from 0, then closes this one.
        FZDubFaceShowActivity.Companion.originJump(requireContext())
                .putExtra("extra_show_id", dubbing.id)
                .putExtra("extra_show_from", 0)
                .setFrom("普通作品详情").start();
        finish();
    }

    @Override
    public void showError(String err) {
        // A null or empty message gives the plain empty view; anything else is shown as error
        // text.
        if (TextUtils.isEmpty(err)) {
            emptyView.showEmptyView();
        } else {
            emptyView.showError(err);
        }
    }

    /**
     * Builds one player holder per page, keyed by position, and receives the holders' back, pause,
     * resume and release requests.
     */
    public class VideoViewAdapter extends PagerAdapter implements ShowDubVideoVH.VideoListener {

        Map<Integer, AbsShowDubVideoVH> holders = new HashMap<>();

        @Override
        public void onBackRequest() {
            mActivity.onBackPressed();
        }

        @Override
        public void onPauseRequest() {
            isVideoPaused = true;
            binding.barrageView.setVisibility(View.GONE);
        }

        @Override
        public void onResumeRequest() {
            isVideoPaused = false;
            binding.barrageView.setVisibility(View.VISIBLE);
            binding.barrageView.clearDanMu();
            danMuIndex = 0;
        }

        public AbsShowDubVideoVH getVideoHolder(int position) {
            return holders.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The holder gets the info presenter and fragment for the same position; either is
            // null if InfoAdapter has not created that page yet.
            FZShowDubVideoNormalVH playerHolder = new FZShowDubVideoNormalVH(this, infoAdapter.getPresenter(position), infoAdapter.getFragment(position));
            playerHolder.setWrapperFragment(FZShowDubWrapperFragment.this);
            playerHolder.bindView(LayoutInflater.from(container.getContext()).inflate(playerHolder.getLayoutResId(), container, false));
            container.addView(playerHolder.getItemView());
            // Positions outside the display items get a holder updated with null.
            if (position >= 0 && position < mPresenter.getDisplayItems().size()) {
                playerHolder.updateView(mPresenter.getDisplayItems().get(position), 0);
            } else {
                playerHolder.updateView(null, 0);
            }
            holders.put(position, playerHolder);
            // The item view itself is the page key, which is why isViewFromObject compares by
            // identity.
            return playerHolder.getItemView();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            try {
                // Releases and forgets the holder for the destroyed page; a missing holder is
                // ignored.
                holders.get(position).release();
                holders.remove(position);
            } catch (Exception e) {
            }
        }

        public void releaseHolders() {
            for (Integer key : holders.keySet()) {
                ShowDubVideoVH playerHolder = holders.get(key);
                if (playerHolder != null) {
                    playerHolder.release();
                }
            }
        }

        @Override
        public int getCount() {
            // Both adapters take their page count from the presenter's getPageCount, not from
            // the display item list size.
            int count = mPresenter.getPageCount();
            // The first call records the count. A later change logs both values and refreshes the
            // pager, so the pager learns about pages the presenter added.
            if (lastVideoCount == -1) {
                lastVideoCount = count;
            }
            if (lastVideoCount != count) {
                try {
                    Log.e("VideoViewAdapter", "getCount: " + lastVideoCount + " : " + count);
                    lastVideoCount = count;
                    notifyDataSetChanged();
                } catch (Exception e) {

                }
            }
            return count;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void onRelease() {
            isPlayable = false;
        }
    }

    /**
     * Creates info pages on demand and keeps each page's fragment and presenter by position until
     * the pager destroys that page.
     */
    public class InfoAdapter extends FragmentStatePagerAdapter {


        Map<Integer, FZShowDubFragment> fragments = new HashMap<>();
        Map<Integer, FZShowDubPresenter> presenters = new HashMap<>();

        String sourceTag;
        String sourceType;
        boolean isSingleShow;

        public InfoAdapter(FragmentManager fm, String sourceTag, String sourceType, boolean isSingleShow) {
            super(fm);
            this.sourceTag = sourceTag;
            this.sourceType = sourceType;
            this.isSingleShow = isSingleShow;
        }

        @Override
        public Fragment getItem(final int position) {
            FZShowDubFragment fragment = fragments.get(position);
            if (fragment == null) {
                fragment = new FZShowDubFragment();
                fragment.setWrapperFragment(FZShowDubWrapperFragment.this);
                fragments.put(position, fragment);

                // Only page 0's presenter gets the activity's intent; every other page starts from
                // an empty Intent and relies on the shared presenter and view model.
                FZShowDubPresenter presenter = new FZShowDubPresenter(fragment, position == 0 ? mActivity.getIntent() : new Intent(), mPresenter, position, sourceTag, sourceType,
                        mPresenter.getUserName(), mPresenter.getAuthorId(), new ViewModelProvider(getActivity()).get(ShowDubViewModel.class), isSingleShow);
                presenters.put(position, presenter);
            }
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
            // The cached fragment and presenter are dropped with the page, so getItem will build
            // new ones if the position comes back.
            fragments.remove(position);
            presenters.remove(position);
        }

        public FZShowDubPresenter getPresenter(int position) {
            return presenters.get(position);
        }

        public FZShowDubFragment getFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Uses the same count source and change check as the video adapter, so both pagers
            // agree on the number of pages.
            int count = mPresenter.getPageCount();
            if (lastInfoCount == -1) {
                lastInfoCount = count;
            }

            if (lastInfoCount != count) {
                try {
                    Log.e("InfoAdapter", "getCount: " + lastInfoCount + " : " + count);
                    lastInfoCount = count;
                    notifyDataSetChanged();
                } catch (Exception e) {

                }
            }
            return count;
        }
    }
}
