/*
 * Draws a fixed-size ring that shows a completion percentage. A thin full circle in color c7 forms
 * the track. Over it, a thicker round-capped arc in color c1 starts at the top and runs clockwise.
 * Sizes are converted from dp once in init. setProgress turns a percentage into an arc angle and
 * requests a redraw.
 */
package refactor.business.learnPlan.report;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fz.peiyin.R;

import refactor.common.utils.FZScreenUtils;

public class CompletionProgressView extends View {

    private Context context;
    private Paint bgPaint;
    private Paint progressPaint;
    /**
     * Side length of the square view in pixels, taken from 30dp. onMeasure forces both dimensions
     * to this value.
     */
    private int size;
    private int strokeWidth;
    /**
     * Arc length in whole degrees. It starts at 0, so no arc is drawn until setProgress is called.
     */
    private int sweepAngle;
    private RectF arcBounds;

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
        size = FZScreenUtils.dp2px(context, 30);
        strokeWidth = FZScreenUtils.dp2pxFloat(this.context, 0.5f);
        int progressStrokeWidth = FZScreenUtils.dp2px(this.context, 2);

        // The arc rectangle is inset by half the 2dp progress stroke on every side, so the stroke,
        // which is centred on the path, stays inside the view instead of being clipped.
        arcBounds = new RectF(progressStrokeWidth / 2, progressStrokeWidth / 2,
                size - progressStrokeWidth / 2, size - progressStrokeWidth / 2);

        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setColor(ContextCompat.getColor(this.context, R.color.c7));
        bgPaint.setStrokeWidth(strokeWidth);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(ContextCompat.getColor(this.context, R.color.c1));
        progressPaint.setStrokeWidth(progressStrokeWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The centre is size / 2 on both axes. The radius is reduced by the track stroke width
        // before halving, so the thin ring also fits inside the view.
        canvas.drawCircle(size / 2, size / 2, (size - strokeWidth) / 2, bgPaint);
        // In Android canvas angles 0 points right and angles grow clockwise, so 270 is the top of
        // the ring and a positive sweep runs clockwise.
        canvas.drawArc(arcBounds, 270, sweepAngle, false, progressPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure specs are ignored. The view always measures exactly size by size
        // pixels, whatever layout_width and layout_height say.
        super.onMeasure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
    }

    public void setProgress(int progress) {
        // The arc gets 3.6 degrees per percent. For example, progress 25 gives 90 degrees and 100
        // gives a full 360. The result is truncated to an int, and the value is not clamped.
        sweepAngle = (int) (progress * 3.6f);
        invalidate();
    }
}
