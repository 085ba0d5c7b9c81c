package com.fz.module.lightlesson.common.ui.rollingtext;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A number that rolls from one value to another (the candy count on the course home page).
 * The roll takes the duration set last; a text that is no whole number is shown as it is.
 */
public class ScrollingDigitalText extends AppCompatTextView {
    private long duration = 1000;
    private ValueAnimator animator;

    public ScrollingDigitalText(Context context) {
        super(context);
    }

    public ScrollingDigitalText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollingDigitalText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDuration(long duration) {
        this.duration = duration;
        if (animator != null) {
            animator.setDuration(duration);
        }
    }

    public void startRoll(String from, String to) {
        if (animator != null) {
            animator.cancel();
        }
        int start;
        int end;
        try {
            start = Integer.parseInt(from);
            end = Integer.parseInt(to);
        } catch (NumberFormatException e) {
            setText(to);
            return;
        }
        animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> setText(String.valueOf(a.getAnimatedValue())));
        animator.start();
    }
}
