/*
 * Plays one video at a time through a single IjkMediaPlayer and mirrors its play state into
 * VideoNotifyManager's notification. play(path, position) resolves the path to a playable URL
 * through FZMediaSDK and caches the result. It then either seeks the current player when the URL
 * matches, or releases it and prepares a new one asynchronously. lastPosition records where
 * playback stopped, set by a saving pause and by completion, and getPlaybackPosition reports it
 * whenever the player is not playing. Without a player the getters return zero or false and the
 * seek and pause controls do nothing.
 */
package com.fz.module.dub.utils;

import android.text.TextUtils;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.media.FZMediaSDK;

import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 *  虚拟配音 视频后台播放器
 */
public class VirtualVideoBackgroundPlayer {
    private static VirtualVideoBackgroundPlayer instance;
    private IjkMediaPlayer player;
    private String dataSource;
    /**
     * Maps each source path to its resolved playable URL. Entries are kept for the singleton's
     * life, and an empty cached value is resolved again.
     */
    private Map<String, String> resolvedUrls = new HashMap<>();
    /**
     * Milliseconds; reset by resetPosition and overwritten by a saving pause or by completion.
     */
    private int lastPosition = 0;

    private VirtualVideoBackgroundPlayer() {}

    public static VirtualVideoBackgroundPlayer getInstance() {
        if (instance == null) {
            synchronized (VirtualVideoBackgroundPlayer.class) {
                instance = new VirtualVideoBackgroundPlayer();
            }
        }
        return instance;
    }

    /**
     * With no stored info the notification was cancelled, so it is cancelled again rather than
     * recreated. Otherwise the stored info is flipped and reposted, which also reloads the cover.
     */
    private void updateNotificationPlaying(boolean playing) {
        VideoNotifyManager.NotifyInfo notifyInfo = VideoNotifyManager.getInstance().getNotifyInfo();
        if (notifyInfo == null) {
            VideoNotifyManager.getInstance().cancelNotification();
        } else {
            notifyInfo.playing = playing;
            VideoNotifyManager.getInstance().updateNotification(notifyInfo);
        }
    }

    public long getCurrentPosition() {
        if (player == null) {
            return 0;
        } else {
            return player.getCurrentPosition();
        }
    }

    public long getDuration() {
        if (player == null) {
            return 0;
        } else {
            return player.getDuration();
        }
    }

    /**
     * For example, after pause(true) at 42,000 ms this returns 42000 until playback resumes, then
     * the live position.
     */
    public int getPlaybackPosition() {
        if (isPlaying()) {
            return (int) getCurrentPosition();
        } else {
            return lastPosition;
        }
    }

    /**
     * 快退
     */
    public void rewind(int seconds) {
        if (player == null) return;
        // Positions are in milliseconds: rewinding 10 seconds from 25,000 seeks to 15,000, while
        // from 7,000 it clamps to 0.
        if (getCurrentPosition() > seconds * 1000L) {
            player.seekTo(getCurrentPosition() - seconds * 1000L);
        } else {
            player.seekTo(0);
        }
    }

    /**
     * 快进
     */
    public void fastForward(int seconds) {
        if (player == null) return;
        // With the given seconds or less remaining, it jumps to the end and pauses instead.
        if (getDuration() - getCurrentPosition() > seconds * 1000L) {
            player.seekTo(getCurrentPosition() + seconds * 1000L);
        } else {
            // For example, with a 60,000 ms video at 55,000 and 10 seconds, only 5,000 remains, so
            // it seeks to 60,000 and pauses.
            player.seekTo(getDuration());
            player.pause();
        }
    }

    public boolean isPlaying() {
        if (player == null) {
            return false;
        } else {
            return player.isPlaying();
        }
    }

    /**
     * With savePosition true it also marks the notification paused and records the position for
     * getPlaybackPosition; with false it only pauses the player.
     */
    public void pause(boolean savePosition) {
        if (player != null) {
            if (savePosition) {
                updateNotificationPlaying(false);
                lastPosition = (int) getCurrentPosition();
            }
            // Exceptions from the native player are printed and swallowed, so a failing pause does
            // not reach callers.
            try {
                player.pause();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Nulling the field makes the getters fall back to zero and false, and forces the next
     * play(path, position) to build a new player.
     */
    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public void resetPosition() {
        lastPosition = 0;
    }

    /**
     * Marks the notification as playing before starting; if start throws, the notification is
     * removed instead.
     */
    public void play() {
        updateNotificationPlaying(true);
        if (player != null) {
            try {
                player.start();
            } catch (Exception e) {
                e.printStackTrace();
                VideoNotifyManager.getInstance().cancelNotification();
            }
        }
    }

    /**
     * The path is stored even when empty, but then nothing is played.
     */
    public void play(final String path, final int position) {
        this.dataSource = path;

        if (TextUtils.isEmpty(this.dataSource)) {
            return;
        }
        String playUrl = this.resolvedUrls.get(this.dataSource);
        if (TextUtils.isEmpty(playUrl)) {
            playUrl = FZMediaSDK.getInstance().getPlayableUrl(this.dataSource);
            this.resolvedUrls.put(this.dataSource, playUrl);
        }
        FZLogger.info("VirtualVideoBackgroundPlayer", "dataSource == " + playUrl);
        try {
            // When the URL matches the loaded player, it is reused with a seek and start, skipping
            // a new prepare.
            if (player != null && playUrl.equals(player.getDataSource())) {
                player.seekTo(position);
                player.start();
            } else {
                release();
                player = new IjkMediaPlayer();
                // 监听回调
                player.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
                        FZLogger.error("VirtualVideoBackgroundPlayer", String.format("ijk播放错误-%s,%s", what, extra));
                        VideoNotifyManager.getInstance().cancelNotification();
                        return true;
                    }
                });
                player.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(IMediaPlayer iMediaPlayer) {
                        FZLogger.info("VirtualVideoBackgroundPlayer", "onPrepared .. ");
                        // A positive start position is applied with a seek in this callback; zero
                        // or negative starts playback directly.
                        if (position > 0) {
                            iMediaPlayer.seekTo(position);
                        } else {
                            iMediaPlayer.start();
                        }
                    }
                });
                player.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(IMediaPlayer iMediaPlayer) {
                        // Recording the duration makes getPlaybackPosition report the end after
                        // completion, and the notification switches to paused.
                        lastPosition = (int) iMediaPlayer.getDuration();
                        updateNotificationPlaying(false);
                    }
                });
                player.setDataSource(playUrl);
                player.prepareAsync();
            }
        } catch (Exception e) {
            // Any failure while setting up or starting cancels the notification so it does not
            // keep showing a playing state.
            FZLogger.error("VirtualVideoBackgroundPlayer", String.format("ijk播放错误-%s", e.getMessage()));
            VideoNotifyManager.getInstance().cancelNotification();
        }
    }
}
