/*
 * Draws a circular countdown: a grey disk with a white wedge whose sweep shrinks as progress nears
 * max. setMax only stores the total and does not redraw, while setProgress stores and invalidates,
 * so max should be set before progress updates.
 */
package com.fz.module.evaluation.common.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.fz.lib.utils.FZUtils;

public class CountDownView extends View{

    private int max, progress;
    private Paint bgPaint, progressPaint;
    private RectF rect;

    private int outerRadius, innerRadius;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        bgPaint = new Paint();
        bgPaint.setColor(Color.parseColor("#B3C0C0"));
        // Integer division of the pixel diameter: 41 px gives radius 20.
        outerRadius = FZUtils.dip2px(context, 20) / 2;
        progressPaint = new Paint();
        progressPaint.setColor(Color.parseColor("#ffffff"));
        innerRadius = FZUtils.dip2px(context, 18) / 2;
        // The box spans 2*(outer-inner) to 2*inner on both axes. Outer 20 and inner 18 give (4, 4,
        // 36, 36), centred on the disk at (20, 20).
        rect = new RectF((outerRadius - innerRadius)*2, (outerRadius - innerRadius)*2, innerRadius*2, innerRadius*2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(outerRadius, outerRadius, outerRadius, bgPaint);
        int angle;
        if (max > 0) {
            // Remaining share of a full turn in integer math: max 10 and progress 3 give 7*360/10
            // = 252 degrees. The max > 0 guard avoids division by zero.
            angle = (max - progress) * 360 / max;
        } else {
            angle = 0;
        }
        // Starts at 3 o'clock, and the negative sweep runs counter-clockwise. useCenter true fills
        // a pie wedge rather than an arc.
        canvas.drawArc(rect, 0, -angle, true, progressPaint);
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }
}
