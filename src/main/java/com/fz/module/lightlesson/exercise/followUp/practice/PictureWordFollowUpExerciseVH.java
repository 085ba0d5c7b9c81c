/*
 * Specialises the picture-word exercise so that the word, the meaning and the play button stay
 * hidden until a score is known. On bind it may play a bundled guide clip through ExoPlayer. When
 * that clip ends, or at once when no picture is shown, it calls startRecordPlayback. A score below
 * 60 reveals the hidden views and plays the example after one second, while a score of 60 or more
 * moves to the next exercise after one second. pause stops the player, and destroy releases it and
 * cancels the pending delay.
 */
package com.fz.module.lightlesson.exercise.followUp.practice;

import com.fz.module.lightlesson.DataInjection;
import android.net.Uri;
import android.view.View;

import com.fz.lib.dub.DubService;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.exercise.followUp.PictureWordFollowUpExercise;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class PictureWordFollowUpExerciseVH extends PictureWordMainFollowUpExerciseVH<PictureWordFollowUpExercise> {
    private PictureWordFollowUpExercise currentExercise4;
    /**
     * Holds whichever one-second delay from handleScore started last. destroy disposes only that
     * one.
     */
    private Disposable audioDisposable2;
    /**
     * Created on each playAudio call for an exercise that shows a picture. It is null until then.
     */
    private SimpleExoPlayer player;

    public PictureWordFollowUpExerciseVH(DubService dubService, GradeEngine engine) {
        super(dubService, engine);
    }

    private void hideViews() {
        lowSpeedView.setVisibility(View.GONE);
        wordTransformView.setVisibility(View.GONE);
        playAudioButton.setVisibility(View.GONE);
    }

    private void initPlayer() {
        // Releases the previous instance so repeated binds do not keep old players alive.
        if (player != null) {
            player.release();
        }
        player = ExoPlayerFactory.newSimpleInstance(mContext);
        String userAgent = mContext.getPackageName();
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(mContext, "" + userAgent);
        MediaSource mediaSource = new ExtractorMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse("rawresource:///" + R.raw.lightlesson_pictrue_word_guide));
        // Resets both position and state. setPlayWhenReady then starts the clip as soon as it has
        // buffered.
        player.prepare(mediaSource, true, true);
        player.setPlayWhenReady(true);
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerError(ExoPlaybackException error) {
                FZLogger.error(FZLogger.tag(PictureWordFollowUpExerciseVH.TAG), decorateLog(error.getMessage()));
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // Only the end of the guide clip leads on to startRecordPlayback. Other playback
                // states are ignored.
                if (playbackState == Player.STATE_ENDED) {
                    startRecordPlayback();
                }
            }
        });
    }

    @Override
    protected void playAudio() {
        // With a picture, the guide clip plays first and startRecordPlayback follows on
        // STATE_ENDED. Without one, it runs now.
        if(currentExercise4.isShowPicture()) {
            initPlayer();
        } else {
            startRecordPlayback();
        }
    }

    @Override
    public void updateView(PictureWordFollowUpExercise data, int position) {
        // Must be set before super.updateView. The base updateView calls playAudio, which this
        // class overrides and which reads this field.
        currentExercise4 = data;
        super.updateView(data, position);
        // Runs after the base bind has filled in these views, so they stay hidden until a score
        // arrives.
        hideViews();
    }

    @Override
    public void pause() {
        super.pause();
        // Hides the revealed views again and stops the guide clip. The player object itself is
        // kept until destroy.
        hideViews();
        if(player != null) {
            player.stop();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if(audioDisposable2 != null) {
            audioDisposable2.dispose();
        }
        if(player != null) {
            player.stop();
            player.release();
        }
    }

    /**
     * Has no body, so showDubState does nothing for this exercise type.
     */
    @Override
    protected void showDubState() {

    }

    @Override
    protected void handleScore(int score) {
        super.handleScore(score);
        // Worked example: a score of 59 reveals the answer and replays the example, while a score
        // of 60 advances to the next exercise.
        if(score < 60) {
            lowSpeedView.setVisibility(View.VISIBLE);
            wordTransformView.setVisibility(View.VISIBLE);
            if (!FZUtils.isEmptyString(currentExercise4.getExample())) {
                playAudioButton.setVisibility(View.VISIBLE);
            }
            // Both success and error play the example, so the hint audio still plays if the delay
            // fails.
            Single.just(1).delay(1000, TimeUnit.MILLISECONDS).subscribeOn(DataInjection.provideSchedulerProvider().io()).observeOn(DataInjection.provideSchedulerProvider().mainThread()).subscribe(new SingleObserver<Integer>() {
                @Override
                public void onSubscribe(Disposable d) {
                    audioDisposable2 = d;
                }

                @Override
                public void onSuccess(Integer integer) {
                    // Checks the example again and skips playback when it is empty.
                    if (!FZUtils.isEmptyString(currentExercise4.getExample())) {
                        audioPlayer.playNewAudio(currentExercise4.getExample());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (!FZUtils.isEmptyString(currentExercise4.getExample())) {
                        audioPlayer.playNewAudio(currentExercise4.getExample());
                    }
                }
            });

        } else {
            //每个题目完成后要停顿1秒
            Single.timer(1000, TimeUnit.MILLISECONDS).subscribeOn(DataInjection.provideSchedulerProvider().io()).observeOn(DataInjection.provideSchedulerProvider().mainThread()).subscribe(new SingleObserver<Long>() {
                @Override
                public void onSuccess(Long aLong) {
                    moveToNext();
                }

                @Override
                public void onSubscribe(Disposable d) {
                    audioDisposable2 = d;
                }

                @Override
                public void onError(Throwable e) {

                }
            });
        }
    }
}
