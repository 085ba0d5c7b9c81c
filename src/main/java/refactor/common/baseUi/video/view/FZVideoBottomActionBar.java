/*
 * Bottom control bar with a play button, a full-screen button, a seek bar and played and total
 * time labels. A self-rescheduling runnable polls the callback's current position every 500 ms to
 * move the seek bar and the played-time label. Dragging the seek bar pauses that polling and
 * reports the drag to the callback. The seek bar max is expected to use the same units as the
 * position, because both are formatted as milliseconds.
 */
package refactor.common.baseUi.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;

import java.util.Formatter;
import java.util.Locale;

public class FZVideoBottomActionBar extends FZVideoActionBar implements SeekBar.OnSeekBarChangeListener {
	@BindView(R.id.video_play_control)
	public ImageView video_play_control;
	@BindView(R.id.video_played_time)
	public TextView video_played_time;
	@BindView(R.id.video_total_time)
	public TextView video_total_time;
	@BindView(R.id.video_hSeekBar)
	public SeekBar video_hSeekBar;
	private StringBuilder timeBuilder;
	private Formatter formatter;
	private FZVideoBottomActionBarCallback callBack;
	private UpdateProgressRunnable progressRunnable;

	public FZVideoBottomActionBar(Context context) {
		super(context);
	}

	public FZVideoBottomActionBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FZVideoBottomActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * Runs during the base constructor. The layout must be inflated and bound before the seek bar
	 * listener is attached, or video_hSeekBar would be null.
	 */
	@Override
	protected void init(Context context) {
		super.init(context);
		inflateLayout(R.layout.fz_view_video_default_bottom_actionbar);
		timeBuilder = new StringBuilder();
		formatter = new Formatter(timeBuilder, Locale.getDefault());
		this.inAnimRes = R.anim.fz_video_bottom_bar_in;
		this.outAnimRes = R.anim.fz_video_bottom_bar_out;
		int hideDelay = FZVideoView.controlHideDelay;
		video_hSeekBar.setOnSeekBarChangeListener(this);
		progressRunnable = new UpdateProgressRunnable();
	}

	/**
	 * Input is milliseconds. For example, 3725000 gives 3725 seconds and so "1:02:05", while 65000
	 * gives "01:05", because the hours field appears only when it is nonzero.
	 */
	private String formatTime(long time) {
		int totalSeconds = (int) (time / 1000);

		int seconds = totalSeconds % 60;
		int minutes = (totalSeconds / 60) % 60;
		int hours = totalSeconds / 3600;

		// The formatter appends into the shared builder, so emptying it first stops each result
		// from carrying earlier times.
		timeBuilder.setLength(0);
		return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString() : formatter.format("%02d:%02d", minutes, seconds).toString();
	}

	/**
	 * Removing any pending run first keeps a single polling chain alive. An interval of zero or
	 * less runs the first update on the next message-loop pass.
	 */
	public void startProgressUpdate(int interval) {
		if (progressRunnable == null) return;
		stopProgressUpdate();
		if (interval > 0) {
			postDelayed(progressRunnable, interval);
		} else {
			post(progressRunnable);
		}
	}

	public void stopProgressUpdate() {
		if (progressRunnable != null) removeCallbacks(progressRunnable);
	}

	@Override
	public void setVideoStatus(int state) {
		super.setVideoStatus(state);
		// Codes 1, 2 and 3 show the pause icon. Every other code shows the play icon.
		if (state == 1 || state == 3 || state == 2) {
			video_play_control.setImageResource(R.drawable.dubbing_icon_suspend);
		} else {
			video_play_control.setImageResource(R.drawable.dubbing_icon_play);
		}
	}

	/**
	 * Reports the play button as 201 and the full-screen button as 202 to the callback.
	 */
	@OnClick({R.id.video_play_control, R.id.video_whole_screen})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.video_play_control:
				if (callBack != null) callBack.onControlClick(view, 201);
				break;
			case R.id.video_whole_screen:
				if (callBack != null) callBack.onControlClick(view, 202);
				break;
		}
	}

	public void setMaxProgress(int max) {
		video_hSeekBar.setMax(max);
	}

	public void setProgress(int progress) {
		video_hSeekBar.setProgress(progress);
	}

	public void setPlayedTime(long time) {
		video_played_time.setText(formatTime(time));
	}

	public void setTotalTime(long time) {
		video_total_time.setText(formatTime(time));
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		if (fromUser) {
			setPlayedTime(progress);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		if (callBack != null) callBack.onTrackingTouch(true, seekBar);
		stopProgressUpdate();
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		if (callBack != null) callBack.onTrackingTouch(false, seekBar);
		// Resumes polling 500 ms after the drag ends, which gives the callback time to seek before
		// the position is read again.
		postDelayed(progressRunnable, 500);
	}

	public void setCallBack(FZVideoBottomActionBarCallback callBack) {
		this.callBack = callBack;
	}

	public interface FZVideoBottomActionBarCallback {

		int getCurrentPosition();

		void onPositionChanged(int position);

		void onTrackingTouch(boolean tracking, SeekBar seekBar);

		void onControlClick(View view, int id);
	}

	/**
	 * Each run reads the position once and uses it for the seek bar, the label and the callback,
	 * then schedules the next run. With no callback the chain stops.
	 */
	private class UpdateProgressRunnable implements Runnable {

		@Override
		public void run() {
			if (callBack != null) {
				int position = callBack.getCurrentPosition();
				setProgress(position);
				setPlayedTime(position);
				callBack.onPositionChanged(position);
				postDelayed(progressRunnable, 500);
			}
		}
	}
}
