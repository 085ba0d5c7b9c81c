/*
 * Draws a six-step horizontal selector: a track with a dot and a digit label for each step, a
 * bitmap thumb over the track, and a listener that is told the chosen step. onTouchEvent turns a
 * finger x into selectedIndex through updateSelectionFromX, and getPointBarX turns selectedIndex
 * back into thumbX and progressX. onDraw reads both and snaps them to the index whenever no drag
 * or animation is running. segmentWidth is recomputed on every onDraw, so the x-to-index mapping
 * uses the width from the latest draw. On release the thumb glides from its last drawn spot to the
 * snapped step.
 */
package refactor.common.baseUi;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.fz.peiyin.R;

public class FZSetDubCountSeekBar extends View {
    private Paint bgLinePaint, progressLinePaint, textPaint, dotPaint, bitmapPaint;
    private Bitmap thumbBitmap;

    private int viewHeight;
    private int strokeWidth;
    private int bitmapHeight;
    private int bitmapWidth;
    /**
     * Vertical room below the thumb for the labels: 10 dp plus the height of the measured label
     * text, set in init.
     */
    private int textOffset;
    private int dotRadius;

    private int padding;

    /**
     * Bounds of the text "6" under textPaint; its width stands in for every label's width when the
     * code places the track, the thumb and the touch mapping.
     */
    private Rect textBounds;
    private int selectedIndex;

    /**
     * Set on ACTION_DOWN when the touch x falls inside the thumb's horizontal span; moves drag the
     * thumb only while this is true.
     */
    private boolean pressedOnThumb;
    private boolean dragging;
    private boolean animating;
    /**
     * Left edge of the thumb bitmap in view pixels, while progressX is where the progress line
     * ends, at the thumb's centre.
     */
    private float thumbX;
    private float progressX;
    /**
     * Start value for the release animation, captured before thumbX is replaced by the snapped
     * target.
     */
    private float prevThumbX;

    private String[] labels = new String[]{"1", "2", "3", "4", "5", "6"};

    /**
     * Pixel distance between neighbouring steps; five gaps span the track for the six labels.
     */
    private float segmentWidth;

    /**
     * Animates thumbX from prevThumbX to the already snapped thumbX over 200 ms with deceleration,
     * moving progressX to the thumb's centre on each frame and redrawing. Setting animating first
     * keeps onDraw from snapping the positions and overwriting the frame values.
     */
    private void animateThumb() {
        animating = true;
        final ValueAnimator thumbAnim = ValueAnimator.ofFloat(prevThumbX, thumbX);
        thumbAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                thumbX = (float) valueAnimator.getAnimatedValue();
                progressX = thumbX + bitmapWidth / 2;
                invalidate();
            }

        });
        thumbAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animating = false;

            }
        });
        thumbAnim.setDuration(200);
        thumbAnim.setInterpolator(new DecelerateInterpolator());
        thumbAnim.start();
    }

    /**
     * Scales dp by display density and rounds to nearest by adding 0.5 before truncating: 3 dp at
     * density 2.75 gives 8.25 + 0.5 = 8.75, which truncates to 8.
     */
    public static int dpToPx(final Context context, final int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     * Step i sits at x = padding + textWidth/2 + i * segmentWidth. progressX takes that x, and
     * thumbX is shifted left by half the bitmap width so the thumb centres on it. With padding 90,
     * text width 20, segmentWidth 80 and index 2: progressX = 160 + 10 + 90 = 260. The halves use
     * integer division, so odd widths round down.
     */
    private void getPointBarX() {

        thumbX = (selectedIndex * segmentWidth) - thumbBitmap.getWidth() / 2 + textBounds.width() / 2 + padding;
        progressX = (selectedIndex * segmentWidth) + textBounds.width() / 2 + padding;
    }

    /**
     * Sets up the paints, measures the label text and decodes the thumb bitmap; every size that
     * onMeasure and onDraw use comes from here, so each constructor calls it.
     */
    private void init(Context context) {
        viewHeight = dpToPx(context, 100);
        dotRadius = dpToPx(context, 3);
        strokeWidth = dpToPx(context, 3);

        bitmapPaint = new Paint();
        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);

        bgLinePaint = new Paint();
        bgLinePaint.setColor(Color.parseColor("#FFF3F4F5"));
        bgLinePaint.setStrokeWidth(strokeWidth);
        bgLinePaint.setAntiAlias(true);
        bgLinePaint.setStrokeCap(Paint.Cap.ROUND);

        progressLinePaint = new Paint();
        progressLinePaint.setColor(Color.parseColor("#FF2BC329"));
        progressLinePaint.setStrokeWidth(strokeWidth);
        progressLinePaint.setAntiAlias(true);
        progressLinePaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#FFBEBEBE"));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.f4));
        textBounds = new Rect();
        textPaint.measureText("6");
        textPaint.getTextBounds("6", 0, 1, textBounds);

        thumbBitmap = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.test_img_huakuai);
        bitmapHeight = thumbBitmap.getHeight();
        bitmapWidth = thumbBitmap.getWidth();
        textOffset = dpToPx(context, 10) + textBounds.height();
        // The final height is just the thumb bitmap plus the label area; onMeasure forces exactly
        // this value.
        viewHeight = bitmapHeight + textOffset;

        padding = dpToPx(context, 30);
    }


    public interface OnProgressChangedListener {
        void onProgressChanged(int selectedIndex, int selectedValue);
    }

    /**
     * Finds the label whose text equals the decimal form of keyword, so 4 matches "4" at index 3;
     * a value with no label, such as 9, gives 0.
     */
    public int indexOfLabel(int keyword) {
        int index = 0;
        for (int i = 0; i < labels.length; i++) {
            if (String.valueOf(keyword).equals(labels[i])) {
                index = i;
                break;
            }
        }
        return index;
    }

    private OnProgressChangedListener progressChangedListener;

    /**
     * Maps an x to the nearest step. It subtracts the track start, divides by segmentWidth and
     * truncates, adds one when the fraction is above 0.5, then clamps to 0..5. With the track
     * starting at 100 and segmentWidth 80, x = 300 gives 2.5, which stays 2 because exactly 0.5 is
     * not above the limit; x = 305 gives 2.5625 and becomes 3. Left of the track the cast
     * truncates toward zero and the clamp keeps 0.
     */
    public void updateSelectionFromX(float posX) {
        selectedIndex = (int) ((posX - textBounds.width() / 2 - padding) / (segmentWidth));
        if ((posX - textBounds.width() / 2 - padding) / (segmentWidth) - selectedIndex > 0.5f)
            selectedIndex = selectedIndex + 1;
        if (selectedIndex >= labels.length) selectedIndex = labels.length - 1;
        if (selectedIndex < 0) selectedIndex = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textWidth = textBounds.width();
        float bitmapWidth = thumbBitmap.getWidth();
        // The track has five gaps between six steps, measured after the padding on both sides and
        // half a label width at each end.
        segmentWidth = (getMeasuredWidth() - padding * 2 - textWidth) / 5f;

        // While dragging or animating, thumbX and progressX are driven by the touch or the
        // animator and must not be reset to the selected step.
        if (!dragging && !animating) getPointBarX();

        float lineWidth = 5 * segmentWidth;

        // 边缘重绘
        // 白点和线安全区域
        if (thumbX < (padding - bitmapWidth / 2 + textWidth / 2))
            thumbX = padding - bitmapWidth / 2 + textWidth / 2;
        // Together with the check above, this keeps the thumb's centre between the first and last
        // steps, so a drag past either end pins it at that end.
        if (thumbX > (getMeasuredWidth() - padding - bitmapWidth / 2 - textWidth / 2))
            thumbX = getMeasuredWidth() - padding - bitmapWidth / 2 - textWidth / 2;
        // 绿线和数字的安全区域
        if (progressX < (padding + textWidth / 2))
            progressX = padding + textWidth / 2;
        if (progressX > (getMeasuredWidth() - padding - textWidth / 2))
            progressX = getMeasuredWidth() - padding - textWidth / 2;
        // The full background track is drawn first, then the progress line over it from the track
        // start to progressX; both sit at half the bitmap height so they pass through the thumb's
        // middle.
        canvas.drawLine(padding + textWidth / 2, bitmapHeight / 2, padding + textWidth / 2 + lineWidth, bitmapHeight / 2, bgLinePaint);
        canvas.drawLine(padding + textWidth / 2, bitmapHeight / 2, progressX, bitmapHeight / 2, progressLinePaint);

        for (int i = 0; i < labels.length; i++) {
            // Dots at or before the selected step take the progress line's colour; later dots take
            // another colour.
            if ((selectedIndex < i)) {
                dotPaint.setColor(Color.parseColor("#FFDCDCDC"));
            } else {
                dotPaint.setColor(Color.parseColor("#FF2BC329"));
            }

            canvas.drawText(labels[i],
                    i * segmentWidth + padding - dotRadius / 2,
                    (bitmapHeight + textOffset * 2f / 3),
                    textPaint);

            canvas.drawCircle(i * segmentWidth + padding + dotRadius / 2,
                    bitmapHeight / 2,
                    dotRadius,
                    dotPaint);
        }

        // The thumb is drawn last, at the top edge, so it covers the line and the dot beneath it.
        canvas.drawBitmap(thumbBitmap, thumbX, 0, bitmapPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced to viewHeight whatever the parent asks, and width follows the parent's
        // spec.
        int measureHeight = MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, measureHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The hit test is horizontal only: any y counts if x lies strictly inside the
                // bitmap's span.
                pressedOnThumb = event.getX() > thumbX && event.getX() < (thumbX + thumbBitmap.getWidth()) ? true : false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging starts only if the press began on the thumb. The thumb then centres
                // under the finger, and the listener hears every move, even when the step is
                // unchanged.
                if (pressedOnThumb) {
                    dragging = true;
                    thumbX = event.getX() - thumbBitmap.getWidth() / 2;
                    progressX = event.getX();
                    updateSelectionFromX(progressX);
                    if (progressChangedListener != null)
                        progressChangedListener.onProgressChanged(selectedIndex, Integer.parseInt(labels[selectedIndex]));
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                // Release is handled whether or not the thumb was pressed, so a tap anywhere jumps
                // to the nearest step. The current thumbX becomes the animation start,
                // getPointBarX overwrites thumbX with the snapped target, and dragging is cleared
                // before the animation begins.
                prevThumbX = thumbX;
                thumbX = event.getX() - thumbBitmap.getWidth() / 2;
                progressX = event.getX();
                updateSelectionFromX(progressX);
                getPointBarX();
                if (progressChangedListener != null)
                    progressChangedListener.onProgressChanged(selectedIndex, Integer.parseInt(labels[selectedIndex]));
                dragging = false;
                animateThumb();
                break;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                invalidate();
                break;
        }

        // Every event is consumed, so the view keeps receiving the moves and the release of a
        // gesture.
        return true;
    }


    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.progressChangedListener = listener;
    }

    /**
     * 设置选中项
     */
    public void setProgress(int keyword) {
        // onDraw's snap picks up the new index on a later draw; this method does not request one.
        selectedIndex = indexOfLabel(keyword);
    }

    public FZSetDubCountSeekBar(final Context context, AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public FZSetDubCountSeekBar(final Context context) {
        super(context);
        init(context);
    }

    public FZSetDubCountSeekBar(final Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


}
