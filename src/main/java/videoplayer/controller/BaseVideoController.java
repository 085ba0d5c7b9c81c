package videoplayer.controller;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import videoplayer.player.VideoView;
import videoplayer.util.PlayerUtils;

/**
 * The layer over a VideoView that holds the control components: it shows and hides them, fades
 * them out after a while, locks them, and tells them the player's states and progress.
 */
public abstract class BaseVideoController extends FrameLayout implements IVideoController {

    private static final int FADE_OUT_MS = 4000;
    private static final int PROGRESS_MS = 500;

    protected ControlWrapper mControlWrapper;
    protected Activity mActivity;

    private final List<IControlComponent> components = new ArrayList<>();
    private final List<IControlComponent> privateComponents = new ArrayList<>();
    private boolean showing;
    private boolean locked;
    private boolean progressRunning;
    private boolean enableOrientation;
    private int cutoutHeight = -1;

    private final Runnable fadeOut = this::hide;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (mControlWrapper == null || !progressRunning) {
                return;
            }
            int duration = (int) mControlWrapper.getDuration();
            int position = (int) mControlWrapper.getCurrentPosition();
            for (IControlComponent component : allComponents()) {
                component.setProgress(duration, position);
            }
            if (mControlWrapper.isPlaying()) {
                postDelayed(this, PROGRESS_MS);
            } else {
                progressRunning = false;
            }
        }
    };

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        }
        mActivity = PlayerUtils.findActivity(context);
        initView();
    }

    protected abstract int getLayoutId();

    /** Finds the layout's views; called once the layout is inflated. */
    protected void initView() {
    }

    /** The player this controller drives; the VideoView hands itself in. */
    public void setMediaPlayer(MediaPlayerControl player) {
        mControlWrapper = new ControlWrapper(player, this);
        for (IControlComponent component : allComponents()) {
            component.attach(mControlWrapper);
        }
    }

    /** Adds components whose views are laid over the player. */
    public void addComponent(IControlComponent... added) {
        for (IControlComponent component : added) {
            attachView(component, false);
        }
    }

    /**
     * Adds a component; a private one keeps its view where it is (e.g. a list row's cover) and
     * only hears the player's states.
     */
    public void attachView(IControlComponent component, boolean isPrivate) {
        if (isPrivate) {
            privateComponents.add(component);
        } else {
            components.add(component);
            addView(component.getView(), 0);
        }
        if (mControlWrapper != null) {
            component.attach(mControlWrapper);
        }
    }

    private List<IControlComponent> allComponents() {
        List<IControlComponent> all = new ArrayList<>(components);
        all.addAll(privateComponents);
        return all;
    }

    public void setEnableOrientation(boolean enableOrientation) {
        this.enableOrientation = enableOrientation;
    }

    public boolean isEnableOrientation() {
        return enableOrientation;
    }

    /** Called by the VideoView with its VideoView.STATE_* value. */
    public void setPlayState(int playState) {
        for (IControlComponent component : allComponents()) {
            component.onPlayStateChanged(playState);
        }
        onPlayStateChanged(playState);
    }

    /** Called by the VideoView with PLAYER_NORMAL or PLAYER_FULL_SCREEN. */
    public void setPlayerState(int playerState) {
        for (IControlComponent component : allComponents()) {
            component.onPlayerStateChanged(playerState);
        }
        onPlayerStateChanged(playerState);
    }

    protected void onPlayStateChanged(int playState) {
        if (playState == VideoView.STATE_PLAYING) {
            startProgress();
        } else if (playState == VideoView.STATE_IDLE) {
            locked = false;
            showing = false;
            stopProgress();
            removeCallbacks(fadeOut);
        }
    }

    protected void onPlayerStateChanged(int playerState) {
    }

    protected void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    protected void onLockStateChanged(boolean isLocked) {
    }

    /** Shows the controls, or hides shown ones. */
    protected void toggleShowState() {
        if (showing) {
            hide();
        } else {
            show();
        }
    }

    @Override
    public void show() {
        changeVisibility(true);
        startFadeOut();
    }

    @Override
    public void hide() {
        stopFadeOut();
        changeVisibility(false);
    }

    private void changeVisibility(boolean visible) {
        showing = visible;
        AlphaAnimation anim = visible ? new AlphaAnimation(0f, 1f) : new AlphaAnimation(1f, 0f);
        anim.setDuration(300);
        if (!locked) {
            for (IControlComponent component : allComponents()) {
                component.onVisibilityChanged(visible, anim);
            }
        }
        onVisibilityChanged(visible, anim);
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void startFadeOut() {
        removeCallbacks(fadeOut);
        postDelayed(fadeOut, FADE_OUT_MS);
    }

    @Override
    public void stopFadeOut() {
        removeCallbacks(fadeOut);
    }

    @Override
    public void setLocked(boolean locked) {
        this.locked = locked;
        for (IControlComponent component : allComponents()) {
            component.onLockStateChanged(locked);
        }
        onLockStateChanged(locked);
    }

    @Override
    public boolean isLocked() {
        return locked;
    }

    @Override
    public void startProgress() {
        if (progressRunning) {
            return;
        }
        progressRunning = true;
        post(progress);
    }

    @Override
    public void stopProgress() {
        progressRunning = false;
        removeCallbacks(progress);
    }

    @Override
    public boolean hasCutout() {
        return getCutoutHeight() > 0;
    }

    /** The height of the display cutout (notch) at the top of the window; 0 without one. */
    @Override
    public int getCutoutHeight() {
        if (cutoutHeight < 0) {
            cutoutHeight = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && mActivity != null) {
                View decor = mActivity.getWindow().getDecorView();
                WindowInsets insets = decor.getRootWindowInsets();
                if (insets != null && insets.getDisplayCutout() != null) {
                    cutoutHeight = insets.getDisplayCutout().getSafeInsetTop();
                }
            }
        }
        return cutoutHeight;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopProgress();
        stopFadeOut();
    }
}
