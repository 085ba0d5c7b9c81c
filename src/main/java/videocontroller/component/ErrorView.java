package videocontroller.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fz.module.dub.R;
import com.fz.module.dub.showDetail.bean.VideoData;

import videoplayer.controller.ControlWrapper;
import videoplayer.controller.IControlComponent;

/**
 * Shown over the player when a video cannot be played: a message and a button that tries the
 * video again.
 */
public class ErrorView extends LinearLayout implements IControlComponent {

    private ControlWrapper controlWrapper;
    private final TextView messageText;
    private VideoData videoData;

    public ErrorView(Context context) {
        this(context, null);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xCC000000);
        setVisibility(GONE);
        setClickable(true);
        messageText = new TextView(context);
        messageText.setTextColor(0xFFFFFFFF);
        messageText.setText(R.string.module_dub_video_error);
        addView(messageText);
        Button retryButton = new Button(context);
        retryButton.setText(R.string.module_dub_video_retry);
        retryButton.setOnClickListener(v -> {
            setVisibility(GONE);
            if (controlWrapper != null) {
                controlWrapper.replay(false);
            }
        });
        addView(retryButton);
    }

    /** The video this view stands over; its title goes into the message. */
    public void bindVideoData(VideoData videoData) {
        this.videoData = videoData;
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
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == -1) {
            bringToFront();
            String title = videoData == null ? null : videoData.getTitle();
            messageText.setText(title == null
                    ? getContext().getString(R.string.module_dub_video_error)
                    : getContext().getString(R.string.module_dub_video_error_title, title));
            setVisibility(VISIBLE);
        } else if (playState == 0 || playState == 1 || playState == 3) {
            setVisibility(GONE);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
