package videoplayer.player;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import videoplayer.controller.BaseVideoController;
import videoplayer.controller.MediaPlayerControl;
import videoplayer.util.L;

/**
 * A video player view over android.media.MediaPlayer. A dub show plays the clip's video with the
 * user's voice: given an audio url, the video's own sound is muted and the audio is played beside
 * it, started, paused and seeked together. The controller laid over it hears every state.
 */
public class VideoView<P> extends FrameLayout implements MediaPlayerControl {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    public static final int STATE_BUFFERING = 6;
    public static final int STATE_BUFFERED = 7;
    public static final int STATE_START_ABORT = 8;

    public static final int PLAYER_NORMAL = 10;
    public static final int PLAYER_FULL_SCREEN = 11;

    private final FrameLayout playerContainer;
    private final TextureView textureView;
    private Surface surface;
    private MediaPlayer videoPlayer;
    private MediaPlayer audioPlayer;
    private String videoUrl;
    private String audioUrl;
    private String localVideoPath;
    private String courseId;
    private int playState = STATE_IDLE;
    private int playerState = PLAYER_NORMAL;
    private int bufferedPercentage;
    private long pendingSeek;
    private boolean looping;
    private BaseVideoController controller;
    private final List<OnStateChangeListener> listeners = new ArrayList<>();

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        playerContainer = new FrameLayout(context);
        playerContainer.setBackgroundColor(0xFF000000);
        addView(playerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                if (videoPlayer != null) {
                    videoPlayer.setSurface(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                if (videoPlayer != null) {
                    videoPlayer.setSurface(null);
                }
                if (surface != null) {
                    surface.release();
                    surface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        playerContainer.addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /**
     * The video to play and, for a dub show, the voice to play over it (empty for none). Any
     * earlier playback is released.
     */
    public void setDataSource(String videoUrl, String audioUrl) {
        release();
        this.videoUrl = videoUrl;
        this.audioUrl = audioUrl;
        this.localVideoPath = null;
    }

    /**
     * The clip's video saved on this device for the course; played instead of the video url when
     * the file is there.
     */
    public void setCourseInfo(String videoPath, String courseId) {
        this.localVideoPath = videoPath;
        this.courseId = courseId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (videoPlayer != null) {
            videoPlayer.setLooping(looping && audioPlayer == null);
        }
    }

    public void setVideoController(BaseVideoController videoController) {
        if (controller != null) {
            playerContainer.removeView(controller);
        }
        controller = videoController;
        if (controller != null) {
            if (controller.getParent() != null) {
                ((ViewGroup) controller.getParent()).removeView(controller);
            }
            controller.setMediaPlayer(this);
            playerContainer.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT));
        }
    }

    /** Replaces the listeners with this one. */
    public void setOnStateChangeListener(OnStateChangeListener listener) {
        listeners.clear();
        addOnStateChangeListener(listener);
    }

    public void addOnStateChangeListener(OnStateChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnStateChangeListener(OnStateChangeListener listener) {
        listeners.remove(listener);
    }

    public int getCurrentPlayState() {
        return playState;
    }

    private String videoSource() {
        if (!TextUtils.isEmpty(localVideoPath) && new File(localVideoPath).exists()) {
            return localVideoPath;
        }
        return videoUrl;
    }

    @Override
    public void start() {
        if (playState == STATE_PAUSED || playState == STATE_PREPARED || playState == STATE_BUFFERED) {
            startPlayers();
            setPlayState(STATE_PLAYING);
        } else if (playState == STATE_PLAYBACK_COMPLETED) {
            replay(true);
        } else if (playState == STATE_IDLE || playState == STATE_ERROR || playState == STATE_START_ABORT) {
            prepare();
        }
    }

    private void prepare() {
        String source = videoSource();
        if (TextUtils.isEmpty(source)) {
            L.w("no video to play");
            setPlayState(STATE_START_ABORT);
            return;
        }
        releasePlayers();
        try {
            videoPlayer = new MediaPlayer();
            videoPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            videoPlayer.setDataSource(source);
            videoPlayer.setLooping(looping && TextUtils.isEmpty(audioUrl));
            if (surface != null) {
                videoPlayer.setSurface(surface);
            }
            boolean dubbed = !TextUtils.isEmpty(audioUrl);
            if (dubbed) {
                videoPlayer.setVolume(0f, 0f);
                audioPlayer = new MediaPlayer();
                audioPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                audioPlayer.setDataSource(audioUrl);
                audioPlayer.setOnPreparedListener(mp -> onOnePrepared());
                audioPlayer.setOnErrorListener((mp, what, extra) -> onError(what));
            }
            videoPlayer.setOnPreparedListener(mp -> onOnePrepared());
            videoPlayer.setOnCompletionListener(mp -> {
                if (looping && audioPlayer != null) {
                    seekTo(0);
                    startPlayers();
                    return;
                }
                if (audioPlayer != null) {
                    audioPlayer.pause();
                }
                setPlayState(STATE_PLAYBACK_COMPLETED);
            });
            videoPlayer.setOnErrorListener((mp, what, extra) -> onError(what));
            videoPlayer.setOnBufferingUpdateListener((mp, percent) -> bufferedPercentage = percent);
            videoPlayer.setOnInfoListener((mp, what, extra) -> {
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    if (audioPlayer != null && audioPlayer.isPlaying()) {
                        audioPlayer.pause();
                    }
                    setPlayState(STATE_BUFFERING);
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    if (audioPlayer != null && playState == STATE_BUFFERING && videoPlayer.isPlaying()) {
                        audioPlayer.seekTo(videoPlayer.getCurrentPosition());
                        audioPlayer.start();
                    }
                    setPlayState(STATE_BUFFERED);
                }
                return true;
            });
            setPlayState(STATE_PREPARING);
            videoPlayer.prepareAsync();
            if (audioPlayer != null) {
                audioPlayer.prepareAsync();
            }
        } catch (Exception e) {
            L.w("cannot play " + source + ": " + e);
            setPlayState(STATE_ERROR);
        }
    }

    private int preparedCount;

    /** Starts once the video (and the voice, if any) are both prepared. */
    private void onOnePrepared() {
        preparedCount++;
        int needed = audioPlayer != null ? 2 : 1;
        if (preparedCount < needed) {
            return;
        }
        setPlayState(STATE_PREPARED);
        if (pendingSeek > 0) {
            seekTo(pendingSeek);
            pendingSeek = 0;
        }
        startPlayers();
        setPlayState(STATE_PLAYING);
    }

    private boolean onError(int what) {
        L.w("player error " + what);
        setPlayState(STATE_ERROR);
        return true;
    }

    private void startPlayers() {
        if (videoPlayer != null) {
            videoPlayer.start();
        }
        if (audioPlayer != null) {
            audioPlayer.start();
        }
    }

    @Override
    public void pause() {
        if (isInPlaybackState() && videoPlayer.isPlaying()) {
            videoPlayer.pause();
            if (audioPlayer != null) {
                audioPlayer.pause();
            }
            setPlayState(STATE_PAUSED);
        }
    }

    /** Stops playing and frees the players; the view goes back to idle. */
    public void release() {
        if (playState == STATE_IDLE && videoPlayer == null) {
            return;
        }
        releasePlayers();
        pendingSeek = 0;
        setPlayState(STATE_IDLE);
    }

    private void releasePlayers() {
        preparedCount = 0;
        bufferedPercentage = 0;
        if (videoPlayer != null) {
            videoPlayer.release();
            videoPlayer = null;
        }
        if (audioPlayer != null) {
            audioPlayer.release();
            audioPlayer = null;
        }
    }

    private boolean isInPlaybackState() {
        return videoPlayer != null && playState != STATE_ERROR && playState != STATE_IDLE
                && playState != STATE_PREPARING && playState != STATE_START_ABORT;
    }

    @Override
    public long getDuration() {
        return isInPlaybackState() ? videoPlayer.getDuration() : 0;
    }

    @Override
    public long getCurrentPosition() {
        return isInPlaybackState() ? videoPlayer.getCurrentPosition() : 0;
    }

    @Override
    public void seekTo(long pos) {
        if (isInPlaybackState()) {
            videoPlayer.seekTo((int) pos);
            if (audioPlayer != null) {
                audioPlayer.seekTo((int) pos);
            }
        } else {
            pendingSeek = pos;
        }
    }

    @Override
    public boolean isPlaying() {
        return isInPlaybackState() && videoPlayer.isPlaying();
    }

    @Override
    public int getBufferedPercentage() {
        return bufferedPercentage;
    }

    @Override
    public void replay(boolean resetPosition) {
        if (resetPosition) {
            pendingSeek = 0;
        }
        if (isInPlaybackState()) {
            if (resetPosition) {
                seekTo(0);
            }
            startPlayers();
            setPlayState(STATE_PLAYING);
        } else {
            prepare();
        }
    }

    /** Moves the player into the activity's window, landscape. */
    @Override
    public void startFullScreen(Activity activity) {
        if (activity == null || playerState == PLAYER_FULL_SCREEN) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        removeView(playerContainer);
        decor.addView(playerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setPlayerState(PLAYER_FULL_SCREEN);
    }

    /** Puts the player back into this view, portrait. */
    @Override
    public void stopFullScreen(Activity activity) {
        if (activity == null || playerState != PLAYER_FULL_SCREEN) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.removeView(playerContainer);
        addView(playerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setPlayerState(PLAYER_NORMAL);
    }

    @Override
    public boolean isFullScreen() {
        return playerState == PLAYER_FULL_SCREEN;
    }

    private void setPlayState(int state) {
        playState = state;
        if (controller != null) {
            controller.setPlayState(state);
        }
        for (OnStateChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPlayStateChanged(state);
        }
    }

    private void setPlayerState(int state) {
        playerState = state;
        if (controller != null) {
            controller.setPlayerState(state);
        }
        for (OnStateChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerStateChanged(state);
        }
    }

    public interface OnStateChangeListener {
        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }

    /** A listener that needs only some of the callbacks. */
    public static class SimpleOnStateChangeListener implements OnStateChangeListener {
        @Override
        public void onPlayerStateChanged(int playerState) {
        }

        @Override
        public void onPlayStateChanged(int playState) {
        }
    }
}
