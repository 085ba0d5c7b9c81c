/*
 * Shows a video in a header whose height is tied to the screen width, and can replay one time
 * range of it over and over. Callers set a cover and a video path, then use seekAndPlay, pause,
 * resume, stop and setMuted; tapping the video toggles between pause and play. A weak handler runs
 * two self-reposting message loops: message 1 every 100 ms keeps playback inside [startPosition,
 * endPosition), and message 2 every second updates the elapsed time label and the seek bar. The
 * MediaPlayer is captured only in the prepared callback, so setMuted and the progress loop do
 * nothing useful before preparation.
 */
package refactor.business.dub.view;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fz.peiyin.R;

import java.util.Formatter;
import java.util.Locale;

import refactor.FZApplicationCompat;
import refactor.common.base.FZBaseFragment;
import refactor.common.utils.FZScreenUtils;
import refactor.common.utils.FZWeakHandler;
import refactor.thirdParty.FZLog;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZVideoFragment extends FZBaseFragment implements FZIVideoView {

    @BindView(R.id.img_cover)
    ImageView mImgCover;
    @BindView(R.id.video_view)
    VideoView mVideoView;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.layout_root)
    View mLayoutRoot;
    @BindView(R.id.img_play)
    ImageView mImgPlay;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.sb_player)
    SeekBar mSbPlayer;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.layout_control)
    LinearLayout mLayoutControl;
    @BindView(R.id.img_error_report)
    protected ImageView mImgErrorReport;
    @BindView(R.id.img_back)
    protected ImageView mImgBack;

    /**
     * Null until the VideoView reports prepared.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Set by stop and cleared by resume; while true, the progress loop stops reposting and
     * setMuted is ignored.
     */
    private boolean stopped;

    /**
     * Shared buffer behind formatter; formatTime empties it before each use.
     */
    private StringBuilder timeBuilder;
    private Formatter formatter;
    private Unbinder unbinder;
    private FZIVideoView.OnActionListener actionListener;

    /**
     * The active loop range in milliseconds; startPosition can move earlier while the loop runs.
     */
    private int startPosition, endPosition;
    private int rangeDuration, retryCount;
    /**
     * Wall time counted in 100 ms ticks since the last seek to startPosition.
     */
    private int elapsedMs;

    private FZWeakHandler handler = new FZWeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            switch (msg.what) {
                // Range-loop tick: once the position reaches endPosition, playback seeks back to
                // startPosition.
                case 1:
                    elapsedMs += 100;
                    if (mVideoView != null && mVideoView.isPlaying() && mVideoView.getCurrentPosition() >= endPosition) {
                        // Taken when the end is reached before rangeDuration of ticks has passed.
                        // Example: a range 5000 to 8000 gives rangeDuration 3000; reaching the end
                        // at elapsedMs 2500 moves startPosition 500 earlier, to 4500, on the first
                        // pass.
                        if (rangeDuration - elapsedMs > 0) {
                            // After the first adjustment, each further early arrival moves the
                            // start only 200 ms earlier.
                            if (retryCount > 0) startPosition -= 200;
                            else {
                                retryCount++;
                                startPosition -= (rangeDuration - elapsedMs);
                            }
                            // Clamped so a repeatedly lowered start never seeks before the
                            // beginning.
                            startPosition = startPosition < 0 ? 0 : startPosition;
                        }
                        elapsedMs = 0;
                        mVideoView.seekTo(startPosition);
                    }
                    // Reposts unconditionally, so this loop runs until seekAndPlay or
                    // onDestroyView removes message 1.
                    Message message = Message.obtain();
                    message.what = 1;
                    handler.sendMessageDelayed(message, 100);
                    break;

                case 2:
                    try {
                        // Once stopped is set, this tick does not repost, and the loop stays off
                        // until the next onPrepared.
                        if (!stopped) {
                            mTvStartTime.setText(formatTime(mediaPlayer.getCurrentPosition()));
                            mSbPlayer.setProgress(mediaPlayer.getCurrentPosition());
                            Message msg2 = Message.obtain();
                            msg2.what = 2;
                            handler.sendMessageDelayed(msg2, 1000);
                        }
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                    break;
            }

            return false;
        }
    });

    /**
     * Example: 3725000 ms gives totalSeconds 3725, so it returns "1:02:05"; 65000 ms gives
     * "01:05". Any fraction of a second is truncated.
     */
    private String formatTime(long milliseconds) {

        int totalSeconds = (int) (milliseconds / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        // The Formatter appends to timeBuilder, so without this reset every result would contain
        // all earlier ones.
        timeBuilder.setLength(0);

        if (hours > 0)
            return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        else
            return formatter.format("%02d:%02d", minutes, seconds).toString();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_fragment_video, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Height is width × 210 / 375 using integer division; a width of 1080 gives 604.
        mLayoutRoot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                FZScreenUtils.getScreenWidth(FZApplicationCompat.getContext()) * 210 / 375));
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayer = mp;
                // Looping is on, so the whole video restarts by itself when it ends, whether or
                // not a range loop is running.
                mp.setLooping(true);
                mImgCover.animate().alpha(0).setDuration(300).start();
                mProgressBar.setVisibility(View.GONE);
                mTvEndTime.setText(formatTime(mediaPlayer.getDuration()));
                mSbPlayer.setMax(mediaPlayer.getDuration());
                // Starts the one-second progress loop; the seek bar's max was just set to the
                // duration, so progress and max share millisecond units.
                handler.sendMessageDelayed(Message.obtain(handler.getHandler(), 2), 1000);
            }
        });
        // The builder and formatter must exist before the first formatTime call just below.
        timeBuilder = new StringBuilder();
        formatter = new Formatter(timeBuilder, Locale.getDefault());
        mTvStartTime.setText(formatTime(0));
        mTvEndTime.setText(formatTime(0));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields; the null checks in pause, resume and the handler rely
        // on this.
        unbinder.unbind();
        // Both loops are removed so no tick runs against released views.
        handler.removeMessages(2);
        handler.removeMessages(1);
    }

    @OnClick({R.id.layout_root, R.id.img_error_report, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_root:
                if (mLayoutControl == null) break;
                if (mLayoutControl.getVisibility() == View.VISIBLE) {
                    // When controls are showing (paused), a valid stored range is replayed with
                    // looping; otherwise plain resume continues from the current position.
                    if (startPosition >= 0 && endPosition >= 0 && startPosition < endPosition)
                        seekAndPlay(startPosition, endPosition, true);
                    else resume();
                } else pause();
                break;

            case R.id.img_error_report:
                if (actionListener != null) actionListener.onPause();
                break;

            case R.id.img_back:
                if (actionListener != null) actionListener.onPlay();
                break;
        }
    }

    @Override
    public void pause() {

        // mVideoView is null after unbind, which makes this a no-op once the view is destroyed.
        if (mVideoView != null) {
            mLayoutControl.setVisibility(View.VISIBLE);
            mImgPlay.setVisibility(View.VISIBLE);
            mVideoView.pause();
        }

    }

    public void resume() {

        if (mVideoView != null) {
            // Clears stopped so setMuted takes effect again; this does not restart the progress
            // loop.
            stopped = false;
            mVideoView.start();
            mLayoutControl.setVisibility(View.GONE);
            mImgPlay.setVisibility(View.GONE);
        }

    }

    @Override
    public void setMuted(boolean mute) {

        // setVolume takes left and right gains from 0 to 1; an IllegalStateException from the
        // player is only logged.
        try {
            if (mediaPlayer != null && !stopped) {
                if (mute) mediaPlayer.setVolume(0, 0);
                else mediaPlayer.setVolume(1f, 1f);
            }
        } catch (IllegalStateException e) {
            FZLog.logDebugMessage(e.getMessage());
        }

    }

    @Override
    public void setVideoUrl(String url) {
        // Preparing the new path later fires the listener set in onCreateView.
        if (mVideoView != null) mVideoView.setVideoPath(url);
    }

    @Override
    public void setCoverUrl(String url) {
        if (mImgCover != null) {
            // Alpha is reset because onPrepared fades the cover to 0; the progress bar stays
            // visible until the next prepare.
            mImgCover.setAlpha(1.0F);
            mProgressBar.setVisibility(View.VISIBLE);
            FZImageLoadHelper.create().loadImage(this, mImgCover, url);
        }
    }

    @Override
    public void seekAndPlay(int startPosition, int endPosition, boolean needLoop) {
        // Invalid ranges are ignored: negative bounds, or a start that is not before the end.
        if (mVideoView == null || startPosition < 0 || endPosition < 0 || startPosition >= endPosition) return;
        // Drops any pending range tick so only one loop runs after this call.
        handler.removeMessages(1);
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        elapsedMs = 0;
        // Fixed for this range; the range loop compares elapsed ticks against it.
        rangeDuration = endPosition - startPosition;
        retryCount = 0;
        mVideoView.seekTo(startPosition);
        resume();
        // Without needLoop, the range is stored but playback runs on past endPosition.
        if (needLoop)
            handler.sendMessageDelayed(Message.obtain(handler.getHandler(), 1), 100);
    }

    @Override
    public void setPresenter(Object presenter) {
    }

    @Override
    public void stop() {
        if (mVideoView != null) {
            // Ends the progress loop on its next tick; the range loop, if running, continues until
            // removed.
            stopped = true;
            mVideoView.stopPlayback();
        }
    }
}
