/*
 * Overlay that sits over a video and coordinates its top and bottom control bars, cover image,
 * loading spinner, play icon and watermark. A touch-down toggles both bars. setVideoStatus maps
 * player state codes to icon, progress-polling and overlay changes. The view keeps a reference to
 * the FZVideoView so it can read duration and state from its player. The view is also a Runnable
 * that is posted after the watermark animation to pass the player's state to the bottom bar.
 */
package refactor.common.baseUi.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.peiyin.R;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;

import refactor.common.baseUi.video.player.FZBasePlayer;
import refactor.common.baseUi.video.player.FZVideoPlayer;
import refactor.common.utils.FZSystemBarHelper;
import refactor.thirdParty.FZLog;

public class FZVideoActionRootView extends RelativeLayout implements Runnable {
	@BindView(R.id.viewBottomBar)
	FZVideoBottomActionBar viewBottomBar;
	@BindView(R.id.imgCover)
	ImageView imgCover;
	@BindView(R.id.viewProgress)
	LinearLayout viewProgress;
	@BindView(R.id.viewWaterMark)
	FZVideoWaterMarkView viewWaterMark;
	@BindView(R.id.imgProgress)
	ImageView imgProgress;
	@BindView(R.id.imgPlay)
	ImageView imgPlay;
	@BindView(R.id.viewTopBar)
	FZVideoTopActionBar viewTopBar;

	private GestureDetector gestureDetector;
	private Context context;
	private FZIVideoAcionRootViewListener callBack;
	private boolean fitsSystem = false;
	public FZVideoView videoView;
	/**
	 * Gates the watermark animation in setVideoStatus and the watermark rescaling in
	 * applyTopMargin and clearTopMargin.
	 */
	private boolean waterMarkEnabled;

	public FZVideoActionRootView(Context context) {
		super(context);
		initGesture(context);
	}

	public FZVideoActionRootView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initGesture(context);
	}

	public FZVideoActionRootView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initGesture(context);
	}

	/**
	 * Bound child fields stay null until the layout has been inflated. Any method that touches
	 * them before this point throws.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		ButterKnife.bind(this, this);
	}

	public void stopBottomUpdate() {
		viewBottomBar.stopProgressUpdate();
	}

	public void setViewTopBarCallBack(FZVideoTopActionBar.FZVideoTopActionBarCallback viewTopBarCallBack) {
		this.viewTopBar.setCallBack(viewTopBarCallBack);
	}

	public void setViewBottomBarCallBack(FZVideoBottomActionBar.FZVideoBottomActionBarCallback viewBottomBarCallBack) {
		this.viewBottomBar.setCallBack(viewBottomBarCallBack);
	}

	public void setCallBack(FZIVideoAcionRootViewListener callBack) {
		this.callBack = callBack;
	}

	private void initGesture(Context context) {
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				return false;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
					float distanceY) {
				return true;
			}

			// Each down event notifies the listener and flips each bar on its own, so the two bars
			// stay in step only if they start in the same visibility.
			@Override
			public boolean onDown(MotionEvent event) {
				if (callBack != null) callBack.onTouchDown();
				viewTopBar.toggle();
				viewBottomBar.toggle();
				return super.onDown(event);
			}

		});
		this.context = context;
	}

	/**
	 * Code 4 shows the big play icon and stops polling. Code 3 polls at once, shows the pause icon
	 * and hides the watermark. Code 2 polls after 500 ms, sizes the seek bar to the duration, and
	 * hides the spinner and cover. Code 5 stops polling. Any other code changes nothing.
	 */
	public void setVideoStatus(int status) {
		if (status == 4) {
			imgPlay.setBackgroundResource(R.drawable.hot_icon_play_big);
			viewBottomBar.stopProgressUpdate();
			viewBottomBar.setVideoStatus(status);
		} else if (status == 3) {
			viewBottomBar.startProgressUpdate(0);
			imgPlay.setBackgroundResource(R.drawable.hot_icon_suspend_big);
			viewWaterMark.setVisibility(View.GONE);
			viewBottomBar.setVideoStatus(status);
		} else if (status == 2) {

			viewBottomBar.startProgressUpdate(500);
			if (videoView != null && videoView.videoPlayer != null) {
				// The seek bar max and the total-time label both take the player duration, so seek
				// progress and played time share its units.
				viewBottomBar.setMaxProgress(videoView.videoPlayer.getDuration());
				viewBottomBar.setTotalTime(videoView.videoPlayer.getDuration());
			}
			imgPlay.setBackgroundResource(R.drawable.hot_icon_suspend_big);
			hideProgress();
			hideCover();
			viewBottomBar.setVideoStatus(status);

		} else if (status == 5) {
			imgPlay.setBackgroundResource(R.drawable.hot_icon_play_big);
			viewBottomBar.stopProgressUpdate();
			if (waterMarkEnabled) {
				viewWaterMark.showWithAnimation();
				// Delays the bottom bar's icon update for 1900 ms while the watermark animates in.
				// run() later reads the player's state at that moment, not the status code passed
				// in here.
				postDelayed(this, 1900);
			} else {
				viewBottomBar.setVideoStatus(status);
			}
		}
	}

	public void setSeekBarEnable(boolean enable) {
		viewBottomBar.video_hSeekBar.setEnabled(enable);
	}

	public void resetWaterMark() {
		if (viewWaterMark != null) viewWaterMark.hide();
	}

	public void setFitsSystem(boolean fitsSystem) {
		this.fitsSystem = fitsSystem;
	}

	public void setVideoView(FZVideoView videoView) {
		this.videoView = videoView;
	}

	/**
	 * Removes only this view's pending run(), which is the delayed watermark follow-up. The bars'
	 * own auto-hide timers are not touched.
	 */
	public void cancelAutoHide() {
		this.removeCallbacks(this);
	}

	public void applyTopMargin() {
		if (fitsSystem) {
			// The cast holds because the top bar is a direct child of this RelativeLayout. The
			// status bar height is added only when fitsSystem is set.
			RelativeLayout.LayoutParams layoutParams = (LayoutParams) viewTopBar.getLayoutParams();
			layoutParams.topMargin = FZSystemBarHelper.getStatusBarHeight(context);
			viewTopBar.setLayoutParams(layoutParams);
		}
		if (waterMarkEnabled) viewWaterMark.resetScale();
	}

	public void clearTopMargin() {
		if (fitsSystem) {
			RelativeLayout.LayoutParams layoutParams = (LayoutParams) viewTopBar.getLayoutParams();
			layoutParams.topMargin = 0;
			viewTopBar.setLayoutParams(layoutParams);
		}
		if (waterMarkEnabled) viewWaterMark.scaleDown();
	}

	public void showControls() {
		viewBottomBar.startProgressUpdate(500);
		hideProgress();
	}

	/**
	 * Stops progress polling and shows the spinner, the reverse of showControls().
	 */
	public void keepControlsVisible() {
		viewBottomBar.stopProgressUpdate();
		showProgress();
	}

	/**
	 * Failures here are logged at debug level and swallowed, so a missing spinner view cannot
	 * break a status change.
	 */
	public void hideProgress() {
		try {
			viewProgress.setVisibility(GONE);
			imgProgress.clearAnimation();
		} catch (Exception e) {
			FZLog.d(getClass().getSimpleName(), "hideProgress-error: " + e.getMessage());
		}
	}

	public void showProgress() {
		try {
			viewProgress.setVisibility(VISIBLE);
			imgProgress.clearAnimation();
			// Clearing first keeps two spinner animations from stacking when showProgress() is
			// called repeatedly.
			Animation loadAnimation = AnimationUtils.loadAnimation(context, R.anim.fz_video_progress);
			imgProgress.startAnimation(loadAnimation);
		} catch (Exception e) {
			FZLog.d(getClass().getSimpleName(), "showProgress-error: " + e.getMessage());
		}
	}

	public void hideCover() {
		try {
			imgCover.clearAnimation();
			Animation animation = AnimationUtils.loadAnimation(this.context, R.anim.fz_video_cover_hide);
			animation.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					imgCover.setVisibility(View.GONE);
				}
			});
			imgCover.startAnimation(animation);

		} catch (Exception e) {
			imgCover.setVisibility(View.GONE);
		}

	}

	public void showCover(String cover) {
		imgCover.setVisibility(View.VISIBLE);
		ImageLoadHelper.getInstance().loadImage(FZVideoActionRootView.this, imgCover, cover, R.color.black, R.color.black);
	}

	/**
	 * Every touch goes through the gesture detector, whose result decides whether this view keeps
	 * receiving the rest of the gesture.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}

	/**
	 * Clearing the bottom bar's callback also ends its polling loop, because the update runnable
	 * reposts itself only while a callback is set.
	 */
	public void release() {
		try {
			viewBottomBar.stopProgressUpdate();
			viewBottomBar.setCallBack(null);
		} catch (Exception e) {

		}
	}

	@Override
	public void run() {
		if (videoView != null && videoView.videoPlayer != null) viewBottomBar.setVideoStatus(videoView.videoPlayer.getState());
	}

	public void setTitle(String title) {
		if (viewTopBar != null) viewTopBar.setTitle(title);
	}

	public interface FZIVideoAcionRootViewListener {
		void onTouchDown();
	}
}
