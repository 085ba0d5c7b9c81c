package videocontroller.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import videoplayer.controller.ControlWrapper;
import videoplayer.controller.IControlComponent;

/**
 * Overlay for the position a drag over the player leads to, shown with the controls while a video
 * plays; it hides when the controls hide, the screen is locked or playback stops.
 */
public class GestureView extends FrameLayout implements IControlComponent {

    private ControlWrapper controlWrapper;
    private final TextView positionText;

    public GestureView(Context context) {
        this(context, null);
    }

    public GestureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        positionText = new TextView(context);
        positionText.setTextColor(0xFFFFFFFF);
        positionText.setBackgroundColor(0x99000000);
        addView(positionText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        setVisibility(isVisible && controlWrapper != null && controlWrapper.isPlaying() ? VISIBLE : GONE);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == 0 || playState == -1) {
            setVisibility(GONE);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
        positionText.setText((position / 1000) + "s / " + (duration / 1000) + "s");
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        if (isLocked) {
            setVisibility(GONE);
        }
    }
}
