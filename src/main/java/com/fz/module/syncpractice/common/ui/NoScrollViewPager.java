/*
 * ViewPager whose paging by swipe can be switched off with setCanScroll. Scrolling starts off,
 * because canScroll defaults to false until it is set.
 */
package com.fz.module.syncpractice.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

    private boolean canScroll;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When scrolling is off, no touch is intercepted here, so child views still receive
        // touches.
        return canScroll ? super.onInterceptTouchEvent(ev) : false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning true while scrolling is off consumes the touch, so the pager never starts a
        // drag and the touch does not reach parent views.
        return canScroll ? super.onTouchEvent(ev) : true;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }
}
