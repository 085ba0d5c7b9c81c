/*
 * Binds FZVideoBottomActionBar's views and routes clicks on the play and full-screen buttons to
 * its onClick. unbind() clears the fields and detaches both click listeners.
 */
package refactor.common.baseUi.video.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZVideoBottomActionBar_ViewBinding implements Unbinder {
	private FZVideoBottomActionBar target;

	/**
	 * Kept so unbind() can remove the click listeners. The full-screen view has no field on the
	 * target.
	 */
	private View playControlView;
	private View wholeScreenView;

	public FZVideoBottomActionBar_ViewBinding(final FZVideoBottomActionBar target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.video_play_control, "field 'video_play_control' and method 'onClick'");
		target.video_play_control = Utils.castView(view, R.id.video_play_control, "field 'video_play_control'", ImageView.class);
		playControlView = view;
		// The debouncing listener filters rapid repeated clicks before they reach onClick.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		target.video_played_time = Utils.findRequiredViewAsType(source, R.id.video_played_time, "field 'video_played_time'", TextView.class);
		target.video_total_time = Utils.findRequiredViewAsType(source, R.id.video_total_time, "field 'video_total_time'", TextView.class);
		target.video_hSeekBar = Utils.findRequiredViewAsType(source, R.id.video_hSeekBar, "field 'video_hSeekBar'", SeekBar.class);
		// Full-screen is required only for its click handler, so it is looked up but never cast or
		// stored on the target.
		view = Utils.findRequiredView(source, R.id.video_whole_screen, "method 'onClick'");
		wholeScreenView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
	}

	@Override
	public void unbind() {
		FZVideoBottomActionBar target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.video_play_control = null;
		target.video_played_time = null;
		target.video_total_time = null;
		target.video_hSeekBar = null;

		// Detaching the listeners drops their references to the target, which allows the bar to be
		// collected after unbinding.
		playControlView.setOnClickListener(null);
		playControlView = null;
		wholeScreenView.setOnClickListener(null);
		wholeScreenView = null;
	}
}
