/*
 * Draws a small fixed-size completion ring: a thin full circle as the track, with a thicker
 * round-capped progress arc on top of it. init sizes everything once from FZUtils conversions and
 * prepares both paints. onMeasure forces that size, and setProgress turns a percentage into the
 * arc's sweep and requests a redraw.
 */
package com.fz.module.learn.learnPlan.report;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fz.lib.utils.FZUtils;
import com.fz.module.learn.R;

public class CompletionProgressView extends View {
  
  private Context context;
  private Paint circlePaint;
  private Paint progressPaint;
  private int strokeWidth;
  private RectF arcRect;
  private int sweepAngle;
  private int size;
  
  public CompletionProgressView(Context context) {
    super(context);
    init(context, null);
  }
  
  public CompletionProgressView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }
  
  public CompletionProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }
  
  private void init(Context context, AttributeSet attrs) {
    this.context = context;
    size = FZUtils.dip2px(context, 30);
    strokeWidth = FZUtils.dip2px(this.context, 0.5f);
    int progressWidth = FZUtils.dip2px(this.context, 2);
    int offset = progressWidth / 2;
    // The arc's bounds are inset by half the progress stroke so the thick line is not cut off at
    // the view's edges.
    arcRect = new RectF(offset, offset, size - offset, size - offset);
    circlePaint = new Paint();
    circlePaint.setAntiAlias(true);
    circlePaint.setStyle(Paint.Style.STROKE);
    circlePaint.setColor(ContextCompat.getColor(this.context, R.color.c7));
    circlePaint.setStrokeWidth(strokeWidth);
    progressPaint = new Paint();
    progressPaint.setAntiAlias(true);
    progressPaint.setStyle(Paint.Style.STROKE);
    progressPaint.setStrokeCap(Paint.Cap.ROUND);
    progressPaint.setColor(ContextCompat.getColor(this.context, R.color.c1));
    progressPaint.setStrokeWidth(progressWidth);
  }
  
  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Subtracting the track stroke keeps the thin circle's outer edge inside the size-by-size
    // square.
    canvas.drawCircle(size / 2, size / 2, (size- strokeWidth) / 2, circlePaint);
    // The arc starts at 270 degrees, the top of the ring, and sweeps clockwise from there.
    canvas.drawArc(arcRect, 270, sweepAngle, false, progressPaint);
  }
  
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The parent's specs are ignored, so the view is always exactly size by size.
    super.onMeasure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
  }
  
  public void setProgress(int progress) {
    // Progress is a percentage: 25 gives a sweep of 90 and 100 a full 360; the product is
    // truncated to int.
    sweepAngle = (int) (3.6F * progress);
    invalidate();
  }
}
