/*
 * Plays time ranges ("tracks") out of audio files through one shared IjkMediaPlayer and times each
 * range's end with a Handler delay rather than a player completion event. playTrack plays one
 * range and then pauses through stopRunnable. playTracks loads a list that startRepeatAudio plays,
 * with repeatRunnable moving to the next entry and wrapping around until pausePlayback sets
 * paused. A new URL rebuilds and prepares the player. The prepared and seek-complete listeners
 * then start playback and schedule the end. A URL already loaded is only paused and seeked.
 * Progress, start, completion, seek and error events go to one listener.
 */
package refactor.business.learn.collation.collationHome.model;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

import refactor.business.learn.collation.collationDetail.FZCollationData;
import refactor.thirdParty.FZLog;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class FZCollationIJKPlayer {

    private String audioUrl;
    private IjkMediaPlayer player;
    private Runnable stopRunnable, repeatRunnable, progressRunnable;
    private ArrayList<FZCollationData.BookBean.PageBean.TrackBean> tracks = new ArrayList<>();
    private int trackIndex = 0;
    private CollationIJKPlayerListener listener;
    private float speed = 1.0F;
    private int seekPosition = -1;
    private FZCollationData.BookBean.PageBean.TrackBean currentTrack;
    private boolean paused;
    /**
     * Created without a Looper, so it posts to the looper of the thread that first calls
     * getInstance, which must have one.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Created lazily on first use and then shared, so tracks, speed, listener and player state are
     * common to every caller.
     */
    private static FZCollationIJKPlayer instance;

    private FZCollationIJKPlayer(){
        IjkMediaPlayer.loadLibrariesOnce(null);
    }

    public static FZCollationIJKPlayer getInstance() {
        if (instance == null) {
            instance = new FZCollationIJKPlayer();
        }
        return instance;
    }

    {
        // stopRunnable ends single-track playback by pausing and then reporting that the current
        // track has completed.
        stopRunnable = new Runnable() {
            @Override
            public void run() {
                pausePlayback();
                if (listener != null) {
                    listener.onTrackComplete(currentTrack);
                }
            }
        };
        // repeatRunnable reports completion, then advances. With three tracks at index 2,
        // trackIndex becomes 3 and startRepeatAudio wraps it to 0, so the list loops until paused.
        repeatRunnable = new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onTrackComplete(currentTrack);
                }
                trackIndex++;
                if (tracks.size() > 0 && !paused) {
                    startRepeatAudio();
                }
            }
        };
        // progressRunnable reports progress once. playAudio posts it a single time, one second
        // after starting.
        progressRunnable = new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onProgress(currentTrack);
                }
            }
        };
    }

    /**
     * The wrap to 0 runs before the empty check. Exceptions such as a negative trackIndex are
     * logged and swallowed. repeatRunnable is passed on so that a failed load still advances the
     * list.
     */
    private void startRepeatAudio() {
        try {
            if (trackIndex >= tracks.size()) {
                trackIndex = 0;
            }
            if (tracks.size() <= 0) {
                return;
            }
            currentTrack = tracks.get(trackIndex);
            if (listener != null) {
                listener.onRepeatStart(currentTrack);
            }

            playAudio(currentTrack.getAudioUrl(), currentTrack.getAudioStart(), currentTrack.getAudioEnd(), repeatRunnable);
        } catch (Exception e) {
            FZLog.d(getClass().getSimpleName(), "starRepeatAudios:error " + e.getMessage());
        }
    }

    public interface CollationIJKPlayerListener {
        void onSeekComplete(FZCollationData.BookBean.PageBean.TrackBean currentTrack);

        /**
         * 开始播放
         */
        void onRepeatStart(FZCollationData.BookBean.PageBean.TrackBean track);

        /**
         * 错误
         */
        void onError(FZCollationData.BookBean.PageBean.TrackBean currentTrack);

        void onTrackComplete(FZCollationData.BookBean.PageBean.TrackBean track);

        void onProgress(FZCollationData.BookBean.PageBean.TrackBean track);
    }

    /**
     * Clears the list and releases the player, but keeps the speed and the listener.
     */
    public void reset() {
        clearTracks();
        trackIndex = 0;
        release();
    }


    public void clearTracks() {
        tracks.clear();
    }

    /**
     * Restarts the entry at trackIndex and does nothing when the list is empty.
     */
    public void replay() {
        startRepeatAudio();
    }

    /**
     * Converts a range length in ms to real time at the current speed. For example, 3000 ms at
     * speed 1.5 gives 2000 ms, truncated toward zero.
     */
    int scaleBySpeed(float num) {
        return (int) (num / speed);
    }

    /**
     * Speed is applied only when a player is built here, which is why setSpeed releases the
     * current one.
     */
    void initPlayer() {
        release();
        player = new IjkMediaPlayer();
        // After reporting the error, the player is rebuilt and the end runnable is still scheduled
        // for the track's length, so list playback moves past the failed track.
        player.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
                FZLog.d(FZCollationIJKPlayer.this.getClass().getSimpleName(), "setOnErrorListener: " + i + ":" + i1);
                handler.removeCallbacks(progressRunnable);
                if (listener != null) {
                    listener.onError(currentTrack);
                }
                initPlayer();

                handler.removeCallbacks(progressRunnable);
                scheduleAt(tracks.size() > 0 ? repeatRunnable : stopRunnable, currentTrack.getAudioStart(), currentTrack.getAudioEnd());
                return true;
            }
        });

        player.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer iMediaPlayer) {
                // Stops a prepare that finishes after pausePlayback from starting audio.
                if (paused) {
                    return;
                }
                // A positive start offset is sought first, and onSeekComplete then starts
                // playback. A start of 0 plays and schedules the end immediately.
                if (seekPosition > 0) {
                    player.seekTo(seekPosition);
                } else {
                    player.start();
                    handler.removeCallbacks(progressRunnable);
                    scheduleAt(tracks.size() > 0 ? repeatRunnable : stopRunnable, currentTrack.getAudioStart(), currentTrack.getAudioEnd());
                }
            }
        });

        // Handles both the seek after a fresh prepare and the seek of an already loaded URL in
        // playAudio. The end timer is measured from here.
        player.setOnSeekCompleteListener(new IMediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(IMediaPlayer iMediaPlayer) {
                if (paused) {
                    return;
                }
                player.start();
                scheduleAt(tracks.size() > 0 ? repeatRunnable : stopRunnable, currentTrack.getAudioStart(), currentTrack.getAudioEnd());
                handler.removeCallbacks(progressRunnable);

                if (listener != null) {
                    listener.onSeekComplete(currentTrack);
                }
            }
        });
        player.setSpeed(speed);
    }


    /**
     * Cancels every pending runnable so no completion fires. The player and audioUrl are kept, so
     * replaying the same URL seeks instead of reloading. The remaining time is not remembered.
     */
    public void pausePlayback() {
        paused = true;
        handler.removeCallbacks(stopRunnable);
        handler.removeCallbacks(repeatRunnable);
        handler.removeCallbacks(progressRunnable);
        if (player != null && player.isPlaying()) {
            player.pause();
        }


    }

    /**
     * Removing first keeps at most one pending post of each runnable. The delay counts from the
     * call, scaled by speed.
     */
    void scheduleAt(Runnable runnable, int start, int end) {
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, scaleBySpeed(end - start));
    }

    public void setListener(CollationIJKPlayerListener listener) {
        this.listener = listener;
    }

    /**
     * The new speed takes effect on the next playAudio, because release clears audioUrl and forces
     * a new player to be built.
     */
    public void setSpeed(float s) {
        speed = s;
        release();
    }

    /**
     * A null URL returns without scheduling next, which stops list playback. next is used only on
     * failure, to keep timing going after an error.
     */
    void playAudio(String audioUrl, int startTime, int endTime, Runnable next) {
        if (audioUrl == null) {
            return;
        }

        try {
            paused = false;
            FZLog.d(getClass().getSimpleName(), "startAudio: " + audioUrl + "  ;  " + startTime + ":" + endTime);
            // The same URL reuses the player. The pause followed by the seek leads to
            // onSeekComplete, which restarts playback and the end timer.
            if (audioUrl.equals(this.audioUrl)) {
                player.pause();
                player.seekTo(startTime);
            } else {
                initPlayer();
                seekPosition = startTime;
                this.audioUrl = audioUrl;
                player.setDataSource(audioUrl);
                player.prepareAsync();
            }

            handler.removeCallbacks(progressRunnable);
            handler.postDelayed(progressRunnable, 1000);
        } catch (Exception e) {
            FZLog.d(getClass().getSimpleName(), "startAudio: " + e.getMessage());
            this.audioUrl = null;
            handler.removeCallbacks(progressRunnable);
            if (listener != null) {
                listener.onError(currentTrack);
            }
            scheduleAt(next, startTime, endTime);
        }
    }

    /**
     * 播放单个音轨
     */
    public void playTrack(FZCollationData.BookBean.PageBean.TrackBean currentTrack) {
        // Clearing the list makes the player listeners choose stopRunnable, so playback stops
        // after this one range. A null track is ignored.
        if (currentTrack != null) {
            tracks.clear();
            this.currentTrack = currentTrack;
            playAudio(this.currentTrack.getAudioUrl(), this.currentTrack.getAudioStart(), this.currentTrack.getAudioEnd(), stopRunnable);
        }
    }

    /**
     * 播放音轨
     */
    public void playTracks(ArrayList<FZCollationData.BookBean.PageBean.TrackBean> tracks, int index) {
        // A null or empty list is ignored. The tracks are copied into the shared list, and an
        // index at or past the end starts from 0.
        if (tracks == null || tracks.size() <= 0) {
            return;
        }

        release();
        clearTracks();

        trackIndex = index;
        this.tracks.addAll(tracks);
        startRepeatAudio();
    }

    /**
     * Resets the seek target and cancels all timers. Nulling audioUrl makes the next playAudio
     * build a new player rather than seek on the released one.
     */
    public void release() {
        seekPosition = -1;
        handler.removeCallbacks(stopRunnable);
        handler.removeCallbacks(repeatRunnable);
        handler.removeCallbacks(progressRunnable);
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
        }
        audioUrl = null;
    }
}
