/*
 * Runs one look-at-a-picture-and-speak item. updateView picks video, picture, audio or text-only
 * presentation from which of the exercise's fields are non-empty, then shows the record button
 * once the prompt has been seen or heard. A recording streams microphone chunks from dubService
 * both to the grade engine for key-word matching and to a numbered .pcm file. The engine's result
 * listener posts the total score to the UI thread, where handleScore picks an excellent, good,
 * try-again or poor outcome. After a star result the user's voice is replayed 1.6 s later, and
 * onAudioEnd then moves on. findView creates the ExoPlayer and looks up the views, so it must run
 * before updateView.
 */
package com.fz.module.lightlesson.exercise.lookPicToSay;

import android.Manifest;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.dub.AudioData;
import com.fz.lib.dub.DubService;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeStartConfig;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.permission.FZPermissionItem;
import com.fz.lib.permission.FZPermissionUtils;
import com.fz.lib.permission.FZSimplePermissionListener;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.DataInjection;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.ui.WaveformView;
import com.fz.module.lightlesson.common.ui.dialog.util.FZCandyReportUtil;
import com.fz.module.lightlesson.databinding.ModuleLightlessonExerciseCommonExplainBinding;
import com.fz.module.lightlesson.exercise.followUp.explain.ExplainFollowUpExerciseVH;
import com.fz.module.lightlesson.utils.LightLessonUtils;
import com.fz.module.lightlesson.utils.SoundHelper;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.VideoCacheService;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import io.reactivex.Flowable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * description: 看图说话VH
 * <p>
 * 看图说话VH分为四个模式：视频模式、音频模式、图片模式、纯文字模式
 * <p>
 * exercise 参数说明
 * - subtitle 字段：存在时，视频模式视频url
 * - cover 字段：存在时，图片模式图片url
 * - audioUrl 字段：存在时，音频模式音频url
 * - hint2 字段：存在时，提示弹窗中的提示文字
 * - answer字段：存在时，提示弹窗中的答案音频url
 */
public class LookPicSayExerciseVH extends ExplainFollowUpExerciseVH<LookPicSayExercise> {

    // 视频模式/图片模式 听句子
    private ImageView playVoiceImage;
    /**
     * Play icon inside the hint popup. It stays null until showHintPopup first inflates it, which
     * is why the hint animation methods check it for null.
     */
    private ImageView hintImage;
    // 句子
    private TextView sentenceText;
    // 点击查看关键字
    private TextView keyWordText;
    // 语速按钮
    private ImageView lowSpeedImage;
    // 视频模式
    private PlayerView playerView;
    private ConstraintLayout videoLayout;
    /**
     * In video mode the cover is also the play/pause tap target, and videoPlayImage is visible
     * exactly while the video is not set to play.
     */
    private ImageView videoPlayImage, coverImage;
    // 开始录音
    private ImageView startRecordImage;
    /**
     * Made visible by startRecordPlayback, and hidden by stopRecord and by each star result.
     */
    private Group recordGroup;
    // 查看提示
    private TextView lookHintText;
    /**
     * showHintPopup builds a new popup on each call. The field is kept so that a second tap on
     * lookHintText, or a score, can dismiss it.
     */
    private PopupWindow hintPopup;
    /**
     * Opened for each recording and closed when the record stream completes or fails, or in
     * destroy.
     */
    private FileOutputStream pcmStream;
    private WaveformView waveform;
    private TextView stopRecordText;

    /**
     * Shared by startPlayTimer and startProgressTimer. Only the handle stored last can be disposed
     * by stopRecord, onPlayTick or the end of the video.
     */
    private Disposable timerDisposable;
    /**
     * Ends a recording automatically after three minutes; it is cancelled by stopRecord.
     */
    private Disposable recordTimeout;
    /**
     * Fallback that stopRecord arms. If no grade arrives within 5 s, score 0 is handled. It is
     * cancelled by both grade callbacks and by the start of a new recording.
     */
    private Disposable gradeTimeout;

    private SimpleExoPlayer player;
    private ConstraintLayout rootLayout;

    /**
     * Same engine that is passed to the superclass; kept here for key matching, audio writes and
     * stop.
     */
    private GradeEngine gradeEngine2;

    /**
     * Numbers each attempt's file (0.pcm, 1.pcm, ...) under recordDir and is incremented after
     * each start.
     */
    private int recordIndex;
    private boolean keyWordShown;
    /**
     * resume restarts the video only if playingBeforePause is true and this flag is false, so a
     * video the user paused by tapping the cover stays paused.
     */
    private boolean pausedByUser;//暂停是否是用户点击操作
    private boolean playingBeforePause;
    private boolean lowSpeed;
    private boolean videoMode;
    private boolean playerPrepared;
    /**
     * Set by destroy. The grade callbacks and the recording's completion check it and skip their
     * UI and engine work after teardown.
     */
    private boolean destroyed2;
    /**
     * Set by each star result; onAudioEnd only acts once it is true.
     */
    private boolean resultShown = false;
    /**
     * Set only by showPoorResult, so the end of the voice replay leads to showDubState instead of
     * straight to moveToNext.
     */
    private boolean skipped = false;
    private String recordDir;
    /**
     * Item bound last by updateView. Almost every handler reads its urls, so they all assume
     * updateView has already run.
     */
    private LookPicSayExercise exercise4;

    /**
     * Filled by Router.getInstance().inject(this) in the constructor. updateView uses it to turn
     * the video url into the string parsed as the player's media URI.
     */
    @Autowired(name = "/serviceHttpCache/httpCache")
    VideoCacheService mVideoCacheService;

    /**
     * Injects the cache service, then installs this holder's result listener on the engine. Both
     * callbacks cancel the 5 s fallback and post their work to rootLayout, so scoring runs on the
     * UI thread. An error is handled as a score of 0.
     */
    public LookPicSayExerciseVH(DubService dubService, GradeEngine gradeEngine) {
        super(dubService, gradeEngine);
        Router.getInstance().inject(this);
        this.gradeEngine2 = gradeEngine;
        gradeEngine.setResultListener(new GradeEngine.ResultListener() {
            @Override
            public void onError(int status, String sessionId, int errorId) {
                FZLogger.e(FZLogger.tag(TAG), decorateLog("打分失败" + sessionId + status));
                if (gradeTimeout != null) {
                    gradeTimeout.dispose();
                }
                if (!destroyed2) {
                    rootLayout.post(this::handleEmptyResult);
                }
            }

            private void handleEmptyResult() {
                if (!destroyed2) {
                    stopRecord();
                    // stopRecord has just armed a fresh 5 s fallback. Disposing it here keeps
                    // score 0 from being handled a second time.
                    if (gradeTimeout != null) {
                        gradeTimeout.dispose();
                    }
                    handleScore(0);
                }
            }

            @Override
            public void onResult(GradeResult gradeResult, int level) {
                FZLogger.info(FZLogger.tag(TAG), decorateLog("打分成功"));
                if (gradeTimeout != null) {
                    gradeTimeout.dispose();
                }
                if (!destroyed2) {
                    rootLayout.post(() -> handleResult(gradeResult));
                }
            }

            private void handleResult(GradeResult gradeResult) {
                if (!destroyed2) {
                    // A null result is scored like a failed grade, as 0.
                    if (gradeResult != null) {
                        handleScore(gradeResult.getTotalScore());
                    } else {
                        handleScore(0);
                    }
                }
            }
        });
    }

    /**
     * Stops a frame animation and shows its first frame; a drawable that is not an
     * AnimationDrawable is left as it is.
     */
    private void resetAnimation(ImageView imageView) {
        if (imageView.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable anim = (AnimationDrawable) imageView.getDrawable();
            anim.stop();
            anim.selectDrawable(0);
        }
    }

    /**
     * Ticks every 500 ms starting at once. This shares timerDisposable with startPlayTimer, so
     * starting one drops the handle to the other.
     */
    private void startProgressTimer() {
        timerDisposable = Flowable.interval(0, 500, TimeUnit.MILLISECONDS).subscribeOn(schedulerProvider2.computation())
                .observeOn(schedulerProvider2.mainThread())
                .doOnNext(this::onRecordTick)
                .subscribe();
    }

    /**
     * Ends a recording: hides the record controls, resets dubService, cancels the three-minute
     * limit and the shared timer, and then arms the grade fallback.
     */
    private void stopRecord() {
        FZLogger.info(FZLogger.tag(TAG), decorateLog("stopRecord"));
        recordGroup.setVisibility(View.GONE);
        dubService.reset();
        if (recordTimeout != null) {
            recordTimeout.dispose();
        }
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        // If neither grade callback disposes this within 5000 ms, onRecordTimeout handles a score
        // of 0.
        gradeTimeout = postDelayed(5000, this::onRecordTimeout);
    }

    /**
     * @param speed 设置倍速。
     */
    private void setPlaybackSpeed(float speed) {
        // The single-argument form changes only speed. The speed toggle in onClick passes 1 or
        // 0.5.
        PlaybackParameters playbackParameters = new PlaybackParameters(speed);
        player.setPlaybackParameters(playbackParameters);
    }

    /**
     * Asks for microphone and external-storage access. On grant it plays the start cue and calls
     * startRecordPlayback 300 ms later; a denial does nothing.
     */
    private void requestRecordPermission() {
        List<FZPermissionItem> permissions = new ArrayList<>();
        permissions.add(new FZPermissionItem(Manifest.permission.RECORD_AUDIO));
        permissions.add(new FZPermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        FZPermissionUtils.getInstance().requestPermissions(mContext, permissions, new FZSimplePermissionListener() {

            @Override
            public void onGranted() {
                SoundHelper.getInstance().playBegin();
                postDelayed(300, this::startRecordAfterPermission);
            }

            @Override
            public void onDenied() {

            }

            private void startRecordAfterPermission() {
                startRecordPlayback();
            }
        });
    }

    /**
     * Binds the explanation views that the superclass uses, and wires the explanation seek bar so
     * the record view is revealed once its progress reaches 5000.
     */
    private void bindViews(View rootView) {
        binding = ModuleLightlessonExerciseCommonExplainBinding.bind(rootView);
        binding.contentScrollView.setNestedScrollingEnabled(false);
        recordView = rootView.findViewById(R.id.record_view);
        nextImage = rootView.findViewById(R.id.img_next);
        myVoiceImage = rootView.findViewById(R.id.img_my_voice);
        scoreText = rootView.findViewById(R.id.tv_score);
        dubGroup = rootView.findViewById(R.id.group_dub);
        keepItUpText = rootView.findViewById(R.id.tv_keep_it_up);
        scrollView = rootView.findViewById(R.id.scroll_view);
        binding.imgExplainPlay.setOnClickListener(this);
        binding.imgExplainPause.setOnClickListener(this);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // seekDone makes this fire once, even when progress keeps rising past 5000.
                if (!seekDone && progress >= 5000) {
                    seekDone = true;
                    onSeekComplete();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only the release of a user's drag moves the audio player; progress set by code
                // does not seek.
                audioPlayer.seekTo(seekBar.getProgress());
            }
        });
        myVoiceImage.setOnClickListener(this);
        nextImage.setOnClickListener(this);
        nextImage.setVisibility(View.GONE);
        continueImage = rootView.findViewById(R.id.continue_image_view);
        continueImage.setOnClickListener(this);
    }

    /**
     * Once playback is past 10 s, shows the record view and stops polling. Integer division means
     * a position of 10999 ms gives 10, which does not trigger, while 11000 ms gives 11, which
     * does.
     */
    private void onPlayTick(Long aLong) throws Exception {
        long current = player.getCurrentPosition();
        if (current / 1000 > 10) {
            showRecordView();
            if (timerDisposable != null) {
                timerDisposable.dispose();
            }
        }
    }

    private void updateWaveVolume(double volume) {
        // Divides by 100, so 60 becomes an amplitude of 0.6 and 120 becomes 1.2.
        volume = (volume * 1.0) / 100;
        waveform.setAmplitude((float) volume);
    }

    private AudioData adjustAudioVolume(AudioData audioData) throws Exception {
        // The chunk's timestamp minus 50 is used as a level and boosted: doubled below 20,
        // otherwise quadrupled. For example, 60 gives 10 and then 20, while 80 gives 30 and then
        // 120. The chunk itself passes through unchanged.
        double volume = audioData.getTimestamp() - 50;
        if (volume < 20) {
            volume *= 2;
        } else {
            volume *= 4;
        }
        double finalVolume = volume;
        // This map runs on the io scheduler, so the waveform update is posted to the view's
        // thread. The copy into finalVolume gives the lambda an effectively final value.
        waveform.post(() -> updateWaveVolume(finalVolume));
        return audioData;
    }

    private void onRecordTick(Long aLong) throws Exception {

    }

    private void onRecordTimeout() {
        handleScore(0);
    }

    private static void ignoreError(Throwable throwable) throws Exception {

    }

    /**
     * The simulated tap goes through onClick and its superclass handler, which replay the user's
     * recording. The button is then disabled so it cannot be tapped again.
     */
    private void triggerVoicePlay() {
        myVoiceImage.performClick();
        myVoiceImage.setEnabled(false);
    }

    private void startHintAnimation() {
        if (null != hintImage) {
            // Shows the ripple animation on the popup icon while the answer audio plays.
            hintImage.setImageResource(R.drawable.module_lightlesson_ripple_tip_video_voice);
            startAnimation(hintImage);
        }
    }

    /**
     * 关闭提示动画
     */
    private void stopHintAnimation() {
        if (null != hintImage) {
            hintImage.setImageResource(R.drawable.ic_lightlesson_looksay_audio_green3);
            resetAnimation(hintImage);
        }
    }

    private void startAnimation(ImageView hintImage) {
        // The cast assumes the image's current drawable is an AnimationDrawable; each caller sets
        // the drawable resource just before this call.
        AnimationDrawable animationDrawable = (AnimationDrawable) hintImage.getDrawable();
        animationDrawable.start();
    }

    /**
     * 开启语音动画
     */
    private void startMyVoiceAnimation() {
        playVoiceImage.setImageResource(R.drawable.module_lightlesson_ripple_my_video_voice);
        startAnimation(playVoiceImage);
    }


    /**
     * 显示提示popupWindow
     */
    private void showHintPopup() {
        // Builds a new popup on each call. Without hint text, the play icon is centred at 32 dp.
        // With an answer url, the answer plays at once and a tap on the popup replays it; without
        // one, the icon is hidden.
        lookHintText.setText("隐藏提示");
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.module_lightlesson_popup_look_say_hint, null);
        hintImage = contentView.findViewById(R.id.iv_img_play);
        TextView hintText = contentView.findViewById(R.id.tv_hint);
        FrameLayout root = contentView.findViewById(R.id.fl_root);
        //没有文字提示  图标居中
        if (FZUtils.isEmptyString(exercise4.getHintText())) {
            hintText.setVisibility(View.GONE);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) hintImage.getLayoutParams();
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.width = FZUtils.dip2px(mContext, 32);
            layoutParams.height = FZUtils.dip2px(mContext, 32);
            hintImage.setLayoutParams(layoutParams);
        } else {
            hintText.setText("           " + exercise4.getHintText());
        }
        if (!FZUtils.isEmptyString(exercise4.getAnswer())) {
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    audioPlayer.playNewAudio(exercise4.getAnswer());
                }
            });
            audioPlayer.playNewAudio(exercise4.getAnswer());
        } else {
            hintImage.setVisibility(View.GONE);
        }
        hintPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        hintPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        hintPopup.setOutsideTouchable(false);
        hintPopup.setTouchable(true);
        hintPopup.setFocusable(false);
        // 显示PopupWindow
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int height = contentView.getMeasuredHeight();
        int width = contentView.getMeasuredWidth();
        int[] locations = new int[2];
        lookHintText.getLocationOnScreen(locations);
        // Centres the popup over lookHintText and puts its bottom half the button's height above
        // the button. For example, a button at x=100 with width 200 and a popup 300 wide gives x =
        // 100 + 100 − 150 = 50.
        hintPopup.showAtLocation(lookHintText, Gravity.NO_GRAVITY, locations[0] + lookHintText.getWidth() / 2 - width / 2, locations[1] - height - (lookHintText.getHeight() / 2));
    }


    private void showMyVoiceIdle() {
        playVoiceImage.setImageResource(R.mipmap.ic_light_lesson_my_voice_video_1);
        resetAnimation(playVoiceImage);
    }

    /**
     * Polls the video position every second through onPlayTick.
     */
    private void startPlayTimer() {
        timerDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(DataInjection.provideSchedulerProvider().computation())
                .observeOn(DataInjection.provideSchedulerProvider().mainThread())
                .doOnNext(this::onPlayTick)
                .doOnError(LookPicSayExerciseVH::ignoreError)
                .subscribe();
    }

    @Override
    public void updateView(LookPicSayExercise exercise, int position) {
        super.updateView(exercise, position);
        exercise4 = exercise;
        // 存在视频
        if (!FZUtils.isEmptyString(exercise.getSubtitle())) {
            // 设置封面，点击监听
            coverImage.setOnClickListener(this);
            // Disabled as a play/pause target until showRecordView or handleScore enables it.
            coverImage.setEnabled(false);
            // 初始化播放器

            player.addListener(new Player.EventListener() {

                @Override
                public void onLoadingChanged(boolean isLoading) {
                    playerView.setShowBuffering(isLoading ? PlayerView.SHOW_BUFFERING_WHEN_PLAYING : PlayerView.SHOW_BUFFERING_NEVER);
                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    switch (playbackState) {
                        case Player.STATE_READY:
                            if (!playWhenReady) {
                                playerPrepared = true;
                            }
                            // The play icon is visible exactly when the video is ready but not set
                            // to play; onClick reads this to choose between play and pause.
                            videoPlayImage.setVisibility(playWhenReady ? View.GONE : View.VISIBLE);
                            break;
                        case Player.STATE_ENDED:
                            // Pausing and seeking to 0 leaves the video rewound instead of
                            // looping, and the record view appears.
                            player.setPlayWhenReady(false);
                            player.seekTo(0);
                            showRecordView();
                            if (timerDisposable != null) {
                                timerDisposable.dispose();
                            }
                            break;
                        default:
                    }
                }
            });
            player.setPlayWhenReady(true);
            playerView.setUseController(false);
            playerView.setPlayer(player);
            // Produces DataSource instances through which media data is loaded.
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(mContext,
                    "" + mContext.getPackageName());
            ExtractorMediaSource videoSource = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(mVideoCacheService.getCachedPath(exercise.getSubtitle())));
            // Both reset flags are true, so the item starts from the beginning with fresh player
            // state.
            player.prepare(videoSource, true, true);
            videoLayout.setVisibility(View.VISIBLE);
            // 不存在视频
        } else if (!FZUtils.isEmptyString(exercise.getCover())) {//图片模式，不显示视频
            coverImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().display(coverImage, new LoaderOptions()
                    .setCornerRadius(R.drawable.module_lightlesson_bg_corner_5_c7)
                    .setErrorResId(R.drawable.module_lightlesson_bg_corner_5_c7)
                    .setUrl(exercise.getCover())
                    .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
                    .setBorderWidth(FZUtils.dip2px(mContext, 5)));
        } else {//纯文字模式
            // 控制显示，初始化先移除
            videoLayout.setVisibility(View.GONE);
            videoPlayImage.setVisibility(View.GONE);
        }
        sentenceText.setText(exercise.getTranslation());
        keyWordText.setVisibility(View.INVISIBLE);

        //视频模式 播放原音
        if (!FZUtils.isEmptyString(exercise.getSubtitle())) {
            // Video mode waits for onPlayTick (past 10 s) or for the end of the video before
            // showing the record button.
            videoMode = true;
            startPlayTimer();
        } else if (FZUtils.isEmptyString(exercise.getAudioUrl()) || videoMode) {//图片模式和纯文字模式
            startRecordImage.setVisibility(View.VISIBLE);
        } else {//音频模式
            // In audio mode, the record button appears when this url reaches state 5 in
            // onStateChanged.
            audioPlayer.playNewAudio(exercise.getAudioUrl());
        }
    }

    /**
     * 音频监听回调
     *
     * @param source audio地址
     * @param state  播放状态
     */
    @Override
    public void onStateChanged(String source, int state) {
        super.onStateChanged(source, state);
        // State 1 from any source pauses the video, so audio and video never play together. For
        // the prompt audio, states 1, 4 and 5 drive its icon and the record view; for the answer
        // audio, states 1 and 4 drive the hint icon.
        if (state == 1) {
            player.setPlayWhenReady(false);
        }
        // 我的语音音频监听
        if (source.equals(exercise4.getAudioUrl())) {
            switch (state) {
                case 1:
                    startMyVoiceAnimation();
                    player.setPlayWhenReady(false);
                    break;
                case 4:
                    showMyVoiceIdle();
                    break;
                case 5:
                    showRecordView();
                    break;
                default:
                    break;
            }
        }
        // 提示音频监听
        if (source.equals(exercise4.getAnswer())) {
            switch (state) {
                case 1:
                    startHintAnimation();
                    player.setPlayWhenReady(false);
                    break;
                case 4:
                    stopHintAnimation();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 页面销毁
     */
    @Override
    public void destroy() {
        // destroyed2 is set before stopRecord and the release of dubService, so grade callbacks
        // and the recording completion that run afterwards skip their work.
        FZLogger.info(FZLogger.tag(TAG), decorateLog("结束做题"));
        audioPlayer.removeListener(this);
        // Disposing the shared container also ends any record stream subscribed in
        // startRecordPlayback.
        disposables.dispose();
        if (pcmStream != null) {
            try {
                pcmStream.close();
            } catch (IOException e) {
                FZLogger.e(FZLogger.tag(TAG), Log.getStackTraceString(e));
            }
        }
        // 关闭播放器
        player.release();
        destroyed2 = true;
        stopRecord();
        dubService.release();
    }

    /**
     * 获取到View
     */
    @Override
    public void findView(View rootView) {
        // Creates the player and looks up every view the other methods touch, so it must run
        // before updateView.
        bindViews(rootView);
        // Recordings are written to <cache dir>/lightLesson/lookPicSay/N.pcm.
        recordDir = LightLessonUtils.getCacheDirectory(mContext) + "/lightLesson" + "/lookPicSay/";
        FZUtils.isFileEmpty(recordDir);

        rootLayout = rootView.findViewById(R.id.layout_root);

        playerView = rootView.findViewById(R.id.player_view);
        coverImage = rootView.findViewById(R.id.img_video_cover);
        keyWordText = rootView.findViewById(R.id.tv_see_key_word);
        lowSpeedImage = rootView.findViewById(R.id.tv_low_speed);
        sentenceText = rootView.findViewById(R.id.tv_sentence);
        videoPlayImage = rootView.findViewById(R.id.img_video_play);
        playVoiceImage = rootView.findViewById(R.id.play_voice);
        videoLayout = rootView.findViewById(R.id.layout_video_root);
        lookHintText = rootView.findViewById(R.id.tv_look_hint);
        startRecordImage = rootView.findViewById(R.id.img_start_record);
        recordGroup = rootView.findViewById(R.id.group_record);
        waveform = rootView.findViewById(R.id.view_wave);
        stopRecordText = rootView.findViewById(R.id.tv_click_stop_record);
        keyWordText.setOnClickListener(this);
        lowSpeedImage.setOnClickListener(this);
        lookHintText.setOnClickListener(this);
        playVoiceImage.setOnClickListener(this);
        waveform.setOnClickListener(this);
        startRecordImage.setOnClickListener(this);
        stopRecordText.setOnClickListener(this);
        playVoiceImage.setVisibility(View.GONE);
        player = ExoPlayerFactory.newSimpleInstance(mContext);
        ViewGroup.LayoutParams layoutParams = coverImage.getLayoutParams();
        layoutParams.width = FZUtils.getScreenWidth(mContext) - FZUtils.dip2px(mContext, 32);
        // The cover is the screen width minus 32 dp, at an aspect of 346:195. With a 1080 px
        // screen and 32 dp = 96 px, that gives 984 × 554, because 984·195/346 is truncated.
        layoutParams.height = layoutParams.width * 195 / 346;
        coverImage.setLayoutParams(layoutParams);
    }

    /**
     * return 布局文件
     */
    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_exercise_look_pic_say_sentence;
    }

    @Override
    protected void onAudioEnd() {
        super.onAudioEnd();
        // Acts only after a star result. A poor result goes to showDubState; the other results
        // move straight to the next item.
        if (resultShown && !destroyed2) {
            if (skipped) {
                showDubState();
            } else {
                moveToNext();
            }
        }
    }

    @Override
    protected void showRecordView() {
        // Does nothing once the next button or the record button is visible, so the repeated
        // triggers (video tick, video end, audio state 5, seek bar) take effect only once.
        if (nextImage.getVisibility() == View.VISIBLE || startRecordImage.getVisibility() == View.VISIBLE) {
            return;
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) scrollView.getLayoutParams();
        layoutParams.bottomMargin = FZUtils.dip2px(mContext, 101);
        scrollView.setLayoutParams(layoutParams);
        if (!FZUtils.isEmptyString(exercise4.getAudioUrl())) {
            playVoiceImage.setVisibility(View.VISIBLE);
        }
        coverImage.setEnabled(true);
        startRecordImage.setVisibility(View.VISIBLE);
    }

    @Override
    protected void showExcellentResult() {
        // Three-star result: stores 3 through setLimitTime, keeps the record button visible but
        // disabled, and replays the user's voice after 1.6 s.
        resultShown = true;
        exercise4.setLimitTime(3);
        FZCandyReportUtil.showThreeStarResult(mContext);
        scoreText.setVisibility(View.VISIBLE);
        resultPending = false;
        recordGroup.setVisibility(View.GONE);
        startRecordImage.setVisibility(View.VISIBLE);
        startRecordImage.setEnabled(false);
        postDelayed(1600, this::triggerVoicePlay);
    }

    @Override
    protected void showDubState() {
        //如果没有讲解
        if (FZUtils.isEmptyString(exercise4.getExplainText()) && FZUtils.isEmptyString(exercise4.getExplainAudio())) {
            moveToNext();
        } else {
            // When there is explanation text or audio, the explanation is shown, its audio plays
            // if present, and the next button is the only way on.
            super.showDubState();
            if (!FZUtils.isEmptyString(exercise4.getExplainAudio())) {
                audioPlayer.playNewAudio(exercise4.getExplainAudio());
            }
            lookHintText.setVisibility(View.GONE);
            startRecordImage.setVisibility(View.INVISIBLE);
            nextImage.setVisibility(View.VISIBLE);
            myVoiceImage.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 点击监听
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (keyWordText == view) {//查看关键字
            if (keyWordShown) {
                keyWordShown = false;
                sentenceText.setText(exercise4.getTranslation());
            }
        } else if (lowSpeedImage == view) {//低速/正常语速切换
            if (lowSpeed) {
                lowSpeed = false;
                lowSpeedImage.setBackgroundResource(R.drawable.ic_light_lesson_shaokou_know_normal);
                setPlaybackSpeed(1f);
            } else {
                lowSpeed = true;
                lowSpeedImage.setBackgroundResource(R.drawable.ic_light_lesson_shaokou_know_low);
                setPlaybackSpeed(0.5f);
            }
        } else if (coverImage == view) {//点击封面
            // A visible play icon means the video is paused. Playing also stops any other audio,
            // and pausedByUser records whether resume may restart the video.
            if (videoPlayImage.getVisibility() == View.VISIBLE) {
                player.setPlayWhenReady(true);
                audioPlayer.stopPlayback();
                pausedByUser = false;
            } else {
                player.setPlayWhenReady(false);
                pausedByUser = true;
            }
        } else if (playVoiceImage == view) {//播放器原音音频播放
            // Tapping the prompt icon does nothing while the record view reports that it is
            // recording.
            if (!recordView.isRecording()) {
                audioPlayer.playNewAudio(exercise4.getAudioUrl());
            }
        } else if (lookHintText == view) {//查看提示
            if (null != hintPopup && hintPopup.isShowing()) {//popup显示时
                hintPopup.dismiss();
                lookHintText.setText("查看提示");
            } else {
                showHintPopup();
            }
        } else if (view == startRecordImage) {//开始录音
            requestRecordPermission();
        } else if (view == stopRecordText || view == waveform) {
            stopRecord();
        }
    }

    /**
     * 页面暂停
     */
    @Override
    public void pause() {
        super.pause();
        // 关闭视频播放
        playingBeforePause = player.getPlayWhenReady();
        player.setPlayWhenReady(false);
    }

    /**
     * 良好提示
     */
    @Override
    protected void showGoodResult() {
        // Two-star result: the same steps as the excellent result, with 2 passed to setLimitTime.
        resultShown = true;
        exercise4.setLimitTime(2);
        FZCandyReportUtil.showTwoStarResult(mContext);
        scoreText.setVisibility(View.VISIBLE);
        resultPending = false;
        recordGroup.setVisibility(View.GONE);
        startRecordImage.setVisibility(View.VISIBLE);
        startRecordImage.setEnabled(false);

        postDelayed(1600, this::triggerVoicePlay);
    }

    /**
     * 页面重启之后状态
     */
    @Override
    public void resume() {
        super.resume();
        if (playingBeforePause && !pausedByUser) {
            player.setPlayWhenReady(true);
        }
    }

    /**
     * 较差提示
     */
    @Override
    protected void showPoorResult() {
        // One-star result: the same steps with 1, plus skipped, so the end of the replay leads to
        // the explanation.
        resultShown = true;
        exercise4.setLimitTime(1);
        FZCandyReportUtil.showOneStarResult(mContext);
        scoreText.setVisibility(View.VISIBLE);
        resultPending = false;
        recordGroup.setVisibility(View.GONE);
        startRecordImage.setVisibility(View.VISIBLE);
        startRecordImage.setEnabled(false);
        skipped = true;
        postDelayed(1600, this::triggerVoicePlay);
    }

    /**
     * 得分
     */
    @Override
    protected void handleScore(int score) {

        // Re-enables the controls that startRecordPlayback disabled and closes any open hint popup
        // before storing the score.
        playVoiceImage.setEnabled(true);
        coverImage.setEnabled(true);
        if (hintPopup != null && hintPopup.isShowing()) {
            hintPopup.dismiss();
        }
        exercise4.setScore(score);
        // 显示音频
        myVoiceImage.setVisibility(View.VISIBLE);
        // 根据分数显示不同提示
        if (score > 60) {
            if (resultPending) {
                showExcellentResult();
            } else {
                showGoodResult();
            }

            resultPending = false;
        } else if (resultPending) {
            resultPending = false;
            showTryAgain();
        } else {
            showPoorResult();
        }
    }

    /**
     * 讲解进度达到5000时回调
     */
    @Override
    protected void onSeekComplete() {
        showRecordView();
    }

    /**
     * 再试一次
     */
    @Override
    protected void showTryAgain() {
        super.showTryAgain();
        // The hint button reappears only when there is answer audio or hint text to show.
        if (!FZUtils.isEmptyString(exercise4.getAnswer()) || !FZUtils.isEmptyString(exercise4.getHintText())) {
            lookHintText.setVisibility(View.VISIBLE);
        }
        startRecordImage.setVisibility(View.VISIBLE);
    }

    /**
     * 开始录音
     */
    @Override
    protected void startRecordPlayback() {
        // Stops all playback, hides the result and hint UI, shows the record controls, and then
        // starts a key-match grading session before any audio is written to the engine.
        audioPlayer.stopPlayback();
        player.setPlayWhenReady(false);
        coverImage.setEnabled(false);
        playVoiceImage.setEnabled(false);
        startRecordImage.setVisibility(View.GONE);
        myVoiceImage.setVisibility(View.GONE);
        recordView.setVisibility(View.GONE);
        lookHintText.setVisibility(View.GONE);
        lookHintText.setText("查看提示");
        keepItUpText.setVisibility(View.GONE);
        scoreText.setVisibility(View.GONE);
        recordGroup.setVisibility(View.VISIBLE);

        // For example, recordIndex 2 writes <recordDir>2.pcm. The index is incremented after the
        // stream is set up, so each attempt gets its own file.
        String recordFilePath = recordDir + recordIndex + ".pcm";
        audioPlayer.stopPlayback();
        dubService.release();
        // Ends any earlier grading session before a new one is started over the item's words.
        gradeEngine2.stop();
        gradeEngine2.startKeyMatch(exercise4.getWords(), new GradeStartConfig());
        try {
            // Raw audio goes to recordFilePath. If it cannot be opened, no recording
            // starts.
            pcmStream = new FileOutputStream(recordFilePath);
        } catch (FileNotFoundException e) {
            FZLogger.e(FZLogger.tag(TAG), decorateLog(e.getMessage()));
            // stopRecord arms the 5 s fallback, which later scores this attempt as 0.
            stopRecord();
            gradeEngine2.stop();
            return;
        }
        // Chunks are read on the io scheduler, level-adjusted for the waveform, and delivered on
        // the main thread.
        dubService.recordAudio(16000, 16, 2)
                .map(this::adjustAudioVolume)
                .subscribeOn(DataInjection.provideSchedulerProvider().io())
                .observeOn(DataInjection.provideSchedulerProvider().mainThread())
                .subscribe(new Observer<AudioData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept in disposables so destroy can end the stream.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AudioData value) {
                        // Each chunk is fed to the engine live and also appended to the file.
                        gradeEngine2.writeAudio(value.getData(), value.getLength());
                        try {
                            pcmStream.write(value.getData());
                        } catch (IOException e) {
                            FZLogger.e(FZLogger.tag(TAG), Log.getStackTraceString(e));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        FZLogger.d(e.getMessage());
                        try {
                            pcmStream.close();
                        } catch (IOException ex) {
                            FZLogger.e(FZLogger.tag(TAG), Log.getStackTraceString(ex));
                        }
                    }

                    @Override
                    public void onComplete() {
                        try {
                            pcmStream.close();
                        } catch (IOException e) {
                            FZLogger.e(FZLogger.tag(TAG), Log.getStackTraceString(e));
                        }
                        if (!destroyed2) {
                            // Once the stream completes, the whole file is also passed to the
                            // engine and the session is stopped, unless the page was destroyed.
                            gradeEngine2.writeAudio(recordFilePath);
                            gradeEngine2.stop();
                        }
                    }
                });
        // The recording stops by itself after 3 × 60 × 1000 = 180000 ms.
        recordTimeout = postDelayed(3 * 60 * 1000, this::stopRecord);
        startProgressTimer();
        ++recordIndex;
        // A new attempt cancels any 5 s fallback still pending from an earlier stopRecord.
        if (null != gradeTimeout) {
            gradeTimeout.dispose();
        }
    }
}
