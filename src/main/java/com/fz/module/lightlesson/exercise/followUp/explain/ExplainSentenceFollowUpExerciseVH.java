/*
 * Extends the explanation follow-up page with a sentence video, an original-voice button, a
 * keyword view and half-speed playback. findView creates the ExoPlayer after the shared views.
 * updateView fills in the sentence, attaches a player listener and prepares the video from the
 * path that VideoCacheService returns for the exercise's getPhonetic value. When the video plays
 * through to its end without a pause, the listener triggers autoPlayExplain; exercises without an
 * explanation open the record view at once. Starting the video stops the shared audio player, and
 * audio state 1 pauses the video.
 */
package com.fz.module.lightlesson.exercise.followUp.explain;

import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.dub.DubService;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.exercise.followUp.SentenceFollowUpExercise;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.VideoCacheService;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public class ExplainSentenceFollowUpExerciseVH extends ExplainFollowUpExerciseVH<SentenceFollowUpExercise> {

    /**
     * Filled by the ARouter injector for this class. updateView reads it, so it must be set before
     * then.
     */
    @Autowired(name = "/serviceHttpCache/httpCache")
    VideoCacheService mVideoCacheService;
    private ImageView playButtonImage;
    private ImageView coverImage;
    private ImageView lowSpeedImage;
    private TextView seeKeyWordText;
    private TextView sentenceText;
    private ImageView playVoiceImage;
    private TextView transformText;
    /**
     * True while the sentence is shown as its word list instead of the full sentence.
     */
    private boolean keyWordShown;
    private SentenceFollowUpExercise exercise2;
    private boolean paused;
    private boolean playingBeforePause;
    private SimpleExoPlayer player;
    private boolean lowSpeed;
    /**
     * Set when the video is ready but not playing, or when the exercise has no explanation. While
     * it is false, reaching the end of the video triggers autoPlayExplain.
     */
    private boolean explainDone;
    private PlayerView playerView;

    public ExplainSentenceFollowUpExerciseVH(DubService dubService, GradeEngine gradeEngine) {
        super(dubService, gradeEngine);
        Router.getInstance().inject(this);
    }

    /**
     * Unlike the base version, this checks the drawable type first, so a drawable that is not
     * animated is skipped instead of failing the cast.
     */
    private void resetAnimation(ImageView imageView) {
        if (imageView.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable animation = (AnimationDrawable) imageView.getDrawable();
            animation.stop();
            animation.selectDrawable(0);
        }
    }

    private void setPlaybackSpeed(float speed) {
        PlaybackParameters playbackParameters = new PlaybackParameters(speed);
        player.setPlaybackParameters(playbackParameters);
    }

    /**
     * Joins the words with two spaces, so ["I", "like", "it"] becomes "I  like  it". It also hides
     * the translation and flips the toggle label.
     */
    private void showSentenceWords() {
        keyWordShown = true;
        seeKeyWordText.setText(R.string.module_lightlesson_see_sentence);
        transformText.setVisibility(View.INVISIBLE);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < exercise2.getWords().size(); i++) {
            builder.append(exercise2.getWords().get(i));
            if (i != exercise2.getWords().size() - 1) {
                builder.append("  ");
            }
        }
        sentenceText.setText(builder);
    }

    /**
     * Sets the ripple drawable before starting it, because startAnimation casts the current
     * drawable to AnimationDrawable.
     */
    private void showVoicePlaying() {
        playVoiceImage.setImageResource(R.drawable.module_lightlesson_ripple_my_video_voice);
        startAnimation(playVoiceImage);
    }

    private void showVoiceStopped() {
        playVoiceImage.setImageResource(R.mipmap.ic_light_lesson_my_voice_video_1);
        resetAnimation(playVoiceImage);
    }

    private void startAnimation(ImageView imageView) {
        AnimationDrawable animation = (AnimationDrawable) imageView.getDrawable();
        animation.start();
    }

    @Override
    public void updateView(SentenceFollowUpExercise t, int order) {
        // The base update runs first, so the shared views are reset and the exercise is stored
        // before the sentence views are filled.
        super.updateView(t, order);
        exercise2 = t;
        if (FZUtils.isEmptyString(t.getAudioUrl())) {
            playVoiceImage.setVisibility(View.INVISIBLE);
        }
        showDubState();
        sentenceText.setText(t.getSentence());
        transformText.setText(t.getTranslation());

        // When words exist, the word list is shown first and the keyword toggle appears. Otherwise
        // the plain sentence stays and the toggle is invisible.
        if (!FZUtils.isListEmpty(t.getWords())) {
            showSentenceWords();
        }
        seeKeyWordText.setVisibility(FZUtils.isListNotEmpty(t.getWords()) ? View.VISIBLE : View.INVISIBLE);

        player.addListener(new Player.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
                playerView.setShowBuffering(isLoading ? PlayerView.SHOW_BUFFERING_WHEN_PLAYING : PlayerView.SHOW_BUFFERING_NEVER);
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // A ready state with playWhenReady false, as after a pause, sets explainDone, so
                // the end of the video no longer triggers the explanation.
                if (playbackState == Player.STATE_READY) {
                    if (!playWhenReady) {
                        explainDone = true;
                    }
                    playButtonImage.setVisibility(playWhenReady ? View.GONE : View.VISIBLE);
                } else if (playbackState == Player.STATE_ENDED) {
                    playButtonImage.setVisibility(View.VISIBLE);
                    player.setPlayWhenReady(false);
                    player.seekTo(0);
                    if (!explainDone) {
                        autoPlayExplain();
                    }
                }
            }
        });

        // Play is requested before prepare, so the first ready state has playWhenReady true and
        // does not set explainDone.
        player.setPlayWhenReady(true);
        playerView.setUseController(false);
        playerView.setPlayer(player);

        // The video URI comes from the cache service's path for the exercise's getPhonetic value,
        // and prepare resets both position and state.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(mContext, mContext.getPackageName() + "");
        ExtractorMediaSource videoSource = new ExtractorMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse(mVideoCacheService.getCachedPath(t.getPhonetic())));
        player.prepare(videoSource, true, true);
        // Without an explanation, explainDone turns off the end-of-video trigger and the record
        // view opens at once.
        if (!t.isHaveExplain()) {
            explainDone = true;
            showRecordView();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_exercise_follow_up_sentence;
    }

    @Override
    public void onClick(View v) {
        // The shared views are handled first; the branches below match only this class's views.
        super.onClick(v);
        if (seeKeyWordText == v) { //查看关键词
            if (keyWordShown) {
                keyWordShown = false;
                seeKeyWordText.setText(R.string.module_lightlesson_see_key_word);
                transformText.setVisibility(View.VISIBLE);
                sentenceText.setText(exercise2.getSentence());
            } else {
                showSentenceWords();
            }
        } else if (lowSpeedImage == v) { //慢速播放
            if (lowSpeed) {
                lowSpeed = false;
                lowSpeedImage.setBackgroundResource(R.drawable.module_lightlesson_switch_normal);
                setPlaybackSpeed(1);
            } else {
                lowSpeed = true;
                lowSpeedImage.setBackgroundResource(R.drawable.module_lightlesson_switch_low);
                setPlaybackSpeed(0.5f);
            }
        } else if (coverImage == v) {
            // A visible play button means the video is not playing, so the tap starts the video
            // and stops the shared audio. Otherwise the tap pauses the video.
            if (playButtonImage.getVisibility() == View.VISIBLE) {
                player.setPlayWhenReady(true);
                audioPlayer.stopPlayback();
                paused = false;
            } else {
                player.setPlayWhenReady(false);
                paused = true;
            }
        } else if (playVoiceImage == v) { //播放原声
            // The original voice cannot start during recording.
            if (recordView.isRecording()) {
                return;
            }
            audioPlayer.playNewAudio(exercise2.getAudioUrl());
        }
    }

    @Override
    public void onStateChanged(String url, int state) {
        // Base handling for the explanation URL runs first. State 1 for any URL pauses the video.
        super.onStateChanged(url, state);
        if (state == 1) {
            player.setPlayWhenReady(false);
        }

        // Only the original-voice URL drives the voice button: state 1 starts its animation and
        // state 4 resets it.
        if (!url.equals(exercise2.getAudioUrl())) {
            return;
        }

        if (state == 1) {
            showVoicePlaying();
            player.setPlayWhenReady(false);
        } else if (state == 4) {
            showVoiceStopped();
        }
    }

    @Override
    public void pause() {
        super.pause();
        // The video is always paused here. resume() restarts it only when it was playing before.
        playingBeforePause = player.getPlayWhenReady();
        player.setPlayWhenReady(false);
    }

    @Override
    public void resume() {
        super.resume();
        if (playingBeforePause) {
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public void onRecordStart() {
        super.onRecordStart();
        // Recording also pauses the video.
        player.setPlayWhenReady(false);
    }

    @Override
    public void destroy() {
        super.destroy();
        // The player is released after the base cleanup.
        player.release();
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
        playButtonImage = view.findViewById(R.id.img_video_play);
        playVoiceImage = view.findViewById(R.id.play_voice);

        seeKeyWordText.setOnClickListener(this);
        lowSpeedImage.setOnClickListener(this);
        coverImage.setOnClickListener(this);
        playVoiceImage.setOnClickListener(this);

        // The player is created here, so updateView, pause and resume need findView to have run
        // first.
        player = ExoPlayerFactory.newSimpleInstance(mContext);

        ViewGroup.LayoutParams layoutParams = coverImage.getLayoutParams();
        // Width is the screen width minus dip2px(32). Height keeps a 346:195 ratio, e.g. 692 wide
        // gives 390 high. The multiply comes first, then the integer division.
        int screenWidth = FZUtils.getScreenWidth(mContext) - FZUtils.dip2px(mContext, 32);
        layoutParams.width = screenWidth;
        layoutParams.height = screenWidth * 195 / 346;
        coverImage.setLayoutParams(layoutParams);
    }

}
