/*
 * Plays a course introduction video full screen. onCreate injects the routed URL and cache
 * service, then builds an ExoPlayer bound to the layout's PlayerView. It prepares a media source
 * whose URI is the cache service's cached path for that URL. Playback starts as soon as the player
 * is ready. The screen closes itself when the video ends or the back image is tapped, and
 * onDestroy releases the player built in onCreate.
 */
package com.fz.module.lightlesson.courseIntroduce;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.lightlesson.R;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.VideoCacheService;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

@Route(path = "/lightLesson/courseIntroduceVideo")
public class CourseIntroduceVideoActivity extends BaseActivity {

    @Autowired
    String videoUrl;

    private ImageView backButton;
    private PlayerView playerView;
    private SimpleExoPlayer player;

    @Autowired(name = "/serviceHttpCache/httpCache")
    VideoCacheService mVideoCacheService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_lightlesson_activity_course_introduce_video);
        // Must run before the media source is built below, because both videoUrl and
        // mVideoCacheService are read there.
        Router.getInstance().inject(this);
        SystemBarHelper.tintStatusBar(this, 0xFF000000, 0f);

        playerView = findViewById(R.id.player_view);
        backButton = findViewById(R.id.img_back);

        backButton.setOnClickListener(v -> onBackClick(v));

        player = ExoPlayerFactory.newSimpleInstance(this);
        player.addListener(new Player.EventListener() {
            @Override
            public void onLoadingChanged(boolean isLoading) {
                // Maps the loading flag to ExoPlayer's int modes: 1 shows the buffering spinner
                // while playing and 0 never shows it.
                playerView.setShowBuffering(isLoading ? 1 : 0);
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                if (Player.STATE_ENDED == playbackState) {
                    finish();
                }
            }
        });
        player.setPlayWhenReady(true);
        playerView.setUseController(true);
        playerView.setPlayer(player);

        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, "" + getPackageName());
        ExtractorMediaSource rtmpMediaSource = new ExtractorMediaSource.Factory(dataSourceFactory)
            .createMediaSource(Uri.parse(mVideoCacheService.getCachedPath(videoUrl)));

        // Both true flags reset position and state, so playback starts from the beginning of the
        // source.
        player.prepare(rtmpMediaSource, true, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's decoders and network resources; skipping this would leak them after
        // the screen closes.
        player.release();
    }

    private void onBackClick(View view) {
        finish();
    }
}
