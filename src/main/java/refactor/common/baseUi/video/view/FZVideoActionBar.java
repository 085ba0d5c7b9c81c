/*
 * Base control bar for the video overlay. It inflates its own content and animates in and out with
 * animation resources that subclasses choose, then hides itself after a delay. The bar is its own
 * Runnable: show() restarts one pending auto-hide, run() performs it, and hide() and
 * cancelAutoHide() remove it.
 */
package refactor.common.baseUi.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

public class FZVideoActionBar extends RelativeLayout implements Runnable {
	protected Context context;
	protected int outAnimRes;
	protected int inAnimRes;

	public FZVideoActionBar(Context context) {
		super(context);
		init(context);
	}

	public FZVideoActionBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public FZVideoActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	public void showAction(int code) {

	}

	/**
	 * Runs from the base constructor before any subclass constructor body, so a subclass field set
	 * here keeps its value only if it has no initializer.
	 */
	protected void init(Context context) {
		this.context = context;
	}

	/**
	 * Clears earlier children first so a repeat call replaces the layout. With attachToRoot true
	 * the returned view is this bar itself, so binding runs against the bar.
	 */
	public void inflateLayout(int resId) {
		removeAllViews();
		View view = LayoutInflater.from(context).inflate(resId, this, true);
		ButterKnife.bind(this, view);
	}

	/**
	 * The animation and onShow() happen only when coming from GONE. A call while the bar is
	 * visible just pushes the auto-hide back by another controlHideDelay.
	 */
	public void show() {
		if (getVisibility() == GONE) {
			clearAnimation();
			Animation animation = AnimationUtils.loadAnimation(this.context, this.inAnimRes);

			this.setVisibility(VISIBLE);
			this.startAnimation(animation);
			this.onShow();

		}

		// restart the auto-hide timer
		this.removeCallbacks(this);
		this.postDelayed(this, FZVideoView.controlHideDelay);
	}

	public void hide() {
		// Visibility becomes GONE only when the out animation ends, so a toggle during that
		// animation sees VISIBLE and calls hide() again.
		if (getVisibility() == VISIBLE) {
			clearAnimation();
			Animation animation = AnimationUtils.loadAnimation(this.context, this.outAnimRes);
			animation.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					setVisibility(GONE);
				}
			});
			this.startAnimation(animation);
			this.onHide();
			this.removeCallbacks(this);
		}
	}

	public void cancelAutoHide() {
		this.removeCallbacks(this);
	}

	public void toggle() {
		if (getVisibility() == GONE) {
			show();
		} else {
			hide();
		}
	}

	@Override
	public void run() {
		this.hide();
	}

	public void onShow() {
	}

	public void onHide() {
	}

	public void setVideoStatus(int state) {

	}

}
