package com.fz.ugc.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsoluteLayout;

import com.fz.ugc.edit.text.DrawText;

/**
 * Holds the captions' time bars of the small-video editor. While one of the selected bar's
 * handles is pressed (leftSlide or rightSlide, set by the editor), a drag moves that edge of the
 * bar, kept within the strip (0..fragment.totalWidth) and at least one second (the caption's itemWidth) wide, and
 * timeSlideListener is told so the editor can recompute the caption's time.
 */
public class TimeSelect extends AbsoluteLayout {

    public interface OnTimeSlide {
        void onLeftSlide();

        void onRightSlide();
    }

    public boolean leftSlide;
    public boolean rightSlide;
    public DrawText selectedText;
    public FZSmallVideoEditFragment fragment;
    public OnTimeSlide timeSlideListener;
    private float lastX;

    public TimeSelect(Context context) {
        super(context);
    }

    public TimeSelect(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (selectedText == null || (!leftSlide && !rightSlide)) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) (event.getX() - lastX);
                if (dx != 0) {
                    slide(dx);
                    lastX += dx;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                leftSlide = false;
                rightSlide = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
        return true;
    }

    private void slide(int dx) {
        AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) selectedText.timeView.getLayoutParams();
        int minWidth = selectedText.itemWidth;
        int maxRight = fragment != null ? (int) fragment.totalWidth : Integer.MAX_VALUE;
        if (leftSlide) {
            int right = params.x + params.width;
            int x = Math.max(0, Math.min(params.x + dx, right - minWidth));
            params.width = right - x;
            params.x = x;
        } else {
            params.width = Math.max(minWidth, Math.min(params.width + dx, maxRight - params.x));
        }
        selectedText.timeView.setLayoutParams(params);
        if (timeSlideListener != null) {
            if (leftSlide) {
                timeSlideListener.onLeftSlide();
            } else {
                timeSlideListener.onRightSlide();
            }
        }
    }
}
