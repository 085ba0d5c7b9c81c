/*
 * A ViewPager whose paging can be switched off: while canSlide is false, both touch hooks return
 * false before ViewPager sees the event, so swipes neither start nor continue a page change, and
 * child views still receive touches.
 */
package com.fz.module.minivideo.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可以禁止滑动的ViewPager
 */
public class MiniVideoViewPager extends ViewPager {
    private boolean canSlide = true; // 是否允许滑动

    public MiniVideoViewPager(Context context) {
        super(context);
    }

    public MiniVideoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canSlide) {
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canSlide) {
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    /**
     * Takes effect from the next touch event.
     */
    public void setCanSlide(boolean canSlide) {
        this.canSlide = canSlide;
    }
}
