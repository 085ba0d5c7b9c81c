/*
 * A horizontal slider that picks a whole number from 5 up to max, drawn entirely in onDraw with a
 * fixed height of 50dp. onDraw recomputes the track ends minX and maxX from the measured width, so
 * thumb placement and getNum only give meaningful results after a first draw. Touch drags move
 * thumbX, which getNum clamps and maps linearly to the value, and each new value is reported to
 * the listener. setFirstNum sets the value and flags onDraw to place the thumb for it on the next
 * draw.
 */
package com.fz.module.wordbook.common.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.fz.lib.utils.FZUtils;

/**
 * des: 测试数量滑动bar
 */
public class TestNumberSeekBar extends View {

    /**
     * 游标的直径
     */
    private int thumbRadius;
    /**
     * 控件的高度
     */
    private int measuredHeight;
    /**
     * 控件的线宽
     */
    private int lineWidth;

    /**
     * max is the top of the range; progress is the current number and starts at 5, the fixed
     * bottom of the range.
     */
    private int max = 60;
    private int progress = 5;

    /**
     * 滑动条两边刻度的宽高
     */
    private int capWidth, capHeight;
    /**
     * tick:进度条上的小刻度
     */
    private int tickHeight;
    private RectF capRect;
    private Paint linePaint;
    /**
     * 刻度
     */
    private Paint trackPaint;
    /**
     * 游标
     */
    private Paint thumbPaint;
    private Paint tickTextPaint;
    private Paint valueTextPaint;

    /**
     * When false, the next onDraw positions thumbX from progress and sets it back to true;
     * setFirstNum sets it to false.
     */
    private boolean needsInitialProgress = true;
    /**
     * True only when the last ACTION_DOWN landed near the thumb; MOVE and UP ignore the touch
     * position otherwise.
     */
    private boolean dragging;

    //left most position
    private float minX;
    //right most position
    private float maxX;
    /**
     * Starts at 0 and is clamped up to minX in onDraw, so until a value is set the thumb sits at
     * the left end.
     */
    private float thumbX;

    private Context context;

    private OnProgressChangedListener progressListener;

    public TestNumberSeekBar(Context context) {
        super(context);
        init(context);
    }

    public TestNumberSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TestNumberSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        thumbRadius = FZUtils.dip2px(context, 14);
        measuredHeight = FZUtils.dip2px(context, 50);
        lineWidth = FZUtils.dip2px(context, 2);

        capWidth = FZUtils.dip2px(context, 2);
        capHeight = FZUtils.dip2px(context, 7);
        tickHeight = FZUtils.dip2px(context, 4);
        capRect = new RectF();

        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#F0F0F0"));
        linePaint.setStrokeWidth(lineWidth * 1.0f);
        linePaint.setAntiAlias(true);

        trackPaint = new Paint();
        trackPaint.setColor(Color.parseColor("#ACC2C2"));
        trackPaint.setAntiAlias(true);

        thumbPaint = new Paint();
        thumbPaint.setColor(Color.parseColor("#2ACF6F"));
        thumbPaint.setAntiAlias(true);

        tickTextPaint = new Paint();
        tickTextPaint.setColor(Color.parseColor("#999999"));
        tickTextPaint.setAntiAlias(true);
        tickTextPaint.setTextSize(FZUtils.dip2px(this.context, 10));

        valueTextPaint = new Paint();
        valueTextPaint.setColor(Color.parseColor("#2ACF6F"));
        valueTextPaint.setAntiAlias(true);
        valueTextPaint.setTextSize(FZUtils.dip2px(this.context, 14));
        valueTextPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * Clamps thumbX into [minX, maxX], then maps it linearly onto [5, max] and truncates. Example:
     * minX 30, maxX 1050, max 60, thumbX 540 gives 510*55/1020 + 5 = 32.5, which becomes 32.
     */
    private int getNum() {
        if (thumbX > maxX) {
            thumbX = maxX;
        } else if (thumbX < minX) {
            thumbX = minX;
        }
        int min = 5;
        return (int) ((thumbX - minX) * (max - min) / (maxX - minX) + min);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int measuredWidth = getMeasuredWidth();
        int startX = FZUtils.dip2px(context, 16);
        int startY = FZUtils.dip2px(context, 14);
        // Both track ends are inset 10dp from the view edges and are recomputed on every draw, so
        // a width change moves them.
        maxX = measuredWidth - FZUtils.dip2px(context, 10);
        minX = FZUtils.dip2px(context, 10);
        int minNum = 5;
        int divideNumber = 5;

        // 画横线
        float leftLineX = minX;
        // The line's vertical centre is half the thumb diameter plus half the line width, plus the
        // 16dp startX value used here as a vertical offset.
        float leftBigCircleR = (thumbRadius / 2f);
        float topLineY = leftBigCircleR + lineWidth / 2f;
        float top = topLineY + startX;
        canvas.drawLine(leftLineX, top, maxX, top, linePaint);

        // 画右边的长方形
        capRect.left = maxX - capWidth / 2f;
        // End caps are capWidth wide and capHeight tall, centred on the line at maxX and then at
        // minX.
        capRect.top = top - capHeight / 2f;
        capRect.right = maxX + capWidth / 2f;
        capRect.bottom = top + capHeight / 2f;
        canvas.drawRoundRect(capRect, capWidth / 2f, capWidth / 2f, trackPaint);
        // 画左边的长方形
        capRect.left = minX - capWidth / 2f;
        capRect.top = top - capHeight / 2f;
        capRect.right = minX + capWidth / 2f;
        capRect.bottom = top + capHeight / 2f;
        canvas.drawRoundRect(capRect, capWidth / 2f, capWidth / 2f, trackPaint);

        // 画中间的长方形
        if (max > minNum) {
            // n is max/5 capped at 4, and ticks are drawn for i from 1 to n-1 at the position of
            // value 5+5i. With max 60, n=4 gives ticks at 10, 15 and 20; with max 15, n=3 gives 10
            // and 15, and 15 falls on the right cap.
            int n = max / divideNumber;
            n = n <= 4 ? n : 4;
            for (int i = 1; i < n; i++) {
                capRect.left = minX + ((maxX - minX) * i * divideNumber / (max - minNum)) - capWidth / 2f;
                capRect.top = top - tickHeight / 2f;
                capRect.right = minX + ((maxX - minX) * i * divideNumber / (max - minNum)) + capWidth / 2f;
                capRect.bottom = top + tickHeight / 2f;
                canvas.drawRoundRect(capRect, capWidth / 2f, capWidth / 2f, trackPaint);
            }

            //set initial thumbx
            if (!needsInitialProgress) {
                // Inverse of getNum: with minX 30, maxX 1050, max 60 and progress 5, thumbX is 30.
                // The two range ends are then snapped exactly to the track ends.
                thumbX = minX + (maxX - minX) * (progress - minNum) / (max - minNum);
                needsInitialProgress = true;

                if (progress == minNum) {
                    //first
                    thumbX = minX;
                } else if (progress == max) {
                    //last
                    thumbX = maxX;
                }
            }
        }

        if (thumbX < minX) {
            thumbX = minX;
        }

        // 画大圆
        thumbPaint.setAlpha(25);
        // A faint halo at alpha 25, 6dp wider than the thumb, is drawn first; the solid thumb at
        // full alpha is drawn over it.
        canvas.drawCircle(thumbX, top, (thumbRadius + FZUtils.dip2px(context, 6)) / 2F, thumbPaint);
        // 画小圆
        thumbPaint.setAlpha(255);
        canvas.drawCircle(thumbX, top, thumbRadius / 2F, thumbPaint);

        // The current value is centred horizontally on the thumb, with its baseline 22dp below the
        // line.
        canvas.drawText(String.valueOf(progress), thumbX - valueTextPaint.measureText(String.valueOf(progress)) / 2,
                top + FZUtils.dip2px(context, 22), valueTextPaint);

        // End labels sit on a 14dp baseline and are centred on the track ends; the left label is
        // always 5.
        canvas.drawText(String.valueOf(5), leftLineX - tickTextPaint.measureText(String.valueOf(5)) / 2, startY,
                tickTextPaint);

        canvas.drawText(String.valueOf(max), maxX - tickTextPaint.measureText(String.valueOf(max)) / 2, startY,
                tickTextPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced to exactly 50dp, while width follows the parent's spec.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Hit test is horizontal only: the touch must fall within two thumb diameters of
                // thumbX on either side, whatever its y position.
                dragging = event.getX() > (thumbX - thumbRadius * 2) && event.getX() < (thumbX + thumbRadius * 2);
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // Every move while dragging recomputes the value, redraws and notifies the
                    // listener, even when the value has not changed.
                    thumbX = event.getX();
                    progress = getNum();
                    invalidate();
                    if (progressListener != null) {
                        progressListener.onProgressChanged(progress);
                    }
                }
                // 当外层有scrollView时，拖拽时把事件拦截掉，防止界面滚动
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // No invalidate is issued on release, so the final thumb position shows on the
                    // next redraw.
                    thumbX = event.getX();
                    progress = getNum();
                    if (progressListener != null) {
                        progressListener.onProgressChanged(progress);
                    }
                }
                // 松手后恢复外层的事件拦截
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Returning false for ACTION_DOWN when the thumb was missed means the view receives no
        // further events for that gesture.
        return dragging;
    }

    public void setFirstNum(int firstNum) {
        // Values below 5 become 5; the thumb is positioned from this value on the next draw.
        progress = firstNum < 5 ? 5 : firstNum;
        needsInitialProgress = false;
        invalidate();
    }

    public void setMax(int max) {
        // Redraws the ticks and the right label for the new max; progress and thumbX are left
        // unchanged.
        this.max = max;
        invalidate();
    }

    public interface OnProgressChangedListener {

        /**
         * Called with each value computed during a drag and again on release.
         */
        void onProgressChanged(int value);
    }

    public void setOnProgressChangedListener(OnProgressChangedListener onProgressChangedListener) {
        this.progressListener = onProgressChangedListener;
    }
}
