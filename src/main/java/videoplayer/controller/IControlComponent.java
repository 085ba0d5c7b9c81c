package videoplayer.controller;

import android.view.View;
import android.view.animation.Animation;

/**
 * A view laid over the player (title bar, progress bar, completion page ...) that the controller
 * keeps informed.
 */
public interface IControlComponent {

    void attach(ControlWrapper controlWrapper);

    View getView();

    /** The controls are shown or hidden, with the animation to run (or null). */
    void onVisibilityChanged(boolean isVisible, Animation anim);

    /** A VideoView.STATE_* value. */
    void onPlayStateChanged(int playState);

    /** VideoView.PLAYER_NORMAL or PLAYER_FULL_SCREEN. */
    void onPlayerStateChanged(int playerState);

    void setProgress(int duration, int position);

    void onLockStateChanged(boolean isLocked);
}
