/*
 * Shows a fill-in-the-blank clip and plays only the clip's time window on the view model's shared
 * player. initView inflates the layout and registers this view as a player listener; it must come
 * before createView and bindData. bindData puts the subject into the binding, applies its subtitle
 * mode, underlines the answer in the sentence and starts playback. Playback seeks to the start
 * time and polls the position every 100 ms so it can pause at the end time. A click on the right
 * image switches between the EN and ALL modes, a click on the left image toggles playback, and
 * release stops the polling and removes the listener.
 */
package com.fz.module.customlearn.practice.subject.fillBlank;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.utils.FZUtils;
import com.fz.module.customlearn.DataInjection;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.databinding.ModuleCustomlearnFragmentQuestionBinding;
import com.fz.module.customlearn.databinding.ModuleCustomlearnViewSubjectFillBlankBinding;
import com.fz.module.customlearn.practice.PracticeViewModel;
import com.fz.module.customlearn.practice.question.fillBlank.BottomLineSpan;
import com.fz.module.customlearn.practice.subject.BaseSubjectView;
import com.fz.module.customlearn.utils.CustomLearnUtils;
import com.fz.module.customlearn.video.SrtMode;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.VideoCacheService;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class FillBlankSubjectView extends BaseSubjectView<FillBlankSubject>
        implements View.OnClickListener, Player.EventListener {

    /**
     * Package-private rather than private, because the generated injector class assigns this field
     * directly.
     */
    @Autowired(name = "/serviceHttpCache/httpCache")
    VideoCacheService mVideoCacheService;
    private Context context;
    private ModuleCustomlearnViewSubjectFillBlankBinding binding;
    /**
     * Handle to the running 100 ms position poll. It is replaced on each startPlayback and
     * disposed in release or once the end time is reached.
     */
    private Disposable disposable;

    public FillBlankSubjectView(PracticeViewModel viewModel) {
        super(viewModel);
        // Runs router injection on this view for the @Autowired field above.
        Router.getInstance().inject(this);
    }

    @Override
    protected void release() {
        super.release();
        // Stays null when playback never started, for example when the subject has no URL.
        if (disposable != null) {
            disposable.dispose();
        }
        viewModel.getPlayer().removeListener(this);
    }

    @Override
    public View createView() {
        return binding.getRoot();
    }

    @Override
    public void initView(Context context, ViewGroup itemContent) {
        this.context = context;
        binding = ModuleCustomlearnViewSubjectFillBlankBinding.inflate(LayoutInflater.from(context), itemContent, false);
        viewModel.getPlayer().addListener(this);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // Every visibility change, shown or hidden, redraws the underline in its cursor variant.
        updateHighlight(true);
    }

    @Override
    public void bindData(FillBlankSubject subject, ModuleCustomlearnFragmentQuestionBinding binding) {
        this.binding.setOnClickListener(this);
        this.binding.setSubject(subject);
        updateModeView(subject.getMode());
        // The first draw uses the plain underline; the cursor variant appears only after a
        // visibility change.
        updateHighlight(false);
        startPlayback(subject);
    }

    @Override
    public void onClick(View v) {
        if (v == this.binding.imgRight) {
            // Mode is toggled on the subject itself, so the choice stays with it. Any mode other
            // than EN becomes EN.
            if (this.binding.getSubject().getMode() == SrtMode.EN) {
                this.binding.getSubject().setMode(SrtMode.ALL);
            } else {
                this.binding.getSubject().setMode(SrtMode.EN);
            }
            updateModeView(this.binding.getSubject().getMode());
        } else if (v == this.binding.imgLeft) {
            if (viewModel.getPlayer().isPlaying()) {
                viewModel.getPlayer().setPlayWhenReady(false);
            } else {
                startPlayback(this.binding.getSubject());
            }
        }
    }

    private void startPlayback(FillBlankSubject subject) {
        // Without a URL nothing is prepared or seeked and no poll starts.
        if (FZUtils.isEmptyString(subject.getUrl())) {
            return;
        }
        // The media is prepared only while the player reports no positive duration; otherwise the
        // loaded media is reused and only seeked. Constant-bitrate seeking lets seekTo reach the
        // clip start in files that carry no seek index.
        if (viewModel.getPlayer().getDuration() <= 0) {
            DefaultDataSourceFactory prefix = new DefaultDataSourceFactory(context, context.getPackageName());
            DefaultExtractorsFactory factories = new DefaultExtractorsFactory();
            factories.setConstantBitrateSeekingEnabled(true);
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(prefix, factories)
                    .createMediaSource(Uri.parse(subject.getUrl()));
            viewModel.getPlayer().prepare(mediaSource);
        }
        // Every start begins at the clip start. For example, startTime 2000 and endTime 5000 play
        // from 2.0 s until the poll sees 5.0 s or later.
        viewModel.getPlayer().seekTo(subject.getStartTime());
        viewModel.getPlayer().setPlayWhenReady(true);
        // The earlier poll is cancelled so that only one checks the position at a time.
        if (disposable != null) {
            disposable.dispose();
        }
        // Ticks are produced on the io scheduler but observed on the main thread, so checkProgress
        // touches the player and the views from the main thread. Because ticks are 100 ms apart,
        // the pause can come up to about 100 ms after the end time.
        disposable = Flowable
                .interval(100, TimeUnit.MILLISECONDS)
                .subscribeOn(DataInjection.getSchedulerProvider().io())
                .observeOn(DataInjection.getSchedulerProvider().mainThread())
                .doOnNext(aLong -> checkProgress(subject, aLong))
                .subscribe();
    }

    // Pauses playback once the clip's end time is reached.
    private void checkProgress(FillBlankSubject subject, Long aLong) throws Exception {
        // For example, with endTime 5000 a tick that reads position 5040 pauses playback and ends
        // the poll; the tick count aLong plays no part in this.
        if (viewModel.getPlayer().getCurrentPosition() >= subject.getEndTime()) {
            viewModel.getPlayer().setPlayWhenReady(false);
            disposable.dispose();
        }
    }

    private void updateModeView(SrtMode type) {
        // INVISIBLE rather than GONE, so the layout keeps its space when the subtitle is hidden in
        // EN mode.
        binding.tvSubject.setVisibility(type == SrtMode.EN ? View.INVISIBLE : View.VISIBLE);
        binding.imgRight.setImageResource(type == SrtMode.EN ? R.drawable.module_customlearn_ic_change_en : R.drawable.module_customlearn_ic_change_all);
    }

    private void updateHighlight(boolean showCursor) {
        // Both the sentence and the answer must be non-null, or toLowerCase throws.
        String origin = binding.getSubject().getSentence();
        String lowerCase = origin.toLowerCase();

        // The match ignores case and takes only the first occurrence. For example, the sentence "I
        // Like it" with the answer "like" gives position 2 and a span from 2 to 6.
        int position = lowerCase.indexOf(binding.getSubject().getAnswer().toLowerCase());
        if (position < 0) {
            // When the answer is not in the sentence, tvEn keeps whatever text it had before.
            return;
        }
        BottomLineSpan span;
        // The cursor variant adds a size of 18 dp converted to pixels and the value 10 to the
        // plain constructor's arguments.
        if (showCursor) {
            span = new BottomLineSpan(context, true, position, position + binding.getSubject().getAnswer().length(),
                    Color.WHITE, CustomLearnUtils.dp2px(context, 18), 10);
        } else {
            span = new BottomLineSpan(context, false, position, position + binding.getSubject().getAnswer().length(),
                    Color.WHITE);
        }
        SpannableString string = new SpannableString(binding.getSubject().getSentence());
        // The exclusive-exclusive flags keep text inserted at either edge out of the underline.
        string.setSpan(span, span.getStart(), span.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvEn.setText(string, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // The animation follows the player's real state, so the pause from checkProgress also
        // stops it.
        if (isPlaying) {
            CustomLearnUtils.startPlayingAnim(binding.imgLeft);
        } else {
            CustomLearnUtils.stopPlayingAnim(binding.imgLeft);
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // This and the remaining listener overrides only delegate to the interface defaults.
        Player.EventListener.super.onLoadingChanged(isLoading);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Player.EventListener.super.onPlaybackParametersChanged(playbackParameters);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        Player.EventListener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Player.EventListener.super.onPlayerError(error);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Player.EventListener.super.onPlayerStateChanged(playWhenReady, playbackState);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        Player.EventListener.super.onPositionDiscontinuity(reason);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Player.EventListener.super.onRepeatModeChanged(repeatMode);
    }

    @Override
    public void onSeekProcessed() {
        Player.EventListener.super.onSeekProcessed();
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        Player.EventListener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.EventListener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        Player.EventListener.super.onTimelineChanged(timeline, manifest, reason);
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        Player.EventListener.super.onTracksChanged(trackGroups, trackSelections);
    }
}
