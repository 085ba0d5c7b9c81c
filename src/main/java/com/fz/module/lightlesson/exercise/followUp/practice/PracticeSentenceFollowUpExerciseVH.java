/*
 * Binds one sentence follow-up exercise: an ExoPlayer clip plays first, and the recording controls
 * appear once playback passes ten seconds or the clip ends. The learner can replay the reference
 * audio, open a hint popup, slow the video and tap the cover to pause it; graded recordings then
 * show a star result and advance. The player is created in findView and configured and prepared in
 * updateView, so findView must run first; destroy releases it. A one-second timer polls the video
 * position until showRecordView disposes it. The answered flag and the limit time written by the
 * result methods decide what onAudioEnd does next.
 */
package com.fz.module.lightlesson.exercise.followUp.practice;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.dub.DubService;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.DataInjection;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.ui.dialog.util.FZCandyReportUtil;
import com.fz.module.lightlesson.exercise.followUp.SentenceFollowUpExercise;
import com.fz.module.lightlesson.exercise.followUp.explain.ExplainFollowUpExerciseVH;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.VideoCacheService;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class PracticeSentenceFollowUpExerciseVH extends ExplainFollowUpExerciseVH<SentenceFollowUpExercise> {


    private PlayerView playerView;

    private ImageView coverImage;

    private ImageView playImage;

    private ImageView lowSpeedButton;

    private TextView sentenceText;

    private TextView translationText;

    private TextView descriptionText;

    private TextView lookHintText;

    /**
     * Every method that touches the player assumes it exists, and no method recreates it after
     * release.
     */
    private SimpleExoPlayer player;

    /**
     * Kept so updateView can remove the previous listener before adding a new one; without that,
     * each rebind would stack another listener on the same player.
     */
    private Player.EventListener playerListener;

    /**
     * Position poll created by startTimer; disposed by showRecordView and by destroy.
     */
    private Disposable timerDisposable;

    /**
     * Exercise from the latest updateView call; the hint, voice, result and dub methods all read
     * it, so they depend on updateView having run.
     */
    private SentenceFollowUpExercise exercise3;

    /**
     * True while the video runs at 0.5x speed; onClick flips it and swaps the button background to
     * match.
     */
    private boolean isLowSpeed;

    private boolean pausedByUser;

    /**
     * Snapshot of getPlayWhenReady taken in pause, so resume restarts the video only if it was
     * playing beforehand.
     */
    private boolean playingBeforePause;

    private ImageView myVoiceImage2;

    private TextView keyWordText;

    private PopupWindow hintPopup;

    private ImageView popupPlayImage;

    private boolean playbackPaused;

    /**
     * Set to true by each of the three result methods; onAudioEnd does nothing until then.
     */
    private boolean answered = false;

    @Autowired(name = "/serviceHttpCache/httpCache")
    VideoCacheService mVideoCacheService;


    public PracticeSentenceFollowUpExerciseVH(DubService service, GradeEngine engine) {
        super(service, engine);
        // Injection of the @Autowired cache service is requested in the constructor, because
        // updateView reads mVideoCacheService to build the video URI.
        Router.getInstance().inject(this);
    }

    /**
     * Stops the animation and rewinds it to frame 0, so the next start begins from the first
     * frame; static drawables are left untouched.
     */
    private void resetAnimation(ImageView imageView) {
        if (imageView.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable drawable = (AnimationDrawable) imageView.getDrawable();
            drawable.stop();
            drawable.selectDrawable(0);
        }
    }

    private void setPlaybackSpeed(float speed) {
        PlaybackParameters parameters = new PlaybackParameters(speed);
        player.setPlaybackParameters(parameters);
    }


    private void hideHintLabel() {
        if (keepItUpText != null) {
            keepItUpText.setVisibility(View.GONE);
        }
    }

    // Shows the record view once the video has played for more than 10 seconds.
    private void checkPlaybackPosition(Long aLong) throws Exception {
        // Integer division truncates, so 10,999 ms gives 10 and nothing happens; 11,000 ms gives
        // 11 and shows the record view.
        long position = player.getCurrentPosition() / 1000;
        if (position > 10) {
            showRecordView();
        }
    }

    /**
     * Clicks the inherited voice image for the learner, then disables it so a second tap cannot
     * repeat the action.
     */
    private void autoClickNext() {
        myVoiceImage.performClick();
        myVoiceImage.setEnabled(false);
    }

    /**
     * The button appears only when the exercise has both reference audio and a non-empty word
     * list.
     */
    private void showPlayVoice() {
        if (!FZUtils.isEmptyString(exercise3.getAudioUrl()) && FZUtils.isListNotEmpty(exercise3.getWords())) {
            myVoiceImage2.setVisibility(View.VISIBLE);
        }
    }

    private void startPopupAnimation() {
        popupPlayImage.setImageResource(R.drawable.module_lightlesson_ripple_tip_video_voice);
        startAnimation(popupPlayImage);
    }

    private void stopPopupAnimation() {
        popupPlayImage.setImageResource(R.drawable.ic_lightlesson_looksay_audio_green3);
        resetAnimation(popupPlayImage);
    }

    /**
     * Joins the words with two spaces and no trailing separator; for example, ["I", "like", "it"]
     * becomes "I  like  it".
     */
    private void showKeyWords() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < exercise3.getWords().size(); i++) {
            builder.append(exercise3.getWords().get(i));
            if (i != exercise3.getWords().size() - 1) {
                builder.append("  ");
            }
        }
        keyWordText.setText(builder);
        keyWordText.setVisibility(View.VISIBLE);
    }

    private static void ignoreError(Throwable e) throws Exception {

    }

    private void startMyVoiceAnimation() {
        myVoiceImage2.setImageResource(R.drawable.module_lightlesson_ripple_my_video_voice);
        startAnimation(myVoiceImage2);
    }

    /**
     * Fills the popup from the exercise and hides the sentence, play icon or translation when its
     * value is empty. It then opens the popup above the hint label.
     */
    private void showHintPopup() {
        lookHintText.setText("隐藏提示");
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.module_lightlesson_popup_practice_follow_up_hint, null);
        popupPlayImage = popupView.findViewById(R.id.iv_img_play);
        TextView hintText = popupView.findViewById(R.id.tv_hint);
        TextView transformText = popupView.findViewById(R.id.tv_hint_transform);
        if (FZUtils.isEmptyString(exercise3.getSentence())) {
            hintText.setVisibility(View.GONE);
        } else {
            hintText.setText(exercise3.getSentence());
        }

        // The reference audio plays as soon as the popup opens, and again on each tap of the
        // popup; onStateChanged drives the popup icon animation while it plays.
        if (!FZUtils.isEmptyString(exercise3.getAudioUrl())) {
            popupView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    audioPlayer.playNewAudio(exercise3.getAudioUrl());
                }
            });
            audioPlayer.playNewAudio(exercise3.getAudioUrl());
        } else {
            popupPlayImage.setVisibility(View.GONE);
        }
        if (!FZUtils.isEmptyString(exercise3.getTranslation())) {
            transformText.setText(exercise3.getTranslation());
        } else {
            transformText.setVisibility(View.GONE);
        }
        // The popup is not focusable. In this code it closes only on a second tap of the label, in
        // handleScore, or in destroy.
        hintPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        hintPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        hintPopup.setOutsideTouchable(false);
        hintPopup.setTouchable(true);
        hintPopup.setFocusable(false);
        // The popup has not been laid out yet, so it is measured with unspecified specs to learn
        // its size before positioning.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupHeight = popupView.getMeasuredHeight();
        int popupWidth = popupView.getMeasuredWidth();
        int[] location = new int[2];
        lookHintText.getLocationOnScreen(location);
        // Centres the popup horizontally over the label and places it above the label. For a label
        // at (100, 800) of size 200×40 and a 300×150 popup: x = 100 + 100 − 150 = 50 and y = 800 −
        // 150 − 20 = 630.
        hintPopup.showAtLocation(lookHintText, Gravity.NO_GRAVITY, location[0] + lookHintText.getWidth() / 2 - popupWidth / 2,
                location[1] - popupHeight - (lookHintText.getHeight() / 2));
    }

    private void stopMyVoiceAnimation() {
        myVoiceImage2.setImageResource(R.mipmap.ic_light_lesson_my_voice_video_1);
        resetAnimation(myVoiceImage2);
    }

    @Override
    public void onStateChanged(String url, int type) {
        // State type 1 pauses the video for any URL. Only events for the exercise's own audio URL
        // drive the voice and popup animations: type 1 starts them and type 4 stops them.
        super.onStateChanged(url, type);
        if (type == 1) {
            player.setPlayWhenReady(false);
        }
        if (url.equals(exercise3.getAudioUrl())) {
            switch (type) {
                case 1:
                    startMyVoiceAnimation();
                    player.setPlayWhenReady(false);
                    if (hintPopup != null && hintPopup.isShowing() && popupPlayImage != null) {
                        startPopupAnimation();
                    }
                    break;
                case 4:
                    stopMyVoiceAnimation();
                    if (hintPopup != null && hintPopup.isShowing() && popupPlayImage != null) {
                        stopPopupAnimation();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void startTimer() {
        // The first tick is immediate and ticks follow every second. They are observed on the main
        // thread because checkPlaybackPosition reads the player.
        timerDisposable = Flowable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(DataInjection.provideSchedulerProvider().io()).observeOn(DataInjection.provideSchedulerProvider().mainThread())
                .doOnNext(aLong -> checkPlaybackPosition(aLong))
                .doOnError(e -> ignoreError(e)).subscribe();
    }

    @Override
    public void updateView(SentenceFollowUpExercise exercise, int position) {
        // Stores the exercise, fills the texts and switches to the key-word layout when words
        // exist. It then rebinds the player listener, prepares the video and starts the position
        // timer.
        super.updateView(exercise, position);
        this.exercise3 = exercise;
        if (!FZUtils.isEmptyString(exercise.getDescription())) {
            descriptionText.setText(exercise.getDescription());
        } else {
            descriptionText.setText("请跟读下面的句子");
        }
        if (FZUtils.isEmptyString(exercise.getAudioUrl())) {
            myVoiceImage2.setVisibility(View.INVISIBLE);
        }
        sentenceText.setText(exercise.getSentence());
        translationText.setText(exercise.getTranslation());
        if (!FZUtils.isListEmpty(exercise.getWords())) {
            showKeyWords();
            sentenceText.setVisibility(View.GONE);
            translationText.setVisibility(View.GONE);
            myVoiceImage2.setVisibility(View.GONE);
        }
        if (playerListener != null) {
            player.removeListener(playerListener);
        }
        playerListener = new Player.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
                // Passes 1 while loading and 0 otherwise to setShowBuffering.
                playerView.setShowBuffering(isLoading ? 1 : 0);
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // When ready, the play overlay is shown only if playback is not requested; onClick
                // relies on this to tell whether the video is playing.
                if (playbackState == Player.STATE_READY) {
                    if (!playWhenReady) {
                        playbackPaused = true;
                    }
                    playImage.setVisibility(playWhenReady ? View.GONE : View.VISIBLE);
                } else if (playbackState == Player.STATE_ENDED) {
                    playImage.setVisibility(View.VISIBLE);
                    // At the end the player is paused and rewound to 0, so the next cover tap
                    // replays from the start. The record view is also shown, even if the timer
                    // never passed ten seconds.
                    player.setPlayWhenReady(false);
                    player.seekTo(0);
                    showRecordView();
                }
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {

            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }
        };
        player.addListener(playerListener);
        player.setPlayWhenReady(true);
        playerView.setUseController(false);
        playerView.setPlayer(player);
        DefaultDataSourceFactory factory = new DefaultDataSourceFactory(mContext, mContext.getPackageName() + "");

        MediaSource videoSource = new ExtractorMediaSource.Factory(factory)
                .createMediaSource(Uri.parse(mVideoCacheService.getCachedPath(exercise.getPhonetic())));
        // Both reset flags are true, so a rebind starts the new clip at position 0 with fresh
        // player state.
        player.prepare(videoSource, true, true);

        lowSpeedButton.setVisibility(View.GONE);
        // This overrides the earlier visibility choices; the voice button stays hidden until
        // showRecordView calls showPlayVoice.
        myVoiceImage2.setVisibility(View.INVISIBLE);
        // Cover taps, and so pausing the video, stay disabled until showRecordView enables them.
        coverImage.setEnabled(false);
        startTimer();
    }

    /**
     * Casts without checking, so callers must first set an AnimationDrawable resource, as the
     * start-animation helpers do.
     */
    private void startAnimation(ImageView imageView) {
        AnimationDrawable drawable = (AnimationDrawable) imageView.getDrawable();
        drawable.start();
    }

    @Override
    public void onRecordStart() {
        // The reference audio and the video are both stopped so neither plays while the learner
        // records.
        audioPlayer.stopPlayback();
        super.onRecordStart();
        player.setPlayWhenReady(false);
    }

    @Override
    public void destroy() {
        super.destroy();
        // The timer is disposed before the player is released, because a later tick would read the
        // position of a released player.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        player.release();
        if (hintPopup != null && hintPopup.isShowing()) {
            hintPopup.dismiss();
        }
    }

    @Override
    public void findView(View view) {
        super.findView(view);

        playerView = view.findViewById(R.id.player_view);
        coverImage = view.findViewById(R.id.img_video_cover);
        lowSpeedButton = view.findViewById(R.id.tv_low_speed);
        sentenceText = view.findViewById(R.id.tv_sentence);
        translationText = view.findViewById(R.id.tv_transform);
        playImage = view.findViewById(R.id.img_video_play);
        myVoiceImage2 = view.findViewById(R.id.play_voice);
        view.findViewById(R.id.view_line);
        descriptionText = view.findViewById(R.id.tv_description);
        lookHintText = view.findViewById(R.id.tv_look_hint);
        keyWordText = view.findViewById(R.id.tv_key_word);
        lookHintText.setOnClickListener(PracticeSentenceFollowUpExerciseVH.this);
        lowSpeedButton.setOnClickListener(PracticeSentenceFollowUpExerciseVH.this);
        coverImage.setOnClickListener(PracticeSentenceFollowUpExerciseVH.this);
        myVoiceImage2.setOnClickListener(PracticeSentenceFollowUpExerciseVH.this);

        // The player is created here, so updateView must not run before findView.
        player = ExoPlayerFactory.newSimpleInstance(mContext);
        int screenWidth = FZUtils.getScreenWidth(mContext);
        int px = FZUtils.dip2px(mContext, 32);
        // Cover keeps a 346:195 aspect ratio.
        ViewGroup.LayoutParams params = coverImage.getLayoutParams();
        params.width = screenWidth - px;
        // Example: a 1080 px screen at density 3 gives 32 dp = 96 px, so the width is 984 and the
        // height is 984 × 195 / 346 = 554 after truncation.
        params.height = (params.width) * 195 / 346;
        coverImage.setLayoutParams(params);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_exercise_follow_up_sentence;
    }

    @Override
    protected void onAudioEnd() {
        super.onAudioEnd();
        // Acts only after a result has been shown and while the holder is alive. Limit time 1,
        // written by showPoorResult, leads to the dub state; 2 or 3 moves straight to the next
        // exercise.
        if (answered && !destroyed) {
            if (exercise3.getLimitTime() == 1) {
                showDubState();
            } else {
                moveToNext();
            }
        }
    }

    @Override
    protected void showRecordView() {
        // Disposing here stops the polling once the record view is shown, whether it was triggered
        // by the timer or by the end of playback.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        showPlayVoice();
        coverImage.setEnabled(true);
        lowSpeedButton.setVisibility(View.VISIBLE);
        recordView.setVisibility(View.VISIBLE);
        // The scroll view's bottom margin becomes 101 dp once the record view is visible.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) scrollView.getLayoutParams();
        int px = FZUtils.dip2px(mContext, 101);
        params.bottomMargin = px;
        scrollView.setLayoutParams(params);
    }

    @Override
    protected void showExcellentResult() {
        // The three result methods differ only in the limit time they store (3, 2 or 1) and the
        // star report they show. Each disables recording and auto-clicks next after 1600 ms.
        answered = true;
        keepItUpText.setVisibility(View.GONE);
        exercise3.setLimitTime(3);
        FZCandyReportUtil.showThreeStarResult(mContext);
        dubGroup.setVisibility(View.VISIBLE);
        resultPending = false;
        recordView.setEnabled(false);
        postDelayed(1600, () -> autoClickNext());
    }

    @Override
    protected void showDubState() {
        // If the exercise has neither explain text nor explain audio, the dub screen is skipped
        // and the exercise moves on directly.
        if (FZUtils.isEmptyString(exercise3.getExplainText()) && FZUtils.isEmptyString(exercise3.getExplainAudio())) {
            moveToNext();
        } else {
            super.showDubState();
            if (!FZUtils.isEmptyString(exercise3.getExplainAudio())) {
                audioPlayer.playNewAudio(exercise3.getExplainAudio());
            }
            lookHintText.setVisibility(View.GONE);
            recordView.setVisibility(View.INVISIBLE);
            nextImage.setVisibility(View.VISIBLE);
            myVoiceImage.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // The base class handles its own views first; the branches below cover only the views
        // registered in findView.
        super.onClick(view);
        if (lowSpeedButton == view) {
            if (isLowSpeed) {
                isLowSpeed = false;
                lowSpeedButton.setBackgroundResource(R.drawable.ic_light_lesson_shaokou_know_normal);
                // Toggling applies speed 1.0 or 0.5 through PlaybackParameters; the button is
                // hidden until showRecordView makes it visible.
                setPlaybackSpeed(1F);
            } else {
                isLowSpeed = true;
                lowSpeedButton.setBackgroundResource(R.drawable.ic_light_lesson_shaokou_know_low);
                setPlaybackSpeed(0.5F);
            }
        } else if (coverImage == view) {
            // A visible play overlay means the video is not playing. Resuming stops the reference audio
            // so the two never overlap.
            if (playImage.getVisibility() == View.VISIBLE) {
                player.setPlayWhenReady(true);
                audioPlayer.stopPlayback();
                pausedByUser = false;
            } else {
                player.setPlayWhenReady(false);
                pausedByUser = true;
            }
        } else if (myVoiceImage2 == view) {
            // Replaying the reference audio is ignored while a recording is in progress.
            if (!recordView.isRecording()) {
                audioPlayer.playNewAudio(exercise3.getAudioUrl());
            }
        } else if (lookHintText == view) {
            // The same label both opens and closes the popup; its text is switched back when the
            // popup closes.
            if (hintPopup != null && hintPopup.isShowing()) {
                hintPopup.dismiss();
                lookHintText.setText("查看提示");
            } else {
                showHintPopup();
            }
        }
    }

    @Override
    public void pause() {
        super.pause();
        // The playing state is recorded before pausing, because after setPlayWhenReady(false) it
        // would always read false.
        playingBeforePause = player.getPlayWhenReady();
        player.setPlayWhenReady(false);
    }

    @Override
    protected void showGoodResult() {
        answered = true;
        keepItUpText.setVisibility(View.GONE);
        exercise3.setLimitTime(2);
        FZCandyReportUtil.showTwoStarResult(mContext);
        dubGroup.setVisibility(View.VISIBLE);
        resultPending = false;
        recordView.setEnabled(false);
        postDelayed(1600, () -> autoClickNext());
    }

    @Override
    public void resume() {
        super.resume();
        // The video restarts only if it was playing when pause ran, so a video the learner had
        // paused stays paused.
        if (playingBeforePause) {
            player.setPlayWhenReady(true);
        }
    }

    @Override
    protected void showPoorResult() {
        answered = true;
        keepItUpText.setVisibility(View.GONE);
        exercise3.setLimitTime(1);
        FZCandyReportUtil.showOneStarResult(mContext);
        dubGroup.setVisibility(View.VISIBLE);
        resultPending = false;
        recordView.setEnabled(false);
        postDelayed(1600, () -> autoClickNext());
    }

    @Override
    protected void handleScore(int result) {
        super.handleScore(result);
        // Closes any open hint popup once a score arrives and restores the label text.
        if (hintPopup != null && hintPopup.isShowing()) {
            hintPopup.dismiss();
            lookHintText.setText("查看提示");
        }
    }

    @Override
    protected void showTryAgain() {
        super.showTryAgain();
        // The hint label is offered on retry only for exercises with key words. The keep-it-up
        // text is hidden after 2000 ms.
        if (!FZUtils.isListEmpty(exercise3.getWords())) {
            lookHintText.setVisibility(View.VISIBLE);
        }
        postDelayed(2000, () -> hideHintLabel());
    }

}
