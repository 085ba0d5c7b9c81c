/*
 * Shows one exercise item either as an ExoPlayer video or, when the item has no video URL, as a
 * rounded, center-cropped picture. findView must run before updateView, because updateView uses
 * the views and loaderOptions that findView sets. The constructor injects mVideoCacheService,
 * which updateView uses to turn the video URL into a playable path. A listener on each player
 * keeps the play button visible whenever playback is stopped, and rewinds to the start when the
 * video ends. Taps on the cover or the play button toggle playback, judged by whether the button
 * is visible, and stop the shared audio helper when video starts.
 */
package com.fz.module.lightlesson.videoStudy.videoExercise.option;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.Injection;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.utils.AudioPlayerHelper;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.VideoCacheService;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.pelbelor.commonadapter.BaseViewHolder;

public class SingleExoPlayerVH extends BaseViewHolder<VideoPicEntity> implements View.OnClickListener{
    @Autowired(name = "/serviceHttpCache/httpCache")
    VideoCacheService mVideoCacheService;
    private PlayerView playerView;
    private ImageView coverImage;
    private ImageView playButton;
    private SimpleExoPlayer player;
    /**
     * Set to true when the player is ready but not playing; nothing in this class sets it back to
     * false.
     */
    private boolean wasPaused;
    private AudioPlayerHelper audioHelper;
    private LoaderOptions loaderOptions;

    /**
     * The audio helper is shared, so starting the video can stop other audio playback.
     */
    public SingleExoPlayerVH(AudioPlayerHelper audioPlayerHelper){
        Router.getInstance().inject(this);
        audioHelper = audioPlayerHelper;
    }

    /**
     * Does nothing until a video has been bound. It shows the play button directly rather than
     * waiting for the state callback.
     */
    public void pause(){
        if(player!=null){
            player.setPlayWhenReady(false);
            playButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Convenience entry that binds with position 0; the position is not used.
     */
    public void bind(VideoPicEntity item) {
        updateView(item,0);
    }

    @Override
    public void updateView(VideoPicEntity item, int position) {
        if(!FZUtils.isEmptyString(item.videoUrl)) {
            // Each call releases the previous player before building a new one, so pause, destroy
            // and onClick act on the only live one.
            destroy();
            player = ExoPlayerFactory.newSimpleInstance(mContext);
            coverImage.setOnClickListener(this);
            playButton.setOnClickListener(this);
            player.addListener(new Player.EventListener() {
                @Override
                public void onLoadingChanged(boolean isLoading) {
                    // Shows the buffering indicator while the player is loading and hides it
                    // otherwise.
                    playerView.setShowBuffering(isLoading ? 1 : 0);
                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    // In the ready state the button is visible exactly when playback is paused,
                    // which onClick reads as the current play state.
                    if (playbackState == Player.STATE_READY) {
                        if (!playWhenReady) {
                            wasPaused = true;
                        }
                        playButton.setVisibility(playWhenReady ?
                                View.GONE : View.VISIBLE);
                    } else if (playbackState == Player.STATE_ENDED) {
                        playButton.setVisibility(View.VISIBLE);
                        player.setPlayWhenReady(false);
                        player.seekTo(0);
                        if (wasPaused) {

                        }
                    }
                }
            });
            player.setPlayWhenReady(true);
            // The built-in controller is hidden; the cover image and play button act as the
            // controls.
            playerView.setUseController(false);
            playerView.setPlayer(player);
            // The app's package name is sent as the HTTP user agent.
            String userAgent = mContext.getPackageName();
            DefaultDataSourceFactory mediaDataSourceFactory = new DefaultDataSourceFactory(mContext,
                    userAgent);
            ExtractorMediaSource videoSource = new ExtractorMediaSource.Factory(mediaDataSourceFactory)
                    .createMediaSource(Uri.parse(mVideoCacheService.getCachedPath(item.videoUrl)));
            // Both flags reset position and state, so no progress carries over from an earlier
            // source.
            player.prepare(videoSource, true, true);
            player.setPlayWhenReady(true);
        }else if(!FZUtils.isEmptyString(item.picUrl)) {
            // loaderOptions is one shared object that is changed on each call; the border width is
            // 5dp converted to pixels.
            ImageLoader.getInstance().display(coverImage,loaderOptions.setUrl(item.picUrl)
                    .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND).setBorderWidth(FZUtils.dip2px(mContext, 5)));
        }
    }

    /**
     * Stops and releases the current player. The field keeps its reference until updateView
     * creates a new player.
     */
    public void destroy() {
        if (player != null) {
            player.stop();
            player.release();
        }
    }

    @Override
    public void findView(View rootView) {
        playerView = rootView.findViewById(R.id.player_view);
        coverImage = rootView.findViewById(R.id.img_video_cover);
        playButton = rootView.findViewById(R.id.img_video_play);
        loaderOptions = Injection.createDefaultOptions();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_videostudy_single_video_pic;
    }

    @Override
    public void onClick(View v) {
        // Click listeners are attached only in the video branch, after a player exists, so player
        // is set here. A visible button means playback is paused, so a tap plays the video;
        // otherwise it pauses it.
        if (coverImage == v) {
            if (playButton.getVisibility() == View.VISIBLE) {
                player.setPlayWhenReady(true);
                audioHelper.stopPlayback();
            } else {
                player.setPlayWhenReady(false);
            }
        } else if (playButton == v) {
            audioHelper.stopPlayback();
            if (playButton.getVisibility() == View.VISIBLE) {
                player.setPlayWhenReady(true);
                audioHelper.stopPlayback();
            } else {
                player.setPlayWhenReady(false);
            }
        }
    }
}
