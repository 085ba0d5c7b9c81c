/*
 * Runs the dubbing screen with ExoPlayer. It plays the course video, a background track and an
 * optional partner track, records the user line by line or in one continuous take, and passes the
 * result on to preview or drafts. DubViewModel holds the state as LiveData, and
 * bindViewModelObservers routes each change to a handler here that drives the players and the two
 * subtitle lists. NEW and CLASSIC page through rvDubbing and loop the current line with a 100 ms
 * RxJava poll. ONE_DUB follows bgPlayer through rvSrtOneDub. Player listeners keep the video and
 * the user's take from playing together.
 */
package refactor.business.dub.dub;

import android.Manifest;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.dub.DubService;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.permission.FZPermissionItem;
import com.fz.lib.permission.FZPermissionUtils;
import com.fz.lib.permission.FZSimplePermissionListener;
import com.fz.lib.ui.dialog.MainDialog;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.utils.ShootScreenTitleManager;
import com.fz.module.dub.DubGlobalData;
import com.fz.module.dub.service.OriginalVideoData;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.CompatService;
import com.fz.module.viparea.service.VipAreaService;
import com.fz.module.viparea.ui.VipCenterActivity;
import com.fz.peiyin.R;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.YouMengEvent;
import com.prilavex.peiyin.database.coursedraftbox.DraftBoxCourse;
import com.prilavex.peiyin.databinding.ActivityDubBinding;
import com.prilavex.peiyin.util.AdJumpHelper;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.util.FZFmAudioPlayer;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import io.reactivex.Flowable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.surina.soundtouch.SoundTouch;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.FZIntentCreator;
import refactor.business.FZPreferenceHelper;
import refactor.business.audioPlay.FZAudioPlayManager;
import refactor.business.dub.dubPreview.DubPreview;
import refactor.business.dub.dubbing.AiCorrectionHelper;
import refactor.business.dub.dubbing.DubMode;
import refactor.business.dub.dubbing.DubPagerSnapHelper;
import refactor.business.dub.dubbing.ExplainFeedbackDialog;
import refactor.business.dub.dubbing.FZDubbingActivityExtra;
import refactor.business.dub.dubbing.GlossaryDialog;
import refactor.business.dub.dubbing.PreviewVH;
import refactor.business.dub.dubbing.QuitDubDialog;
import refactor.business.dub.dubbing.SaveCloudDraftDialogFragment;
import refactor.business.dub.dubbing.ScoreTipDialog;
import refactor.business.dub.model.bean.ExplainEvaluateResult;
import refactor.business.dub.model.bean.FZCourseDetail;
import refactor.business.event.FZEventCompletePlan;
import refactor.business.event.FZEventFinishLightLessonDubTest;
import refactor.business.event.FZEventUpdateCloudDraftList;
import refactor.business.event.FZEventUpdateHighestScore;
import refactor.business.event.FZEventUpdateLocalDraftList;
import refactor.business.login.model.FZUser;
import refactor.business.settings.helper.GradeModeHelper;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.base.FZHtml5UrlBean;
import refactor.common.base.FZHtml5UrlRequest;
import refactor.common.login.FZLoginManager;
import refactor.common.translate.FZMyTranslateRequest;
import refactor.common.utils.FZAndroidUtils;
import refactor.common.utils.FZStringUtils;
import refactor.common.utils.GradeEngineHelper;
import refactor.service.ProtectEyesModeService;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * 说明: 配音页
 */
@Route(path = "/AppRouter/dub")
public class DubActivity extends BaseActivity implements View.OnClickListener, BroadCastReceiverUtil.OnReceiveBroadcast, AudioManager.OnAudioFocusChangeListener, ShootScreenTitleManager.ShootScreenTitleProvider {
    /**
     * Holds every RxJava timer on this screen. A timer is replaced with remove(), which in RxJava
     * 2 also disposes it, and dispose() in onDestroy stops whatever is still running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Used only to compute the snap distance for a tapped row in rvDubbing's touch listener. The
     * helper that actually pages rvDubbing is a separate instance attached in initSrtAdapter.
     */
    private DubPagerSnapHelper snapHelper = new DubPagerSnapHelper();

    /**
     * Copied from the course's if_subtitle when courseDetail arrives. When it equals "0",
     * startSrtPlayback writes the current line's text into tvWord. It stays empty until the course
     * loads, so no text is written before then.
     */
    private String subtitleMode = "";


    /**
     * Closes the screen when the registered upload-success broadcast arrives; any other action is
     * ignored.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.fz.peiyin.intent.action.UPLOAD_ART_SUCCESS".equals(intent.getAction())) {
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 解除保持屏幕常亮
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Overlay added to layoutRoot for the loading, empty and error states; its retry button
     * fetches the data again.
     */
    private PlaceHolderView placeHolderView;
    private WaitDialog waitDialog;
    private BroadcastReceiver broadcastReceiver;
    private AudioManager audioManager;
    private ActivityDubBinding binding;
    private DubViewModel viewModel;
    private DubService dubService;
    /**
     * May be replaced in onCourseDetailChanged, so later code reads the field rather than keeping
     * a copy.
     */
    private GradeEngine gradeEngine;
    private SoundTouch soundTouch;
    /**
     * srtAdapter feeds the paged per-line list and oneDubAdapter the one-take list; showSrtList
     * gives both the same subtitle list instance.
     */
    private CommonRecyclerAdapter<Srt> srtAdapter, oneDubAdapter;
    private PreviewVH previewHolder;
    /**
     * srtPlayDisposable polls the current line every 100 ms. oneDubTipDisposable polls ONE_DUB
     * progress every 100 ms. oneDubProgressDisposable drives the 3-second resume countdown, and
     * autoNextDisposable is the 500 ms delayed jump to the next line.
     */
    private Disposable srtPlayDisposable, oneDubProgressDisposable, oneDubTipDisposable, autoNextDisposable;
    /**
     * originalPlayer shows the video and is muted while the user records or hears their take.
     * bgPlayer plays the background track alongside it. myVoicePlayer is handed to each SrtVH for
     * take playback. cooperationPlayer exists only for cooperation courses, so each use checks it
     * for null.
     */
    private SimpleExoPlayer originalPlayer, myVoicePlayer, bgPlayer, cooperationPlayer;
    /**
     * Created on the first mode-switch tap and reused afterwards.
     */
    private DubModeDialog dubModeDialog;
    /**
     * Built on the first word lookup and registered on the translation singleton; onDestroy
     * unregisters it.
     */
    private FZMyTranslateRequest.FZTranslateRequestCallBack translateCallback;
    /**
     * Shown while takes are merged; it is closed by openDubPreview or by a MODAL_DISMISS loading
     * state.
     */
    private ProgressDialog mergingDialog;
    /**
     * Created on the first help tap and released in onDestroy.
     */
    private DubWordsPromoteVH wordsPromoteView;

    private SoundPool soundPool;
    private int beginSoundId;
    private int endSoundId;
    /**
     * Keeps the stream of the start-recording cue so that onRecordPrepared can cut it off once the
     * recorder is ready.
     */
    private int beginStreamId;

    /**
     * True from the first drag of rvSrtOneDub during a one-take session until the scroll settles.
     * It makes the idle callback start the resume countdown once per drag.
     */
    private boolean isOneDubScrolling;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDubBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        SystemBarHelper.tintStatusBar(this, Color.BLACK, 1.0f);
        // Fills mSerializationService and mExtra. This must come before setExtra below, which
        // would otherwise receive null.
        Router.getInstance().inject(this);
        dubService = DubService.Factory.getInstance().createService();
        // Stops whatever the shared dub service was still doing before this screen hands it to the
        // view model.
        dubService.stop();
        gradeEngine = GradeEngineHelper.createDefaultGradeEngine(this);
        soundTouch = new SoundTouch();
        // The view model receives every collaborator it records and grades with. They are created
        // here so that onDestroy can release them.
        viewModel = new ViewModelProvider(this).get(DubViewModel.class);
        viewModel.setActivity(this);
        viewModel.setExtra(mExtra, 0);
        viewModel.setDubService(dubService);
        viewModel.setGradeEngine(gradeEngine);
        viewModel.setSerializationService(mSerializationService);
        viewModel.setSoundTouch(soundTouch);
        binding.setActivity(this);
        binding.setLifecycleOwner(this);
        binding.setLoaderOptions(new LoaderOptions()
                .setErrorResId(R.color.c7)
                .setCornerRadius(R.color.c7));
        binding.setViewModel(viewModel);

        placeHolderView = new PlaceHolderView(this)
                .setEmptyIcon(R.drawable.img_empty)
                .setErrorIcon(R.drawable.img_empty);
        placeHolderView.setOnRetryListener(v -> retryFetchData(v));
        binding.layoutRoot.addView(placeHolderView.getView());
        waitDialog = new WaitDialog(this);

        // Observers are attached before the players exist. This is harmless because LiveData only
        // delivers once the activity is started, and by then this method has created every player
        // and adapter.
        bindViewModelObservers();
        initBgPlayer();
        initMyVoicePlayer();
        initOriginalPlayer();
        initSrtAdapter();
        initOneDubList();
        loadSoundEffects();
        initMergingDialog();
        EventBus.getDefault().register(this);
        // The receiver and the EventBus registration are both undone in onDestroy.
        broadcastReceiver = BroadCastReceiverUtil.register(this, new String[]{"com.fz.peiyin.intent.action.UPLOAD_ART_SUCCESS"}, this);
        // Protect-eyes mode is switched off for this screen's lifetime and switched back on in
        // onDestroy.
        ProtectEyesModeService.enabled = false;
        // Audio from other players in the app is paused or stopped so it does not play over the
        // video and the recording.
        FZAudioPlayManager.getInstance().pause();
        FZFmAudioPlayer.getInstance().stop();
        List<FZPermissionItem> permissionItemList = new ArrayList<>();
        FZPermissionItem permissionItem = new FZPermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionItemList.add(permissionItem);
        permissionItem = new FZPermissionItem(Manifest.permission.RECORD_AUDIO);
        permissionItemList.add(permissionItem);
        // Data is fetched only after both storage and microphone permissions are granted. Refusing
        // either one closes the screen, so nothing loads without them.
        FZPermissionUtils.getInstance().requestPermissions(this, permissionItemList, new FZSimplePermissionListener() {
            @Override
            public void onGranted() {
                viewModel.fetchData();
            }

            @Override
            public void onDenied() {
                finish();
            }
        });
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        dubService.cancelPendingDecode();
        gradeEngine.destroy();
        waitDialog.dismiss();
        originalPlayer.release();
        myVoicePlayer.release();
        bgPlayer.release();
        soundPool.release();
        // cooperationPlayer is only created in prepareCooperationAudio, hence the null check.
        if (cooperationPlayer != null) {
            cooperationPlayer.release();
        }
        disposables.dispose();
        soundTouch.close();
        // Clearing the singleton's callback stops it from calling back into this destroyed
        // activity.
        if (translateCallback != null) {
            translateCallback = null;
            FZMyTranslateRequest.getInstance().setCallBack(null);
        }
        BroadCastReceiverUtil.unregister(this, broadcastReceiver);
        ProtectEyesModeService.enabled = true;
        if (wordsPromoteView != null) {
            wordsPromoteView.release();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FZEventCompletePlan event) {
        finish();
    }

    @Override
    protected void onPause() {
        // Every track stops when the screen leaves the foreground. onResume does not restart any
        // player, so the user starts playback again.
        super.onPause();
        audioManager.abandonAudioFocus(this);
        originalPlayer.setPlayWhenReady(false);
        myVoicePlayer.setPlayWhenReady(false);
        bgPlayer.setPlayWhenReady(false);
        if (cooperationPlayer != null) {
            cooperationPlayer.setPlayWhenReady(false);
        }
        ShootScreenTitleManager.getInstance().unregister();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Focus is requested as a full gain each time the screen returns, and onAudioFocusChange
        // asks again after every loss.
        audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        ShootScreenTitleManager.getInstance().register(this);
    }

    private void initMyVoicePlayer() {
        myVoicePlayer = new SimpleExoPlayer.Builder(this).build();
        // Starting the user's take pauses the video. originalPlayer's listener does the reverse,
        // so the two never play together.
        myVoicePlayer.addListener(new Player.EventListener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (isPlaying) {
                    originalPlayer.setPlayWhenReady(false);
                }
            }
        });
    }

    private void initBgPlayer() {
        bgPlayer = new SimpleExoPlayer.Builder(this).build();
        bgPlayer.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // When the background track ends during a started one-take session, the take is
                // finished the same way as an early finish: merging dialog, the view model ends
                // the recording, and both players pause.
                if (playbackState == Player.STATE_ENDED) {
                    if (viewModel.dubMode.getValue() == DubMode.ONE_DUB && viewModel.isStartedOneDub()) {
                        mergingDialog.show();
                        viewModel.finishOneDubRecord();
                        originalPlayer.setPlayWhenReady(false);
                        bgPlayer.setPlayWhenReady(false);
                    }
                }
            }
        });
    }

    private void initOriginalPlayer() {
        ViewGroup.LayoutParams layoutParams = binding.playerView.getLayoutParams();
        // Sizes the video area to a 375:210 ratio of the screen width. For example, a 1080 px wide
        // screen gives 1080 * 210 / 375 = 604 px after integer division.
        layoutParams.height = FZUtils.getScreenWidth(this) * 210 / 375;
        binding.playerView.setLayoutParams(layoutParams);
        originalPlayer = new SimpleExoPlayer.Builder(this).build();
        originalPlayer.addListener(new Player.EventListener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (isPlaying) {
                    myVoicePlayer.setPlayWhenReady(false);
                }
                binding.imgVideoPlay.setVisibility(isPlaying ? View.GONE : View.VISIBLE);
                // isPlayingOriginal is only true while the video plays with neither a recording
                // nor take playback active.
                viewModel.isPlayingOriginal.setValue(isPlaying && !viewModel.checkBoolean(viewModel.isRecording) && !viewModel.checkBoolean(viewModel.isPlayingMyVoice));
                // When the video starts, playBgAudioFrom lines up the background track with it,
                // but only while recording outside ONE_DUB. When the video stops, the background
                // stops too, except in ONE_DUB, where the background track drives the session.
                if (isPlaying) {
                    playBgAudioFrom(originalPlayer.getCurrentPosition());
                } else {
                    if (viewModel.dubMode.getValue() != DubMode.ONE_DUB) {
                        bgPlayer.setPlayWhenReady(false);
                    }
                }
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
                binding.playerView.setShowBuffering(isLoading ? 1 : 0);
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // The cover image and loading bar stay visible until the video first becomes ready
                // to play.
                if (playbackState == Player.STATE_READY) {
                    binding.imgVideoCover.setVisibility(View.GONE);
                    binding.pbVideoLoading.setVisibility(View.GONE);
                }

            }
        });
        binding.playerView.setPlayer(originalPlayer);
    }

    /**
     * Each LiveData on the view model maps to one handler below. All of them are bound to this
     * activity's lifecycle, so they stop with it.
     */
    private void bindViewModelObservers() {
        viewModel.isHideTranslation.observe(this, this::onHideTranslationChanged);
        viewModel.isOpenGrade.observe(this, this::onOpenGradeChanged);
        viewModel.courseDetail.observe(this, this::onCourseDetailChanged);
        viewModel.isRoman.observe(this, this::onRomanChanged);
        viewModel.showConsumeCard.observe(this, this::showGradeCardDialog);
        viewModel.waveValue.observe(this, this::onWaveValueChanged);
        viewModel.showDubPreview.observe(this, this::openDubPreview);
        viewModel.cloudDraft.observe(this, this::showSaveCloudDraftDialog);
        viewModel.showScoreTipDialog.observe(this, this::showScoreTip);
        viewModel.refreshPosition.observe(this, this::refreshSrtItem);
        viewModel.showExplainFeedbackDialog.observe(this, this::showExplainFeedback);
        viewModel.isRecordPrepared.observe(this, this::onRecordPrepared);
        viewModel.isRecording.observe(this, this::onRecordingChanged);
        viewModel.isPlayingMyVoice.observe(this, this::onPlayingMyVoiceChanged);
        viewModel.loadingState.observe(this, this::onLoadingStateChanged);
        viewModel.videoPath.observe(this, this::prepareVideo);
        viewModel.finish.observe(this, this::onFinishRequested);
        viewModel.initOk.observe(this, this::onInitOk);
        viewModel.srtList.observe(this, this::showSrtList);
        viewModel.dubMode.observe(this, this::applyDubMode);
    }

    private void applyDubMode(DubMode dubMode) {
        // Mode changes that arrive before initOk is true are dropped, and onInitOk does not apply
        // them again.
        if (!viewModel.checkBoolean(viewModel.initOk)) {
            return;
        }
        switch (dubMode) {
            case NONE:
                break;
            // Per-line modes go back to the first row, turn the background off, unmute the video
            // and loop the current line. The ONE_DUB layout and its 100 ms progress poll are
            // removed.
            case NEW:
            case CLASSIC:
                binding.rvDubbing.scrollToPosition(0);
                bgPlayer.setPlayWhenReady(false);
                originalPlayer.setVolume(1);
                playOriginalAudio(true);
                binding.layoutOneDub.setVisibility(View.GONE);
                binding.rvDubbing.setVisibility(View.VISIBLE);
                srtAdapter.notifyDataSetChanged();
                if (oneDubTipDisposable != null) {
                    disposables.remove(oneDubTipDisposable);
                }
                viewModel.modeTip.setValue(getString(R.string.mode_can_be_selected_in_settings));
                break;
            case ONE_DUB:
                startOneDubMode();
                viewModel.modeTip.setValue(getString(R.string.the_one_shot_mode_does_not_support_scoring_and_is_more_suitable_for_singing_and_free_dubbing));
                break;
        }
    }

    /**
     * Shown when the waveform is tapped. Confirming ends the take early; going back restarts the
     * 3-second countdown, after which the take resumes from the current line's start.
     */
    private void showEndDubDialog() {
        new MainDialog.Builder(this)
                .setButtonsVisible(true)
                .setCancelable(true)
                .setTitleText(getString(R.string.msg_no_notice_title))
                .setContentText(getString(R.string.end_early))
                .setRight(R.string.early_finish, this::finishOneDubEarly)
                .setLeft(R.string.back, this::continueDubbingClick)
                .create().show();
    }

    private void continueDubbingClick(View v) {
        startOneDubCountdown();
    }

    /**
     * Same steps as bgPlayer's end-of-track handler: show the merging dialog, let the view model
     * finish the take, then pause the video and the background.
     */
    private void finishOneDubEarly(View v) {
        mergingDialog.show();
        viewModel.finishOneDubRecord();
        originalPlayer.setPlayWhenReady(false);
        bgPlayer.setPlayWhenReady(false);
    }

    private void loadSoundEffects() {
        // Allows up to 10 simultaneous streams on the music stream. The begin and end cues are
        // loaded once here and later played by id.
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 10);
        beginSoundId = soundPool.load(this, R.raw.begin, 0);
        endSoundId = soundPool.load(this, R.raw.end, 0);
    }

    private void startOneDubMode() {
        binding.layoutOneDub.setVisibility(View.VISIBLE);
        binding.rvDubbing.setVisibility(View.GONE);
        oneDubAdapter.notifyDataSetChanged();
        // This 100 ms poll is what advances the one-take list. It keeps running until a per-line
        // mode is applied and removes it.
        oneDubTipDisposable = Flowable.interval(0, 100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(tick -> {
                    updateOneDubProgress(tick);
                })
                .subscribe();
        disposables.add(oneDubTipDisposable);
        // The per-line loop is cancelled so it cannot seek the video back while the continuous
        // take runs.
        if (srtPlayDisposable != null) {
            disposables.remove(srtPlayDisposable);
        }
        // Both tracks restart from 0 with the video muted, so in this mode only the background
        // track is heard with the picture.
        bgPlayer.seekTo(0);
        originalPlayer.seekTo(0);
        originalPlayer.setVolume(0);
        bgPlayer.setPlayWhenReady(true);
        originalPlayer.setPlayWhenReady(true);
        myVoicePlayer.setPlayWhenReady(false);
    }

    private void updateOneDubProgress(Long tick) throws Exception {
        // Only acts while the one-take recording runs. Once bgPlayer passes the current line's
        // end, the list scrolls by one row and rvSrtOneDub's onScrolled moves the current index;
        // the last line never triggers a scroll.
        if (viewModel.isOneDubRecording()) {
            Srt srt = viewModel.srtList.getValue().get(viewModel.getCurrentSrt());
            long currentPosition = bgPlayer.getCurrentPosition();
            if (srt.getEndTime() < currentPosition) {
                if (viewModel.getCurrentSrt() < viewModel.srtList.getValue().size() - 1) {
                    scrollToCurrentSrt();
                }
            }
            // Remaining time is shown in whole seconds. For example, a duration of 95400 ms and a
            // position of 30000 ms give 65.
            binding.tvRecordDuration.setText(refactor.common.utils.FZUtils.formatDuration((int) ((bgPlayer.getDuration() - bgPlayer.getCurrentPosition()) / 1000)));
        }
    }

    private void scrollToCurrentSrt() {
        // If the current row is not laid out, nothing moves and the next poll tries again, because
        // the end-time condition still holds.
        View view = binding.rvSrtOneDub.getLayoutManager().findViewByPosition(viewModel.getCurrentSrt());
        if (view != null) {
            binding.rvSrtOneDub.smoothScrollBy(0, view.getHeight());
        }
    }

    private void onHideTranslationChanged(Boolean aBoolean) {
        srtAdapter.notifyDataSetChanged();
    }

    private void onRecordPrepared(Boolean aBoolean) {
        // The video only starts once the recorder reports that it is ready, and the start cue is
        // cut off at that moment. onRecordClick has already muted and paused the video.
        if (aBoolean) {
            soundPool.stop(beginStreamId);
            originalPlayer.setPlayWhenReady(true);
        }
    }

    private void onRecordingChanged(Boolean b) {
        // While recording, the video stays muted, the current line plays once without looping, and
        // paging is locked.
        originalPlayer.setVolume(b ? 0 : 1);
        if (b) {
            startSrtPlayback(false, false);
            binding.rvDubbing.setCanScroll(false);
        } else {
            // After recording stops, only lines not flagged new get follow-up actions. In CLASSIC
            // these lines play the end cue, then auto-play of the take takes precedence over
            // auto-advance. New lines only pause playback.
            bgPlayer.setPlayWhenReady(false);
            originalPlayer.setPlayWhenReady(false);
            binding.rvDubbing.setCanScroll(true);
            if (!viewModel.srtList.getValue().get(viewModel.getCurrentSrt()).isNew()) {
                if (viewModel.dubMode.getValue() == DubMode.CLASSIC) {
                    soundPool.play(endSoundId, 1, 1, 0, 0, 1);
                }
                if (viewModel.checkBoolean(viewModel.isAutoPlayRecord)) {
                    viewModel.startPlayMyVoice();
                } else if (viewModel.checkBoolean(viewModel.isAutoNext)) {
                    scheduleNextSrt();
                }
            } else {
                originalPlayer.setPlayWhenReady(false);
                bgPlayer.setPlayWhenReady((false));
            }
            // The row is rebound so it reflects the finished take.
            srtAdapter.notifyItemChanged(viewModel.getCurrentSrt());
        }
    }

    private void scheduleNextSrt() {
        // Does nothing on the last line. Any pending jump is replaced, and after 500 ms rvDubbing
        // scrolls one row; the idle scroll listener then makes the next line current and starts
        // it.
        if (viewModel.getCurrentSrt() < viewModel.srtList.getValue().size() - 1) {
            if (autoNextDisposable != null) {
                disposables.remove(autoNextDisposable);
            }
            autoNextDisposable = Flowable.timer(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(this::scrollToCurrentOneDub)
                    .subscribe();
            disposables.add(autoNextDisposable);
        }
    }

    private void scrollToCurrentOneDub() throws Exception {
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rvDubbing.getLayoutManager();
        // Scrolls rvDubbing by the current row's height, moving the paged list toward the
        // following line.
        binding.rvDubbing.smoothScrollBy(0, layoutManager.findViewByPosition(viewModel.getCurrentSrt()).getHeight());
    }

    private void onWaveValueChanged(Float aFloat) {
        // Amplitude is only drawn in ONE_DUB; other modes ignore it.
        if (viewModel.dubMode.getValue() == DubMode.ONE_DUB) {
            binding.waveformView.setAmplitude(aFloat);
        }
    }

    private void onPlayingMyVoiceChanged(Boolean aBoolean) {
        // While the user's take plays, the video runs muted over the same line once and stops at
        // its end. When the take stops, the video pauses.
        originalPlayer.setVolume(aBoolean || viewModel.checkBoolean(viewModel.isRecording) ? 0 : 1);
        if (aBoolean) {
            playOriginalAudio(false);
        } else {
            originalPlayer.setPlayWhenReady(false);
        }
    }

    private void showGradeCardDialog(Boolean aBoolean) {
        // Asks before a grade card is consumed. Only the right button calls useGradeCard, and a
        // false value shows nothing.
        if (aBoolean) {
            new MainDialog.Builder(this)
                    .setButtonsVisible(true)
                    .setContentResId(R.string.consume_grade_card)
                    .setCancelable(true)
                    .setRight(R.string.use, this::onUseGradeCardClick)
                    .setRightColor(ContextCompat.getColor(this, R.color.c5))
                    .setLeft(R.string.do_not_use, null)
                    .create().show();
        }
    }

    private void onUseGradeCardClick(View view) {
        viewModel.useGradeCard();
    }

    private void onLoadingStateChanged(LoadingState loadingState) {
        switch (loadingState) {
            case SHOW_CONTENT:
                placeHolderView.showContent();
                binding.layoutContent.setVisibility(View.VISIBLE);
                break;
            case LOADING:
                placeHolderView.showLoading();
                break;
            case ERROR:
                binding.layoutContent.setVisibility(View.GONE);
                // Uses the view model's error message when one is set; otherwise the placeholder
                // keeps its default error text.
                if (viewModel.dubError.getValue() != null) {
                    placeHolderView.setErrorText(viewModel.dubError.getValue().getMsg());
                }
                placeHolderView.showError();
                break;
            case MODAL_DISMISS:
                // MODAL_DISMISS closes the merging dialog as well as the wait dialog.
                waitDialog.dismiss();
                mergingDialog.dismiss();
                break;
            case MODAL_LOADING:
                waitDialog.show();
                break;
        }
    }

    /**
     * Runs each time videoPath changes. The player is prepared right away, but the playback
     * requested afterwards does nothing until initOk and srtList are set.
     */
    private void prepareVideo(String uri) {
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, getPackageName());
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse(uri));
        originalPlayer.prepare(mediaSource);
        playOriginalAudio(true);
    }

    /**
     * auto=true loops the current line and false plays it once; in both cases playback starts.
     */
    private void playOriginalAudio(boolean auto) {
        startSrtPlayback(auto, true);
    }

    private void onRomanChanged(Boolean aBoolean) {
        // Both lists rebind so their rows pick up the new isRoman value.
        srtAdapter.notifyDataSetChanged();
        oneDubAdapter.notifyDataSetChanged();
    }

    private void onCourseDetailChanged(FZCourseDetail fzCourseDetail) {
        subtitleMode = viewModel.courseDetail.getValue().if_subtitle;
        // A course with pronunciation 5 swaps the default engine for the one from
        // createGradeEngine(this, 4). The old engine is destroyed first, and the view model is
        // switched over so that onDestroy releases the current instance.
        if (fzCourseDetail.pronunciation == 5) {
            gradeEngine.destroy();
            gradeEngine = GradeEngineHelper.createGradeEngine(this, 4);
            viewModel.setGradeEngine(gradeEngine);
        }
    }

    private void onOpenGradeChanged(Integer value) {
        if (value == -1) {//关闭了评价
            // Every line's grade result is cleared and rvDubbing rebinds; an empty or null list is
            // left alone.
            if (FZUtils.isListNotEmpty(viewModel.srtList.getValue())) {
                for (Srt srt : viewModel.srtList.getValue()) {
                    srt.setGradeResult(null);
                }
                srtAdapter.notifyDataSetChanged();
            }
        }
    }

    private void showSrtList(List<Srt> srtList) {
        // Runs on every srtList update. Preferences load first, which also sets dubMode. The
        // preview footer is created only once, and both adapters receive the same list instance.
        loadDubPreferences();
        if (previewHolder == null) {
            previewHolder = new PreviewVH(this::onPreviewClick);
            // The footer takes rvDubbing's height as measured when the first list arrives.
            previewHolder.setFooterHeight(binding.rvDubbing.getHeight());
            previewHolder.bindView(LayoutInflater.from(this).inflate(previewHolder.getLayoutResId(), binding.rvDubbing, false));
            srtAdapter.addFooter(previewHolder);
        }
        srtAdapter.setDatas(srtList);
        oneDubAdapter.setDatas(srtList);
    }

    private void initSrtAdapter() {
        // rvDubbing rows are SrtVH instances, built with the list height and line count at
        // creation time. Their callbacks below route taps to the players and the view model.
        srtAdapter = new CommonRecyclerAdapter<Srt>() {
            @Override
            public BaseViewHolder<Srt> createViewHolder(int i) {
                return new SrtVH(
                        myVoicePlayer,
                        viewModel,
                        DubActivity.this,
                        binding.rvDubbing.getHeight(),
                        viewModel.srtList.getValue().size(),
                        new SrtVH.SrtListener() {
                            @Override
                            public void onMyVoiceClick() {
                                if (viewModel.checkBoolean(viewModel.isPlayingMyVoice)) {
                                    viewModel.stopPlayMyVoice();
                                } else {
                                    viewModel.startPlayMyVoice();
                                }
                            }

                            @Override
                            public void onScoreTextClick() {
                                VipCenterActivity.createJump(DubActivity.this, 1, "查看评分").start();
                            }

                            @Override
                            public void onOriginalClick() {
                                // While the line loops automatically, a tap replays it once;
                                // otherwise a tap toggles the video. Either way, automatic looping
                                // is switched off afterwards.
                                if (viewModel.isAutoPlayOriginal()) {
                                    playOriginalAudio(false);
                                } else {
                                    if (viewModel.checkBoolean(viewModel.isPlayingOriginal)) {
                                        originalPlayer.setPlayWhenReady(false);
                                    } else {
                                        playOriginalAudio(false);
                                    }
                                }
                                viewModel.setAutoPlayOriginal(false);
                            }

                            @Override
                            public void onExplainImageClick() {
                                FZCourseDetail courseDetail = viewModel.getCourse();
                                // A configured slider URL opens with extra tracking parameters;
                                // otherwise the tap is handled like a score tap.
                                if (!FZUtils.isEmptyText(courseDetail.show_slider_url)) {
                                    String s = AdJumpHelper.appendParams(courseDetail.show_slider_url, FZAppUtils.buildPayParams("打分引导广告", "0"));
                                    FZWebViewActivity.createUrlJump(DubActivity.this, s).start();
                                } else {
                                    onScoreClick();
                                }
                            }

                            @Override
                            public void onRecordClick() {
                                // Starting a take plays the start cue and keeps its stream id,
                                // mutes and pauses the video, and asks the view model to record.
                                // The video restarts from onRecordPrepared.
                                if (viewModel.checkBoolean(viewModel.isRecording)) {
                                    viewModel.stopRecord();
                                } else {
                                    beginStreamId = soundPool.play(beginSoundId, 1, 1, 0, 0, 1);
                                    originalPlayer.setVolume(0);
                                    originalPlayer.setPlayWhenReady(false);
                                    viewModel.startRecord();
                                }
                            }

                            @Override
                            public void onScoreClick() {
                                // Users with grading rights get the score tip through
                                // showScoreTipDialog. Others go to the score-guide page when the
                                // request returns one, or else to openGradeCheck.
                                if (viewModel.userGradeInterests.getValue()) {
                                    viewModel.showScoreTipDialog.postValue(true);
                                } else {
                                    FZHtml5UrlRequest.getInstance().fetch(new FZHtml5UrlRequest.Html5UrlRequestListener() {
                                        @Override
                                        public void onResult(FZHtml5UrlBean html5UrlBean, String errorMsg) {
                                            if (html5UrlBean != null && !TextUtils.isEmpty(html5UrlBean.score_guide_activity_url)) {
                                                FZWebViewActivity.createUrlJump(DubActivity.this, html5UrlBean.score_guide_activity_url).start();
                                            } else {
                                                openGradeCheck();
                                            }
                                        }

                                        @Override
                                        public void onRequestStart() {

                                        }
                                    });
                                }
                            }

                            private void openGradeCheck() {
                                FZCourseDetail courseDetail = viewModel.getCourse();
                                // Opens the VIP centre with argument 1 when vip_index_choose is 2
                                // and with 0 otherwise.
                                if (courseDetail.vip_index_choose == 2) {
                                    VipCenterActivity.createJump(DubActivity.this, 1, "查看评分").start();
                                } else {
                                    VipCenterActivity.createJump(DubActivity.this, 0, "查看评分").start();
                                }
                                // check_grade is reported twice: once with is_label, and once with
                                // the view model's track params plus the current page name.
                                Map<String, Object> params = new HashMap<>();
                                params.put("is_label", courseDetail.show_slider_tag == 1);
                                FZSensorsTrack.track("check_grade", params);
                                YouMengEvent.trackEvent("dubbingDetail_appearParrot");
                                params = new HashMap<>(viewModel.getTrackParams());
                                params.put("from", FZSensorsTrack.getPageName() + "");
                                FZSensorsTrack.track("check_grade", params);
                            }

                            @Override
                            public void onHelpClick(Srt srt) {
                                showWordsPromote(srt);
                            }

                            @Override
                            public void onWordClick(String query) {
                                // Both players pause and the wait dialog stays up until the
                                // translation returns.
                                myVoicePlayer.setPlayWhenReady(false);
                                originalPlayer.setPlayWhenReady(false);
                                waitDialog.show();
                                // The callback is built once and left on the translation
                                // singleton, so later lookups reuse it. When it fires, it closes
                                // the wait dialog and opens GlossaryDialog with the current line's
                                // grade result.
                                if (translateCallback == null) {
                                    translateCallback = (myTranslateBean, q) -> {
                                        waitDialog.dismiss();
                                        new GlossaryDialog(DubActivity.this, new GlossaryDialog.GlossaryDialogListener() {
                                            @Override
                                            public void onCorrection(String rightWord, String rightPoint, String title, String explain) {
                                                // 发送ai纠音卡片
                                                AiCorrectionHelper.getInstance().openSoundRectify(DubActivity.this, rightWord, rightPoint, title, explain, "配音页", false, "ai纠音提醒");

                                            }

                                            @Override
                                            public void onAddToBook() {
                                                // Guests cannot add words to the book.
                                                if (!FZLoginManager.getInstance().isGuest()) {
                                                    viewModel.addWordBook(myTranslateBean);
                                                }
                                            }
                                        }, myTranslateBean, viewModel.srtList.getValue().get(viewModel.getCurrentSrt()).getGradeResult()).show();
                                    };
                                    FZMyTranslateRequest.getInstance().setCallBack(translateCallback);
                                }
                                FZMyTranslateRequest.getInstance().translate(query);
                                // Each lookup is reported as check_word together with the queried
                                // word.
                                Map<String, Object> params = new HashMap<>(viewModel.getTrackParams());
                                params.put("word", query);
                                FZSensorsTrack.track("check_word", params);
                            }
                        }
                );
            }
        };
        // Pages rvDubbing one line at a time. Change animations are turned off so
        // notifyItemChanged rebinds rows without a cross-fade.
        new DubPagerSnapHelper().attachToRecyclerView(binding.rvDubbing);
        ((DefaultItemAnimator) binding.rvDubbing.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.rvDubbing.setLayoutManager(new LinearLayoutManager(this));
        binding.rvDubbing.setAdapter(srtAdapter);
        binding.rvDubbing.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Ignored for an empty list and in ONE_DUB, whose list is rvSrtOneDub.
                if (FZUtils.isEmpty(viewModel.srtList.getValue())) {
                    return;
                }
                if (viewModel.dubMode.getValue() == DubMode.ONE_DUB) {
                    return;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    if (firstVisibleItem >= 0) {
                        viewModel.setCurrentSrt(firstVisibleItem);
                        if (viewModel.getCurrentSrt() >= viewModel.srtList.getValue().size()) {
                            viewModel.setCurrentSrt(viewModel.srtList.getValue().size() - 1);
                        }
                        // Only the current line is marked passed, and only once initOk is true;
                        // its segment then loops with sound.
                        for (Srt srt : viewModel.srtList.getValue()) {
                            srt.setPassed(viewModel.getCurrentSrt() == viewModel.srtList.getValue().indexOf(srt) && viewModel.checkBoolean(viewModel.initOk));
                        }
                        originalPlayer.setVolume(1);
                        playOriginalAudio(true);
                        srtAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Any scroll movement stops playback of the user's take.
                    viewModel.stopPlayMyVoice();
                }
            }
        });
        binding.rvDubbing.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    RecyclerView.ViewHolder viewHolder = rv.getChildViewHolder(child);
                    if (viewHolder instanceof CommonRecyclerAdapter.ViewHolder) {
                        CommonRecyclerAdapter.ViewHolder holder = (CommonRecyclerAdapter.ViewHolder) viewHolder;
                        if (holder.baseViewHolder instanceof SrtVH) {
                            // Touches on a row's explain or score area stop the list from
                            // intercepting them.
                            rv.requestDisallowInterceptTouchEvent(((SrtVH) holder.baseViewHolder).isTouchInExplainArea(e.getRawX(), e.getRawY()) || ((SrtVH) holder.baseViewHolder).isTouchInScoreArea(e.getRawX(), e.getRawY()));
                            // On release, and only when not recording, tapping a row other than
                            // the top one scrolls by the snap distance. The tapped row then
                            // settles on top, and the idle listener makes it current.
                            if (e.getAction() == MotionEvent.ACTION_UP) {
                                if (viewModel.checkBoolean(viewModel.isRecording)) {
                                    return false;
                                } else {
                                    SrtVH srtVH = (SrtVH) holder.baseViewHolder;
                                    int currentPosition = srtVH.getPosition();
                                    int firstVisibleItemPosition = ((LinearLayoutManager) binding.rvDubbing.getLayoutManager()).findFirstVisibleItemPosition() - srtAdapter.getHeaderSize();
                                    if (currentPosition != firstVisibleItemPosition) {
                                        FZLogger.log("DubActivity", "即将移动到:" + srtVH.getPosition());
                                        int[] outDistance = snapHelper.calculateDistanceToFinalSnap(binding.rvDubbing.getLayoutManager(), srtVH.getItemView());
                                        if (outDistance != null) {
                                            binding.rvDubbing.smoothScrollBy(0, outDistance[1]);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Always false, so rows keep receiving every touch.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initOneDubList() {
        oneDubAdapter = new CommonRecyclerAdapter<Srt>() {
            @Override
            public BaseViewHolder<Srt> createViewHolder(int viewType) {
                return new OneDubSrtVH(viewModel);
            }
        };
        // The item decoration is added after the first layout, once rvSrtOneDub has a height, and
        // the listener removes itself so this happens only once.
        binding.rvSrtOneDub.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.rvSrtOneDub.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                binding.rvSrtOneDub.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        int firstPosition = 0;
                        // The first row gets a 35dp top inset, and startOneDubRecord checks for
                        // this same value.
                        if (parent.getChildLayoutPosition(view) == firstPosition) {
                            outRect.top = FZUtils.dp2px(DubActivity.this, 35);
                        } else {
                            outRect.top = 0;
                        }
                        // The last row's bottom inset lets it scroll up to the top: list height
                        // minus its text height minus 18dp. For example, a 600 px list with 2
                        // lines of 50 px and 18dp = 54 px gives 446 px. Other rows are 18dp apart.
                        if (parent.getChildLayoutPosition(view) == viewModel.srtList.getValue().size() - 1) {
                            TextView textView = (TextView) view;
                            outRect.bottom = binding.rvSrtOneDub.getHeight() - FZAppUtils.getTextHeight(textView.getTextSize()) * textView.getLineCount() - FZUtils.dp2px(DubActivity.this, 18);
                        } else {
                            outRect.bottom = FZUtils.dp2px(DubActivity.this, 18);
                        }
                    }
                });
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvSrtOneDub.setLayoutManager(layoutManager);
        binding.rvSrtOneDub.setAdapter(oneDubAdapter);
        RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            // Only ever raises the scale, so a row already larger than the animated value is not
            // shrunk.
            private void applyScale(View itemView, ValueAnimator animation) {
                float currentScale = (float) animation.getAnimatedValue();
                if (itemView.getScaleX() < (float) animation.getAnimatedValue()) {
                    itemView.setScaleY(currentScale);
                    itemView.setScaleX(currentScale);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The one-take list only reacts once a session has started.
                if (!viewModel.isStartedOneDub()) {
                    return;
                }
                // When the scroll settles with the current row visible, a pending drag starts the
                // 3-second countdown. The row then grows from 0.8 to 1 over 200 ms, and the list
                // scrolls so the row's top sits 30dp below the list top; for example, a top of 150
                // px with 30dp = 90 px scrolls 60 px.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View view = layoutManager.findViewByPosition(viewModel.getCurrentSrt());
                    if (view != null) {
                        if (viewModel.isStartedOneDub() && isOneDubScrolling) {
                            isOneDubScrolling = false;
                            startOneDubCountdown();
                        }
                        int currentOffset = view.getTop() - FZUtils.dp2px(DubActivity.this, 30);
                        ValueAnimator animator = ValueAnimator.ofFloat(0.8f, 1f).setDuration(200);
                        animator.addUpdateListener(animation -> applyScale(view, animation));
                        animator.setInterpolator(new DecelerateInterpolator());
                        animator.start();
                        recyclerView.smoothScrollBy(0, currentOffset, new DecelerateInterpolator(), 200);
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING && viewModel.isStartedOneDub()) {
                    if (!isOneDubScrolling) {
                        isOneDubScrolling = true;
                        View updateView = binding.rvSrtOneDub.getLayoutManager().findViewByPosition(viewModel.getCurrentSrt());
                        if (updateView != null) {
                            updateView.setScaleX(0.8f);
                            updateView.setScaleY(0.8f);
                        }
                        if (oneDubProgressDisposable != null) {
                            disposables.remove(oneDubProgressDisposable);
                            binding.groupWaitPoint.setVisibility(View.GONE);
                            binding.groupWaitPoint.setVisibility(View.INVISIBLE);
                        }
                        pauseOneDubPlayback();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Picks the current line from the scroll position.
                if (!viewModel.isStartedOneDub()) {
                    return;
                }
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                View firstVisibleItem = layoutManager.findViewByPosition(firstVisibleItemPosition);
                if (firstVisibleItem != null) {
                    int offset = firstVisibleItem.getTop();
                    // At the very top, with the first row not scrolled up, the first line becomes
                    // current, gets the first color, and the previous line is dimmed and shrunk.
                    if (firstVisibleItemPosition == 0 && offset >= 0) {
                        View first = layoutManager.findViewByPosition(0);
                        if (first != null) {
                            ((TextView) first).setTextColor(Color.parseColor("#2ACF6F"));
                        }
                        if (viewModel.getCurrentSrt() != 0) {
                            View current = layoutManager.findViewByPosition(viewModel.getCurrentSrt());
                            if (current != null) {
                                ((TextView) current).setTextColor(Color.parseColor("#999999"));
                                current.setScaleX(0.8f);
                                current.setScaleY(0.8f);
                            }
                            viewModel.setCurrentSrt(0);
                        }
                    } else if (offset <= -firstVisibleItem.getHeight() + FZUtils.dp2px(DubActivity.this, 15)) {
                        int nextPosition = firstVisibleItemPosition + 1;
                        if (viewModel.getCurrentSrt() != nextPosition) {
                            View nextView = layoutManager.findViewByPosition(nextPosition);
                            if (nextView != null) {
                                ((TextView) nextView).setTextColor(Color.parseColor("#2ACF6F"));
                            }
                            View current = layoutManager.findViewByPosition(viewModel.getCurrentSrt());
                            if (current != null) {
                                ((TextView) current).setTextColor(Color.parseColor("#999999"));
                                current.setScaleX(0.8f);
                                current.setScaleY(0.8f);
                            }
                            viewModel.setCurrentSrt(nextPosition);
                        }
                    }
                }
            }
        };
        binding.rvSrtOneDub.addOnScrollListener(scrollListener);
    }

    /**
     * Starts a one-take session from the beginning: tracking event, both tracks rewound and
     * played, recording UI shown, the view model told to start, and rows rebound.
     */
    private void startOneDubRecord() {
        trackStartDub();
        isOneDubScrolling = false;
        bgPlayer.seekTo(0);
        originalPlayer.seekTo(0);
        bgPlayer.setPlayWhenReady(true);
        originalPlayer.setPlayWhenReady(true);
        binding.groupRecording.setVisibility(View.VISIBLE);
        binding.imgFreeGrade.setVisibility(View.GONE);
        viewModel.startOneDubRecord();
        oneDubAdapter.notifyDataSetChanged();
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rvSrtOneDub.getLayoutManager();
        // Brings the list back to its first row. If that row already sits at the 35dp inset, a 1
        // px scroll is issued instead, which still produces scroll callbacks.
        if (layoutManager.findFirstVisibleItemPosition() == 0) {
            View view = layoutManager.findViewByPosition(0);
            if (view != null && view.getTop() == FZUtils.dp2px(this, 35)) {
                binding.rvSrtOneDub.smoothScrollBy(0, 1);
            } else {
                binding.rvSrtOneDub.smoothScrollToPosition(0);
            }
        } else {
            binding.rvSrtOneDub.smoothScrollToPosition(0);
        }
    }

    /**
     * Replaces any running countdown. The dots are reset to visible before the timer starts.
     */
    private void startOneDubCountdown() {
        binding.groupWaitPoint.setVisibility(View.GONE);
        binding.groupWaitPoint.setVisibility(View.VISIBLE);
        if (oneDubProgressDisposable != null) {
            disposables.remove(oneDubProgressDisposable);
        }
        // Emits ticks 0 to 3 one second apart, starting immediately. With current = 3 - tick, the
        // third dot lights first, then the second and third, then all three. The stream completes
        // after the fourth tick, about 3 seconds in, and calls finishOneDubCountdown.
        oneDubProgressDisposable = Flowable.intervalRange(0, 4L,
                0, 1L, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .doOnNext(tick -> {
                    int current = (int) (3 - tick);
                    binding.viewWaitPoint1.setSelected(current <= 1);
                    binding.viewWaitPoint2.setSelected(current <= 2);
                    binding.viewWaitPoint3.setSelected(current <= 3);
                })
                .doOnError(e -> {

                })
                .doOnComplete(this::finishOneDubCountdown)
                .subscribe();
        disposables.add(oneDubProgressDisposable);
    }

    /**
     * Hides the dots and resumes playback before telling the view model that the current line has
     * changed.
     */
    private void finishOneDubCountdown() throws Exception {
        binding.groupWaitPoint.setVisibility(View.INVISIBLE);
        resumeOneDubFromCurrent();
        viewModel.changeOneDubCurrent();
    }

    /**
     * Both tracks jump to the current line's start, so after a drag the take resumes from the line
     * the user scrolled to.
     */
    private void resumeOneDubFromCurrent() {
        Srt srt = viewModel.srtList.getValue().get(viewModel.getCurrentSrt());
        originalPlayer.seekTo(srt.getStartTime());
        bgPlayer.seekTo(srt.getStartTime());
        originalPlayer.setPlayWhenReady(true);
        bgPlayer.setPlayWhenReady(true);
        viewModel.resumeOneDub();
    }

    /**
     * The view model's take pauses first, then the video and the background.
     */
    private void pauseOneDubPlayback() {
        viewModel.pauseOneDub();
        originalPlayer.setPlayWhenReady(false);
        bgPlayer.setPlayWhenReady(false);
    }

    private void refreshSrtItem(Integer position) {
        srtAdapter.notifyItemChanged(position);
    }

    /**
     * Pauses the user's take and opens the feedback dialog, which reports its recordings back
     * through submitExplainEvaluation.
     */
    private void showExplainFeedback(ExplainEvaluateResult result) {
        myVoicePlayer.setPlayWhenReady(false);
        new ExplainFeedbackDialog(this, this::submitExplainEvaluation, result.userVoteId, viewModel.getCompositeDisposable(), dubService, result.userAction).show();
    }

    private void submitExplainEvaluation(String userVoteId, String wav1, String wav2) {
        FZLogger.logMessage(userVoteId + "\n" + wav1 + "\n" + wav2);
        // Nothing is sent when both paths are empty.
        if (FZUtils.isEmptyText(wav1) && FZUtils.isEmptyText(wav2)) {
            return;
        }
        waitDialog.show();
        // A second recording is first encoded from PCM to AAC next to the original, with every
        // "pcm" in its path replaced by "aac" (a.pcm becomes a.aac), and the AAC path is then
        // published. An encoding error only closes the wait dialog.
        if (!FZUtils.isEmptyText(wav2)) {
            String aacPath = wav2.replace("pcm", "aac");
            dubService.encodePcmToAac(wav2, aacPath, 16000, 64000, 1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // The encoding subscription is owned by the view model's disposables,
                            // not by this activity's.
                            viewModel.getCompositeDisposable().add(d);
                        }

                        @Override
                        public void onNext(String s) {
                        }

                        @Override
                        public void onError(Throwable e) {
                            waitDialog.dismiss();
                        }

                        @Override
                        public void onComplete() {
                            viewModel.publishEvaluation(userVoteId, wav1, aacPath);
                        }
                    });
        } else {
            // Without a second recording, both paths are published unchanged.
            viewModel.publishEvaluation(userVoteId, wav1, wav2);
        }
    }

    private void showScoreTip(Boolean aBoolean) {
        // The Boolean is ignored; every emission opens the dialog.
        ScoreTipDialog dialog = new ScoreTipDialog(this, DubActivity::showVipScoreTip);
        dialog.show();
    }

    private static void showVipScoreTip() {
        // General VIPs who are not SVIP go to the ad page and everyone else to the VIP activity.
        // Nothing happens when the VIP-area service cannot be found.
        VipAreaService vipAreaService = (VipAreaService) Router.getInstance().getService("/serviceVipArea/vipArea");
        if (vipAreaService != null) {
            FZUser user = FZLoginManager.getInstance().getUser();
            if (user.isGeneralVip() && !user.isSVip()) {
                vipAreaService.openAdPage("配音页评分提示");
                return;
            }
            vipAreaService.startVipActivity("配音页评分提示");
        }
    }

    /**
     * Shown when the view model emits a draft to save. A successful save posts refresh events for
     * the local and cloud draft lists and closes the screen.
     */
    private void showSaveCloudDraftDialog(DraftBoxCourse course) {
        SaveCloudDraftDialogFragment saveCloudDraftDialogFragment = SaveCloudDraftDialogFragment.newInstance(mExtra.courseId);
        saveCloudDraftDialogFragment.show(getSupportFragmentManager(), "SaveCloudDraftDialogFragment");
        saveCloudDraftDialogFragment.setOnCompleteListener(new SaveCloudDraftDialogFragment.OnCompleteListener() {
            @Override
            public void onComplete(boolean isSuccess) {
                if (isSuccess) {
                    EventBus.getDefault().post(new FZEventUpdateLocalDraftList());
                    EventBus.getDefault().post(new FZEventUpdateCloudDraftList());
                    finish();
                }
            }

            // Skipping shows a notice whose only button closes the screen.
            @Override
            public void onSkip() {
                new MainDialog.Builder(DubActivity.this)
                        .setButtonsVisible(true)
                        .setCancelable(true)
                        .setContentText(getString(R.string.dubbing_already_exists_please_do_not_upload_again_please_go_to_cloud_draft_to_view))
                        .setSingle(R.string.close, this::closeView)
                        .create()
                        .show();
            }

            private void closeView(View view) {
                finish();
            }
        });
        saveCloudDraftDialogFragment.setCourse(course);
        // Cloud mode is on when the view model already holds a cloud draft, and mExtra's
        // cloudDraftFileMd5 is handed over for comparison.
        saveCloudDraftDialogFragment.setCloudMode(viewModel.getCloudDraft() != null);
        saveCloudDraftDialogFragment.setComparePath(mExtra.cloudDraftFileMd5);
        saveCloudDraftDialogFragment.setTrackEvent("dubbing_page_exit_click");
    }

    private void onFinishRequested(Boolean aBoolean) {
        if (aBoolean) {
            finish();
        }
    }

    /**
     * Registered as a field so it exists before the activity starts, as registerForActivityResult
     * requires.
     */
    private final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onSaveDraftResult(result));

    private void onSaveDraftResult(ActivityResult result) {
        // Result code 1000 from the preview saves the take to the local draft.
        if (result.getResultCode() == 1000) {
            viewModel.saveToDraft(false);
        }
    }

    private void openDubPreview(DubPreview preview) {
        mergingDialog.dismiss();
        // Regular previews report back through resultLauncher; light-lesson previews are started
        // without a result.
        if (FZStringUtils.isEmpty(preview.lightLessonCourseId)) {
            resultLauncher.launch(AptIntent.create(FZIntentCreator.class).dubPreviewActivity(this, preview));
        } else {
            startActivity(AptIntent.create(FZIntentCreator.class).lightLessonPreview(this, preview));
        }
    }

    /**
     * Prepared paused. The video listener and the one-take code start it when needed.
     */
    private void prepareBgAudio() {
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, getPackageName());
        ProgressiveMediaSource bgMediaSource =
                new ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(Uri.parse(viewModel.getBgAudioPath()));
        bgPlayer.prepare(bgMediaSource);
        bgPlayer.setPlayWhenReady(false);
    }

    private void prepareCooperationAudio() {
        cooperationPlayer = new SimpleExoPlayer.Builder(this).build();
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, getPackageName());
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        // Constant-bitrate seeking lets ExoPlayer seek in files without a seek index, and the
        // seeks to each line's start time depend on that.
        extractorsFactory.setConstantBitrateSeekingEnabled(true);
        ProgressiveMediaSource cooperationSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                .createMediaSource(Uri.parse(viewModel.getCooperationAudioPath()));
        cooperationPlayer.prepare(cooperationSource);
    }

    /**
     * Restarts playback of the current line. It returns early until initOk and srtList are set,
     * and it cancels the previous poll first.
     */
    private void startSrtPlayback(boolean autoPlayOriginal, boolean playBgMusic) {
        if (!viewModel.checkBoolean(viewModel.initOk) || viewModel.srtList.getValue() == null) {
            return;
        }
        if (srtPlayDisposable != null) {
            disposables.remove(srtPlayDisposable);
        }
        Srt srt = viewModel.srtList.getValue().get(viewModel.getCurrentSrt());
        if ("0".equals(subtitleMode)) {
            binding.tvWord.setText(srt.getContent());
        }
        // On a partner's line the video is muted and the partner track plays from the line start
        // instead. On the user's own lines the partner track is stopped.
        if (viewModel.isCooperationNew() && !srt.isSelf()) {// 是协作模式，并且不是自己的部分
            originalPlayer.setVolume(0);
            if (cooperationPlayer != null) {
                cooperationPlayer.seekTo(srt.getStartTime());
                cooperationPlayer.setPlayWhenReady(playBgMusic);
            }
        } else {
            if (cooperationPlayer != null) {
                cooperationPlayer.setPlayWhenReady(false);
            }
        }
        originalPlayer.seekTo(srt.getStartTime());
        originalPlayer.seekTo(srt.getStartTime());
        // playBgMusic alone decides whether the video actually starts.
        originalPlayer.setPlayWhenReady(playBgMusic);
        // autoPlayOriginal selects looping through keepOriginalInSrt; otherwise the line plays
        // once through playSrtSegmentTick.
        if (autoPlayOriginal) {
            viewModel.setAutoPlayOriginal(true);
            srtPlayDisposable = Flowable.interval(0, 100, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(tick -> keepOriginalInSrt(srt, tick))
                    .subscribe();
        } else {
            srtPlayDisposable = Flowable.interval(0, 100, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(tick -> playSrtSegmentTick(srt, tick))
                    .subscribe();
        }
        disposables.add(srtPlayDisposable);
    }

    /**
     * Loops the line: whenever the playing video leaves [start, end), it jumps back to start. For
     * example, start 12000 ms, end 15500 ms and position 15520 ms seek to 12000. On partner lines
     * the partner track follows.
     */
    private void keepOriginalInSrt(Srt srt, Long tick) throws Exception {
        if (originalPlayer.isPlaying()) {
            if (originalPlayer.getCurrentPosition() >= srt.getEndTime() || originalPlayer.getCurrentPosition() < srt.getStartTime()) {
                originalPlayer.seekTo(srt.getStartTime());
                if (viewModel.isCooperationNew() && !srt.isSelf()) {
                    cooperationPlayer.seekTo(srt.getStartTime());
                }
            }
        }
    }

    /**
     * Plays the line once. At the line's end the poll disposes itself and every track pauses. A
     * position before the start seeks the video, the background and, on partner lines, the partner
     * track back to the start.
     */
    private void playSrtSegmentTick(Srt srt, Long tick) throws Exception {
        if (originalPlayer.isPlaying()) {
            if (originalPlayer.getCurrentPosition() >= srt.getEndTime()) {
                srtPlayDisposable.dispose();
                originalPlayer.setPlayWhenReady(false);
                bgPlayer.setPlayWhenReady(false);
                if (cooperationPlayer != null) {
                    cooperationPlayer.setPlayWhenReady(false);
                }
            } else if (originalPlayer.getCurrentPosition() < srt.getStartTime()) {
                originalPlayer.seekTo(srt.getStartTime());
                bgPlayer.seekTo(srt.getStartTime());
                if (viewModel.isCooperationNew() && !srt.isSelf()) {
                    cooperationPlayer.seekTo(srt.getStartTime());
                }
            }
        }
    }

    /**
     * Only starts the background here while recording outside ONE_DUB and while the activity is
     * alive; ONE_DUB starts it on its own.
     */
    private void playBgAudioFrom(long position) {
        if (FZAndroidUtils.isActivityAlive(this)) {
            if (viewModel.checkBoolean(viewModel.isRecording) && viewModel.dubMode.getValue() != DubMode.ONE_DUB) {
                bgPlayer.seekTo(position);
                bgPlayer.setPlayWhenReady(true);
            }
        }
    }

    private void initMergingDialog() {
        mergingDialog = new ProgressDialog(this);
        mergingDialog.setMessage(getString(R.string.merging));
        // Not cancelable by the user, so it stays until openDubPreview or MODAL_DISMISS closes it.
        mergingDialog.setCancelable(false);
    }

    @Override
    public void onClick(final View v) {
        // Subtitle feedback needs the loaded course; before that, the tap does nothing.
        if (binding.tvSrt == v) {
            CompatService compatService = (CompatService) ARouter.getInstance().build("/serviceCompat/compat").navigation(this);
            FZCourseDetail response = this.viewModel.courseDetail.getValue();
            if (response != null) {
                compatService.openSubtitleFeedback(this, String.valueOf(response.id),
                        String.valueOf(response.album_id), response.video, "0", "配音页");
            }
        } else if (binding.layoutChangeDubMode == v) {
            // Mode changes are blocked during a one-take session or a recording, and the dialog is
            // created once and reused.
            if (viewModel.isStartedOneDub() || viewModel.checkBoolean(viewModel.isRecording)) {
                return;
            }
            if (dubModeDialog == null) {
                dubModeDialog = new DubModeDialog(this, viewModel, this);
            }
            if (!dubModeDialog.isShowing()) {
                dubModeDialog.show();
            }
        } else if (binding.layoutChangeDubMode == v) {
            if (!FZLoginManager.getInstance().isGuest()) {
                FZHtml5UrlRequest.getInstance().fetch(new FZHtml5UrlRequest.Html5UrlRequestListener() {
                    @Override
                    public void onRequestStart() {

                    }

                    @Override
                    public void onResult(FZHtml5UrlBean html5UrlBean, String errorMsg) {
                        if (isFinishing()) {
                            return;
                        }
                        if (html5UrlBean != null && !TextUtils.isEmpty(html5UrlBean.score_guide_activity_url)) {
                            FZWebViewActivity.createUrlJump(DubActivity.this, html5UrlBean.score_guide_activity_url).start();
                        } else {
                            VipCenterActivity.createJump(DubActivity.this, 1, "配音页评分限免").start();
                            FZPreferenceHelper.getInstance().setShowScoreGuide(false);
                        }
                    }
                });
            }
        } else if (binding.imgBack == v) {
            onBackPressed();
        } else if (binding.waveformView == v) {
            showEndDubDialog();
        } else if (binding.imgDubModeOne == v) {
            // The FAQ page needs the course loaded, and the wait dialog covers the request.
            if (viewModel.getCourse() != null) {
                FZHtml5UrlRequest.getInstance().fetch(new FZHtml5UrlRequest.Html5UrlRequestListener() {
                    @Override
                    public void onResult(FZHtml5UrlBean html5UrlBean, String errorMsg) {
                        waitDialog.dismiss();
                        if (html5UrlBean != null) {
                            FZWebViewActivity.createUrlJump(DubActivity.this, html5UrlBean.faq_url).start();
                        }
                    }

                    @Override
                    public void onRequestStart() {
                        waitDialog.show();
                    }
                });
            }
        } else if (binding.viewMaskBottom == v) {
            // Tapping the video toggles playback, but only once data is ready and outside a
            // running one-take session.
            if (viewModel.checkBoolean(viewModel.initOk) && !viewModel.isStartedOneDub()) {
                // Pausing stops every track and shows the controls.
                if (originalPlayer.isPlaying()) {
                    originalPlayer.setPlayWhenReady(false);
                    bgPlayer.setPlayWhenReady(false);
                    if (cooperationPlayer != null) {
                        cooperationPlayer.setPlayWhenReady(false);
                    }
                    binding.playerView.showController();
                } else {
                    // Playing in ONE_DUB continues both tracks where they are, rewinding to 0 if
                    // the video is at its end. Other modes restart the current line's loop.
                    if (viewModel.dubMode.getValue() == DubMode.ONE_DUB) {
                        long playProgress = originalPlayer.getCurrentPosition();
                        if (playProgress >= originalPlayer.getDuration()) {
                            originalPlayer.seekTo(0);
                            bgPlayer.seekTo(0);
                        }
                        originalPlayer.setPlayWhenReady(true);
                        bgPlayer.setPlayWhenReady(true);
                    } else {
                        playOriginalAudio(true);
                    }
                    binding.playerView.hideController();
                }
            }
        } else if (binding.imgFreeGrade == v) {
            startOneDubRecord();
        } else if (binding.viewMaskTop == v) {
            binding.groupGuide.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Any recording stops first. Without mExtra the screen simply closes.
        viewModel.stopRecord();
        binding.groupGuide.setVisibility(View.GONE);
        if (mExtra == null) {
            finish();
            return;
        }
        // A started one-take session can only be discarded after confirmation.
        if (viewModel.isStartedOneDub()) {
            new MainDialog.Builder(this)
                    .setButtonsVisible(true)
                    .setCancelable(true)
                    .setTitleText(getString(R.string.msg_no_notice_title))
                    .setContentText(getString(R.string.one_shot_mode_does_not_support_saving_drafts_are_you_sure_to_exit))
                    .setRight(R.string.sure_quit, this::discardDraftClick)
                    .setLeft(R.string.back, null)
                    .create().show();
        } else {

            // When something was recorded, a quit dialog offers save, quit or continue. With
            // nothing recorded, the view model is cleared straight away.
            if (viewModel.isHaveRecord()) {
                // Task, homework, game and light-lesson dubs get a dialog whose save action only
                // logs.
                if (viewModel.isTask() || viewModel.isHomeWork() || viewModel.isGame() || viewModel.isLightLessonCourse()) {
                    trackDubExit("退出");
                    FZLogger.log(FZLogger.buildTag("DubActivity"), "显示退出配音对话框");
                    new QuitDubDialog(this, false, false, new QuitDubDialog.OnQuitDubListener() {
                        @Override
                        public void onSave(String clickLocation) {
                            FZLogger.log(FZLogger.buildTag("DubActivity"), "保存本地1-特殊配音，不会真正保存");

                        }

                        @Override
                        public void onQuit(String clickLocation) {
                            FZLogger.log(FZLogger.buildTag("DubActivity"), "删除草稿1");
                            trackDubExit(clickLocation);
                            viewModel.clear();
                        }

                        @Override
                        public void onReset(String clickLocation) {
                            trackDubExit(clickLocation);
                            FZLogger.log(FZLogger.buildTag("DubActivity"), "继续配音1");
                        }
                    }).show();
                } else {
                    trackDubExit("退出");
                    FZLogger.log(FZLogger.buildTag("DubActivity"), "显示退出配音对话框");
                    // Regular dubs can save. Cloud drafts call saveToCloudDraft and keep the
                    // screen open here, while local drafts are saved and the screen closes at
                    // once.
                    new QuitDubDialog(this, viewModel.isHaveNoBgRecord(), true, !FZUtils.isEmptyText(mExtra.cloudDraftFile), new QuitDubDialog.OnQuitDubListener() {
                        @Override
                        public void onSave(String clickLocation) {
                            trackDubExit(clickLocation);
                            if (mExtra.isCloudDraft()) {
                                FZLogger.log(FZLogger.buildTag("DubActivity"), "保存云端2");
                                viewModel.saveToCloudDraft();
                            } else {
                                FZLogger.log(FZLogger.buildTag("DubActivity"), "保存本地2");
                                viewModel.saveToDraft(false);
                                finish();
                            }
                        }

                        @Override
                        public void onQuit(String clickLocation) {
                            trackDubExit(clickLocation);
                            FZLogger.log(FZLogger.buildTag("DubActivity"), "删除草稿2");
                            viewModel.clear();
                        }

                        @Override
                        public void onReset(String clickLocation) {
                            trackDubExit(clickLocation);
                            FZLogger.log(FZLogger.buildTag("DubActivity"), "继续配音2");
                        }
                    }).show();
                }
            } else {
                viewModel.clear();
            }
        }
    }

    /**
     * Quitting a one-take session discards it, since this mode keeps no draft.
     */
    private void discardDraftClick(View view) {
        FZLogger.log(FZLogger.buildTag("DubActivity"), "退出一口气模式，不支持保存草稿");
        viewModel.clear();
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
            case AudioManager.AUDIOFOCUS_LOSS:
                // 失去焦点后重新申请
                audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                break;
        }
    }

    @Override
    public String getShootScreenTitle() {
        // Returns null until the course has loaded.
        if (viewModel != null && viewModel.courseDetail.getValue() != null) {
            return viewModel.courseDetail.getValue().title;
        }
        return null;
    }

    private void clearFirstTimeTip() {
        // Clears the first-dub flag once data is ready.
        if (FZPreferenceHelper.getInstance().isFirstDub()) {
            FZPreferenceHelper.getInstance().setFirstDub(false);
        }
    }

    private void showWordsPromote(Srt srt) {
        // A null line is ignored. The help view is created once and attached to layoutRoot; each
        // call shows the line's words and pauses both players.
        if (srt == null) {
            return;
        }
        if (wordsPromoteView == null) {
            wordsPromoteView = new DubWordsPromoteVH(viewModel);
            wordsPromoteView.attachTo(binding.layoutRoot);
        }
        wordsPromoteView.showWords(srt);
        myVoicePlayer.setPlayWhenReady(false);
        originalPlayer.setPlayWhenReady(false);
    }

    @Subscribe
    public void onEvent(FZEventFinishLightLessonDubTest event) {
        // A finished light-lesson test clears this screen's view model.
        viewModel.clear();
    }

    @Subscribe
    public void onEvent(FZEventUpdateHighestScore event) {
        // Stores the new best score in mExtra, the object passed to setExtra in onCreate.
        mExtra.lightLessonHighestScore = event.score;
    }

    private void retryFetchData(View view) {
        viewModel.fetchData();
    }

    private void onInitOk(Boolean initOk) {
        // Once data is ready, mode switching is enabled and the first line is marked passed. The
        // partner track is prepared for cooperation courses, and the background track is prepared.
        if (initOk) {
            binding.layoutChangeDubMode.setEnabled(true);
            viewModel.srtList.getValue().get(0).setPassed(true);
            srtAdapter.notifyItemChanged(0);
            if (viewModel.isCooperationNew()) {
                prepareCooperationAudio();
            }
            clearFirstTimeTip();
            prepareBgAudio();
        }
    }

    private void onPreviewClick() {
        // Ignored before data is ready or while recording.
        if (!viewModel.checkBoolean(viewModel.initOk) || viewModel.checkBoolean(viewModel.isRecording)) {
            return;
        }
        int currentSrt = 0;
        boolean haveNoRecord = true;
        // Searches for the first of the user's own lines that has no take yet.
        for (Srt srt : viewModel.srtList.getValue()) {
            if (!srt.isRecorded() && srt.isSelf()) {
                currentSrt = viewModel.srtList.getValue().indexOf(srt);
                haveNoRecord = false;
                break;
            }
        }
        // With no missing line, the takes are merged and previewed. A cooperate-mode dub of a
        // plain course with at least one take also previews.
        if (haveNoRecord) {
            mergingDialog.show();
            viewModel.preview();
        } else if (viewModel.isHaveRecord() && viewModel.checkBoolean(viewModel.isCooperateMode) && !viewModel.isGame() && !viewModel.isLightLessonCourse() && !viewModel.isHomeWork() && !viewModel.isTask() && !viewModel.isCooperationNew() && !viewModel.isCooperation() && !viewModel.getCourse().isCooperation()) {
            mergingDialog.show();
            viewModel.preview();
        } else {
            // Otherwise the list jumps to the missing line, marks it evaluated and shows why.
            // Every path then pauses all tracks.
            viewModel.srtList.getValue().get(currentSrt).setEvaluated(true);
            binding.rvDubbing.smoothScrollToPosition(currentSrt);
            srtAdapter.notifyItemChanged(currentSrt);
            if (!viewModel.isHaveRecord() && viewModel.checkBoolean(viewModel.isCooperateMode)) {
                //空配
                ToastUtils.show(getString(R.string.empty_allocation_is_prohibited));
            } else {
                ToastUtils.show(R.string.course_need_complete);
            }
        }
        originalPlayer.setPlayWhenReady(false);
        if (cooperationPlayer != null) {
            cooperationPlayer.setPlayWhenReady(false);
        }
        bgPlayer.setPlayWhenReady(false);
    }

    private void loadDubPreferences() {
        // Copies the stored settings into the view model; translations always start hidden.
        viewModel.isAutoNext.setValue(FZPreferenceHelper.getInstance().isAutoNext());
        viewModel.isAutoPlayRecord.setValue(FZPreferenceHelper.getInstance().isAutoPlayRecord());
        viewModel.isCooperateMode.setValue(FZPreferenceHelper.getInstance().isCooperationMode());
        viewModel.isRoman.setValue(FZPreferenceHelper.getInstance().isShowRoman());
        viewModel.isOpenGrade.setValue(GradeModeHelper.getGradeMode());
        viewModel.isHideTranslation.setValue(true);

        // The stored mode wins unless it is NONE. In that case station 1 users get NEW, an
        // exception while reading the user or course gives CLASSIC, and a mode still unset becomes
        // CLASSIC.
        DubMode dubMode = FZPreferenceHelper.getInstance().getDubMode();
        try {
            if (dubMode == DubMode.NONE) {
                if (FZLoginManager.getInstance().getUser().station == 1) {
                    dubMode = DubMode.NEW;
                } else {
                    viewModel.courseDetail.getValue().isClassic();
                }
            }
        } catch (Exception e) {
            dubMode = DubMode.CLASSIC;
        }
        viewModel.dubMode.setValue(dubMode == DubMode.NONE ? DubMode.CLASSIC : dubMode);
    }

    /**
     * Reports start_dub_new. Difficulty is floored, so 2.7 is reported as "2".
     */
    private void trackStartDub() {
        Map<String, Object> trackParams = viewModel.getCourseParams();
        trackParams.put("video_difficulty", "" + (int) Math.floor(viewModel.getCourse().dif_level));
        trackParams.put("video_play_rate", Float.parseFloat(mExtra.playProgress));
        trackParams.put("is_explain", FZUtils.isListNotEmpty(viewModel.getCourse().explain));
        trackParams.put("is_ktv_mode", viewModel.dubMode.getValue() == DubMode.ONE_DUB);
        trackParams.put("is_score_free", viewModel.getCourse().free_eval_time > 0);
        trackParams.put("dub_model", viewModel.dubMode.getValue() == DubMode.NEW ? "new" : "classic");
        trackParams.put("course_id", viewModel.getCourse().id);
        trackParams.put("album_type", FZAppUtils.getCourseVipType(viewModel.getCourse()));
        // The album page source comes from the global video data when present, otherwise from
        // mExtra when it is not empty.
        OriginalVideoData videoData = DubGlobalData.getInstance().getOriginalVideoData();
        if (videoData != null) {
            trackParams.put("album_page_source", videoData.getAlbumPageSource());
        } else if (!TextUtils.isEmpty(mExtra.album_page_source)) {
            trackParams.put("album_page_source", mExtra.album_page_source);
        }
        FZSensorsTrack.track("start_dub_new", trackParams);
    }

    private void trackDubExit(String from) {
        // Reported only once the course is loaded.
        if (viewModel.getCourse() != null) {
            Map<String, Object> trackMap = new HashMap<>();
            trackMap.put("click_location", from);
            trackMap.put("course_id", mExtra.courseId);
            trackMap.put("course_title", viewModel.getCourse().getTitle());
            FZSensorsTrack.track("dubbing_page_exit_click", trackMap);
        }
    }

    /**
     * Assigned by DubActivity$$ARouter$$Autowired from the route path before onCreate hands it to
     * the view model.
     */
    @Autowired(name = "/serviceJson/json")
    SerializationService mSerializationService;

    /**
     * Parsed by the injector from the intent's "extra" string. It stays null when no serialization
     * service is available, and onBackPressed then just closes the screen.
     */
    @Autowired(name = "extra")
    FZDubbingActivityExtra mExtra;
}
