/*
 * Plays a dubbing video and can loop one range of it. playSegment seeks to the start and, when
 * looping, schedules this fragment as a Runnable on the video view. run checks every 100 ms and
 * seeks back to the start once playback reaches the end, then reschedules itself. The play button
 * pauses playback or restarts the stored segment. The lifecycle methods forward pause, resume and
 * start to the player, and onDestroyView removes the pending check and releases the player.
 */
package refactor.business.dub.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.lib.media.FZMediaConstants;
import com.fz.lib.media.utils.FZMediaLog;
import com.fz.lib.media.video.FZSimpleExoVideoView;
import com.fz.lib.media.video.FZVideoViewListener;
import com.fz.peiyin.R;

import refactor.common.base.FZBaseFragment;
import refactor.common.utils.FZScreenUtils;

/**
 * Video player that loops a segment of the dubbing video.
 */
public class FZDubbingVideoFragment extends FZBaseFragment implements Runnable {

    private FZSimpleExoVideoView videoView;
    /**
     * Segment bounds, in the units used by getCurrentPosition and seekTo. Both stay 0 until
     * playSegment accepts a range, and a 0–0 range is rejected, so the button cannot start
     * playback before then.
     */
    private int startPosition, endPosition;

    @OnClick(R.id.btnPlay)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnPlay:
                // Play always restarts from the segment start with looping on, not from the paused
                // position.
                if (videoView.isPlaying()) {
                    videoView.pause();
                } else {
                    //播放片段
                    playSegment(startPosition, endPosition, true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fz_view_dubbing_video, container, false);
        ButterKnife.bind(this, view);

        // Height is width × 210 / 375 in integer math; for example, a 1080-pixel-wide screen gives
        // 226800 / 375 = 604.
        int viewWidth = FZScreenUtils.getScreenWidth(mActivity);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewWidth * 210 / 375);
        view.setLayoutParams(params);

        // Built with its seek bar disabled, so positions change only through playSegment and the
        // loop check.
        videoView = new FZSimpleExoVideoView.Builder()
                .setSeekBarEnabled(false)
                .setListener(new FZVideoViewListener() {
                    @Override
                    public void onDurationChanged(int totalDuration, int currentPosition) {

                    }

                    @Override
                    public void onPlayStateChanged(int state) {
                        if (state == FZMediaConstants.STATE_PREPARING || state == FZMediaConstants.STATE_PREPARED || state == FZMediaConstants.STATE_BUFFERING) {

                        } else if (state == FZMediaConstants.STATE_PLAYING) {

                        } else if (state == FZMediaConstants.STATE_PAUSED) {

                        }
                    }

                    @Override
                    public void onError(String s) {
                        FZMediaLog.logDebug(TAG, "videoError: " + s);
                    }

                    @Override
                    public void onViewClick(View view, int viewId) {
                        // The player's back control closes the host screen through finish.
                        if (viewId == FZMediaConstants.VIEW_ID_BACK) {
                            //返回
                            finish();
                        }
                    }

                    @Override
                    public void onFullScreen() {
                    }
                }).build(mActivity);
        // -1, -1 is MATCH_PARENT on both sides; index 0 places the player beneath the layout's
        // other children, such as the play button.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        view.addView(videoView, 0, layoutParams);
        videoView.showProgressWait();
        return view;
    }

    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public void onDestroyView() {
        // The callback is removed first, so run cannot reach a player that has been released.
        if (videoView != null) {
            videoView.removeCallbacks(this);
            videoView.release();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) videoView.pauseIfShown();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) videoView.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (videoView != null) videoView.resumeExoView();
    }

    @Override
    public void run() {
        try {
            if (videoView != null && videoView.isPlaying()) {
                // Reaching or passing endPosition jumps back; for example, with a 2000–5000
                // segment, a position of 5030 seeks to 2000.
                if (videoView.getCurrentPosition() >= endPosition) {
                    videoView.seekTo(startPosition);
                }
            }
            // Reschedules even while paused, so looping picks up again when playback continues.
            videoView.postDelayed(this, 100);
        } catch (Exception e) {
        }
    }

    public void playSegment(int startPosition, int endPosition, boolean isLoop) {
        if (videoView == null) return;
        // A range with a negative value, or with start not below end, is ignored, and any loop
        // already running keeps its old bounds.
        if (startPosition >= 0 && endPosition >= 0 && startPosition < endPosition) {
            // Drops a pending check first, so two loop chains never run at once.
            videoView.removeCallbacks(this);
            this.startPosition = startPosition;
            this.endPosition = endPosition;
            videoView.seekTo(startPosition);
            if (isLoop) {
                // Without isLoop the player only seeks; no end check runs, and playback continues
                // past endPosition.
                videoView.postDelayed(this, 100);
            }
        }
    }
}
