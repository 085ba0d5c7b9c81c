/*
 * Binds a teacher audio row that shows the avatar, name, text and duration. Playback goes through
 * an AudioPlayerHelper shared with other rows, plus this row's own player for short encouragement
 * clips. Delayed playback lives in a CompositeDisposable, which is cleared on rebind and on
 * detach. The shared player reports back through onStateChanged and onProgress, which act only on
 * events for this row's audio URL.
 */
package com.fz.module.lightlesson.lessonExercise.showOral.viewHolder;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.imageloader.loaderOptions.CircleLoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.DataInjection;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.lessonExercise.showOral.data.TeachAudioEntity;
import com.fz.module.lightlesson.utils.AudioPlayerHelper;
import com.fz.module.lightlesson.utils.LightLessonUtils;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class TeachAudioViewHolder extends BaseAudioViewHolder {
    /**
     * Set the first time the bound audio reaches state 5, so onFinished fires at most once for the
     * life of this holder.
     */
    private boolean encourageShown = false;

    /**
     * Static, so the encouragement rotation is shared by every teacher row and carries on across
     * rows and binds.
     */
    public static int encourageIndex = 0;
    /**
     * When false, binding never starts the teacher audio; only a click does.
     */
    private boolean autoPlay = true;

    /**
     * Registers on the shared player, so this holder hears events for every URL. The disposables
     * are created here because the detach listener set up in findView clears them.
     */
    public TeachAudioViewHolder(AudioPlayerHelper playerHelper, Callback callback) {
        this.playerHelper = playerHelper;
        encouragePlayer = new AudioPlayerHelper();
        this.playerHelper.addListener(this);
        this.callback = callback;
        disposables = new CompositeDisposable();
    }

    public TeachAudioViewHolder(AudioPlayerHelper playerHelper, Callback callback, boolean autoPlay) {
        this(playerHelper, callback);
        this.autoPlay = autoPlay;
    }

    public interface Callback {
        void onFinished(TeachAudioEntity entity);
    }

    private TextView teachName;
    private TextView durationView;
    private TextView audioText;
    private ImageView headImage;
    private TeachAudioEntity entity;
    private ImageView playPauseButton;
    private View audioLayout;

    private AudioPlayerHelper playerHelper;
    private AudioPlayerHelper encouragePlayer;
    private Callback callback;

    private CompositeDisposable disposables;
    private Context context;

    @Override
    public void findView(View rootView) {
        this.context = rootView.getContext();
        headImage = (ImageView) rootView.findViewById(R.id.teach_head_image);
        teachName = (TextView) rootView.findViewById(R.id.teach_name);
        playPauseButton = (ImageView) rootView.findViewById(R.id.img_play_pause);
        durationView = (TextView) rootView.findViewById(R.id.tv_duration);
        audioText = (TextView) rootView.findViewById(R.id.audio_text);
        audioLayout = rootView.findViewById(R.id.audio_layout);

        playPauseButton.setOnClickListener(this);
        audioLayout.setOnClickListener(this);
        // A row taken off the window (its screen closed) drops its pending delayed playback, so
        // that cannot start on the screen's released player.
        rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                disposables.clear();
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_item_show_teach_audio;
    }

    @Override
    public void onClick(View view) {
        // The play button and the whole audio area both trigger playback; an empty audio URL makes
        // the click do nothing.
        if (playPauseButton == view || view == audioLayout) {
            if (!FZUtils.isEmptyString(entity.getAudio())) {
                // While the shared player reports playing, clicks are ignored, so a tap cannot
                // interrupt running audio.
                if (playerHelper.isPlaying()) {
                    return;
                }
                playerHelper.switchAudio(entity.getAudio());
            }
        }
    }

    @Override
    public void updateView(Object o, int position) {
        // Cancels delayed playback left from the item this recycled holder showed before, so that
        // item's audio cannot start after rebinding.
        disposables.clear();
        entity = (TeachAudioEntity) o;
        // With the flag, the encouragement clip comes first and the teacher audio (if autoPlay)
        // 3500 ms later; without it, the teacher audio starts at once.
        if (entity.isPlayEncourage()) {
            playEncourageAudio();
            runDelayed(3500, this::playAudioIfAutoPlay);
        } else {
            playAudioIfAutoPlay();
        }

        ImageLoader.getInstance().display(headImage, new CircleLoaderOptions()
                .setCornerRadius(R.drawable.img_default_avatar)
                .setErrorResId(R.drawable.img_default_avatar)
                .setTransformations(LoaderOptions.Transformation.CIRCLE)
                .setUrl(entity.getHeadImage()));
        teachName.setText(entity.getTeachName());
        audioText.setText(entity.getText());
        durationView.setText(entity.getAudioDuration());
    }

    private void playEncourageAudio() {
        Uri uri = null;
        // Incremented before choosing, so from 0 the sequence runs: 1 gives really_not_bad, 2
        // gives very_good, 3 gives awesome, then repeats.
        encourageIndex++;
        if (encourageIndex % 3 == 0) {
            uri = LightLessonUtils.getResourceUri(context, R.raw.lightlesson_encourage_awesome);
        } else if (encourageIndex % 3 == 1) {
            uri = LightLessonUtils.getResourceUri(context, R.raw.lightlesson_encourage_really_not_bad);
        } else if (encourageIndex % 3 == 2) {
            uri = LightLessonUtils.getResourceUri(context, R.raw.lightlesson_encourage_very_good);
        }
        // The clip goes to this row's own player, leaving the shared player for the teacher audio.
        encouragePlayer.setAudioUri(context, uri);
    }

    private void playAudioIfAutoPlay() {
        // Reads the entity bound when the call runs, which matters for the delayed call.
        if (!FZUtils.isEmptyString(entity.getAudio()) && autoPlay) {
            playerHelper.playAudio(entity.getAudio());
        }
    }

    @Override
    public void onProgress(String url, int currentProgress, int totalProgress) {
        // For this row's URL, the player's total length replaces the duration text set in
        // updateView.
        if (url.equals(entity.getAudio())) {
            durationView.setVisibility(View.VISIBLE);
            durationView.setText(LightLessonUtils.formatRoundedMillis(totalProgress));
        }
    }

    protected Disposable runDelayed(int delay, Runnable runnable) {
        // A positive delay runs a timer on the io scheduler and delivers on the main thread,
        // tracked in disposables so rebind or detach cancels it. A delay of zero or less runs the
        // task synchronously and returns null.
        if (delay > 0) {
            Disposable disposable = Single
                    .timer(delay, TimeUnit.MILLISECONDS)
                    .subscribeOn(DataInjection.provideSchedulerProvider().io())
                    .observeOn(DataInjection.provideSchedulerProvider().mainThread())
                    .subscribe(ignore -> runTask(runnable), ignore -> runTaskOnError(runnable));
            disposables.add(disposable);
            return disposable;
        } else {
            runnable.run();
            return null;
        }
    }

    private static void runTask(Runnable runnable) throws Exception {
        runnable.run();
    }

    /**
     * This is the timer's error handler, so the task still runs if the timer errors instead of
     * completing.
     */
    private static void runTaskOnError(Runnable runnable) throws Exception {
        runnable.run();
    }

    @Override
    public void onStateChanged(String url, int state) {
        // State 1 stops the encouragement clip and shows the pause icon, state 4 shows the play
        // icon, and state 5 reports completion once; other states are ignored.
        if (url.equals(entity.getAudio())) {
            switch (state) {
                case 1:
                    encouragePlayer.stopPlayback();
                    showPauseIcon(playPauseButton);
                    break;
                case 4:
                    showPlayIcon(playPauseButton);
                    break;
                case 5:
                    if (encourageShown) {
                        return;
                    }
                    encourageShown = true;
                    if (callback != null) {
                        callback.onFinished(entity);
                    }
                    break;
            }
        }
    }
}
