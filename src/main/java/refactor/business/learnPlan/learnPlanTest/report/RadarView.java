/*
 * Draws a square radar chart of four scores, one on each diagonal, over five concentric rings and
 * two diagonal axes, with a text label in each corner of the view. The view always measures itself
 * to the fixed size computed in init. The setters only store scores; startAnimation then grows
 * each polygon from the center over 500 ms by scaling every point with animationProgress. When
 * showOther is set, a second polygon in another color is drawn over the first.
 */
package refactor.business.learnPlan.learnPlanTest.report;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class RadarView extends View {
    private int height;
    private Paint ringPaint;
    private Paint gridPaint;
    private int width;
    private float radius;
    private int centerX;
    private int centerY;
    private float halfDiagonal;
    private Paint textPaint;
    private float textWidth;
    private Paint fillPaint;
    private Paint strokePaint;
    private int fluency;
    private int accuracy;
    private int integrity;
    private int speed;
    private Path path;
    private boolean showOther;
    private int otherFluency;
    private int otherAccuracy;
    private int otherIntegrity;
    private int otherSpeed;
    /**
     * Scale applied to every polygon point; it starts at 0, so until startAnimation runs both
     * polygons collapse to the center.
     */
    private float animationProgress;

    public RadarView(Context context) {
        super(context);
        init(context);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Adding 0.5 before truncation rounds to the nearest pixel: 3 dp at density 2.75 gives 8.25 +
     * 0.5 = 8.75, which becomes 8.
     */
    public static int dipToPx(Context context, int dip) {
        return (int) ((dip * context.getResources().getDisplayMetrics().density) + .5f);
    }

    /**
     * Traces fluency at top left, accuracy at top right, speed at bottom right and integrity at
     * bottom left in clockwise order; the shared path is reset and both paints are recolored on
     * every call.
     */
    private void drawPolygon(Canvas canvas, int fluency, int accuracy, int integrity, int speed, int fillColor, int strokeColor) {
        float[] topLeft = getTopLeftPoint(fluency);
        float[] topRight = getTopRightPoint(accuracy);
        float[] bottomLeft = getBottomLeftPoint(integrity);
        float[] bottomRight = getBottomRightPoint(speed);
        path.reset();
        path.moveTo(topLeft[0], topLeft[1]);
        path.lineTo(topRight[0], topRight[1]);
        path.lineTo(bottomRight[0], bottomRight[1]);
        path.lineTo(bottomLeft[0], bottomLeft[1]);
        path.close();
        fillPaint.setColor(fillColor);
        strokePaint.setColor(strokeColor);
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);
    }

    /**
     * The distance from the center is radius times value percent times progress, and halving its
     * square before the root gives equal x and y offsets on the 45-degree axis; radius 194 px and
     * value 50 give 97 px, or offsets of about 68.6. A value of 100 at full progress lands on the
     * outer ring.
     */
    private float[] getTopRightPoint(int value) {
        double radius = (this.radius * 0.01f * value) * animationProgress;
        float x = (float) Math.sqrt(Math.pow(radius, 2) / 2);
        return new float[]{
                centerX + x,
                centerY - x
        };
    }

    private float[] getTopLeftPoint(int value) {
        double radius = (this.radius * 0.01f * value) * animationProgress;
        float x = (float) Math.sqrt(Math.pow(radius, 2) / 2);
        return new float[]{
                centerX - x,
                centerY - x
        };
    }

    private float[] getBottomLeftPoint(int value) {
        double radius = (this.radius * 0.01f * value) * animationProgress;
        float x = (float) Math.sqrt(Math.pow(radius, 2) / 2);
        return new float[]{
                centerX - x,
                centerY + x
        };
    }

    private float[] getBottomRightPoint(int value) {
        double radius = (this.radius * 0.01f * value) * animationProgress;
        float x = (float) Math.sqrt(Math.pow(radius, 2) / 2);
        return new float[]{
                centerX + x,
                centerY + x
        };
    }

    private void init(Context context) {
        int oneSide = dipToPx(context, 194);//四面正方形 MAX边长
        // Height adds twice 3 dp to the chart's side so the 3 dp strokes are not clipped at the
        // top and bottom; the extra width holds the side labels.
        int strokePadding = dipToPx(getContext(), 3) * 2;
        height = oneSide + strokePadding;
        width = dipToPx(context, 240);
        centerX = width / 2;
        centerY = height / 2;
        // The radius is half the side; halfDiagonal works out to radius divided by the square root
        // of 2, where each diagonal axis meets the outer ring, about 137.2 px for a radius of 194.
        radius = (oneSide * 1f / 2) / 1;
        halfDiagonal = (float) (Math.sqrt(Math.pow(radius, 2) * 2) / 2);
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setColor(Color.parseColor("#F3F4F5"));
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(dipToPx(context, 3));
        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(Color.parseColor("#F3F4F5"));
        gridPaint.setStrokeWidth(dipToPx(context, 2));
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor("#FFBEBEBE"));
        textPaint.setTextSize(dipToPx(context, 13));
        // Measured once and reused for both right-hand labels, which end flush with the right edge
        // only while they are as wide as this label.
        textWidth = textPaint.measureText("流利度");

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.parseColor("#402BC329"));

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(Color.parseColor("#FF2BC329"));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(dipToPx(context, 3));
        path = new Path();
    }

    /**
     * Each frame stores the eased progress and invalidates, so onDraw redraws the polygons at that
     * scale, growing fast at first and slowing near the end.
     */
    public void startAnimation() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animationProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(500).start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Ring 0 is the outer ring in the thicker ring paint; rings 1 to 4 shrink by a fifth each,
        // to 0.8, 0.6, 0.4 and 0.2 of the radius.
        int ringCount = 5;
        for (int i = 0; i < ringCount; i++) {
            if (i == 0) {
                canvas.drawCircle(centerX, centerY, radius, ringPaint);
            } else {
                canvas.drawCircle(centerX, centerY, radius * (1 - i * 1f / ringCount), gridPaint);
            }
        }
        canvas.drawLine(centerX - halfDiagonal, centerY - halfDiagonal, centerX + halfDiagonal, centerY + halfDiagonal, gridPaint);
        canvas.drawLine(centerX - halfDiagonal, centerY + halfDiagonal, centerX + halfDiagonal, centerY - halfDiagonal, gridPaint);

        // The top labels use the absolute ascent as their baseline so the glyph tops meet the top
        // edge; the bottom labels sit on height minus descent so descenders meet the bottom edge.
        canvas.drawText("流利度", 0, Math.abs(textPaint.ascent()), textPaint);
        canvas.drawText("准确度", width - textWidth, Math.abs(textPaint.ascent()), textPaint);
        canvas.drawText("完整度", 0, height - textPaint.descent(), textPaint);
        canvas.drawText("语速值", width - textWidth, height - textPaint.descent(), textPaint);

        // The main polygon is drawn first, so the optional second polygon is painted over it.
        drawPolygon(canvas, fluency, accuracy, integrity, speed, Color.parseColor("#402BC329"), Color.parseColor("#FF2BC329"));
        if (showOther) {
            drawPolygon(canvas, otherFluency, otherAccuracy, otherIntegrity, otherSpeed, Color.parseColor("#40598AFF"), Color.parseColor("#FF598AFF"));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both parent specs are replaced, so layout parameters cannot resize this view and its
        // size comes only from init.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Setters do not invalidate, so new scores appear only once startAnimation runs or another
     * redraw happens.
     */
    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    public void setFluency(int fluency) {
        this.fluency = fluency;
    }

    public void setIntegrity(int integrity) {
        this.integrity = integrity;
    }

    public void setOtherAccuracy(int otherAccuracy) {
        this.otherAccuracy = otherAccuracy;
    }

    public void setOtherFluency(int otherFluency) {
        this.otherFluency = otherFluency;
    }

    public void setOtherIntegrity(int otherIntegrity) {
        this.otherIntegrity = otherIntegrity;
    }

    public void setOtherSpeed(int otherSpeed) {
        this.otherSpeed = otherSpeed;
    }

    public void setShowOther(boolean showOther) {
        this.showOther = showOther;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }
}
