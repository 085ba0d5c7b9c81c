package com.fz.lib.ui.view.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

/**
 * A seek bar over a few sections (positions 0..sectionCount): a track, a dot and a label under each
 * position, and a thumb that snaps to the nearest position when dragged or tapped. Its look is set
 * through getConfigBuilder()...apply().
 */
public class BubbleSeekBar extends View {

    /** Gives the labels of the positions: fill the array, position to text. */
    public interface CustomSectionTextArray {
        SparseArray<String> onCustomize(int sectionCount, SparseArray<String> array);
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SparseArray<String> sectionTexts = new SparseArray<>();
    private OnProgressChangedListener listener;
    private int sectionCount = 3;
    private int progress;
    private int trackWidth = BubbleUtils.toPixels(2);
    private int thumbRadius = BubbleUtils.toPixels(8);
    private int sectionTextSize = BubbleUtils.toPixels(14);
    private int trackColor = 0xffdddddd;
    private int activeColor = 0xff35c37d;
    private int textColor = 0xff666666;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BubbleConfigBuilder getConfigBuilder() {
        return new BubbleConfigBuilder(this);
    }

    void applyConfig(BubbleConfigBuilder builder) {
        if (builder.sectionCount > 0) {
            sectionCount = builder.sectionCount;
        }
        if (builder.trackWidth > 0) {
            trackWidth = builder.trackWidth;
        }
        if (builder.thumbRadius > 0) {
            thumbRadius = builder.thumbRadius;
        }
        if (builder.sectionTextSize > 0) {
            sectionTextSize = builder.sectionTextSize;
        }
        if (builder.bubbleColor != 0) {
            activeColor = builder.bubbleColor;
        }
        setProgress(progress);
        requestLayout();
        invalidate();
    }

    public void setCustomSectionTextArray(CustomSectionTextArray customSectionTextArray) {
        sectionTexts = customSectionTextArray.onCustomize(sectionCount, new SparseArray<String>());
        invalidate();
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(sectionCount, Math.round(progress)));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    private float left() {
        return getPaddingLeft() + thumbRadius;
    }

    private float step() {
        return (getWidth() - getPaddingRight() - thumbRadius - left()) / sectionCount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getPaddingTop() + getPaddingBottom() + thumbRadius * 2 + sectionTextSize * 2;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getPaddingTop() + thumbRadius;
        float thumbX = left() + step() * progress;
        paint.setStrokeWidth(trackWidth);
        paint.setColor(trackColor);
        canvas.drawLine(left(), y, left() + step() * sectionCount, y, paint);
        paint.setColor(activeColor);
        canvas.drawLine(left(), y, thumbX, y, paint);
        paint.setTextSize(sectionTextSize);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i <= sectionCount; i++) {
            float x = left() + step() * i;
            paint.setColor(i <= progress ? activeColor : trackColor);
            canvas.drawCircle(x, y, trackWidth * 2, paint);
            String text = sectionTexts.get(i);
            if (text != null) {
                paint.setColor(textColor);
                canvas.drawText(text, x, y + thumbRadius + sectionTextSize * 1.5f, paint);
            }
        }
        paint.setColor(activeColor);
        canvas.drawCircle(thumbX, y, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
                int position = Math.max(0, Math.min(sectionCount, Math.round((event.getX() - left()) / step())));
                if (position != progress || event.getAction() == MotionEvent.ACTION_UP) {
                    progress = position;
                    invalidate();
                    if (listener != null && event.getAction() == MotionEvent.ACTION_UP) {
                        listener.onProgressChanged(this, progress, progress, true);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
