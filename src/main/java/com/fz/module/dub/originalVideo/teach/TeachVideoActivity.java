/*
 * Plays a course's teaching video with subtitles, either as the whole video or one sentence at a
 * time, or shows purchase and VIP prompts instead of the video. onCreate wires the bindings, the
 * view-model observers and two ExoPlayer instances, then requests the detail for videoId.
 * showDetail either prepares a looping video merged with the SRT file at the view model's srtPath,
 * or reveals one prompt group. Subtitle cues fill the English and Chinese lines, and each English
 * word gets a clickable span that pauses the video, slides in a word panel and plays the word
 * through audioPlayer. In sentence mode, srtIndex picks the current Srt and a 20 ms poll pauses
 * playback once the position leaves that sentence.
 */
package com.fz.module.dub.originalVideo.teach;

import com.fz.module.customlearn.video.Srt;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.DataInjection;
import com.fz.module.dub.DubDependence;
import com.fz.module.dub.DubGlobalData;
import com.fz.module.dub.R;
import com.fz.module.dub.ViewModelFactory;
import com.fz.module.dub.common.DubException;
import com.fz.module.dub.common.event.EventFinishOriginalVideo;
import com.fz.module.dub.data.entity.CourseDetailEntity;
import com.fz.module.dub.data.entity.TranslateWordEntity;
import com.fz.module.dub.data.source.local.DubSp;
import com.fz.module.dub.databinding.ModuleDubActivityTeachVideoBinding;
import com.fz.module.dub.databinding.ModuleDubViewTeachVideoControlBinding;
import com.fz.module.dub.originalVideo.vh.VideoVH;
import com.fz.module.dub.service.OriginalVideoData;
import com.fz.module.dub.utils.DubUtils;
import com.fz.module.lightlesson.service.LightLessonService;
import com.fz.module.maincourse.service.MainCourseService;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.AdJumpService;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;
import com.fz.module.service.service.VideoCacheService;
import com.fz.module.viparea.service.VipAreaService;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.MimeTypes;
import com.hjq.toast.ToastUtils;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/dubRoot/teachVideo")
public class TeachVideoActivity extends BaseActivity implements View.OnClickListener {
    @Autowired(name = "/serviceLightLesson/lightLesson")
    LightLessonService mLightLessonService;
    @Autowired(name = "/serviceMainCourse/mainCourse")
    MainCourseService mMainCourseService;
    @Autowired(name = "/serviceCompat/compat")
    CompatService mCompatService;
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;
    @Autowired(name = "/serviceVipArea/vipArea")
    VipAreaService mVipAreaService;
    @Autowired(name = "/serviceAdJump/adJump")
    AdJumpService mAdJumpService;
    @Autowired(name = "/dependenceDub/Dub")
    DubDependence mDubDependence;
    @Autowired(name = "/serviceHttpCache/httpCache")
    VideoCacheService mVideoCacheService;
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    /**
     * The only key passed to fetchDetail, whether on create, resume, retry or a successful album
     * claim.
     */
    @Autowired
    String videoId;
    /**
     * Plays the video merged with its subtitle track. Its position is compared with Srt start and
     * end times throughout sentence mode.
     */
    private SimpleExoPlayer player;
    /**
     * A separate player for word pronunciation, so preparing a word's audio does not replace the
     * video source.
     */
    private SimpleExoPlayer audioPlayer;
    private PlaceHolderView placeHolderView;
    private ModuleDubActivityTeachVideoBinding activityBinding;
    private ModuleDubViewTeachVideoControlBinding controlBinding;
    /**
     * Set by actions that open another screen. onResume refetches the detail while it is true;
     * this class never sets it back to false.
     */
    private boolean needRefresh;
    private TeachVideoViewModel viewModel;
    /**
     * The last detail delivered by the view model. It is null until showDetail runs, and every
     * getSrts() call relies on it being set.
     */
    private TeachVideoDetail detail;
    /**
     * Index into detail.getSrts() of the current sentence. playNextSentence and
     * playPreviousSentence keep it within 0..size-1, and startSentencePlayback resets it to 0.
     */
    private int srtIndex;
    /**
     * Subscription of the end-of-sentence poll. It is disposed by playFromStart, by a restart of
     * sentence mode, and in onDestroy.
     */
    private Disposable seekDisposable;
    /**
     * When true, the next click on a word span is swallowed and the flag is cleared.
     */
    private boolean skipWordLookup;
    private WaitDialog waitDialog;
    /**
     * Static, so the teach-mode toast appears once per process rather than once per activity
     * instance.
     */
    private static boolean teachTipShown;

    @Override
    public void onBackPressed() {
        // Back posts the same finish event as the exit buttons before the activity closes.
        EventBus.getDefault().post(new EventFinishOriginalVideo());
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (controlBinding.imgExit == v || activityBinding.imgBackMark == v) {
            // The exit paths post the finish event; the viewFirst path below only turns teach
            // mode off and finishes without posting it.
            EventBus.getDefault().post(new EventFinishOriginalVideo());
            finish();
        } else if (controlBinding.viewFirst == v) {
            mDubDependence.setTeachMode(false);
            finish();
        } else if (controlBinding.viewThird == v) {
            // viewThird toggles the mode. FULL to ONE restarts at sentence 0 with the poll
            // running. ONE to FULL uses playFromStart, which disposes the poll and seeks to 0.
            if (viewModel.teachMode.getValue() == TeachMode.FULL) {
                viewModel.teachMode.setValue(TeachMode.ONE);
                startSentencePlayback();
                trackPageClick("单句播放");
            } else {
                viewModel.teachMode.setValue(TeachMode.FULL);
                playFromStart();
                trackPageClick("整段播放");
            }
            activityBinding.playerView.hideController();
        } else if (controlBinding.viewSecond == v) {
            // viewSecond toggles between bilingual and English-only subtitles. The teachLanguage
            // observer applies the change.
            if (viewModel.teachLanguage.getValue() == TeachLanguage.ALL) {
                viewModel.teachLanguage.setValue(TeachLanguage.ENGLISH);
                trackPageClick("英文字幕");
            } else {
                viewModel.teachLanguage.setValue(TeachLanguage.ALL);
                trackPageClick("双语字幕");
            }
        } else if (controlBinding.exoPauseButton == v) {
            player.setPlayWhenReady(false);
        } else if (controlBinding.exoPlayButton == v) {
            // In sentence mode, resuming outside [startTime, endTime) first seeks back to the
            // sentence start, or the poll would pause playback again at once. For example, with a
            // sentence at 3000–5000 ms paused at 5000, playback seeks to 3000.
            if (viewModel.teachMode.getValue() == TeachMode.ONE) {
                Srt srt = detail.getSrts().get(srtIndex);
                if (player.getCurrentPosition() >= srt.endTime || player.getCurrentPosition() < srt.startTime) {
                    player.seekTo(srt.startTime);
                }
            }
            player.setPlayWhenReady(true);
            activityBinding.playerView.hideController();
        } else if (activityBinding.tvNextSentence == v) {
            playNextSentence();
        } else if (activityBinding.tvLastSentence == v) {
            playPreviousSentence();
        } else if (activityBinding.viewWordClick == v) {
            closeWordPanel();
        } else if (activityBinding.tvPhonetic == v || activityBinding.imgAudio == v) {
            // Replays the word currently shown in the panel.
            playWordPronunciation(activityBinding.tvWord.getText().toString());
        } else if (activityBinding.tvOpenVip == v) {
            // tvOpenVipTip is visible only when showDetail found a non-empty ad title, so that
            // case follows the detail's OpenVipAd; otherwise the generic VIP ad page opens.
            if (activityBinding.tvOpenVipTip.getVisibility() == View.VISIBLE) {
                mAdJumpService.jump(this, detail.getOpenVipAd());
            } else {
                mVipAreaService.openAdPage("vip视频页");
            }
            needRefresh = true;
            trackPageClick("开通会员");
        } else if (activityBinding.tvOpenSvip == v) {
            // A positive getGivePublishNum means free claims remain, so the album is claimed here
            // and onReceiveResult refetches. Zero or a negative value opens account settings
            // instead, and the detail is refetched on resume.
            if (detail.getGivePublishNum() > 0) {
                viewModel.freeReceiveAlbum(detail.getAlbumId());
            } else {
                mDubDependence.openAccountSettings(this);
                needRefresh = true;
            }
        } else if (activityBinding.tvDirectPurchase == v ||
                activityBinding.tvBuyAlbum == v ||
                activityBinding.tvToBuyAlbum == v) {
            // All three album-purchase buttons go through the same login check.
            checkLoginBeforeAction();
        } else if (activityBinding.tvBuyCourse == v) {
            needRefresh = true;
            // objectType 1 opens the light-lesson introduction and 2 opens a main course. Any
            // other value only sets needRefresh.
            if (detail.getObjectType() == 1) {
                mLightLessonService.openLessonIntroduce(detail.getObjectId(), "视频详情页");
            } else if (detail.getObjectType() == 2) {
                mMainCourseService.openCourseById(detail.getObjectId());
            }
        } else if (activityBinding.tvIKnow == v) {
            activityBinding.layoutGuide.setVisibility(View.GONE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityBinding = ModuleDubActivityTeachVideoBinding.inflate(LayoutInflater.from(this));
        setContentView(activityBinding.getRootView());
        SystemBarHelper.immersiveStatusBar(this, 1.0F);
        SystemBarHelper.tintStatusBar(this, Color.TRANSPARENT, 0.0F);
        SystemBarHelper.setStatusBarDarkMode(this);
        // Injection must come before fetchDetail and before any service call below.
        Router.getInstance().inject(this);
        waitDialog = new WaitDialog(this);
        ViewModelFactory factory = ViewModelFactory.obtainInstance();
        // The view model comes from this activity's ViewModelStore, so it survives configuration
        // changes.
        viewModel = new ViewModelProvider(getViewModelStore(), factory).get(TeachVideoViewModel.class);
        // The SRT path is fixed before any detail loads. showDetail later builds the subtitle
        // source from viewModel.getSrtPath().
        viewModel.setSrtPath(DubUtils.getCacheDirectory(this) + "/course.srt");
        // The control layout is inflated into the layout_player_control view inside playerView, so
        // hideController calls affect these buttons.
        controlBinding = ModuleDubViewTeachVideoControlBinding.inflate(activityBinding.playerView.findViewById(R.id.layout_player_control));
        controlBinding.setOnClickListener(this);
        controlBinding.setViewModel(viewModel);
        // Sets spaceTop to the status bar height, pushing the controls below the transparent,
        // immersive status bar.
        ViewGroup.LayoutParams layoutParams = controlBinding.spaceTop.getLayoutParams();
        layoutParams.height = SystemBarHelper.getStatusBarHeight(this);
        controlBinding.spaceTop.setLayoutParams(layoutParams);

        // The same placeholder shows loading, empty and error states. Retry refetches the detail
        // for videoId.
        placeHolderView = new TeachPlaceHolderView(this).setEmptyImage(R.drawable.img_empty)
                .setErrorImage(R.drawable.img_empty)
                .setRetryListener(this::onRetryClick);
        activityBinding.rootLayout.addView(placeHolderView.getView());

        // Adds a full-width background 115 dp tall to the player's overlay layer, behind the
        // controls.
        View controlBgView = new View(this);
        controlBgView.setBackgroundResource(R.drawable.module_dub_bg_video_control);
        activityBinding.playerView.getOverlayFrameLayout().addView(controlBgView, ViewGroup.LayoutParams.MATCH_PARENT, FZUtils.dip2px(this, 115));

        activityBinding.tvLastSentence.setOnClickListener(this);
        activityBinding.tvNextSentence.setOnClickListener(this);
        activityBinding.viewWordClick.setOnClickListener(this);
        activityBinding.tvPhonetic.setOnClickListener(this);
        activityBinding.imgAudio.setOnClickListener(this);
        activityBinding.tvBuyCourse.setOnClickListener(this);
        activityBinding.tvToBuyAlbum.setOnClickListener(this);
        activityBinding.tvBuyAlbum.setOnClickListener(this);
        activityBinding.tvOpenSvip.setOnClickListener(this);
        activityBinding.tvOpenVip.setOnClickListener(this);
        activityBinding.tvDirectPurchase.setOnClickListener(this);
        activityBinding.imgBackMark.setOnClickListener(this);
        activityBinding.tvIKnow.setOnClickListener(this);

        // The handlers run when their LiveData changes while this activity is started. showDetail
        // and applyTeachMode read and write the player and the views.
        viewModel.loadingState.observe(this, this::onLoadingStateChanged);
        viewModel.detail.observe(this, this::showDetail);
        viewModel.teachMode.observe(this, this::applyTeachMode);
        viewModel.teachLanguage.observe(this, this::applyTeachLanguage);
        viewModel.translateWord.observe(this, this::showTranslation);
        viewModel.isReceiveSuccess.observe(this, this::onReceiveResult);

        player = new SimpleExoPlayer.Builder(this).build();
        // Mirrors the playing state into the view model, which the control binding also receives.
        player.addListener(new Player.EventListener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                viewModel.isPlaying.setValue(isPlaying);
            }
        });
        // Cues from the merged SRT track go to onSubtitleCues. The built-in subtitle view is
        // hidden so only the custom text views show the text.
        player.addTextOutput(this::onSubtitleCues);
        activityBinding.playerView.setPlayer(player);
        activityBinding.playerView.getSubtitleView().setVisibility(View.GONE);

        audioPlayer = new SimpleExoPlayer.Builder(this).build();

        // The first load uses the injected videoId. Later loads happen on resume, on retry or
        // after a successful claim.
        viewModel.fetchDetail(videoId);

        // onDown returns true so the detector receives the rest of each gesture. A confirmed
        // single tap is replayed as a click on playerView.
        final GestureDetector detector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                activityBinding.playerView.performClick();
                return super.onSingleTapConfirmed(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double tap toggles play and pause. When it resumes in sentence mode, it applies
                // the same rewind-to-sentence-start rule as the play button.
                if (viewModel.teachMode.getValue() == TeachMode.ONE && !player.getPlayWhenReady()) {
                    Srt srt = detail.getSrts().get(srtIndex);
                    if (player.getCurrentPosition() >= srt.endTime || player.getCurrentPosition() < srt.startTime) {
                        player.seekTo(srt.startTime);
                    }
                }
                player.setPlayWhenReady(!player.getPlayWhenReady());
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Flings act only in sentence mode. A leftward fling (negative velocityX) moves to
                // the next sentence and a rightward one to the previous sentence; zero velocity
                // does nothing.
                if (viewModel.teachMode.getValue() == TeachMode.ONE) {
                    if (velocityX < 0) {
                        playNextSentence();
                    } else if (velocityX > 0) {
                        playPreviousSentence();
                    }
                }
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        });
        // The listener returns the detector's result, which is true from onDown on, so
        // PlayerView's own touch handling is skipped and taps reach it only through performClick.
        activityBinding.playerView.setOnTouchListener((v, event) -> detector.onTouchEvent(event));

        // Shows the teach-mode toast only for the first activity created in this process.
        if (!teachTipShown) {
            teachTipShown = true;
            ToastUtils.show(R.string.module_dub_using_teach_mode_tip);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both players are released and the poll is disposed, so no further 20 ms tick reaches
        // checkSentenceEnd.
        player.release();
        audioPlayer.release();
        if (seekDisposable != null) {
            seekDisposable.dispose();
        }
        activityBinding.layoutWord.clearAnimation();
        // Clears the shared original-video data that trackBrowseVideo reads.
        DubGlobalData.getInstance().setOriginalVideoData(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses both players when the activity leaves the foreground; nothing resumes them
        // automatically.
        player.setPlayWhenReady(false);
        audioPlayer.setPlayWhenReady(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes the wait dialog that checkLoginBeforeAction shows before leaving for the album
        // screen.
        waitDialog.dismiss();
        if (needRefresh) {
            viewModel.fetchDetail(videoId);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Keeps the screen on only while the activity is visible; onStop clears the flag.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onStop() {
        super.onStop();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void onLoadingStateChanged(LoadingState loadingState) {
        switch (loadingState) {
            // A new load hides the back mark and all four prompt groups, so a refetch starts clean
            // and showDetail reveals only the group that applies.
            case LOADING:
                placeHolderView.showLoading();
                activityBinding.imgBackMark.setVisibility(View.GONE);
                activityBinding.groupOpenVip.setVisibility(View.GONE);
                activityBinding.groupOpenSvip.setVisibility(View.GONE);
                activityBinding.groupAlbumWithCourse.setVisibility(View.GONE);
                activityBinding.groupBuyAlbum.setVisibility(View.GONE);
                break;
            case SHOW_CONTENT:
                placeHolderView.showContent();
                break;
            // The modal states drive the wait dialog, used by the album claim.
            case MODAL_DISMISS:
                waitDialog.dismiss();
                break;
            case MODAL_LOADING:
                waitDialog.show();
                break;
        }
    }

    private void showDetail(TeachVideoDetail detail) {
        this.detail = detail;
        //  埋点
        trackBrowseVideo();
        // When isSVip is true, the video is prepared. Otherwise the back mark shows with at most
        // one prompt group.
        if (detail.isSVip()) {
            // An empty video URL is only reported, and playerView keeps its previous visibility.
            if (FZUtils.isEmptyString(this.detail.getTeachVideoUrl())) {
                mTrackService.reportError(new DubException("videoUrl is empty courseId = " + detail.getCourseId()));
            } else {
                activityBinding.playerView.setVisibility(View.VISIBLE);
                // The SRT file is read as one SubRip sample of unknown duration (C.TIME_UNSET).
                // Merging it with the video makes its cues follow the video clock.
                Format textFormat = Format.createTextSampleFormat(null, MimeTypes.APPLICATION_SUBRIP, C.SELECTION_FLAG_DEFAULT, null);
                DefaultDataSourceFactory factory = new DefaultDataSourceFactory(this, getPackageName());
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                extractorsFactory.setConstantBitrateSeekingEnabled(true);
                MediaSource videoMediaSource = new ProgressiveMediaSource.Factory(factory, extractorsFactory)
                        .createMediaSource(Uri.parse(mVideoCacheService.getProxyUrl(this.detail.getTeachVideoUrl())));
                MediaSource textMediaSource = new SingleSampleMediaSource.Factory(factory)
                        .createMediaSource(Uri.parse(viewModel.getSrtPath()), textFormat, C.TIME_UNSET);
                MediaSource mediaSource = new MergingMediaSource(videoMediaSource, textMediaSource);
                // LoopingMediaSource repeats the merged video and subtitles without end. Preparing
                // with reset position and state discards any earlier source on a refetch.
                player.prepare(new LoopingMediaSource(mediaSource), true, true);
                playFromStart();
            }
        } else {
            activityBinding.imgBackMark.setVisibility(View.VISIBLE);
            if (detail.isNeedBuy()) {
                if (detail.isSvipPublisher()) {
                    activityBinding.groupOpenSvip.setVisibility(View.VISIBLE);
                    activityBinding.tvFreeTip.setVisibility(View.VISIBLE);
                    StringBuilder builder = new StringBuilder();
                    // Joins the free album names with "、" between them but not after the last one,
                    // for example [A, B, C] becomes "A、B、C". The max-free-count sentence is
                    // appended afterwards.
                    for (int i = 0; i < detail.getFreePublishName().size(); i++) {
                        builder.append(detail.getFreePublishName().get(i));
                        if (i < detail.getFreePublishName().size() - 1) {
                            builder.append("、");
                        }
                    }
                    builder.append(getString(R.string.module_dub_all_pay_album, detail.getMaxFreeCount()));
                    // getGivePublishNum selects the text. A negative value shows the renewal
                    // button and count-over tip without the joined names. Zero adds the buy prefix
                    // and the exclusive tag. A positive value adds the free-claim prefix and the
                    // remaining count, for example 2 yields the remaining text with 2.
                    if (detail.getGivePublishNum() < 0) {
                        activityBinding.tvFreeTip.setVisibility(View.GONE);
                        activityBinding.tvOpenSvip.setText(R.string.module_dub_immediate_renewal);
                        activityBinding.tvSvipPublisherTip.setText(getString(R.string.module_dub_year_svip_free_count_over, detail.getMaxFreeCount()));
                    } else if (detail.getGivePublishNum() == 0) {
                        builder.insert(0, getString(R.string.module_dub_year_svip_buy));
                        activityBinding.tvSvipPublisherTip.setText(builder);
                        activityBinding.tvFreeTip.setVisibility(View.VISIBLE);
                        activityBinding.tvFreeTip.setText(R.string.module_dub_svip_exclusive);
                        activityBinding.tvOpenSvip.setText(R.string.module_dub_open_year_svip);
                    } else {
                        builder.insert(0, getString(R.string.module_dub_year_svip_free_user_album));
                        activityBinding.tvSvipPublisherTip.setText(builder);
                        activityBinding.tvOpenSvip.setText(R.string.module_dub_free_receive_album);
                        activityBinding.tvFreeTip.setVisibility(View.VISIBLE);
                        activityBinding.tvFreeTip.setText(getString(R.string.module_dub_free_receive_remain, detail.getGivePublishNum()));
                    }
                } else if (!FZUtils.isEmptyString(detail.getObjectId())) {
                    activityBinding.groupBuyAlbum.setVisibility(View.VISIBLE);
                } else {
                    activityBinding.groupAlbumWithCourse.setVisibility(View.VISIBLE);
                }
            } else if (detail.isVipCourse()) {
                activityBinding.groupOpenVip.setVisibility(View.VISIBLE);
                VideoVH.OpenVipAd ad = detail.getOpenVipAd();
                // The ad content replaces the text only when it is non-empty. The title's presence
                // decides tvOpenVipTip visibility, which onClick checks later.
                if (ad != null && !FZUtils.isEmptyString(ad.getContent())) {
                    activityBinding.tvVideoToVipContent.setText(ad.getContent());
                }
                if (ad != null && !FZUtils.isEmptyString(ad.getTitle())) {
                    activityBinding.tvOpenVipTip.setVisibility(View.VISIBLE);
                    activityBinding.tvOpenVipTip.setText(ad.getTitle());
                } else {
                    activityBinding.tvOpenVipTip.setVisibility(View.GONE);
                }
            }
        }
    }

    private void applyTeachMode(TeachMode teachMode) {
        switch (teachMode) {
            case FULL:
                // Whole-video mode hides both sentence arrows and shows buffering only while
                // playing.
                activityBinding.tvNextSentence.setVisibility(View.GONE);
                activityBinding.tvLastSentence.setVisibility(View.GONE);
                activityBinding.playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_WHEN_PLAYING);
                break;
            case ONE:
                // Sentence mode forces bilingual subtitles. The next arrow shows only when there
                // is more than one sentence, because srtIndex starts at 0.
                viewModel.teachLanguage.setValue(TeachLanguage.ALL);
                if (detail.getSrts().size() > 1) {
                    activityBinding.tvNextSentence.setVisibility(View.VISIBLE);
                }
                activityBinding.playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_NEVER);
                // The guide appears once; the flag in DubSp is cleared when it is shown.
                if (DubSp.getInstance().getShowTeachModeGuide()) {
                    activityBinding.layoutGuide.setVisibility(View.VISIBLE);
                    DubSp.getInstance().setShowTeachModeGuide(false);
                }
                break;
        }
    }

    private void applyTeachLanguage(TeachLanguage teachLanguage) {
        switch (teachLanguage) {
            case ALL:
                activityBinding.tvSrtZh.setVisibility(View.VISIBLE);
                break;
            case ENGLISH:
                // INVISIBLE rather than GONE keeps the Chinese line's space, so the English line
                // does not shift.
                activityBinding.tvSrtZh.setVisibility(View.INVISIBLE);
                break;
        }
    }

    private void showWordPanel() {
        activityBinding.viewWordClick.setVisibility(View.VISIBLE);
        activityBinding.layoutWord.setVisibility(View.VISIBLE);
        // The panel starts 270 dp to the right and slides to 0 over 300 ms. closeWordPanel slides
        // it back to the same offset.
        activityBinding.layoutWord.setTranslationX(FZUtils.dip2px(this, 270));
        activityBinding.layoutWord.animate()
                .translationX(0)
                .setDuration(300)
                .setInterpolator(new DecelerateInterpolator())
                .start();
    }

    private void showTranslation(TranslateWordEntity translateWordEntity) {
        activityBinding.tvTranslate.setText(translateWordEntity.meaning);
        // The translation arrives through the translateWord observer after lookUpWord requests it.
        activityBinding.tvPhonetic.setText(getString(R.string.module_dub_phonetic, translateWordEntity.usphonetic));
    }

    private void lookUpWord(String word) {
        // Pauses the video, shows the word at once, then requests its translation and plays its
        // pronunciation.
        player.setPlayWhenReady(false);
        activityBinding.tvWord.setText(word);
        showWordPanel();
        viewModel.translateWord(word);
        playWordPronunciation(word);
    }

    private void onReceiveResult(Boolean success) {
        // Only a true result shows the toast and refetches the detail; false does nothing.
        if (success) {
            ToastUtils.show(R.string.module_dub_receive_success);
            viewModel.fetchDetail(videoId);
        }
    }

    private void checkLoginBeforeAction() {
        // When logged in, the wait dialog stays up until onResume dismisses it after the album
        // screen returns.
        if (mUserService.isLogin()) {
            needRefresh = true;
            waitDialog.show();
            mCompatService.openPhotoPreview(this, detail.getAlbumId(), false);
        } else {
            mUserService.checkLogin(this);
        }
    }

    private void playFromStart() {
        // Disposes the poll so whole-video playback is not paused at a sentence end.
        if (seekDisposable != null) {
            seekDisposable.dispose();
        }
        player.seekTo(0L);
        player.setPlayWhenReady(true);
    }

    private void playPreviousSentence() {
        activityBinding.playerView.hideController();
        // Does nothing at index 0. For example, with 3 sentences at index 1, it moves to 0, hides
        // the previous arrow and shows the next arrow.
        if (srtIndex > 0) {
            srtIndex--;
            Srt srt = detail.getSrts().get(srtIndex);
            player.seekTo(srt.startTime);
            player.setPlayWhenReady(true);
            if (srtIndex == 0) {
                activityBinding.tvLastSentence.setVisibility(View.GONE);
            }
            activityBinding.tvNextSentence.setVisibility(View.VISIBLE);

            trackPageClick("上一句");
        }
    }

    private void playNextSentence() {
        activityBinding.playerView.hideController();
        // Does nothing at the last index. For example, with 3 sentences at index 1, it moves to 2,
        // hides the next arrow and shows the previous arrow.
        if (srtIndex < detail.getSrts().size() - 1) {
            srtIndex++;
            Srt srt = detail.getSrts().get(srtIndex);
            player.seekTo(srt.startTime);
            player.setPlayWhenReady(true);
            if (srtIndex == detail.getSrts().size() - 1) {
                activityBinding.tvNextSentence.setVisibility(View.GONE);
            }
            activityBinding.tvLastSentence.setVisibility(View.VISIBLE);

            trackPageClick("下一句");
        }
    }

    private void startSentencePlayback() {
        // Restarts sentence mode at the first subtitle entry.
        srtIndex = 0;
        Srt srt = detail.getSrts().get(srtIndex);
        player.seekTo(srt.startTime);
        player.setPlayWhenReady(true);
        if (seekDisposable != null) {
            seekDisposable.dispose();
        }
        // Polls the position to pause at the end of the current sentence
        seekDisposable = Flowable.interval(20L, TimeUnit.MILLISECONDS)
                .subscribeOn(DataInjection.provideSchedulerProvider().io())
                .observeOn(DataInjection.provideSchedulerProvider().ui())
                .doOnNext(this::checkSentenceEnd)
                .subscribe();
    }

    private void checkSentenceEnd(Long tick) throws Exception {
        Srt srt = detail.getSrts().get(srtIndex);
        // Pauses once the position leaves [startTime, endTime). For a sentence at 3000–5000 ms, a
        // position of 5010 or 2900 pauses playback. The poll keeps running while paused.
        if (player.getCurrentPosition() >= srt.endTime || player.getCurrentPosition() < srt.startTime) {
            player.setPlayWhenReady(false);
        }
    }

    private void onSubtitleCues(List<Cue> cues) {
        // Only the first cue is used, split on newlines: the first line is English and the second
        // is Chinese. A single-line cue clears the Chinese line.
        if (cues.size() > 0) {
            String[] texts = cues.get(0).text.toString().split("\n");
            if (texts.length >= 1) {
                // SPANNABLE is required because linkWords casts the text to Spannable.
                activityBinding.tvSrtEnglish.setText(texts[0], TextView.BufferType.SPANNABLE);
            }
            if (texts.length >= 2) {
                activityBinding.tvSrtZh.setText(texts[1]);
            } else {
                activityBinding.tvSrtZh.setText("");
            }
            linkWords(activityBinding.tvSrtEnglish);
            activityBinding.tvSrtEnglish.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // An empty cue list clears the lines only in whole-video mode, so sentence mode keeps
            // the last sentence visible while paused.
            if (viewModel.teachMode.getValue() == TeachMode.FULL) {
                activityBinding.tvSrtEnglish.setText("");
                activityBinding.tvSrtZh.setText("");
            }
        }
    }

    private void linkWords(TextView textView) {
        Spannable spans = (Spannable) textView.getText();
        Integer[] indices = findSpaceIndices(textView.getText().toString().trim() + " ");
        int start = 0;
        int lineIndex = spans.toString().indexOf('\n');
        // With no newline, or one at position 0, the whole text counts as the first line.
        if (lineIndex <= 0) {
            lineIndex = spans.length();
        }

        for (Integer end : indices) {
            ClickableSpan span = createWordSpan();
            // 第一行单词点击，防止点中两行
            int wordEnd = lineIndex;
            if (end < lineIndex) {
                wordEnd = end;
            }
            if (start < wordEnd) {
                spans.setSpan(span, start, wordEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (wordEnd == lineIndex) {
                break;
            }
            start = wordEnd + 1;
        }
    }

    private Integer[] findSpaceIndices(String text) {
        byte[] nbspBytes = new byte[2];
        nbspBytes[0] = (byte) 0xc2;
        nbspBytes[1] = (byte) 0xa0;
        try {
            // Replaces each occurrence of the string decoded from nbspBytes with an ordinary
            // space, so it also splits words. UTF-8 is always available, so the catch does not
            // run.
            text = text.replaceAll(new String(nbspBytes, "UTF-8"), " ");
        } catch (UnsupportedEncodingException ignored) {
        }
        // Collects every space index in ascending order, for example "a b " gives [1, 3].
        int spaceIndex = text.indexOf(' ');
        List<Integer> indices = new ArrayList<>();
        while (spaceIndex != -1) {
            indices.add(spaceIndex);
            spaceIndex = text.indexOf(' ', spaceIndex + 1);
        }
        return indices.toArray(new Integer[0]);
    }

    private ClickableSpan createWordSpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                TextView tv = (TextView) widget;
                // The clicked word is read from the selection, which LinkMovementMethod sets to
                // the touched span's range. A negative start or an end past the text shows the
                // not-found toast.
                if (tv.getSelectionStart() < 0 || tv.getSelectionEnd() > tv.length()) {
                    ToastUtils.show("没有找到相关单词");
                } else {
                    String selected = tv.getText().subSequence(tv.getSelectionStart(), tv.getSelectionEnd()).toString();
                    String word = extractWord(selected);
                    if (TextUtils.isEmpty(word)) {
                        ToastUtils.show("没有找到相关单词");
                    } else if (skipWordLookup) {
                        skipWordLookup = false;
                    } else {
                        lookUpWord(word);
                        trackPageClick("单词");
                    }
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // White text with no underline, so linked words look like plain subtitle text.
                ds.setColor(Color.WHITE);
                ds.setUnderlineText(false);
            }
        };
    }

    private String extractWord(String text) {
        // Strips leading and trailing non-letters but keeps letters and symbols inside.
        // "\"Hello,\"" gives Hello, "don't," gives don't, and "42" gives null.
        String word = null;
        for (int i = 0; i < text.length(); i++) {
            if (Character.isLetter(text.charAt(i))) {
                word = text.substring(i);
                break;
            }
        }
        if (word == null) {
            return null;
        }
        for (int i = word.length() - 1; i >= 0; i--) {
            if (Character.isLetter(word.charAt(i))) {
                word = word.substring(0, i + 1);
                break;
            }
        }
        return word;
    }

    private void closeWordPanel() {
        activityBinding.tvPhonetic.setText("");
        activityBinding.tvTranslate.setText("");
        activityBinding.viewWordClick.setVisibility(View.GONE);
        activityBinding.layoutWord.animate()
                .translationX(FZUtils.dip2px(this, 270))
                .setDuration(300)
                .setInterpolator(new DecelerateInterpolator())
                .start();
        // In sentence mode, playback rewinds to the current sentence start so the whole sentence
        // replays after the lookup.
        if (viewModel.teachMode.getValue() == TeachMode.ONE) {
            Srt srt = detail.getSrts().get(srtIndex);
            player.seekTo(srt.startTime);
        }
        player.setPlayWhenReady(true);
        activityBinding.playerView.hideController();
    }

    private void onRetryClick(View view) {
        viewModel.fetchDetail(videoId);
    }

    private void playWordPronunciation(String word) {
        // The word is URL-encoded into the query. The request goes through the cache proxy, and
        // each call replaces the audio player's previous source.
        String url = "http://dict.youdao.com/dictvoice?audio=" + Uri.encode(word) + "&type=1";
        DefaultDataSourceFactory factory = new DefaultDataSourceFactory(this, getPackageName());
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        extractorsFactory.setConstantBitrateSeekingEnabled(true);
        MediaSource mediaSource = new ProgressiveMediaSource.Factory(factory, extractorsFactory)
                .createMediaSource(Uri.parse(mVideoCacheService.getProxyUrl(url)));
        audioPlayer.prepare(mediaSource, true, true);
        audioPlayer.setPlayWhenReady(true);
    }
    private void trackBrowseVideo() {
        // Reads the view model's course detail and the shared original-video data, so both must be
        // set before showDetail runs.
        CourseDetailEntity course = viewModel.getCourseDetailEntity();
        OriginalVideoData data = DubGlobalData.getInstance().getOriginalVideoData();
        Map<String, Object> params = new HashMap<>();
        params.put("is_teaching_mode", true);
        params.put("is_album", "" + course.isalbum);
        params.put("is_cooperate", course.isCooperation());
        params.put("album_title", course.album_title);
        params.put("video_title", course.title);
        params.put("video_id", course.id);
        // Difficulty is floored to an int, for example 2.7 becomes 2.
        params.put("video_difficulty", (int) Math.floor(course.dif_level));
        params.put("video_classify", course.category);
        params.put("event_attribute", course.nature);
        params.put("from", data.getFrom());
        params.put("home_page_source", data.getHomePageSource());
        params.put("course_list_source", data.getCourseListSource());
        params.put("album_page_source", data.getAlbumPageSource());
        params.put("textbook_list_from", data.getTextbookListFrom());
        params.put("exp_id", data.getExpId());
        params.put("is_vip", course.isVipCourse());
        params.put("is_free", !course.isNeedBuy());
        params.put("is_teaching_materials", course.isClassic());
        params.put("is_seconds", false);
        // Paid takes precedence over VIP: a course that needs buying gets the paid label even if
        // it is also a VIP course.
        params.put("album_type", course.isNeedBuy() ? "付费" : course.isVipCourse() ? "VIP" : "普通");
        params.put("album_classify", course.category_name);
        params.put("album_tag", course.album_tag);
        params.put("series_name", course.series_name);
        params.put("teaching_material_press", course.publish_name);
        params.put("teaching_material_grade", course.dif_volume);
        params.put("isExplain", !FZUtils.isListEmpty(course.explain));
        params.put("is_score_free", course.free_eval_time > 0);
        mTrackService.trackEvent("browse_video", params);
    }

    private void trackPageClick(String elementsContent) {
        // Page, element type and event type are fixed; only the clicked element's label varies.
        Map<String, Object> params = new HashMap<>();
        params.put("elements_type","按钮");
        params.put("elements_content",elementsContent);
        params.put("page","视频页教学模式");
        params.put("event_type","点击");
        mTrackService.trackEvent("app_page_click",params);
    }
}
