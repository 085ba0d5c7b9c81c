/*
 * Shows one audio practice item and drives the player held by the view model. initView must run
 * before createView and bindData: it inflates the layout, wires the audio image click to toggle
 * playback and registers this view as a player listener, which release removes again. bindData
 * keeps the subject, starts playback at once and fills the word text when there is any.
 * Playing-state callbacks start or stop the animation on the audio image, and hiding the view
 * reveals the tip layout when the subject has text.
 */
package com.fz.module.customlearn.practice.subject.audio;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fz.lib.utils.FZUtils;
import com.fz.module.customlearn.databinding.ModuleCustomlearnFragmentQuestionBinding;
import com.fz.module.customlearn.databinding.ModuleCustomlearnViewSubjectAudioBinding;
import com.fz.module.customlearn.practice.PracticeViewModel;
import com.fz.module.customlearn.practice.subject.BaseSubjectView;
import com.fz.module.customlearn.utils.CustomLearnUtils;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public class AudioSubjectView extends BaseSubjectView<AudioSubject> implements Player.EventListener {

    private Context context;
    private ModuleCustomlearnViewSubjectAudioBinding binding;

    /**
     * Set by bindData; togglePlay and onVisibilityChanged read it, so they depend on bindData
     * having run first.
     */
    private AudioSubject subject;

    public AudioSubjectView(PracticeViewModel viewModel) {
        super(viewModel);
    }

    @Override
    protected void release() {
        super.release();
        // The player belongs to the view model, so the listener added in initView is taken off
        // here; without it, callbacks would keep reaching this view.
        viewModel.getPlayer().removeListener(this);
    }

    @Override
    public View createView() {
        return binding.getRoot();
    }

    @Override
    public void initView(Context context, ViewGroup itemContent) {
        this.context = context;
        // Inflated without attaching to itemContent; the root is handed out later through
        // createView.
        binding = ModuleCustomlearnViewSubjectAudioBinding.inflate(LayoutInflater.from(context), itemContent, false);
        binding.imgAudio.setOnClickListener(this::togglePlay);
        viewModel.getPlayer().addListener(this);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // The tip is only ever shown here, on becoming hidden with non-empty text; nothing in this
        // view hides it again.
        if (!visible && !FZUtils.isEmptyString(subject.getText())) {
            binding.layoutTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindData(AudioSubject subject, ModuleCustomlearnFragmentQuestionBinding binding) {
        this.subject = subject;
        startPlayback(subject);
        if (!FZUtils.isEmptyString(subject.getText())) {
            this.binding.tvWord.setText(subject.getText());
        }
    }

    private void togglePlay(View view) {
        // A playing player is paused by clearing playWhenReady; any other state restarts playback
        // from the beginning.
        if (viewModel.getPlayer().isPlaying()) {
            viewModel.getPlayer().setPlayWhenReady(false);
        } else {
            startPlayback(subject);
        }
    }

    private void startPlayback(AudioSubject subject) {
        // A positive duration means media is already prepared, so it is rewound instead of
        // prepared again. The check looks only at duration, not at which URL is loaded. Before
        // anything is prepared, ExoPlayer reports an unknown (negative) duration, so the first
        // call takes the prepare branch.
        if (viewModel.getPlayer().getDuration() > 0) {
            viewModel.getPlayer().seekTo(0);
        } else {
            // The package name is passed as the user-agent string for network reads.
            DefaultDataSourceFactory prefix = new DefaultDataSourceFactory(context, context.getPackageName());
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(prefix)
                    .createMediaSource(Uri.parse(subject.getUrl()));
            viewModel.getPlayer().prepare(mediaSource);
        }
        // Both branches end here, so playback starts as soon as the player is ready.
        viewModel.getPlayer().setPlayWhenReady(true);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // The animation follows the player's actual playing state rather than the click, so
        // buffering or reaching the end also stops it.
        if (isPlaying) {
            CustomLearnUtils.startPlayingAnim(binding.imgAudio);
        } else {
            CustomLearnUtils.stopPlayingAnim(binding.imgAudio);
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
