/*
 * Shows one warm-up paragraph: either a video played through a shared ExoPlayer or an audio clip
 * played through a shared AudioPlayerHelper. The constructor receives both players and asks the
 * router to inject mVideoCacheService, which play uses to turn the video URL into a cached path.
 * play and stop attach and detach the shared player and this holder as its listener, so they must
 * be called in pairs. The holder reacts to player events and to audio state changes for its own
 * URL.
 */
package com.fz.module.lightlesson.lessonWarmUp.vh;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.databinding.ModuleLightlessonItemWarmUpParagraphBinding;
import com.fz.module.lightlesson.lessonWarmUp.data.WarmUpParagraph;
import com.fz.module.lightlesson.utils.AudioPlayerHelper;
import com.fz.module.lightlesson.utils.LightLessonUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.VideoCacheService;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public class WarmUpParagraphVH extends WarmUpVH<WarmUpParagraph> implements Player.EventListener, View.OnClickListener {

    @Autowired(name = "/serviceHttpCache/httpCache")
    VideoCacheService mVideoCacheService;

    private AudioPlayerHelper audioHelper;
    /**
     * Shared with other holders, so this holder binds it to its view only while playing.
     */
    private SimpleExoPlayer player;
    private ModuleLightlessonItemWarmUpParagraphBinding binding;

    public WarmUpParagraphVH(AudioPlayerHelper audioHelper, SimpleExoPlayer player) {
        this.audioHelper = audioHelper;
        this.player = player;
        Router.getInstance().inject(this);
    }

    @Override
    public void play() {
        // Video takes priority: audio is played only when the paragraph has no grammar URL, and
        // nothing happens when both are empty.
        if (!FZUtils.isEmptyString(binding.getParagraph().getGrammarUrl())) {
            // Stops any clip on the shared audio helper so it does not play over the video.
            audioHelper.stopPlayback();
            binding.playerView.setPlayer(player);
            DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(mContext, "" + mContext.getPackageName());
            MediaSource mediaSource = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(mVideoCacheService.getCachedPath(binding.getParagraph().getGrammarUrl())));
            // Both flags true reset the position and state, so a player that showed another
            // paragraph starts fresh.
            player.prepare(mediaSource, true, true);
            player.setPlayWhenReady(true);
            // Registered here and removed in stop, so only the playing holder handles player
            // events.
            player.addListener(this);
        } else if (!FZUtils.isEmptyString(binding.getParagraph().getAudioUrl())) {
            audioHelper.stopPlayback();
            audioHelper.playAudio(binding.getParagraph().getAudioUrl());
        }


    }

    @Override
    public void stop() {
        // Detaches the view before stopping so the shared player can be bound to another holder.
        binding.playerView.setPlayer(null);
        player.stop();
        player.removeListener(this);
        audioHelper.stopPlayback();
    }

    @Override
    public void updateView(WarmUpParagraph item, int position) {
        // The loading options are set before the paragraph so the layout has them when the
        // paragraph's images are bound.
        binding.setOptions(
                new LoaderOptions()
                        .setPlaceholderResId(R.drawable.module_lightlesson_bg_corner_5_c7)
                        .setErrorResId(R.color.transparent)
                        .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
                        .setCornerRadius(FZUtils.dip2px(mContext, 10))
        );
        binding.setParagraph(item);
    }

    @Override
    public void findView(View itemView) {
        binding = ModuleLightlessonItemWarmUpParagraphBinding.bind(itemView);
        binding.playerView.setUseController(false);
        binding.contentImage.setOnClickListener(this);
        binding.playIcon.setOnClickListener(this);

        // Both the video view and the cover image fill the screen width minus 16dp on each side,
        // at a 346:195 ratio.
        int width = FZUtils.getScreenWidth(mContext) - FZUtils.dip2px(mContext, 16 * 2);
        // Multiplies before dividing to keep precision; example: a 1080px screen at density 3
        // gives width 1080-96=984 and height 984*195/346=554.
        int height = width * 195 / 346;

        ViewGroup.LayoutParams layoutParams = binding.playerView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        binding.playerView.setLayoutParams(layoutParams);

        layoutParams = binding.contentImage.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        binding.contentImage.setLayoutParams(layoutParams);

        // The helper is shared, so every holder hears every clip's events and filters them by its
        // own audio URL; this needs a paragraph to have been bound.
        audioHelper.addListener(new AudioPlayerHelper.AudioPlayListener() {
            @Override
            public void onStateChanged(String url, int state) {
                if (url.equals(binding.getParagraph().getAudioUrl())) {
                    switch (state) {
                        // State 1 starts the play icon animation and state 4 stops it; other
                        // states are ignored.
                        case 1:
                            LightLessonUtils.startAnimation(binding.playIcon);
                            break;
                        case 4:
                            LightLessonUtils.stopAnimation(binding.playIcon);
                            break;
                    }
                }
            }

            @Override
            public void onProgress(String url, int progress, int total) {
            }
        });

    }

    @Override
    public View getItemView() {
        return binding.getRoot();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_item_warm_up_paragraph;
    }

    @Override
    public void onClick(View v) {
        // Tapping the cover toggles video pause and resume and silences audio; tapping the play
        // icon pauses the video and toggles the paragraph audio.
        if (binding.contentImage == v) {
            player.setPlayWhenReady(!player.getPlayWhenReady());
            audioHelper.stopPlayback();
        } else if (binding.playIcon == v) {
            player.setPlayWhenReady(false);
            audioHelper.switchAudio(binding.getParagraph().getAudioUrl());
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // Passes 1 while the player is loading and 0 otherwise as the buffering indicator mode.
        binding.playerView.setShowBuffering(isLoading ? 1 : 0);
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        FZLogger.log(FZLogger.getTag(""), error.getMessage());
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Progress stays shown unless playback is paused and ready; for example paused while
        // buffering still shows it.
        binding.setShowProgress(playWhenReady || playbackState != Player.STATE_READY);
        // On end, the video rewinds to the start and pauses, so the next tap replays it from the
        // beginning.
        if (playbackState == Player.STATE_ENDED) {
            player.seekTo(0);
            player.setPlayWhenReady(false);
        }
    }
}
