/*
 * Runs a paged read-after-me practice. Each page shows one item, plays its reference audio from
 * getTranslation, records the learner into the path from getNote, and turns the grade into stars,
 * a score text and a sound. The presenter delivers items through showData. After that, the page
 * listener, the record listener, the audio-state listener and handleGrade all share currentIndex,
 * followUps and the two score lists, and each per-page action reads followUps.get(currentIndex).
 * Paging stays locked until the current item is marked checked. An idle state on the last page
 * that no settle preceded builds the summary, submits the report, opens the completion screen and
 * finishes the activity.
 */
package com.fz.module.syncpractice.followUp;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fz.lib.base.fragment.MvpFragment;
import com.fz.lib.dub.AudioData;
import com.fz.lib.dub.DubService;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.ui.dialog.MainDialog;
import com.fz.lib.ui.refreshview.IPlaceHolderView;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;
import com.fz.module.syncpractice.DataInjection;
import com.fz.module.syncpractice.Injection;
import com.fz.module.syncpractice.R;
import com.fz.module.syncpractice.SyncPracticeRouter;
import com.fz.module.syncpractice.common.schedulers.BaseSchedulerProvider;
import com.fz.module.syncpractice.common.ui.NoScrollViewPager;
import com.fz.module.syncpractice.common.ui.RecordView;
import com.fz.module.syncpractice.common.utils.AudioPlayerHelper;
import com.fz.module.syncpractice.common.utils.SoundHelper;
import com.fz.module.syncpractice.common.utils.SyncPracticeUtil;
import com.fz.module.syncpractice.data.source.local.SyncPracticeSp;
import com.fz.module.syncpractice.followUp.complete.CompleteData;
import com.fz.module.syncpractice.followUp.complete.VoiceItemVH;
import com.fz.module.syncpractice.service.SyncPracticeDependence;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.hjq.toast.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Subclasses supply the page view holder, the page indicator, the mapping to summary items and the
 * review flag. Everything else (audio, recording, grading, summary) is handled here for any item
 * type D.
 */
public abstract class FollowUpFragment<D extends FollowUpVH.FollowUp>
        extends MvpFragment<FollowUpContract$Presenter> implements FollowUpContract$View<D>, View.OnClickListener {
    /**
     * Starts empty and is replaced by data.getItems() in showData. Per-page code indexes it with
     * currentIndex, so it must hold an item at that index whenever a page callback runs.
     */
    private List<D> followUps = new ArrayList<>();
    /**
     * Holds items whose latest grade is 60 or more. handleGrade removes an item from both lists
     * before adding it again, so a regraded item sits in at most one list.
     */
    private List<D> highScoreItems = new ArrayList<>();
    /**
     * Holds items that stayed under 60 after their retries ran out. Every item here has a non-null
     * grade result, which the sort comparators rely on.
     */
    private List<D> lowScoreItems = new ArrayList<>();

    /**
     * 页码
     */
    private int currentIndex;
    /**
     * 是否已结束练习
     */
    private boolean finished;
    private IPlaceHolderView placeHolder;
    /**
     * Set in showData; trackExit reads isFinished from it to choose the event name.
     */
    protected FollowUpData<D> data;
    /**
     * 是否拖动
     */
    private boolean dragging;
    /**
     * Set when data arrives; showCompleteResult falls back to the current time if it is still 0,
     * giving a finish time of 0 seconds.
     */
    private long startTime;

    /**
     * 原文音频播放器
     */
    protected AudioPlayerHelper audioPlayerHelper;
    /**
     * Used only for the one-time recording tip sound; released in releaseResources.
     */
    private SimpleExoPlayer player;
    /**
     * 音频服务
     */
    private DubService dubService;
    /**
     * 音频编译的订阅
     */
    private Disposable decodeSubscription;
    /**
     * 录音的订阅
     */
    private Disposable recordSubscription;
    /**
     * 延时评分的订阅
     */
    private Disposable gradeDelaySubscription;
    /**
     * 滑动提示动画的订阅
     */
    private Disposable slideSubscription;
    /**
     * 用户服务
     */
    private UserService userService;
    /**
     * 同步练习依赖
     */
    private SyncPracticeDependence syncPracticeDependence;
    /**
     * 埋点统计
     */
    private TrackService trackService;
    /**
     * 评分引擎
     */
    private GradeEngine gradeEngine;
    /**
     * 是否在编译音频
     */
    private boolean decoding;

    /**
     * While true, handleGrade drops incoming results, so a grade that lands behind the exit dialog
     * leaves the item unchecked.
     */
    private boolean exitDialogShowing;
    /**
     * 是否需要重新绑定评分引擎
     */
    private boolean needRebindEngine;

    /**
     * 是否是自动跟读模式
     */
    private boolean isAutoMode() {
        return SyncPracticeSp.getInstance().isAutoChange();
    }

    private ConstraintLayout layoutContent;
    private NoScrollViewPager viewPager;
    private TextView tvOriginalVoicePlay;
    private TextView tvProfessionalGrade;
    private RecordView recordView;
    private Switch switchView;
    private Group starGroup;
    private TextView tvVipGrade;
    protected TextView titleText;
    private ImageView imgSlide;
    private BaseSchedulerProvider schedulerProvider;
    private ImageView[] imagesStar;

    abstract protected FollowUpVH<D> createViewHolder();

    abstract protected void setPageIndicator(int currentIndex, int total);

    abstract protected VoiceItemVH.VoiceItem toCompleteItem(D item);

    abstract protected boolean isReviewMode();

    @Override
    protected void initContentViews() {
        // Binds views and listeners. The record view gets whatever gradeEngine and dubService hold
        // at this moment; later engine changes are pushed again in onResume and startRecording.
        layoutContent = rootView.findViewById(R.id.layout_content);
        viewPager = rootView.findViewById(R.id.vp_follow_up);
        titleView.setVisibility(View.GONE);
        tvOriginalVoicePlay = rootView.findViewById(R.id.tv_original_voice_play);
        tvProfessionalGrade = rootView.findViewById(R.id.tv_professional_grade);
        recordView = rootView.findViewById(R.id.record_view);
        starGroup = rootView.findViewById(R.id.group_star);
        tvVipGrade = rootView.findViewById(R.id.tv_vip_grade);
        imgSlide = rootView.findViewById(R.id.img_slide);
        titleText = rootView.findViewById(R.id.title_text);
        rootView.findViewById(R.id.back).setOnClickListener(view -> onBackClick(view));

        switchView = rootView.findViewById(R.id.switch_view);
        // The initial state is set before the listener is attached, so restoring the saved mode
        // does not call toggleFollowMode and flip the preference.
        switchView.setChecked(isAutoMode());
        switchView.setOnCheckedChangeListener((compoundButton, b) -> onSwitchChanged(compoundButton, b));

        // The order matters for updateStars: the star at index i is selected when i is below the
        // requested count.
        imagesStar = new ImageView[3];
        imagesStar[0] = rootView.findViewById(R.id.img_star_1);
        imagesStar[1] = rootView.findViewById(R.id.img_star_2);
        imagesStar[2] = rootView.findViewById(R.id.img_star_3);

        // The placeholder view is added on top of the root layout and switches between loading and
        // content.
        placeHolder = Injection.createEmptyView(activity, presenter);
        ((ViewGroup) rootView.findViewById(R.id.layout_root)).addView(placeHolder.getView());
        tvOriginalVoicePlay.setOnClickListener(this);
        tvVipGrade.setOnClickListener(this);
        tvProfessionalGrade.setOnClickListener(this);
        recordView.setOnClickListener(this);
        recordView.setGradeEngine(gradeEngine);
        recordView.setDubService(dubService);
        recordView.setSchedulerProvider(DataInjection.getSchedulerProvider());
        recordView.setRecordListener(new RecordView.RecordListener() {
            @Override
            public void onRecordStart() {
                // While recording, reference playback, recording playback and paging are all
                // blocked so the page cannot change under an active recording.
                tvOriginalVoicePlay.setEnabled(false);
                tvProfessionalGrade.setEnabled(false);
                viewPager.setCanScroll(false);
                recordView.setEnabled(false);
                showProfessionalGrade();
                /*
                延时1秒钟再启用录音按钮，防止快速重试
                 */
                recordSubscription = Single.just(1)
                        .delay(1, TimeUnit.SECONDS)
                        .subscribeOn(schedulerProvider.computation())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(integer -> enableRecord(integer));
            }

            @Override
            public void onDuration(int duration) {

            }

            @Override
            public void onGraded(GradeResult gradeResult) {
                // The learn status is reported on both success and failure, so it is sent once per
                // finished recording attempt.
                syncPracticeDependence.notifyLearnStatus(1);
                onGradeResult(gradeResult);
            }

            @Override
            public void onGradeFailed(String message) {
                syncPracticeDependence.notifyLearnStatus(1);
                // On failure the message replaces the score label, and paging unlocks even though
                // the item stays unchecked, so the learner can move on.
                tvProfessionalGrade.setText(message);
                tvProfessionalGrade.setTextSize(10);
                viewPager.setCanScroll(true);
            }

            private void enableRecord(Integer integer) throws Exception {
                recordView.setEnabled(true);
            }

            @Override
            public void onStop() {
                tvOriginalVoicePlay.setEnabled(true);
                tvProfessionalGrade.setEnabled(true);
                recordView.setEnabled(true);
                // Without an engine no grade ever arrives, so a null result is passed on;
                // handleGrade then marks the item checked with score -1 and shows the dub label
                // instead of stars.
                if (gradeEngine == null) {
                    onGradeResult(null);
                }
            }
        });
        leftIconView.setOnClickListener(this);
    }

    @Override
    public void showLoading() {
        placeHolder.showLoading();
    }

    @Override
    public void hideLoading() {
        placeHolder.hideLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates the players, the dub service and the routed services before any view exists. The
        // audio listener below reads followUps and currentIndex, so it only acts on callbacks
        // after data has been shown.
        schedulerProvider = DataInjection.getSchedulerProvider();
        player = ExoPlayerFactory.newSimpleInstance(activity);
        audioPlayerHelper = new AudioPlayerHelper();
        audioPlayerHelper.addListener(new AudioPlayerHelper.AudioPlayListener() {
            @Override
            public void onProgress(String path, int duration, int currentDuration) {
                // Progress and state events are matched against the current page's reference path,
                // so late callbacks for a page already left are ignored.
                final FollowUpVH.FollowUp item = followUps.get(currentIndex);
                if (path.equals(item.getTranslation()) &&
                        item.getCount() == 0) {
                    // Only the first progress report is kept, because count must still be 0. For
                    // example, a first report at 1200 ms stores 6200, which later becomes the
                    // first RecordInfo argument in startRecording.
                    item.setCount(currentDuration + 5 * 1000);
                }
            }

            @Override
            public void onStateChange(String path, int state) {
                final FollowUpVH.FollowUp item = followUps.get(currentIndex);
                if (path.equals(item.getTranslation())) {
                    // State 1 starts the speaker animation, 4 stops it, and 5 moves on to the tip
                    // or to automatic recording.
                    switch (state) {
                        case 1:
                            SyncPracticeUtil.startVoiceAnim(tvOriginalVoicePlay, 0);
                            break;
                        case 4:
                            SyncPracticeUtil.stopVoiceAnim(tvOriginalVoicePlay, 0);
                            break;
                        case 5:
                            if (item.isChecked()) {
                                // 用户已经录制过，不自动跟读
                                return;
                            }
                            if (SyncPracticeSp.getInstance().isPlayTipRecordAudio()) {
                                // 第一次播放提示音
                                setupTipPlayer();
                                // The flag is cleared right away so the tip plays only once; the
                                // tip player's end callback then starts recording in auto mode.
                                SyncPracticeSp.getInstance().setPlayTipRecordAudio(false);
                            } else {
                                if (isAutoMode()) {
                                    startRecording();
                                }
                            }
                            break;
                    }
                }
            }
        });
        dubService = DubService.Factory.getInstance().createService();
        dubService.stop();
        userService = (UserService) Router.getInstance().navigateByPath("/serviceUser/user");
        syncPracticeDependence = (SyncPracticeDependence) Router.getInstance().navigateByPath("/dependenceSyncPractice/syncPractice");
        trackService = (TrackService) Router.getInstance().navigateByPath("/serviceTrack/track");
        // Fetches an engine only if the user is logged in; otherwise recording runs ungraded.
        ensureGradeEngine();
        // Loads the feedback sounds that handleGrade plays.
        SoundHelper.getInstance().loadSounds(activity);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_sync_practice_fragment_follow_up;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // finish() already releases everything and sets finished, so resources are released
        // exactly once whether the screen ends through finish or through view destruction.
        if (!finished) {
            releaseResources();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops reference playback when leaving the foreground; a recording in progress is not
        // touched here.
        audioPlayerHelper.stopPlayback();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On an OK result for request code 1, tries again to obtain an engine. Only onResume with
        // needRebindEngine pushes an engine into recordView.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            ensureGradeEngine();
        }
    }

    @Override
    public String getRecordDir(String bookId, String unitId, String lessonId) {
        final String root = SyncPracticeUtil.getRootDir(activity);
        // Builds root/bookId/unitId/lessonId/ with a trailing slash, for example root/b1/u2/l3/,
        // and creates it if missing.
        final String dir = root + "/" + bookId + "/" + unitId + "/" + lessonId + "/";
        if (!FZUtils.isFileExists(dir)) {
            FZUtils.createDir(dir);
        }
        return dir;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs once after the VIP grade page was opened from onClick. An engine obtained after a
        // login there reaches the record view, and the flag is cleared so later resumes skip this.
        if (needRebindEngine) {
            ensureGradeEngine();
            if (recordView != null) {
                recordView.setGradeEngine(gradeEngine);
            }
            needRebindEngine = false;
        }
    }

    @Override
    public void onClick(View v) {
        if (tvOriginalVoicePlay == v) {
            // 原音播放
            FollowUpVH.FollowUp item = followUps.get(currentIndex);
            audioPlayerHelper.play(item.getTranslation());
        } else if (tvProfessionalGrade == v) {
            // 专业评分切换
            toggleOriginalDecode();
        } else if (recordView == v) {
            // A manual tap records even in manual mode; auto mode only adds the automatic starts
            // after playback.
            startRecording();
        } else if (leftIconView == v) {
            showExitDialog();
        } else if (tvVipGrade == v) {
            // The flag makes the next onResume fetch and bind a grade engine, since the practice
            // page may change login state.
            syncPracticeDependence.openPracticeWithType(activity, 1, "同步练习评分");
            needRebindEngine = true;
        }
    }

    @Override
    public void showData(FollowUpData<D> data) {
        this.data = data;
        startTime = System.currentTimeMillis();
        placeHolder.showContent();
        layoutContent.setVisibility(View.VISIBLE);
        // Resumes at the first uncompleted item: with 3 of 10 done, currentIndex is 3 and the
        // indicator gets 4 and 10. currentIndex and followUps are set before the adapter so
        // instantiateItem refreshes the right page.
        currentIndex = data.getCompletedCount();
        setPageIndicator(currentIndex + 1, data.getTotalCount());
        followUps = data.getItems();
        viewPager.setAdapter(new FollowUpAdapter());
        viewPager.setCurrentItem(currentIndex, false);
        // The listener is added after setCurrentItem, so the initial jump fires no onPageSelected;
        // the adapter covers that first refresh.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int offset, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // A settle means a page change is animating. The next idle on the last page only
                // clears the flag, so arriving there by swiping does not end the session; a later
                // drag on the last page that settles nowhere opens the summary.
                if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    dragging = true;
                }
                if (currentIndex == followUps.size() - 1 &&
                        state == ViewPager.SCROLL_STATE_IDLE) {
                    // 已拖动到底部
                    if (!dragging) {
                        // 完成概览
                        showCompleteResult();
                    } else {
                        dragging = false;
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Each page change replays, restores or records for the newly selected item.
                currentIndex = position;
                refreshCurrentItem();
            }
        });
    }

    private void refreshCurrentItem() {
        // An unchecked item replays its reference, or starts recording directly in auto mode when
        // it has no reference path. A checked item plays nothing, and its earlier grade is redrawn
        // without sound. Paging is unlocked only for checked items.
        final FollowUpVH.FollowUp item = followUps.get(currentIndex);
        /*
        播放条目对应的原音
         */
        if (!item.isChecked()) {
            if (FZUtils.isEmptyString(item.getTranslation())) {
                if (isAutoMode()) {
                    startRecording();
                }
            } else {
                audioPlayerHelper.play(item.getTranslation());
            }
        }
        viewPager.setCanScroll(item.isChecked());
        setPageIndicator(currentIndex + 1, followUps.size());
        if (item.getGradeResult() != null) {
            handleGrade(item.getGradeResult(), false);
        } else {
            showProfessionalGrade();
        }
        recordView.resetProgress();
    }

    private void toggleOriginalDecode() {
        // The grade label doubles as a play/stop toggle for the learner's own recording at the
        // path from getNote. A second tap releases the service; completion or an error clears the
        // flag so the next tap starts again.
        if (decoding) {
            // 停止解码录音
            decoding = false;
            dubService.release();
        } else {
            final FollowUpVH.FollowUp item = followUps.get(currentIndex);
            // 开始解码
            decoding = true;
            dubService.release();
            dubService.playPcmFile(item.getNote(), 16000, 4, 2)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(new Observer<AudioData>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Kept so releaseResources can dispose an unfinished playback.
                            decodeSubscription = d;
                        }

                        @Override
                        public void onNext(AudioData audioData) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            decoding = false;
                        }

                        @Override
                        public void onComplete() {
                            decoding = false;
                        }
                    });
        }
    }

    /**
     * 播放第一次录音引导音频
     */
    private void setupTipPlayer() {
        // Controls stay disabled while the tip plays; the record view's onStop enables them again
        // after the recording it leads to.
        recordView.setEnabled(false);
        tvProfessionalGrade.setEnabled(false);
        tvOriginalVoicePlay.setEnabled(false);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(activity, "" + activity.getPackageName());
        ExtractorMediaSource audioSource = new ExtractorMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse("rawresource:///" + R.raw.sync_practice_record_tip));
        player.prepare(audioSource, true, true);
        player.setPlayWhenReady(true);
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                if (playbackState == Player.STATE_ENDED) {
                    if (isAutoMode()) {
                        startRecording();
                    }
                }
            }
        });
    }

    /**
     * Keeps the first item for each description and drops later ones. Callers sort first, so the
     * kept item has the best (or worst) score. For example, A 90, B 85, A 70 sorted descending
     * leaves A 90 and B 85.
     */
    private void removeDuplicateItems(List<D> items) {
        Iterator<D> iterator = items.iterator();
        List<String> addedDesc = new ArrayList<>();
        while (iterator.hasNext()) {
            FollowUpVH.FollowUp item = iterator.next();
            if (addedDesc.contains(item.getDescription())) {
                iterator.remove();
            } else {
                addedDesc.add(item.getDescription());
            }
        }
    }

    /**
     * 显示分数
     *
     * @param score 分数
     */
    private void showScore(int score) {
        // Colors everything except the last four characters of the formatted string with c1, so
        // only the leading part stands out.
        String content = getString(R.string.module_sync_practice_my_dub_score, score);
        SpannableString span = new SpannableString(content);
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.c1)), 0,
                content.length() - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvProfessionalGrade.setText(span);
    }

    private void showSlideHint() {
        // Runs the frame animation for 2400 ms and then hides it; the image's drawable must be an
        // AnimationDrawable for the cast.
        imgSlide.setVisibility(View.VISIBLE);
        AnimationDrawable animationDrawable = (AnimationDrawable) imgSlide.getDrawable();
        animationDrawable.start();
        slideSubscription = Single.just(1)
                .delay(2400L, TimeUnit.MILLISECONDS)
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.ui())
                .subscribe(integer -> hideSlideHint(animationDrawable, integer));
    }

    private void hideSlideHint(AnimationDrawable animationDrawable, Integer integer) throws Exception {
        animationDrawable.stop();
        imgSlide.setVisibility(View.GONE);
    }

    private void showSlideHintIfNeeded() {
        // There is nothing to slide to from the last page. The preference makes the hint show once
        // ever, not once per session.
        if (currentIndex == followUps.size() - 1) {
            return;
        }
        if (SyncPracticeSp.getInstance().isShowSlideAnim()) {
            showSlideHint();
            SyncPracticeSp.getInstance().setShowSlideAnim(false);
        }
    }

    private void updateStars(int number) {
        starGroup.setVisibility(View.VISIBLE);
        tvVipGrade.setVisibility(View.GONE);
        // For example, number 2 selects stars 0 and 1 and clears star 2; the VIP label is hidden
        // whenever stars show.
        for (int i = 0; i < imagesStar.length; i++) {
            imagesStar[i].setSelected(i < number);
        }
    }

    private void startRecording() {
        // A logged-out user loses the engine, so the recording is ungraded and onStop reports a
        // null result.
        if (!syncPracticeDependence.isLoggedIn()) {
            gradeEngine = null;
            recordView.setGradeEngine(null);
        }
        FollowUpVH.FollowUp currentItem = followUps.get(currentIndex);
        // Reference playback and recording playback stop first so neither overlaps the new
        // recording.
        audioPlayerHelper.stopPlayback();
        dubService.release();
        recordView.setRecordPath(currentItem.getNote());
        recordView.onRecordClick(new RecordView.RecordInfo(currentItem.getCount(), currentItem.getDuration(), currentItem.getDescription(), 200));
    }

    private void showCompleteResult() {
        // The finish time is in whole seconds, and the report is submitted before navigating away.
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
        }
        int finishTime = (int) ((System.currentTimeMillis() - startTime) / 1000);
        presenter.submitReport(finishTime);
        List<VoiceItemVH.VoiceItem> highestItems = new ArrayList<>();
        List<VoiceItemVH.VoiceItem> lowestItems = new ArrayList<>();
        int chineseScore = -1;
        // Only VIP users get an average: the integer mean over graded items, for example (85 + 70
        // + 92) / 3 = 82, or 0 with no grades. Other users get -1.
        if (userService.isVip()) {
            int total = 0;
            int count = 0;
            for (FollowUpVH.FollowUp item : followUps) {
                if (item.getGradeResult() != null) {
                    total += item.getGradeResult().getTotalScore();
                    count++;
                }
            }
            if (count == 0) {
                chineseScore = 0;
            } else {
                chineseScore = total / count;
            }
        }
        Collections.sort(highScoreItems, (a, b) -> compareScoreDesc(a, b));
        removeDuplicateItems(highScoreItems);
        Collections.sort(lowScoreItems, (a, b) -> compareScoreAsc(a, b));
        removeDuplicateItems(lowScoreItems);
        // The condition i <= 2 caps each list at three entries after sorting and de-duplication.
        for (int i = 0; i < highScoreItems.size() && i <= 2; i++) {
            highestItems.add(toCompleteItem(highScoreItems.get(i)));
        }
        for (int i = 0; i < lowScoreItems.size() && i <= 2; i++) {
            lowestItems.add(toCompleteItem(lowScoreItems.get(i)));
        }
        SyncPracticeRouter.navigateToFollowUpComplete(new CompleteData(chineseScore, followUps.size(), finishTime, isReviewMode(), highestItems, lowestItems,
                presenter.getBookTitle(), presenter.getLessonTitle(), presenter.getUnitTitle()));
        // finish() releases resources and marks the fragment finished before the activity closes.
        finish();
    }

    private static int compareScoreDesc(FollowUpVH.FollowUp a, FollowUpVH.FollowUp b) {
        // Both comparators read getGradeResult without a null check; this is safe only because
        // items enter the score lists only with a non-null result.
        return b.getGradeResult().getTotalScore() - a.getGradeResult().getTotalScore();
    }

    private static int compareScoreAsc(FollowUpVH.FollowUp a, FollowUpVH.FollowUp b) {
        return a.getGradeResult().getTotalScore() - b.getGradeResult().getTotalScore();
    }

    private void trackExit(boolean isCancel) {
        // Empty items mean nothing was shown, so no event is sent. finish passes true and the
        // cancel button passes false, and that value is sent as is_success. The event name depends
        // on review mode and on whether the data was already finished.
        if (!FZUtils.isListEmpty(followUps)) {
            final FollowUpVH.FollowUp item = followUps.get(currentIndex);
            Map<String, Object> params = new HashMap<>();
            params.put("knowledge", item.getDescription());
            params.put("exercise_num", currentIndex + 1);
            params.put("total_num", followUps.size());
            params.put("is_success", isCancel);
            String event;
            if (data.isFinished()) {
                event = isReviewMode() ? "exercise_words_review_exit" : "exercise_sentences_review_exit";
            } else {
                event = isReviewMode() ? "exercise_words_exit" : "exercise_sentences_exit";
            }
            trackService.trackEvent(event, params);
        }
    }

    private void finish() {
        // Releasing before setting finished means onDestroyView skips a second release.
        trackExit(true);
        releaseResources();
        finished = true;
        activity.finish();
    }

    private void toggleFollowMode() {
        // The toast reads the mode after the toggle, so it shows the new mode.
        SyncPracticeSp.getInstance().toggleAutoChange();
        ToastUtils.show(isAutoMode() ? "已切换为自动" : "手动跟读模式");
    }

    private void releaseResources() {
        recordView.release();
        dubService.release();
        dubService.reset();
        dubService.stop();
        if (gradeEngine != null) {
            gradeEngine.destroy();
        }
        // Disposing the pending delays stops their callbacks from touching released players or
        // views.
        if (decodeSubscription != null) {
            decodeSubscription.dispose();
        }
        if (recordSubscription != null) {
            recordSubscription.dispose();
        }
        if (gradeDelaySubscription != null) {
            gradeDelaySubscription.dispose();
        }
        if (slideSubscription != null) {
            slideSubscription.dispose();
        }
        audioPlayerHelper.release();
        SoundHelper.getInstance().release();
        player.release();
    }

    private void updateSwitchAppearance() {
        switchView.setSwitchTextAppearance(activity,
                isAutoMode() ? R.style.module_sync_practice_switch_on : R.style.module_sync_practice_switch_off);
    }

    private class FollowUpAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return followUps.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The pager's key object is the view holder, matched through its item view.
            return view.equals(((FollowUpVH) object).getItemView());
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new holder and a new inflated view are created for each instantiated page.
            FollowUpVH<D> viewHolder = createViewHolder();
            viewHolder.bindView(LayoutInflater.from(activity).inflate(viewHolder.getLayoutResId(), container, false));
            viewHolder.updateView(followUps.get(position), position);
            container.addView(viewHolder.getItemView());
            // ViewPager sends no onPageSelected for the page shown when the adapter is set, so the
            // item at currentIndex triggers the refresh when it is instantiated. That index may be
            // a restored page rather than 0.
            if (position == currentIndex) {
                refreshCurrentItem();
            }
            return viewHolder;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(((FollowUpVH) object).getItemView());
        }
    }

    /**
     * 处理评分结果
     *
     * @param gradeResult 评分结果，null表示不评分
     */
    private void onGradeResult(GradeResult gradeResult) {
        // Live grades play a feedback sound; redrawing a stored grade on page revisit calls
        // handleGrade without sound.
        handleGrade(gradeResult, true);
    }

    private void handleGrade(GradeResult gradeResult, boolean playSound) {
        if (exitDialogShowing) {
            return;
        }
        final D item = followUps.get(currentIndex);
        // The item is removed from both lists first so a regrade moves it instead of duplicating
        // it.
        highScoreItems.remove(item);
        lowScoreItems.remove(item);
        // A null result gives -1, which takes the ungraded branch.
        int score = -1;
        if (gradeResult != null) {
            score = gradeResult.getTotalScore();
        }
        item.setGradeResult(gradeResult);
        item.setChecked(true);
        viewPager.setCanScroll(true);
        tvProfessionalGrade.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        if (score < 0) {
            // 不评分
            tvProfessionalGrade.setText(R.string.module_sync_practice_dub);
            starGroup.setVisibility(View.GONE);
            showSlideHintIfNeeded();// 需要滑动
        } else if (score < 60) {
            /*
            低于60分
             */
            if (item.getScore() < 2) {
                /*
                低于60分，重试次数小于2次，自动重试的逻辑
                 */
                if (playSound) {
                    SoundHelper.getInstance().playTryAgain();
                }
                item.setScore(item.getScore() + 1);
                // During a retry the item is unchecked again and paging relocks. The replayed
                // reference then leads to auto recording through the state-5 callback.
                item.setChecked(false);
                viewPager.setCanScroll(false);
                //自动重试的逻辑，延时1秒后开始重试
                gradeDelaySubscription = Single.just(1)
                        .delay(1, TimeUnit.SECONDS)
                        .subscribeOn(schedulerProvider.computation())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(integer -> replayOriginal(item, integer));
            } else {
                if (playSound) {
                    SoundHelper.getInstance().playGood();
                }
                lowScoreItems.add(item);
                showSlideHintIfNeeded();// 需要滑动
            }
            // Both low-score paths show the effort label and one star, including retries.
            tvProfessionalGrade.setText(R.string.module_sync_practice_need_effort);
            updateStars(1);
        } else if (score < 80) {
            updateStars(2);
            showScore(score);
            if (playSound) {
                SoundHelper.getInstance().playExcellent();
            }
        } else {
            updateStars(3);
            showScore(score);
            if (playSound) {
                SoundHelper.getInstance().playPerfect();
            }
        }
        // A score of 60 or more goes to the high list and may trigger the slide hint.
        if (score >= 60) {
            highScoreItems.add(item);
            showSlideHintIfNeeded();// 需要滑动
        }
    }

    private void replayOriginal(FollowUpVH.FollowUp item, Integer integer) throws Exception {
        // The replay path matches the current page, so the audio listener drives the animation and
        // any automatic recording.
        audioPlayerHelper.play(item.getTranslation());
    }

    /**
     * Unlike the left icon, this back button finishes right away with no confirmation dialog.
     */
    private void onBackClick(View view) {
        finish();
    }

    private void onSwitchChanged(CompoundButton compoundButton, boolean b) {
        toggleFollowMode();
        updateSwitchAppearance();
    }

    private void ensureGradeEngine() {
        // An existing engine is kept; a new one is fetched only when logged in and none is held.
        if (syncPracticeDependence.isLoggedIn() && gradeEngine == null) {
            gradeEngine = syncPracticeDependence.getGradeEngine();
        }
    }

    private void showProfessionalGrade() {
        // Restores the grade label with its star icon and hides the stars and the VIP label; this
        // is used before recording and for pages without a stored grade.
        tvProfessionalGrade.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sync_practice_star, 0, 0, 0);
        tvProfessionalGrade.setText(R.string.module_sync_practice_professional_grade);
        starGroup.setVisibility(View.GONE);
        tvVipGrade.setVisibility(View.GONE);
    }

    public void showExitDialog() {
        // The flag is set before stopping audio, so a grade produced by stopping the recording is
        // dropped. The dismiss listener clears the flag whichever button is used.
        exitDialogShowing = true;
        dubService.release();
        recordView.animateProgressToEnd();
        dubService.reset();
        audioPlayerHelper.stopPlayback();
        Dialog dialog = new MainDialog.Builder(activity)
                .setContentResId(R.string.module_sync_practice_finish_follow_up)
                .setButtonsVisible(true)
                .setLeftColor(ContextCompat.getColor(activity, R.color.c5))
                .setLeft(R.string.module_sync_practice_cancel, view -> onCancelExit(view))
                .setRight(R.string.module_sync_practice_sure, view -> onConfirmExit(view))
                .create();
        dialog.setOnDismissListener(dialog1 -> onExitDialogDismissed(dialog1));
        dialog.show();
    }

    private void onCancelExit(View view) {
        // Cancelling only sends the exit event with false; the session continues on the same page.
        trackExit(false);
    }

    private void onConfirmExit(View view) {
        finish();
    }

    private void onExitDialogDismissed(DialogInterface dialogInterface) {
        exitDialogShowing = false;
    }
}
