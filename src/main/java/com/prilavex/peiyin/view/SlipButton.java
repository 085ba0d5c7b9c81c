package com.prilavex.peiyin.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch: a rounded track with a round thumb. A tap flips it and tells the listener;
 * setSelectState changes it from code without telling the listener.
 */
public class SlipButton extends View implements View.OnClickListener {

    public interface OnSelectChangeListener {
        void onSelectChanged(boolean selected, View view);
    }

    private static final int COLOR_ON = Color.parseColor("#FF6E3C");
    private static final int COLOR_OFF = Color.parseColor("#DDDDDD");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private OnSelectChangeListener listener;
    /** Thumb position, 0 at the off end and 1 at the on end. */
    private float thumbOffset;
    private ValueAnimator animator;

    public SlipButton(Context context) {
        this(context, null);
    }

    public SlipButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlipButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(this);
    }

    public void setChangeListener(OnSelectChangeListener listener) {
        this.listener = listener;
    }

    public void setSelectState(boolean selected) {
        setSelectState(selected, false);
    }

    /**
     * @param animate whether the thumb slides to its new place
     */
    public void setSelectState(boolean selected, boolean animate) {
        setSelected(selected);
        if (animator != null) {
            animator.cancel();
        }
        float target = selected ? 1f : 0f;
        if (animate && isAttachedToWindow()) {
            animator = ValueAnimator.ofFloat(thumbOffset, target).setDuration(150);
            animator.addUpdateListener(animation -> {
                thumbOffset = (float) animation.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            thumbOffset = target;
            invalidate();
        }
    }

    public void setChecked(boolean checked, boolean animate) {
        setSelectState(checked, animate);
    }

    @Override
    public void onClick(View v) {
        setSelectState(!isSelected(), true);
        if (listener != null) {
            listener.onSelectChanged(isSelected(), this);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = height / 2f;
        track.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        paint.setColor(isEnabled() ? (thumbOffset > 0.5f ? COLOR_ON : COLOR_OFF) : COLOR_OFF);
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setColor(Color.WHITE);
        float inset = height * 0.1f;
        float cx = track.left + radius + (width - 2 * radius) * thumbOffset;
        canvas.drawCircle(cx, track.centerY(), radius - inset, paint);
    }
}
