package videoplayer.controller;

import android.app.Activity;

import videocontroller.component.CompleteView;

/**
 * Hands a control component both the player and the controller, so one object answers all its
 * calls.
 */
public class ControlWrapper implements MediaPlayerControl, IVideoController, CompleteView.CompleteViewController {

    private final MediaPlayerControl player;
    private final IVideoController controller;
    private Activity activity;

    public ControlWrapper(MediaPlayerControl player, IVideoController controller) {
        this.player = player;
        this.controller = controller;
    }

    @Override
    public void start() {
        player.start();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public long getDuration() {
        return player.getDuration();
    }

    @Override
    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public void seekTo(long pos) {
        player.seekTo(pos);
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public int getBufferedPercentage() {
        return player.getBufferedPercentage();
    }

    @Override
    public void startFullScreen(Activity activity) {
        player.startFullScreen(activity);
    }

    @Override
    public void stopFullScreen(Activity activity) {
        player.stopFullScreen(activity);
    }

    @Override
    public boolean isFullScreen() {
        return player.isFullScreen();
    }

    @Override
    public void replay(boolean resetPosition) {
        player.replay(resetPosition);
    }

    /** The activity whose full screen exitFullScreen leaves. */
    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void exitFullScreen() {
        if (activity != null) {
            player.stopFullScreen(activity);
        }
    }

    /** Pauses a playing video, else plays it. */
    public void togglePlay() {
        if (isPlaying()) {
            pause();
        } else {
            start();
        }
    }

    public void toggleFullScreen(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        this.activity = activity;
        if (isFullScreen()) {
            player.stopFullScreen(activity);
        } else {
            player.startFullScreen(activity);
        }
    }

    public void toggleLockState() {
        setLocked(!isLocked());
    }

    @Override
    public void startFadeOut() {
        controller.startFadeOut();
    }

    @Override
    public void stopFadeOut() {
        controller.stopFadeOut();
    }

    @Override
    public boolean isShowing() {
        return controller.isShowing();
    }

    @Override
    public void show() {
        controller.show();
    }

    @Override
    public void hide() {
        controller.hide();
    }

    @Override
    public void setLocked(boolean locked) {
        controller.setLocked(locked);
    }

    @Override
    public boolean isLocked() {
        return controller.isLocked();
    }

    @Override
    public void startProgress() {
        controller.startProgress();
    }

    @Override
    public void stopProgress() {
        controller.stopProgress();
    }

    @Override
    public boolean hasCutout() {
        return controller.hasCutout();
    }

    @Override
    public int getCutoutHeight() {
        return controller.getCutoutHeight();
    }
}
