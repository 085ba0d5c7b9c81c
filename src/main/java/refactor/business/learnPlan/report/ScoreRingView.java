/*
 * Draws a fixed-size ring: a full background circle in one color with an arc over it whose length
 * follows a 0-100 percent value, starting at the top. Colors and the starting percent come from
 * XML attributes in initAttrs, which also builds both paints and the arc bounds. setProgress and
 * setGradientColors change the arc afterwards, and onDraw paints it with the current state.
 */
package refactor.business.learnPlan.report;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fz.peiyin.R;

import refactor.common.utils.FZScreenUtils;

/**
 * 进度圆环
 */

public class ScoreRingView extends View {
    private Paint bgPaint, progressPaint;
    /**
     * size and strokeWidth are in pixels; sweepAngle is in degrees and derived from percent.
     */
    private int size, startColor, endColor, strokeWidth, sweepAngle, percent;
    private RectF rect;
    private Context context;

    public ScoreRingView(Context context) {
        super(context);
        initAttrs(context, null);
    }

    public ScoreRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public ScoreRingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private TypedArray obtainAttrs(Context context, AttributeSet attrs, int[] styleable) {
        return context.obtainStyledAttributes(attrs, styleable, 0, 0);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        this.context = context;
        TypedArray attributeArray = obtainAttrs(context, attrs, com.prilavex.peiyin.R.styleable.ScoreRingView);
        if (attributeArray == null) {
            return;
        }
        try {
            // Each color falls back to the same resource color when the attribute is absent, and
            // equal colors select a plain paint instead of a gradient below.
            startColor = attributeArray.getColor(2, ContextCompat.getColor(this.context, R.color.c1));
            endColor = attributeArray.getColor(0, ContextCompat.getColor(this.context, R.color.c1));
            percent = attributeArray.getInt(1, 0);
        } finally {
            attributeArray.recycle();
        }
        size = FZScreenUtils.dp2px(this.context, 90);
        strokeWidth = FZScreenUtils.dp2px(this.context, 8);
        // Insetting the arc bounds by half the stroke keeps the stroke inside the view: at 2 px
        // per dp, size 180 and stroke 16 give bounds from 8 to 172.
        rect = new RectF(strokeWidth / 2, strokeWidth / 2, size - strokeWidth / 2, size - strokeWidth / 2);
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setColor(ContextCompat.getColor(this.context, R.color.c9));
        bgPaint.setStrokeWidth(strokeWidth);
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        if (startColor != endColor) {
            // The gradient runs start, end, start so both ends of the sweep share a color and show
            // no seam where the gradient wraps.
            int[] colors = new int[]{startColor, endColor, startColor};
            progressPaint.setShader(new SweepGradient(size / 2, size / 2, colors, null));
        } else {
            progressPaint.setColor(startColor);
        }
        progressPaint.setStrokeWidth(strokeWidth);
        // 3.6 degrees per percent maps 100 to a full 360-degree ring; 50 gives 180.
        sweepAngle = (int) (percent * 3.6f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure specs are ignored; the view is always exactly 90dp square.
        super.onMeasure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
    }

    public void setGradientColors(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        if (startColor != endColor) {
            int[] colors = new int[]{startColor, endColor, startColor};
            progressPaint.setShader(new SweepGradient(size / 2, size / 2, colors, null));
        } else {
            // The shader must be removed, or it would override the plain color set next.
            progressPaint.setShader(null);
            // No redraw is requested here, so the new colors appear on the next draw.
            progressPaint.setColor(startColor);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius (size - strokeWidth) / 2 centers the stroke on the same circle as the arc's
        // bounds.
        canvas.drawCircle(size / 2, size / 2, (size - strokeWidth) / 2, bgPaint);
        // 270 degrees points to the top of the view, and a positive sweep goes clockwise from
        // there.
        canvas.drawArc(rect, 270, sweepAngle, false, progressPaint);
    }

    public void setProgress(int percent) {
        // Values above 100 sweep past a full turn and negative values draw counterclockwise;
        // nothing clamps them.
        sweepAngle = (int) (percent * 3.6f);
        invalidate();
    }
}
