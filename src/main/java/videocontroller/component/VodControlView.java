/*
 * Bottom controls for on-demand video: a play/pause button, a center play button, a seek bar with
 * current and total times, a full-screen toggle and an optional thin progress bar. The player
 * pushes progress and state through the IControlComponent callbacks, and attach must run first
 * because they read controlWrapper. While the user drags the seek bar, the seeking flag blocks
 * player progress updates until the drag ends with a seek. The optional Callback hears play, pause
 * and full-screen clicks along with the work set through setWorksEntity.
 */
package videocontroller.component;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fz.module.dub.R;
import com.fz.module.dub.works.data.WorksFollowEntity;

import videoplayer.controller.ControlWrapper;
import videoplayer.controller.IControlComponent;
import videoplayer.player.VideoView;
import videoplayer.util.PlayerUtils;

public class VodControlView extends FrameLayout implements IControlComponent, View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Each method is called before the matching player action runs, so it reflects the state
     * before the click.
     */
    public interface Callback {
        void onPlayClick(WorksFollowEntity worksEntity);
        void onPauseClick(WorksFollowEntity worksEntity);
        void onFullScreenClick(boolean isFullScreen, WorksFollowEntity worksEntity);
    }

    protected ControlWrapper controlWrapper;
    private ImageView playView;
    private ImageView centerPlayImage;
    private TextView currTimeView, totalTimeView;
    private SeekBar seekBar;
    private LinearLayout bottomContainer;
    private ImageView fullscreenView;
    /**
     * True while the user is dragging the seek bar. setProgress ignores player updates while it is
     * set.
     */
    private boolean seeking;
    /**
     * When true, the thin bottom progress bar stands in for the controls whenever they are hidden.
     */
    private boolean bottomProgressEnabled = false;
    private ProgressBar bottomProgress;
    private Callback callback;
    private WorksFollowEntity worksEntity;

    public VodControlView(Context context) {
        this(context, null);
    }

    public VodControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VodControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        // getLayoutId is called from inside the super constructor chain, so a subclass override
        // must not depend on that subclass's own fields.
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        fullscreenView = findViewById(R.id.fullscreen);
        fullscreenView.setOnClickListener(this);
        bottomContainer = findViewById(R.id.bottom_container);
        centerPlayImage = findViewById(R.id.center_play_image);
        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        totalTimeView = findViewById(R.id.total_time);
        currTimeView = findViewById(R.id.curr_time);
        playView = findViewById(R.id.iv_play);
        playView.setOnClickListener(this);
        bottomProgress = findViewById(R.id.bottom_progress);

        // 低版本系统上进度条高度改为自适应
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            seekBar.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        centerPlayImage.setOnClickListener(this);
    }

    /**
     * Toggles full screen rather than only entering it. The full-screen button uses it in both
     * directions.
     */
    private void enterFullScreen(){
        Activity activity = PlayerUtils.findActivity(getContext());
        controlWrapper.toggleFullScreen(activity);
    }

    protected int getLayoutId() {
        return R.layout.module_dub_dkplayer_layout_vod_control_view;
    }

    /**
     * Scales the position onto the bar's range. For example, duration 200000, position 50000 and
     * max 1000 give 250. A duration of 0 or less disables seeking and leaves the progress
     * unchanged.
     */
    @Override
    public void setProgress(int duration, int position) {
        // Skipping updates during a drag keeps the player from pulling the thumb back under the
        // user's finger.
        if (seeking) return;
        if (seekBar != null) {
            if (duration > 0) {
                seekBar.setEnabled(true);
                int pos = (int) (position * 1.0 / duration * seekBar.getMax());
                seekBar.setProgress(pos);
                bottomProgress.setProgress(pos);
            } else {
                seekBar.setEnabled(false);
            }
            int percent = controlWrapper.getBufferedPercentage();
            if (percent >= 95) { //解决缓冲进度不能100%问题
                seekBar.setSecondaryProgress(seekBar.getMax());
                bottomProgress.setSecondaryProgress(bottomProgress.getMax());
            } else {
                // Multiplying the buffered percentage by 10 maps 0 to 100 onto 0 to 1000, so 40
                // percent becomes 400.
                seekBar.setSecondaryProgress(percent * 10);
                bottomProgress.setSecondaryProgress(percent * 10);
            }
        }
        if (totalTimeView != null)
            totalTimeView.setText(PlayerUtils.stringForTime(duration));
        if (currTimeView != null)
            currTimeView.setText(PlayerUtils.stringForTime(position));
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_ERROR:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_START_ABORT:
                setVisibility(GONE);
                break;
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PLAYBACK_COMPLETED:
                setVisibility(GONE);
                // Idle and completed also reset both bars to zero, so the next video starts from
                // an empty bar.
                bottomProgress.setProgress(0);
                bottomProgress.setSecondaryProgress(0);
                seekBar.setProgress(0);
                seekBar.setSecondaryProgress(0);
                break;
            case VideoView.STATE_PLAYING: // 播放中
                centerPlayImage.setVisibility(GONE);
                playView.setSelected(true);
                // When enabled, controlWrapper.isShowing() decides whether the full bottom container or
                // the thin bottom progress bar shows. Otherwise neither bar is shown in this
                // state.
                if (bottomProgressEnabled) {
                    if (controlWrapper.isShowing()) {
                        bottomProgress.setVisibility(GONE);
                        bottomContainer.setVisibility(VISIBLE);
                    } else {
                        bottomContainer.setVisibility(GONE);
                        bottomProgress.setVisibility(VISIBLE);
                    }
                } else {
                    bottomContainer.setVisibility(GONE);
                }
                setVisibility(VISIBLE);
                // Restarts the periodic progress updates that feed setProgress.
                controlWrapper.startProgress();
                break;
            case VideoView.STATE_PAUSED: // 暂停
                centerPlayImage.setVisibility(VISIBLE);
                playView.setSelected(false);
                centerPlayImage.setSelected(false);
                break;
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
                // During buffering, the play button follows whether the player reports that it is
                // still playing.
                playView.setSelected(controlWrapper.isPlaying());
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        switch (playerState) {
            case VideoView.PLAYER_NORMAL: // 普通
                fullscreenView.setSelected(false);
                break;
            case VideoView.PLAYER_FULL_SCREEN: // 全屏
                fullscreenView.setSelected(true);
                break;
        }

        // Cutout padding works as in the title bar. Landscape pads the left side, reverse
        // landscape the right, and portrait clears it, on both the container and the thin bar.
        Activity activity = PlayerUtils.findActivity(getContext());
        if (activity != null && controlWrapper.hasCutout()) {
            int orientation = activity.getRequestedOrientation();
            int cutoutHeight = controlWrapper.getCutoutHeight();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                bottomContainer.setPadding(0, 0, 0, 0);
                bottomProgress.setPadding(0, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                bottomContainer.setPadding(cutoutHeight, 0, 0, 0);
                bottomProgress.setPadding(cutoutHeight, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                bottomContainer.setPadding(0, 0, cutoutHeight, 0);
                bottomProgress.setPadding(0, 0, cutoutHeight, 0);
            }
        }
    }

    /**
     * Unlike the title bar, this reacts in every screen mode. Showing the controls hides the thin
     * bar, and hiding them fades the thin bar in over 300 ms, if it is enabled.
     */
    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        if (isVisible) {
            bottomContainer.setVisibility(VISIBLE);
            if (anim != null) {
                bottomContainer.startAnimation(anim);
            }
            if (bottomProgressEnabled) bottomProgress.setVisibility(GONE);
        } else {
            bottomContainer.setVisibility(GONE);
            if (anim != null) {
                bottomContainer.startAnimation(anim);
            }
            if (bottomProgressEnabled) {
                bottomProgress.setVisibility(VISIBLE);
                AlphaAnimation animation = new AlphaAnimation(0f, 1f);
                animation.setDuration(300);
                bottomProgress.startAnimation(animation);
            }
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Locking hides the controls and unlocking shows them, with no animation.
        onVisibilityChanged(!isLocked, null);
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * This entity is passed to every Callback method.
     */
    public void setWorksEntity(WorksFollowEntity worksEntity) {
        this.worksEntity = worksEntity;
    }

    @Override
    public void onClick(View v) {
        // The center button is matched by identity, and the others by id.
        int id = v.getId();
        if (id == R.id.fullscreen) {
            if (callback != null) {
                // Called before enterFullScreen, so the callback sees controlWrapper.isFullScreen() as it was
                // before this click.
                callback.onFullScreenClick(controlWrapper.isFullScreen(), worksEntity);
            }
            enterFullScreen();
        } else if (id == R.id.iv_play || centerPlayImage == v) {
            // The callback is chosen from the state before controlWrapper.togglePlay() runs.
            if (!controlWrapper.isPlaying()) {
                if (callback != null) {
                    callback.onPlayClick(worksEntity);
                }
            } else {
                if (callback != null) {
                    callback.onPauseClick(worksEntity);
                }
            }
            controlWrapper.togglePlay();
        }
    }

    /**
     * Only drags by the user update the time label, and the player is not sought until release.
     * The math uses long, so for example duration 60000 times progress 500 over max 1000 gives
     * 30000, without int overflow.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }

        long duration = controlWrapper.getDuration();
        long newPosition = (duration * progress) / this.seekBar.getMax();
        if (currTimeView != null)
            currTimeView.setText(PlayerUtils.stringForTime((int) newPosition));

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Set first so that setProgress() stops writing progress until onStopTrackingTouch clears it.
        seeking = true;
        // Stops progress updates and the auto-hide timer so that the controls stay still while the
        // user drags.
        controlWrapper.stopProgress();
        controlWrapper.stopFadeOut();

    }

    /**
     * Converts the final thumb position into a time the same way as onProgressChanged, seeks
     * there, then restarts the progress updates and the auto-hide timer.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long duration = controlWrapper.getDuration();
        long newPosition = (duration * seekBar.getProgress()) / this.seekBar.getMax();
        // Seeks before clearing seeking, so setProgress() resumes only after the new position has been
        // requested.
        controlWrapper.seekTo((int) newPosition);
        seeking = false;
        controlWrapper.startProgress();
        controlWrapper.startFadeOut();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
