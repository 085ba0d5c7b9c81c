/*
 * Draws a fixed-size score ring: a full track circle and, on top of it, an arc that starts at the
 * top and sweeps clockwise in proportion to a progress value. Each constructor runs
 * initAttributes, which does four things: reads the two arc colours and the starting progress from
 * XML attributes, fixes the size and stroke in dp, builds both paints and turns progress into a
 * sweep angle. onMeasure forces that size, and onDraw paints the track first and the arc second.
 * setProgress changes the arc length and redraws. setGradientColors swaps the arc between a sweep
 * gradient and a flat colour.
 */
package com.fz.module.learn.learnPlan.report;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fz.lib.utils.FZUtils;
import com.fz.module.learn.R;

public class ScoreRingView extends View {
    private Context context;
    private int strokeWidth;
    private int viewSize;
    private int startColor;
    private int endColor;
    private int progress;
    /**
     * Arc length in degrees, computed as progress times 3.6, so 100 gives a full 360 and 25 gives
     * 90; the cast truncates any fraction.
     */
    private int sweepAngle;
    private RectF arcBounds;
    private Paint trackPaint;
    private Paint progressPaint;

    public ScoreRingView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public ScoreRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public ScoreRingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    private TypedArray obtainAttributes(Context context, AttributeSet attrs, int[] styleAble) {
        return context.obtainStyledAttributes(attrs, styleAble, 0, 0);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        this.context = context;
        TypedArray attributes = obtainAttributes(context, attrs, R.styleable.module_learn_ScoreRingView);
        // Returns before the size, bounds and paints are set when no TypedArray comes back.
        if (attributes == null) {
            return;
        }
        try {
            startColor = attributes.getColor(R.styleable.module_learn_ScoreRingView_module_learn_start_color, ContextCompat.getColor(this.context, R.color.c1));
            endColor = attributes.getColor(R.styleable.module_learn_ScoreRingView_module_learn_end_color, ContextCompat.getColor(this.context, R.color.c1));
            progress = attributes.getInt(R.styleable.module_learn_ScoreRingView_module_learn_progress, 0);
        } finally {
            attributes.recycle();
        }

        viewSize = FZUtils.dip2px(this.context, 90);
        strokeWidth = FZUtils.dip2px(this.context, 8);

        // Inset by half the stroke so the stroked arc stays inside the view; at density 2 the view
        // is 180px and the stroke 16px, so the bounds run from 8 to 172, the centre-line radius is
        // 82 and the outer edge reaches 90, the view's edge.
        arcBounds = new RectF(strokeWidth / 2, strokeWidth / 2, viewSize - strokeWidth / 2, viewSize - strokeWidth / 2);

        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(ContextCompat.getColor(this.context, R.color.c9));
        trackPaint.setStrokeWidth(strokeWidth);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        if (startColor != endColor) {
            // The start colour is repeated at the end so the sweep gradient meets itself without a
            // seam where 360 degrees wraps to 0.
            int[] colors = new int[]{startColor, endColor, startColor};
            Shader shader = new SweepGradient(viewSize / 2, viewSize / 2, colors, null);
            progressPaint.setShader(shader);
        } else {
            progressPaint.setColor(startColor);
        }

        progressPaint.setStrokeWidth(strokeWidth);

        sweepAngle = (int) (progress * 3.6f);
    }

    public void setGradientColors(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        if (startColor != endColor) {
            int[] colors = new int[]{startColor, endColor, startColor};
            Shader shader = new SweepGradient(viewSize / 2, viewSize / 2, colors, null);
            progressPaint.setShader(shader);
        } else {
            // The shader is cleared because a paint with a shader ignores its flat colour.
            progressPaint.setShader(null);
            progressPaint.setColor(startColor);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(viewSize / 2, viewSize / 2, (viewSize - strokeWidth) / 2, trackPaint);
        // In Android's angles 0 is three o'clock and angles grow clockwise, so 270 starts the arc
        // at the top; useCenter false draws only the stroke, with no wedge to the centre.
        canvas.drawArc(arcBounds, 270, sweepAngle, false, progressPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both dimensions are forced to exactly viewSize, whatever the parent or the layout
        // attributes ask for.
        int widthMeasureSpecAfter = MeasureSpec.makeMeasureSpec(viewSize, MeasureSpec.EXACTLY);
        int heightMeasureSpecAfter = MeasureSpec.makeMeasureSpec(viewSize, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpecAfter, heightMeasureSpecAfter);
    }

    public void setProgress(int progress) {
        // Uses the same conversion as initAttributes, so 80 gives 288 degrees; invalidate
        // schedules onDraw with the new sweep.
        this.sweepAngle = (int) (progress * 3.6f);
        invalidate();
    }
}
