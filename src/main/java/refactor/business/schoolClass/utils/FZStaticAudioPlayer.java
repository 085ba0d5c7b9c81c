package refactor.business.schoolClass.utils;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

/**
 * One audio player for the whole process: each play() stops what played before, and the listener
 * hears when the new audio is prepared, starts, fails or completes.
 */
public class FZStaticAudioPlayer {

    public interface AudioPlayerListener {
        void onPrepared();

        void onStart();

        void onError(String message);

        void onCompleted();
    }

    private static FZStaticAudioPlayer instance;
    private MediaPlayer player;
    private boolean prepared;

    private FZStaticAudioPlayer() {
    }

    public static synchronized FZStaticAudioPlayer getInstance() {
        if (instance == null) {
            instance = new FZStaticAudioPlayer();
        }
        return instance;
    }

    public void play(String url, final AudioPlayerListener listener) {
        release();
        final MediaPlayer mediaPlayer = new MediaPlayer();
        player = mediaPlayer;
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                listener.onPrepared();
                mp.start();
                listener.onStart();
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                listener.onCompleted();
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                listener.onError("play error " + what + "/" + extra);
                return true;
            }
        });
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            listener.onError(e.getMessage());
        }
    }

    public void pause() {
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
        }
    }

    public void resume() {
        if (player != null && prepared && !player.isPlaying()) {
            player.start();
        }
    }

    /**
     * Position in milliseconds, 0 before the audio is prepared.
     */
    public long getCurrentPosition() {
        return player != null && prepared ? player.getCurrentPosition() : 0;
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
    }
}
