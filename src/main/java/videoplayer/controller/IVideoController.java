package videoplayer.controller;

/**
 * What the controls may ask of the controller.
 */
public interface IVideoController {

    void startFadeOut();

    void stopFadeOut();

    boolean isShowing();

    void show();

    void hide();

    void setLocked(boolean locked);

    boolean isLocked();

    void startProgress();

    void stopProgress();

    boolean hasCutout();

    int getCutoutHeight();
}
