/*
 * Polls a SimpleExoPlayer every 50 ms through a self-reposting WeakHandler message, reporting
 * duration and position to a VideoDurationChangedListener. It also writes the formatted position
 * into the registered TextViews. start clears any pending tick and posts the first one, and each
 * tick posts the next until stop, release or the end-of-video guard breaks the chain. The
 * callback, the lazy Formatter and the shared StringBuilder are reused on every tick.
 */
package com.fz.lib.media.video;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.fz.lib.media.WeakHandler;
import com.fz.lib.media.utils.FZMediaLog;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

public class ExoVideoViewAssitTimer implements AssitTimer {
    private static final String logTag = "ExoVideoViewAssitTimer";
    /**
     * Cached in milliseconds and fetched again while it is 0, negative or at least
     * Integer.MAX_VALUE, so an unknown duration keeps being retried.
     */
    private long duration;
    private Formatter formatter;
    /**
     * Backing buffer for formatter; formatTime empties it before each format, so one builder
     * serves every call.
     */
    private StringBuilder formatBuilder = new StringBuilder();
    private WeakHandler handler = null;
    private VideoDurationChangedListener durationListener;
    private SimpleExoPlayer player;
    private List<TextView> textViews = new ArrayList<>();

    public ExoVideoViewAssitTimer(SimpleExoPlayer videoPlayer) {
        this.player = videoPlayer;
        initHandler();
    }

    private void initHandler() {
        this.handler = new WeakHandler(new Handler.Callback() {
            // Counts ticks inside the last second; it lives on the callback, so it survives stop
            // and start and resets only when the guard fires.
            int count = 0;

            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 1) {
                    // With no listener or player, a tick updates nothing but still reposts, so
                    // polling continues.
                    if (!(ExoVideoViewAssitTimer.this.durationListener == null || ExoVideoViewAssitTimer.this.player == null)) {
                        if (ExoVideoViewAssitTimer.this.duration == 0 || ExoVideoViewAssitTimer.this.duration <= -1 || ExoVideoViewAssitTimer.this.duration >= Integer.MAX_VALUE) {
                            ExoVideoViewAssitTimer.this.duration = ExoVideoViewAssitTimer.this.player.getDuration();
                        }
                        long currentPosition = ExoVideoViewAssitTimer.this.player.getCurrentPosition();
                        // Both values are cast to int, which holds millisecond values up to about
                        // 24 days.
                        ExoVideoViewAssitTimer.this.durationListener.onDurationChanged((int) ExoVideoViewAssitTimer.this.duration, (int) currentPosition);
                        // Stop polling once the position has stayed near the end for several ticks
                        if ((ExoVideoViewAssitTimer.this.duration - currentPosition) <= 1000 && ExoVideoViewAssitTimer.this.duration > 0 && ++this.count >= 3) {
                            FZMediaLog.logDebug(ExoVideoViewAssitTimer.logTag, "触发保护机制 .. ");
                            // Example: duration 60000 and position 59200 differ by 800, which is
                            // at most 1000, so the third such tick returns below without
                            // reposting; count rises only when both earlier conditions hold.
                            this.count = 0;
                            return true;
                        }
                        // Created before the first formatTime call, which depends on it.
                        if (ExoVideoViewAssitTimer.this.formatter == null) {
                            ExoVideoViewAssitTimer.this.formatter = new Formatter(ExoVideoViewAssitTimer.this.formatBuilder, Locale.getDefault());
                        }
                        for (TextView textView : ExoVideoViewAssitTimer.this.textViews) {
                            if (textView != null) {
                                textView.setText(ExoVideoViewAssitTimer.this.formatTime(currentPosition));
                            }
                        }
                    }
                    // This repost keeps the 50 ms loop alive, and only the guard's return above
                    // skips it.
                    ExoVideoViewAssitTimer.this.handler.sendEmptyMessageDelayed(1, 50);
                }
                return true;
            }
        });
    }

    private String formatTime(long timeMs) {
        // Example: 3725000 ms gives 3725 s, which is 1 hour, 2 minutes and 5 seconds, shown as
        // "1:02:05"; 65000 ms gives "01:05".
        int totalSeconds = (int) (timeMs / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        this.formatBuilder.setLength(0);
        if (hours > 0) {
            return this.formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        }
        return this.formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    @Override
    public void setTextViews(TextView... textArray) {
        // Replaces any earlier views; null entries are kept but skipped when painting.
        this.textViews.clear();
        if (textArray != null) {
            for (TextView t : textArray) {
                this.textViews.add(t);
            }
        }
    }

    @Override
    public void setDurationChangedListener(VideoDurationChangedListener durationChangedListener) {
        this.durationListener = durationChangedListener;
    }

    @Override
    public void release() {
        FZMediaLog.logDebug(logTag, "release .. ");
        // After release the handler is null, so start and stop must not be called again.
        this.handler.removeCallbacksAndMessages(null);
        this.handler.callback = null;
        this.handler = null;
    }

    @Override
    public void start() {
        // Clearing first prevents two pending ticks, which would double the polling rate.
        stop();
        this.handler.sendEmptyMessage(1);
        FZMediaLog.logDebug(logTag, "start .. ");
    }

    @Override
    public void stop() {
        this.handler.removeMessages(1);
        FZMediaLog.logDebug(logTag, "stop .. ");
    }
}
