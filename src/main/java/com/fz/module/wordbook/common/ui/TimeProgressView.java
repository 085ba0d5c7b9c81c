/*
 * Draws a ring of fixed size 40dp with a thicker arc over it that shows a percentage, running
 * clockwise from the top. setProgress converts a percent to sweep degrees and invalidates. onDraw
 * then draws the faint full circle followed by the arc. The size is forced in onMeasure regardless
 * of the parent's specs.
 */
package com.fz.module.wordbook.common.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.fz.lib.utils.FZUtils;

/**
 * des: 倒计时view
 */
public class TimeProgressView extends View {

    private Paint backgroundPaint;
    private Paint progressPaint;
    private int size;
    private int strokeWidth;
    private RectF arcRect;
    private int sweepAngle;
    private Context context;

    public TimeProgressView(Context context) {
        super(context);
        init(context, null);
    }

    public TimeProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TimeProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        size = FZUtils.dip2px(context, 40);
        strokeWidth = FZUtils.dip2px(this.context, 1);
        int progressStrokeWidth = FZUtils.dip2px(this.context, 2);
        // The arc bounds are inset by half the 2dp arc stroke, so the stroke stays inside the 40dp
        // box.
        arcRect = new RectF(progressStrokeWidth / 2f, progressStrokeWidth / 2f, size - progressStrokeWidth / 2f,
                size - progressStrokeWidth / 2f);
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setColor(Color.parseColor("#4d2acf6f"));
        backgroundPaint.setStrokeWidth(strokeWidth);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#2ACF6F"));
        progressPaint.setStrokeWidth(progressStrokeWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius subtracts the 1dp stroke width, so the background ring's stroke also stays
        // inside the box.
        canvas.drawCircle(size / 2f, size / 2f, (size - strokeWidth) / 2f, backgroundPaint);
        // 270 degrees is straight up in Android's angle system, where 0 points right and positive
        // angles go clockwise.
        canvas.drawArc(arcRect, 270, sweepAngle, false, progressPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both dimensions are forced to 40dp exactly, so any size set in layout is ignored.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
        );
    }

    public void setProgress(int percent) {
        // Each percent is 3.6 degrees, truncated to an int: 25 gives 90 degrees, a quarter ring;
        // 33 gives 118; 100 gives a full circle.
        int degree = (int) (3.6f * percent);
        this.sweepAngle = degree;
        invalidate();
    }
}
