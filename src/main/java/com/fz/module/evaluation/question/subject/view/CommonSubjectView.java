/*
 * Renders a general question and drives its audio through a player supplied by the caller.
 * bindView inflates the layout and adds a player listener, then bindData shows the optional image
 * and word tags. If there is audio, a 3-2-1-0 countdown runs before playback starts. The icon
 * plays or pauses the audio and is disabled once the play limit is used up. The view model's time
 * limit starts when the first play ends, or at once when there is no audio.
 */
package com.fz.module.evaluation.question.subject.view;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fz.lib.imageloader.DrawableRequestListener;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.evaluation.DataInjection;
import com.fz.module.evaluation.Injection;
import com.fz.module.evaluation.R;
import com.fz.module.evaluation.databinding.ModuleEvaluationViewSubjectCommonBinding;
import com.fz.module.evaluation.evaluationTime.EvaluationViewModel;
import com.fz.module.evaluation.question.subject.CommonSubject;
import com.fz.module.evaluation.utils.EvaluationUtils;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * describe：通用题型view
 */
public class CommonSubjectView extends BaseSubjectView<CommonSubject> implements View.OnClickListener {

    private EvaluationViewModel viewModel;
    private Context context;
    private SimpleExoPlayer player;
    private Player.EventListener eventListener;
    private ModuleEvaluationViewSubjectCommonBinding binding;
    /**
     * Held so onDestroy can stop a countdown that is still running.
     */
    private Disposable countdownDisposable;
    /**
     * Plays started so far; the automatic first play counts as 1 and each restart from the icon
     * adds 1.
     */
    private int playedCount;
    /**
     * Guards the listener so that the time limit is started at most once.
     */
    private boolean timeLimitStarted;

    public CommonSubjectView(EvaluationViewModel viewModel, SimpleExoPlayer player) {
        this.viewModel = viewModel;
        this.player = player;
    }

    // 16:9 image sized relative to a 375-wide design
    private LinearLayout.LayoutParams buildLayoutParams(Context context) {
        // Scales 240 of 375 design units to the screen width, then keeps a 240:135 ratio with
        // integer division. A 1080-pixel screen gives a width of 691 and a height of 388.
        int width = FZUtils.getScreenWidth(context) * 240 / 375;
        int height = 135 * width / 240;

        return new LinearLayout.LayoutParams(width, height);
    }

    private void updateCountdown(Long aLong) throws Exception {
        // Ticks 0, 1, 2 and 3 show as 3, 2, 1 and 0.
        int countdown = (int) (3 - aLong);
        binding.subtitleText.setText(String.valueOf(countdown));
    }

    private void onCountdownError(Throwable throwable) throws Exception {
        // A failed countdown still goes on to play the audio, so the question never gets stuck
        // before playback.
        startAudio();
    }


    private void startAudio() {
        // Swaps the countdown text for the play icon once playback begins.
        binding.subtitleText.setVisibility(View.GONE);
        binding.clickIcon.setVisibility(View.VISIBLE);
        // The package name is passed as the user-agent string for the audio request.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context,
                "" + context.getPackageName());
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(
                dataSourceFactory).createMediaSource(Uri.parse(binding.getSubject().getAudioUrl()));
        // Preparing the new source replaces whatever the shared player held before, and
        // playWhenReady starts playback as soon as it has buffered enough.
        player.prepare(mediaSource);
        player.setPlayWhenReady(true);
        // The listener starts the time limit once, when a play first reaches its end.
        playedCount = 1;
    }

    private void loadImage(String src, ImageView imageView) {
        ImageLoader.getInstance()
                .display(imageView, Injection.createLoaderOptions().setUrl(src).setRequestListener(new DrawableRequestListener() {
                    @Override
                    public boolean onLoadSuccess(Drawable drawable) {
                        // Animated drawables are started before they are shown so they actually
                        // animate.
                        if (drawable instanceof Animatable) {
                            ((Animatable) drawable).start();
                        }
                        imageView.setImageDrawable(drawable);
                        return true;
                    }

                    @Override
                    public boolean onLoadFailed(Exception e) {
                        return true;
                    }
                }).setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND).setBorderWidth(FZUtils.dip2px(imageView.getContext(), 4)));
    }

    // counts down 3..0 once per second, then plays the audio
    private void startCountdown() {
        binding.subtitleText.setVisibility(View.VISIBLE);
        // Emits 0 to 3 one second apart, the first with no delay, and then completes, which calls
        // startAudio. Ticks come from the io scheduler but are observed on the main thread, so the
        // subtitle text is updated on the UI thread.
        countdownDisposable = Flowable.intervalRange(0, 4, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(DataInjection.getSchedulerProvider().io()).observeOn(DataInjection.getSchedulerProvider().mainThread())
                .doOnNext(this::updateCountdown)
                .doOnError(this::onCountdownError)
                .doOnComplete(this::startAudio)
                .subscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops any remaining ticks and the completion step, so audio cannot start after
        // the view is destroyed.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    @Override
    public void bindView(Context context, ViewGroup container) {
        this.context = context;
        // Not attached to the container; the caller adds the view returned by getView.
        binding = ModuleEvaluationViewSubjectCommonBinding.inflate(LayoutInflater.from(context), container, false);
        eventListener = new Player.EventListener() {

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (isPlaying) {
                    EvaluationUtils.startAudioAnim(binding.clickIcon);
                } else {
                    // The play icon animates while audio is playing and stops whenever playback
                    // halts for any reason.
                    EvaluationUtils.stopAudioAnim(binding.clickIcon);
                    // A pause or a stall while buffering is not the end of a play.
                    boolean ended = player.getPlaybackState() == Player.STATE_ENDED;
                    // A playCount of zero or less means unlimited replays. With playCount 2, the
                    // automatic play ends at count 1 and the icon stays enabled. One tap makes the
                    // count 2, and when that play ends the icon is disabled.
                    if (ended && binding.getSubject().getPlayCount() > 0 && playedCount >= binding.getSubject().getPlayCount()) {
                        binding.clickIcon.setEnabled(false);
                        binding.clickIcon.setImageResource(R.drawable.module_evaluation_ic_audio_play_disable);
                    }
                    // Only the first end of a play starts the time limit. Later endings do not
                    // start it again.
                    if (ended && !timeLimitStarted) {
                        timeLimitStarted = true;
                        viewModel.startTimeLimit();
                    }
                }
            }
        };
        // The listener is added to the player passed in, so it hears every state change of that
        // player.
        player.addListener(eventListener);
    }


    @Override
    public void onClick(View v) {
        if (binding.clickIcon == v) {
            // A tap while playing only pauses. A tap while stopped counts a new play and restarts
            // from the beginning, so resuming after a pause also uses up a play.
            if (player.isPlaying()) {
                player.setPlayWhenReady(false);
            } else {
                playedCount++;
                player.seekTo(0);
                player.setPlayWhenReady(true);
            }
        }
    }

    @Override
    public void bindData(CommonSubject subject) {
        binding.setSubject(subject);
        binding.setClickListener(this);

        // The image is sized and loaded only when a URL is present; otherwise the icon keeps its
        // layout defaults.
        if (!FZUtils.isEmptyString(subject.getImageUrl())) {
            binding.icon.setLayoutParams(buildLayoutParams(context));
            loadImage(subject.getImageUrl(), binding.icon);
        }

        if (!FZUtils.isListEmpty(subject.getWords())) {
            // Each word becomes a padded, rounded tag appended to tagsLayout in list order.
            for (String word : subject.getWords()) {
                TextView textView = new TextView(context);
                textView.setTextSize(14);
                textView.setTextColor(ContextCompat.getColor(context, R.color.c3));
                textView.setText(word);
                textView.setBackgroundResource(R.drawable.module_evaluation_bg_word);
                int v = FZUtils.dip2px(context, 6);
                int h = FZUtils.dip2px(context, 15);
                textView.setPadding(h, v, h, v);
                binding.tagsLayout.addView(textView);
            }
        }


        // With audio, the time limit waits for the first play to end; without it, the time limit
        // starts immediately.
        if (!FZUtils.isEmptyString(subject.getAudioUrl())) {
            startCountdown();
        } else {
            viewModel.startTimeLimit();
        }
    }
}
