/*
 * Shows a sentence follow-up exercise built around a short video played by an ExoPlayer
 * SimpleExoPlayer, with the sentence, its translation, an optional description and optional
 * sentence audio. updateView loads the video from a path given by mVideoCacheService and starts
 * it. The low-speed toggle, voice button and cover tap stay hidden or disabled until
 * showRecordView runs, from the first play click or a finished seek. Sound from the shared
 * audioPlayer and recording both pause the video. After recording, the result handlers store a
 * limit time and show a star report, then lead into showKnowDialog, which may show a quiz dialog
 * before moving to the next exercise.
 */
package com.fz.module.lightlesson.exercise.followUp.knowledge;

import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.dub.DubService;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.ui.dialog.util.FZCandyReportUtil;
import com.fz.module.lightlesson.exercise.followUp.SentenceFollowUpExercise;
import com.fz.module.lightlesson.exercise.followUp.dialog.KnowSubjectDialog;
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

public class ExplainKnowledgeSentenceFollowUpExerciseVH extends ExplainFollowUpExerciseVH<SentenceFollowUpExercise> {

    private PlayerView playerView;
    private ImageView coverImage;
    private TextView seeKeyWordText;
    private ImageView lowSpeedImage;
    private TextView sentenceText;
    private TextView transformText;
    private ImageView playVideoImage;
    private ImageView playVoiceImage;
    private SimpleExoPlayer player;
    private TextView descriptionText;
    private SentenceFollowUpExercise exercise;
    /**
     * Set once showRecordView runs. onPlayClicked opens the record view only while this is false.
     */
    private boolean explainShown = false;

    /**
     * Only read and cleared by the key-word click, which restores the plain sentence and the
     * translation when it is true.
     */
    private boolean keyWordShown;
    /**
     * Tracks the low-speed toggle: true means the video runs at 0.5x, false at 1x.
     */
    private boolean lowSpeedOn;
    /**
     * Filled by the Router.inject call in the constructor. It must be set before updateView calls
     * getCachedPath.
     */
    @Autowired(name = "/serviceHttpCache/httpCache")
    VideoCacheService mVideoCacheService;

    public ExplainKnowledgeSentenceFollowUpExerciseVH(DubService dubService, GradeEngine gradeEngine) {
        super(dubService, gradeEngine);
        Router.getInstance().inject(this);
    }

    @Override
    public void findView(View view) {
        super.findView(view);

        playerView = view.findViewById(R.id.player_view);
        coverImage = view.findViewById(R.id.img_video_cover);
        seeKeyWordText = view.findViewById(R.id.tv_see_key_word);
        lowSpeedImage = view.findViewById(R.id.tv_low_speed);
        sentenceText = view.findViewById(R.id.tv_sentence);
        transformText = view.findViewById(R.id.tv_transform);
        playVideoImage = view.findViewById(R.id.img_video_play);
        playVoiceImage = view.findViewById(R.id.play_voice);
        view.findViewById(R.id.view_line);
        descriptionText = view.findViewById(R.id.tv_description);

        seeKeyWordText.setOnClickListener(this);
        lowSpeedImage.setOnClickListener(this);
        coverImage.setOnClickListener(this);
        playVoiceImage.setOnClickListener(this);

        // One player per view holder, created here and released in destroy. Every later player
        // call assumes findView ran first.
        player = ExoPlayerFactory.newSimpleInstance(mContext);

        // Same sizing as the word page: width is the screen minus 32dp and height is
        // width*195/346, so 992px wide gives 559px.
        ViewGroup.LayoutParams layoutParams = coverImage.getLayoutParams();
        layoutParams.width = FZUtils.getScreenWidth(mContext) - FZUtils.dip2px(mContext, 32);
        layoutParams.height = layoutParams.width * 195 / 346;
        coverImage.setLayoutParams(layoutParams);

    }

    /**
     * Set true by a cover tap that pauses the video and false by one that starts it. resume()
     * restarts playback only when it is true.
     */
    private boolean wasPlaying;

    /**
     * Set by the good and excellent results so that onAudioEnd opens the know dialog. A poor
     * result leaves it false and opens the dialog directly.
     */
    private boolean answered = false;

    /**
     * Becomes true whenever the player is READY but not set to play, for example after a pause or
     * after the rewind on end. Once it is true, later ends skip autoPlayExplain.
     */
    private boolean playedOnce;
    @Override
    public void updateView(SentenceFollowUpExercise exercise, int position) {
        super.updateView(exercise, position);
        this.exercise = exercise;
        if(!FZUtils.isEmptyString(exercise.getDescription())) {
            descriptionText.setVisibility(View.VISIBLE);
            descriptionText.setText(exercise.getDescription());
        } else {
            descriptionText.setVisibility(View.GONE);
        }
        if(FZUtils.isEmptyString(exercise.getAudioUrl())) {
            playVoiceImage.setVisibility(View.INVISIBLE);
        }

        resetViews();

        sentenceText.setText(exercise.getSentence());
        transformText.setText(exercise.getTranslation());
        seeKeyWordText.setVisibility(View.INVISIBLE);
        // Only loading and playback-state changes are handled; every other callback is left empty.
        player.addListener(new Player.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
                // The buffering spinner shows only while the source is loading.
                playerView.setShowBuffering(isLoading ? PlayerView.SHOW_BUFFERING_WHEN_PLAYING : PlayerView.SHOW_BUFFERING_NEVER);
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                if(playbackState == Player.STATE_READY) {
                    if(!playWhenReady) {
                        playedOnce = true;
                    }

                    // The play overlay is visible exactly when the video is ready but paused. The
                    // cover branch of onClick uses that visibility to tell playing from paused.
                    playVideoImage.setVisibility(playWhenReady ? View.GONE : View.VISIBLE);
                }

                // At the end, playback is paused and rewound to 0 so a cover tap replays from the
                // start. The explanation auto-plays only if playedOnce is still false.
                if(playbackState == Player.STATE_ENDED) {
                    playVideoImage.setVisibility(View.VISIBLE);
                    player.setPlayWhenReady(false);
                    player.seekTo(0);
                    if(!playedOnce) {
                        autoPlayExplain();
                    }
                }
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

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onSeekProcessed() {

            }
        });
        // Play-when-ready is set before prepare, so the video starts as soon as the source is
        // ready.
        player.setPlayWhenReady(true);
        // Built-in controls are off, which leaves the cover tap in onClick as the only play and
        // pause control.
        playerView.setUseController(false);
        playerView.setPlayer(player);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(mContext,
                mContext.getPackageName()+"");
        // The URI comes from getCachedPath for the exercise's getPhonetic value, so the injected
        // service must be non-null by now.
        MediaSource mediaclip = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(mVideoCacheService.getCachedPath(exercise.getPhonetic())));
        // Both reset flags are true, so each bind starts from position 0 with fresh player state.
        player.prepare(mediaclip, true, true);
        // These stay hidden or disabled until showRecordView reveals and enables them.
        lowSpeedImage.setVisibility(View.GONE);
        playVoiceImage.setVisibility(View.INVISIBLE);
        coverImage.setEnabled(false);
    }

    @Override
    protected void onPlayClicked() {
        // Only the first play click opens the record view; later clicks do nothing here.
        if(!explainShown ) {
            showRecordView();
        }
    }

    @Override
    public void onStateChanged(String playKey, int state) {
        super.onStateChanged(playKey, state);
        // Any audio reaching state 1, not only the sentence audio, pauses the video so the two
        // never sound together.
        if(state == 1) {
            player.setPlayWhenReady(false);
        }
        if(playKey.equals(exercise.getAudioUrl())) {
            switch (state) {
                case 1:
                    startVoiceAnimation();
                    player.setPlayWhenReady(false);
                    break;
                case 4:
                    stopVoiceAnimation();
                    break;
            }
        }
    }


    @Override
    protected void showRecordView() {
        explainShown = true;
        showAudioPlayIfAvailable();
        coverImage.setEnabled(true);
        lowSpeedImage.setVisibility(View.VISIBLE);
        recordView.setVisibility(View.VISIBLE);
        // The scroll view's parent must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) scrollView.getLayoutParams();

        layoutParams.bottomMargin = FZUtils.dip2px(mContext, 101);
        scrollView.setLayoutParams(layoutParams);

    }

    @Override
    public void onRecordStart() {
        // Sentence audio is stopped before the base start and the video is paused after it, so
        // nothing plays during recording.
        audioPlayer.stopPlayback();
        super.onRecordStart();
        player.setPlayWhenReady(false);
    }

    @Override
    protected void onSeekComplete() {
        showRecordView();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(seeKeyWordText == v) {
            if(keyWordShown) {
                keyWordShown = false;
                seeKeyWordText.setText(R.string.module_lightlesson_see_key_word);
                transformText.setVisibility(View.VISIBLE);
                sentenceText.setText(exercise.getSentence());
            }
        } else if(lowSpeedImage == v) {
            if(lowSpeedOn) {
                lowSpeedOn = false;
                lowSpeedImage.setBackgroundResource(R.drawable.ic_light_lesson_shaokou_know_normal);
                setPlaybackSpeed(1f);
            } else {
                lowSpeedOn = true;
                lowSpeedImage.setBackgroundResource(R.drawable.ic_light_lesson_shaokou_know_low);
                setPlaybackSpeed(0.5f);
            }
        } else if(coverImage == v) {
            // A visible overlay means the video is paused. A tap then starts the video and stops
            // any audio; otherwise the tap pauses it.
            if(playVideoImage.getVisibility() == View.VISIBLE) {
                player.setPlayWhenReady(true);
                audioPlayer.stopPlayback();
                wasPlaying = false;
            } else {
                player.setPlayWhenReady(false);
                wasPlaying = true;
            }
        } else if(playVoiceImage == v) {
            // Replay is ignored while recording.
            if(!recordView.isRecording()) {
                audioPlayer.playNewAudio(exercise.getAudioUrl());
            }
        }
    }

    /**
     * The speed is a rate factor, so 0.5f plays at half speed and 1f at normal speed.
     */
    private void setPlaybackSpeed(float speed) {
        PlaybackParameters playbackParameters = new PlaybackParameters(speed);
        player.setPlaybackParameters(playbackParameters);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_exercise_follow_up_knowledge_sentence;
    }

    @Override
    public void pause() {
        super.pause();
        player.setPlayWhenReady(false);
    }

    @Override
    public void resume() {
        super.resume();
        if(wasPlaying) {
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Releases the player, which must not be used after this.
        player.release();
    }

    @Override
    protected void showGoodResult() {

        // Two-star result: limit time 3 and recordView disabled to lock the result. After 1600 ms
        // clickNextAndDisable runs.
        answered = true;
        keepItUpText.setVisibility(View.GONE);
        exercise.setLimitTime(3);
        FZCandyReportUtil.showTwoStarResult(mContext);
        dubGroup.setVisibility(View.VISIBLE);
        resultPending = false;
        recordView.setEnabled(false);
        postDelayed(1600, this::clickNextAndDisable);
    }

    /**
     * Fires myVoiceImage's click handler once, then disables it so it cannot be clicked again.
     * With answered set, onAudioEnd later opens the know dialog.
     */
    private void clickNextAndDisable() {
        myVoiceImage.performClick();
        myVoiceImage.setEnabled(false);
    }

    @Override
    protected void onAudioEnd() {
        super.onAudioEnd();
        if(answered) {
            // Skipped once destroyed, so no dialog opens on a torn-down view.
            if(!destroyed) {
                showKnowDialog();
            }
        }
    }

    @Override
    protected void showExcellentResult() {
        // Three-star result: same flow as the good result, but with limit time 2.
        answered = true;
        keepItUpText.setVisibility(View.GONE);
        exercise.setLimitTime(2);
        FZCandyReportUtil.showThreeStarResult(mContext);
        dubGroup.setVisibility(View.VISIBLE);
        resultPending = false;
        recordView.setEnabled(false);
        postDelayed(1600, this::clickNextAndDisable);
    }

    @Override
    protected void showPoorResult() {
        keepItUpText.setVisibility(View.GONE);
        exercise.setLimitTime(1);
        FZCandyReportUtil.showOneStarResult(mContext);
        dubGroup.setVisibility(View.VISIBLE);
        resultPending = false;
        recordView.setEnabled(false);
        postDelayed(1600, this::showKnowDialog);
    }

    @Override
    protected void showTryAgain() {
        super.showTryAgain();
        // The try-again tip hides itself after 2000 ms.
        postDelayed(2000, this::hideTip);
    }

    private void hideTip() {
        // Guards against keepItUpText being null when the delayed call runs.
        if(keepItUpText != null) {
            keepItUpText.setVisibility(View.GONE);
        }
    }

    private void showKnowDialog() {
        // With auto play on, shows a KnowSubjectDialog built from the text, options and answer
        // index, and moves to the next exercise only when it is dismissed. Otherwise it moves on
        // at once.
        if(exercise.isAutoPlay()) {
            KnowSubjectDialog dialog = new KnowSubjectDialog(mContext, exercise.getText(), exercise.getOptions(), exercise.getAnswerIndex(), new KnowSubjectDialog.KnowDialogListener() {
                @Override
                public void onDismiss() {
                    moveToNext();
                }
            });
            dialog.show();
        } else {
            moveToNext();
        }
    }


    private void showAudioPlayIfAvailable() {
        if(!FZUtils.isEmptyString(exercise.getAudioUrl())) {
            playVoiceImage.setVisibility(View.VISIBLE);
        }
    }

    private void startVoiceAnimation(){
        playVoiceImage.setImageResource(R.drawable.module_lightlesson_ripple_my_video_voice);
        startAnimation(playVoiceImage);
    }

    private void stopVoiceAnimation(){
        playVoiceImage.setImageResource(R.mipmap.ic_light_lesson_my_voice_video_1);
        resetAnimation(playVoiceImage);
    }

    /**
     * Casts without checking, so the image must already hold an AnimationDrawable.
     */
    private void startAnimation(ImageView imageView) {
        ((AnimationDrawable) imageView.getDrawable()).start();
    }


    /**
     * Same as the word page: checks the type, stops the animation and rests on frame 0.
     */
    private void resetAnimation(ImageView imageView) {
        if (imageView.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable rocketAnimation = (AnimationDrawable) imageView.getDrawable();
            rocketAnimation.stop();
            rocketAnimation.selectDrawable(0);
        }
    }
}
