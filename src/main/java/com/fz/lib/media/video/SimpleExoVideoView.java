package com.fz.lib.media.video;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fz.lib.media.impl.VideoCommonListener;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.video.VideoListener;

/**
 * A video view over ExoPlayer: the player view, a back button on top, full-screen and speed buttons below.
 * Options come from {@link BaseVideoViewBuilder}. The {@link VideoCommonListener} hears the play states through
 * onError (1 idle, 2 buffering, 3 playing, 5 ended, -1 error), the video size, and each speed switch through
 * onBrightnessChanged.
 */
public class SimpleExoVideoView extends FrameLayout {
    private final PlayerView playerView;
    private final TextView backView;
    private final TextView fullScreenView;
    private final TextView speedView;
    private SimpleExoPlayer player;
    private BaseVideoViewBuilder<?> options = new BaseVideoViewBuilder<>();
    private int screenStyle;
    private int speedIndex;

    public SimpleExoVideoView(Context context) {
        this(context, null);
    }

    public SimpleExoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playerView = new PlayerView(context);
        addView(playerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        backView = addButton(context, "Back", Gravity.TOP | Gravity.START);
        fullScreenView = addButton(context, "Full screen", Gravity.BOTTOM | Gravity.END);
        speedView = addButton(context, "1.0x", Gravity.BOTTOM | Gravity.START);
        speedView.setVisibility(GONE);
        backView.setOnClickListener(v -> {
            if (options.topBarListener != null) {
                options.topBarListener.onBackClick(v);
            }
        });
        fullScreenView.setOnClickListener(v -> {
            switchOrientation(screenStyle == 1 ? 0 : 1);
            if (options.bottomBarListener != null) {
                options.bottomBarListener.onFullScreenClick(v, screenStyle);
            }
        });
        speedView.setOnClickListener(v -> {
            speedIndex = (speedIndex + 1) % options.speeds.length;
            setSpeed(options.speeds[speedIndex]);
        });
    }

    private TextView addButton(Context context, String text, int gravity) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(0x99000000);
        button.setPadding(16, 8, 16, 8);
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return button;
    }

    void apply(BaseVideoViewBuilder<?> builder) {
        options = builder;
        playerView.setUseController(builder.showController && builder.showProgress);
        playerView.setControllerShowTimeoutMs((int) builder.hideControllerDelay);
        playerView.setShowBuffering(builder.showLoading ? PlayerView.SHOW_BUFFERING_ALWAYS : PlayerView.SHOW_BUFFERING_NEVER);
        playerView.setResizeMode(builder.centerCrop ? AspectRatioFrameLayout.RESIZE_MODE_ZOOM : AspectRatioFrameLayout.RESIZE_MODE_FIT);
        setBackVisible(builder.showController && builder.showTopBar);
        setFullScreenVisible(builder.showController && builder.fullScreenEnabled);
        speedView.setVisibility(builder.showController && builder.showSpeed ? VISIBLE : GONE);
        if (player != null) {
            player.setRepeatMode(builder.looping ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF);
        }
    }

    private SimpleExoPlayer player() {
        if (player == null) {
            player = new SimpleExoPlayer.Builder(getContext()).build();
            player.setRepeatMode(options.looping ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF);
            player.setPlayWhenReady(options.autoPlay);
            player.addListener(new Player.EventListener() {
                @Override
                public void onPlaybackStateChanged(int state) {
                    report(state == Player.STATE_IDLE ? 1 : state == Player.STATE_BUFFERING ? 2
                            : state == Player.STATE_ENDED ? 5 : player.isPlaying() ? 3 : 4, "");
                }

                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    if (isPlaying) {
                        report(3, "");
                    }
                }

                @Override
                public void onPlayerError(ExoPlaybackException error) {
                    report(-1, String.valueOf(error.getMessage()));
                }
            });
            player.addVideoListener(new VideoListener() {
                @Override
                public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float ratio) {
                    if (options.videoCommonListener != null) {
                        options.videoCommonListener.onSizeChanged(width, height);
                    }
                }
            });
            playerView.setPlayer(player);
        }
        return player;
    }

    private void report(int state, String message) {
        if (options.videoCommonListener != null) {
            options.videoCommonListener.onError(state, message);
        }
    }

    public View getCoreView() {
        return playerView;
    }

    public void setVideoUrl(String url) {
        if (url != null) {
            player().setMediaItem(MediaItem.fromUri(Uri.parse(url)));
        }
    }

    public void setVideoSource(String url, String cover, String title) {
        setVideoUrl(url);
    }

    public void prepare() {
        player().prepare();
    }

    public void start() {
        SimpleExoPlayer exoPlayer = player();
        if (exoPlayer.getPlaybackState() == Player.STATE_IDLE) {
            exoPlayer.prepare();
        }
        exoPlayer.play();
    }

    public void stop() {
        if (player != null) {
            player.pause();
        }
    }

    public void release() {
        if (player != null) {
            playerView.setPlayer(null);
            player.release();
            player = null;
        }
    }

    public void seekTo(long positionMs) {
        player().seekTo(positionMs);
    }

    public int getCurDuration() {
        return player == null ? 0 : (int) player.getCurrentPosition();
    }

    public int getDuration() {
        return player == null ? 0 : (int) Math.max(0, player.getDuration());
    }

    public void setMute(boolean mute) {
        player().setVolume(mute ? 0f : 1f);
    }

    public void setSpeed(float speed) {
        player().setPlaybackParameters(new PlaybackParameters(speed));
        speedView.setText(speed + "x");
        if (options.videoCommonListener != null) {
            options.videoCommonListener.onBrightnessChanged(speed);
        }
    }

    /** style 1: full screen (landscape); any other value: the normal screen. */
    public void switchOrientation(int style) {
        screenStyle = style;
        fullScreenView.setText(style == 1 ? "Exit full screen" : "Full screen");
    }

    public void setRadius(int radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(radius > 0);
    }

    public void setBackVisible(boolean visible) {
        backView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setFullScreenVisible(boolean visible) {
        fullScreenView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void hideSpeed() {
        speedView.setVisibility(GONE);
    }

    public void setProgressVisible(boolean visible) {
        playerView.setUseController(visible);
    }

    public void setSimpleMode(boolean simple) {
        if (simple) {
            setBackVisible(false);
            setFullScreenVisible(false);
            hideSpeed();
            setProgressVisible(false);
        }
    }
}
