package videocontroller.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.module.dub.R;
import com.fz.module.dub.showDetail.bean.VideoData;
import com.fz.module.dub.works.data.VideoPlayer;

import videoplayer.controller.ControlWrapper;
import videoplayer.controller.IControlComponent;

/**
 * A list row's video before it plays: the cover with a play button, a loading bar while it
 * prepares, and the tip that asks before playing over mobile data.
 */
public class PrepareView extends FrameLayout implements IControlComponent {

    private ControlWrapper controlWrapper;
    private VideoPlayer videoPlayer;
    private final ImageView coverImage;
    private final ImageView playImage;
    private final ProgressBar loading;
    private final LinearLayout mobileNetTip;
    private boolean autoPlay = true;

    public PrepareView(Context context) {
        this(context, null);
    }

    public PrepareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        coverImage = new ImageView(context);
        // List rows find the cover by this id to load the thumbnail into it.
        coverImage.setId(R.id.thumb);
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(coverImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        playImage = new ImageView(context);
        playImage.setImageResource(R.drawable.module_dub_ic_player_play);
        addView(playImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        loading = new ProgressBar(context);
        loading.setVisibility(GONE);
        addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mobileNetTip = new LinearLayout(context);
        mobileNetTip.setOrientation(LinearLayout.VERTICAL);
        mobileNetTip.setGravity(Gravity.CENTER);
        mobileNetTip.setBackgroundColor(0xCC000000);
        mobileNetTip.setVisibility(GONE);
        mobileNetTip.setClickable(true);
        TextView tipText = new TextView(context);
        tipText.setTextColor(0xFFFFFFFF);
        tipText.setText(R.string.module_dub_mobile_net_tip);
        mobileNetTip.addView(tipText);
        Button continueButton = new Button(context);
        continueButton.setText(R.string.module_dub_mobile_net_continue);
        continueButton.setOnClickListener(v -> {
            hideMobileNetTip();
            if (videoPlayer != null) {
                videoPlayer.start();
            }
        });
        mobileNetTip.addView(continueButton);
        addView(mobileNetTip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        playImage.setOnClickListener(v -> {
            if (videoPlayer != null) {
                videoPlayer.start();
            }
        });
    }

    public void setVideoData(VideoData videoData) {
        if (videoData != null) {
            ImageLoader.getInstance().display(coverImage, new LoaderOptions().setUrl(videoData.getCover()));
        }
    }

    /** What plays the video when the play button or the mobile-data tip's button is tapped. */
    public void setVideoPlayer(VideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    public VideoPlayer getVideoPlayer() {
        return videoPlayer;
    }

    /** Back to the cover with its play button, as before playing. */
    public void reset() {
        setVisibility(VISIBLE);
        coverImage.setVisibility(VISIBLE);
        playImage.setVisibility(VISIBLE);
        loading.setVisibility(GONE);
        mobileNetTip.setVisibility(GONE);
        autoPlay = true;
    }

    /** The row waits for a tap instead of playing when it comes into view. */
    public void disableAutoPlay() {
        autoPlay = false;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void showMobileNetTip() {
        setVisibility(VISIBLE);
        mobileNetTip.setVisibility(VISIBLE);
        mobileNetTip.bringToFront();
    }

    public void hideMobileNetTip() {
        mobileNetTip.setVisibility(GONE);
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
        switch (playState) {
            case 1:
                setVisibility(VISIBLE);
                playImage.setVisibility(GONE);
                loading.setVisibility(VISIBLE);
                break;
            case 3:
            case 4:
            case 5:
            case -1:
                setVisibility(GONE);
                break;
            case 0:
                reset();
                break;
            case 8:
                showMobileNetTip();
                break;
            default:
                break;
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
