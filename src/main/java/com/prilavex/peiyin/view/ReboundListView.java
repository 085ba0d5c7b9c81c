/*
 * ListView that snaps to whole items after a drag. When the finger lifts, it compares the lift
 * point with where the press began and smooth-scrolls so that either the next item or the current
 * first item lines up with the top. After the 500 ms scroll it reports the first visible position
 * to a listener, which also hears of presses and of drags longer than 20 px. Intercepting can be
 * switched off so children keep whole gestures.
 */
package com.prilavex.peiyin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import refactor.common.utils.FZScreenUtils;

public class ReboundListView extends ListView {

    private float touchStartY;

    public interface onReboundFinishedListener {
        void onTouchDown();

        void onReboundPosition(int firstVisibleItem);

        void onTouchMove();
    }

    private onReboundFinishedListener listener;

    private int firstVisiblePosition;

    // whether touch events may be intercepted by this list
    private boolean interceptTouch = true;

    public void setInterceptTouchEvent(boolean interceptTouch) {
        this.interceptTouch = interceptTouch;
    }

    @Override
    public void setOverScrollMode(int mode) {
        // Whatever mode is requested, over-scroll is always turned off.
        super.setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setOnReboundFinishedListener(
            onReboundFinishedListener listener) {
        this.listener = listener;
    }

    public ReboundListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (interceptTouch) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                touchStartY = ev.getY();
                if (listener != null) listener.onTouchDown();
                break;
            case MotionEvent.ACTION_MOVE: {
                // Zero means no start point is recorded, which is the value left after each lift,
                // so a move with no prior down takes its first point as the start.
                if (touchStartY == 0) touchStartY = ev.getY();
                float y = ev.getY();
                if (Math.abs(touchStartY - y) > 20) {
                    if (listener != null) listener.onTouchMove();
                }
            }
            return super.onTouchEvent(ev);
            case MotionEvent.ACTION_UP: {
                View firstChild = (View) getChildAt(0);
                if (firstChild == null) break;
                int height = firstChild.getHeight();
                int top = firstChild.getTop();
                float tem = touchStartY - ev.getY();
                // If the finger moved up at least 20 px, the list scrolls by the first child's
                // visible part plus 1 dp: with height 300 and top -120 it scrolls 180 px plus 1
                // dp, so the next item reaches the top. A 20 px downward move scrolls by top to
                // re-align the current item. A shorter move that began below the first child also
                // advances.
                if (tem >= 20) {
                    this.smoothScrollBy(height + top + FZScreenUtils.dp2px(getContext(), 1), 500);
                } else if (tem <= -20) {
                    this.smoothScrollBy(top, 500);
                } else if (touchStartY > firstChild.getTop() + firstChild.getHeight()) {
                    this.smoothScrollBy(height + top + FZScreenUtils.dp2px(getContext(), 1), 500);
                }
                // Waits the same 500 ms as the scroll, so the reported position is the one the
                // snap ends on.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        firstVisiblePosition = getFirstVisiblePosition();
                        if (null != listener) {
                            listener.onReboundPosition(firstVisiblePosition);
                        }
                    }
                }, 500);
                touchStartY = 0;
            }
        }
        return super.onTouchEvent(ev);
    }
}
