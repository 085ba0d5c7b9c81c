/*
 * ViewPager that keeps an enclosing scrolling parent from taking its touch gestures and reports a
 * tap through a single-touch callback. Down and move events ask the parent not to intercept.
 * onTouchEvent records the down point and the latest point so that the up event can compare them.
 */
package com.prilavex.peiyin.group.message.panel;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

//解决viewpager嵌套的冲突

/**
 * viewpager放在scrollview或者其他滚动组件里的问题
 */

public class ChildViewPager extends ViewPager {
    PointF downPoint = new PointF();
    PointF currentPoint = new PointF();
    OnSingleTouchListener touchListener;

    public ChildViewPager(Context context) {
        super(context);
    }

    public ChildViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void dispatchSingleTouch() {
        if (touchListener != null) {
            touchListener.onSingleTouch();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Asking on move here as well stops the parent from intercepting before this pager's
            // own onTouchEvent sees the gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        currentPoint.x = ev.getX();
        currentPoint.y = ev.getY();
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downPoint.x = ev.getX();
            downPoint.y = ev.getY();
            //通知父View不要对Touch事件进行拦截
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            //通知父View不要对Touch事件进行拦截
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // Only an exact match counts as a tap. Down at (120.0, 40.0) and up at (120.0, 40.0)
            // fires the listener and consumes the event, while up at (121.5, 40.0) goes to
            // ViewPager's normal handling.
            if (downPoint.x == currentPoint.x && downPoint.y == currentPoint.y) {
                dispatchSingleTouch();
                return true;
            }
        }
        return super.onTouchEvent(ev);
    }

    public void setOnSingleTouchListener(OnSingleTouchListener listener) {
        this.touchListener = listener;
    }

    /**
     * 单击的接口
     */
    public interface OnSingleTouchListener {
        void onSingleTouch();
    }
}
