/*
 * Plays one media URL in a TextureView through an ExoPlayer instance, and reports play, pause or
 * error state and a "mm:ss/mm:ss" progress text to a single OnChangedListener. setUrl stores the
 * URL, reads its duration into clipEnd and prepares the player. setClipRange then prepares a
 * clipped source of that same stored URL again. A Handler runs both the 15 ms progress loop
 * started by play and the duration polling in setUrl, and release removes all of its pending
 * callbacks. The state field is written only by player callbacks; play and pause check it, and the
 * progress loop stops when it leaves PLAY.
 */
package com.fz.ugc.player;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.text.TextUtils;
import android.view.TextureView;
import android.widget.AbsoluteLayout;
import android.widget.RelativeLayout;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ClippingMediaSource;
import com.google.android.exoplayer2.video.VideoListener;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import lombok.SneakyThrows;

/**
 * 音视频播放器
 */
public class UGCPlayer {

    private Context context;
    private Handler handler;
    private OnChangedListener changedListener;
    TextureView textureView;
    SimpleExoPlayer player;
    /**
     * Ratio of the video's pixel width to its displayed width, set on each video size change; it
     * stays 0 until the first one.
     */
    private float videoScale;

    String timePattern = "mm:ss";

    /**
     * Turns millisecond counts into minutes and seconds. The constructor sets UTC so that 0 ms
     * formats as 00:00 rather than being shifted by the device's time zone.
     */
    SimpleDateFormat timeFormat = new SimpleDateFormat(timePattern);

    public UGCPlayer(Context context) {
        this.context = context;
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        player = new SimpleExoPlayer.Builder(context).build();
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // ERROR lasts only until the next state change, which overwrites it with PLAY or
                // PAUSE.
                state = State.ERROR;
                if (changedListener != null) {
                    changedListener.onStateChanged(state);
                }
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // The state follows playWhenReady, except that ended playback reports PAUSE;
                // buffering still reports PLAY.
                state = playWhenReady && playbackState != Player.STATE_ENDED ? State.PLAY : State.PAUSE;
                if (changedListener != null) {
                    changedListener.onStateChanged(state);
                }
            }

            @Override
            public void onSeekProcessed() {
                if (changedListener != null) {
                    // Pushes progress once after a seek, so the listener sees the new position
                    // even while paused, when the 15 ms loop is not running.
                    updateProgress();
                }
            }
        });

        player.addVideoListener(new VideoListener() {
            @Override
            public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                if (textureView != null) {
                    // Fit the video into the view, keeping its aspect ratio
                    float measuredWidth = textureView.getMeasuredWidth();
                    float measuredHeight = textureView.getMeasuredHeight();
                    float videoWidth = width;
                    float videoHeight = height;

                    // The local videoScale shadows the field. Example: a 1080x1920 view (ratio
                    // 0.5625) with a 1920x1080 video (1.778) takes the else branch, so the height
                    // becomes 1080/1920*1080 = 607.5, truncated to 607, and the width stays 1080.
                    float scale = measuredWidth / measuredHeight;
                    float videoScale = videoWidth / videoHeight;

                    if (scale > videoScale) {
                        measuredWidth = videoWidth * (measuredHeight / videoHeight);
                    } else {
                        measuredHeight = measuredWidth / videoWidth * videoHeight;
                    }

                    // The casts require the TextureView to sit directly in an AbsoluteLayout,
                    // which in turn sits in a RelativeLayout; any other parent throws
                    // ClassCastException.
                    AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams) textureView.getLayoutParams();
                    layoutParams.width = (int) measuredWidth;
                    layoutParams.height = (int) measuredHeight;

                    textureView.setLayoutParams(layoutParams);

                    // For the example above this is 1920/1080, about 1.78 video pixels per view
                    // pixel.
                    UGCPlayer.this.videoScale = videoWidth/measuredWidth;

                    // The container is resized to the same size, so the fitted view fills it
                    // exactly.
                    AbsoluteLayout container = (AbsoluteLayout) textureView.getParent();
                    RelativeLayout.LayoutParams containerLayoutParams = (RelativeLayout.LayoutParams) container.getLayoutParams();

                    containerLayoutParams.width = (int) measuredWidth;
                    containerLayoutParams.height = (int) measuredHeight;

                    container.setLayoutParams(containerLayoutParams);

                }
            }
        });

        // A Handler built without a Looper binds to the calling thread's looper, so the
        // constructor must run on a thread that has one, such as the main thread.
        handler = new Handler();
    }

    /**
     * Stops and resets the player, then prepares a clipped copy of mediaUrl, so setUrl must have
     * run first. start and end are milliseconds; ClippingMediaSource takes microseconds, hence the
     * factor 1000 (5000 ms becomes 5,000,000 µs). The product is computed as a long.
     */
    public void setClipRange(int start, int end) {
        this.clipStart = start;
        this.clipEnd = end;
        pause();
        player.stop(true);
        player.prepare(new ClippingMediaSource(ExoMediaSourceHelper.getInstance(context).getMediaSource(mediaUrl),
                clipStart * 1000L, clipEnd * 1000L));
    }

    public long getPosition() {
        return player.getCurrentPosition();
    }

    /**
     * Clip length in milliseconds; 0 before setUrl, and still 0 while setUrl is polling the player
     * for the duration.
     */
    public int getClipDuration() {
        return clipEnd - clipStart;
    }

    public float getVideoScale() {
        return videoScale;
    }

    public enum State {
        ERROR,
        PAUSE,
        PLAY
    }

    public interface OnChangedListener {
        void onStateChanged(State state);

        void onTimeChanged(String time);

        void onProgress(long position, long total);

    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    private String mediaUrl;
    /**
     * Starts as PAUSE, so the first play call goes through while a first pause call does nothing.
     */
    private State state = State.PAUSE;

    public void setRepeat(boolean repeat) {
        player.setRepeatMode(repeat ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
    }

    /**
     * ERROR does not count as paused, so pausing after an error still clears playWhenReady.
     */
    public void pause() {
        if (state != State.PAUSE) {
            player.setPlayWhenReady(false);
        }
    }

    /**
     * Each call from a non-PLAY state posts a new self-reposting Runnable. It stops on its first
     * tick after state has left PLAY.
     */
    public void play() {
        if (state != State.PLAY) {
            player.setPlayWhenReady(true);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (changedListener != null) {
                        updateProgress();
                    }
                    if (state == State.PLAY) {
                        handler.postDelayed(this, 15);
                    }
                }
            }, 15);
        }
    }

    /**
     * Drops both the progress loop and any pending duration poll; the released player cannot be
     * prepared again afterwards.
     */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        player.stop();
        player.release();
        textureView = null;
    }

    public void seek(long position) {
        player.seekTo(position);
    }

    public void setOnChangedListener(OnChangedListener listener) {
        changedListener = listener;
    }

    /**
     * Clip bounds in milliseconds, read by setClipRange and getClipDuration.
     */
    public int clipStart;
    public int clipEnd;

    /**
     * Callers must check changedListener for null first. SimpleDateFormat treats the millisecond
     * value as a date in UTC; 75000 ms gives "01:15", and minutes wrap after an
     * hour.
     */
    private void updateProgress() {
        long position = player.getCurrentPosition();
        long duration = player.getDuration();
        changedListener.onProgress(position, duration);
        changedListener.onTimeChanged(String
                .format("%s/%s", timeFormat.format(position), timeFormat.format(duration)));
    }

    /**
     * The view must be set before the video size arrives for the fitting in onVideoSizeChanged to
     * happen; with no view that callback does nothing.
     */
    public void setTextureView(TextureView textureView) {
        this.textureView = textureView;
        player.setVideoTextureView(textureView);
    }

    @SneakyThrows
    public void setUrl(String url) {

        // Stored first so that a later setClipRange clips this URL.
        mediaUrl = url;

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(url);
        } catch (Exception ex) {
            // Ignore unreadable sources; the duration is then taken from the player.
        }

        // Milliseconds. If it is missing, the player's duration is read 500 ms later instead, by
        // which time prepare below has been called, and again every 500 ms until it is known.
        String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

        if (TextUtils.isEmpty(duration)) {
            int delay = 500;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    long playerDuration = player.getDuration();
                    if (playerDuration == C.TIME_UNSET) {
                        handler.postDelayed(this, delay);
                    } else {
                        // Narrowed to int milliseconds, which holds durations of up to about 24
                        // days.
                        clipEnd = (int) playerDuration;
                    }
                }
            },delay);
        } else {
            clipEnd = Integer.parseInt(duration);
        }

        // The retriever is only needed for the metadata, so it is released before the player is
        // prepared.
        retriever.release();

        // Prepares the whole source without clipping; clipStart keeps whatever value it had
        // before.
        player.prepare(ExoMediaSourceHelper.getInstance(context).getMediaSource(url));

    }

}
