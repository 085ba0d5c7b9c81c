package videoplayer.controller;

import android.app.Activity;

/**
 * What the controls may ask of the player.
 */
public interface MediaPlayerControl {

    void start();

    void pause();

    long getDuration();

    long getCurrentPosition();

    void seekTo(long pos);

    boolean isPlaying();

    int getBufferedPercentage();

    void startFullScreen(Activity activity);

    void stopFullScreen(Activity activity);

    boolean isFullScreen();

    void replay(boolean resetPosition);
}
