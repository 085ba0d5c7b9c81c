/*
 * A ViewPager whose swiping can be switched off with setScanScroll. While it is off, touches are
 * neither intercepted nor consumed, and setCurrentItem can still change pages.
 */
package com.prilavex.peiyin.localaImageManager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
	public CustomViewPager(Context context) {
		super(context);
	}
	 
	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// When enabled, it returns true whatever super decides, so the pager takes every gesture
		// itself.
		if (isScanScroll == false) {
			return false;
		}else{
			super.onInterceptTouchEvent(ev); 
			return true;
		}
	}

	public boolean onTouchEvent(MotionEvent ev) {
		if (isScanScroll == false) {
			return false;
		}else{
			super.onTouchEvent(ev); 
			return true;
		} 
	}

	public void scrollTo(int x, int y) {
		super.scrollTo(x, y);
	}

	public void setCurrentItem(int item, boolean smoothScroll) {
		super.setCurrentItem(item, smoothScroll);
	}

	/**
	 * Starts true, so swiping works until setScanScroll(false) is called.
	 */
	private boolean isScanScroll = true;

	public void setScanScroll(boolean isCan) {
		isScanScroll = isCan;
	}

	public void setCurrentItem(int item) {
		super.setCurrentItem(item);
	}
}
