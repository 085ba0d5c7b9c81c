/*
 * ListView that sizes itself to the full height of its rows, so it does not scroll, and limits
 * when it takes touch events away from its children.
 */
package com.prilavex.peiyin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * 不会滚动的自定义ListView.
 * 通过重载onMeasure函数实现，所有内容都会显示在当前View下,高度为各行高之和。
 */
public class NoScrollListView extends ListView
{
	private GestureDetector gestureDetector;
	public NoScrollListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		// The detector reports true only for drags that are more vertical than horizontal.
		gestureDetector = new GestureDetector(new YScrollDetector());
        setFadingEdgeLength(0);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// Intercepts only when ListView itself would and the detector sees a mostly vertical drag.
		return super.onInterceptTouchEvent(event) && gestureDetector.onTouchEvent(event);
	}

	class YScrollDetector extends GestureDetector.SimpleOnGestureListener{
		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2,
								float distanceX, float distanceY) {
			return Math.abs(distanceY) > Math.abs(distanceX);
		}
	}

	/**
	 * Expand the view all the time. So this view can not scroll.
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{

		// The largest size a MeasureSpec can hold, used with AT_MOST, lets the list grow to its
		// content height.
		int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
