package com.fz.ugc.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.HorizontalScrollView;

/**
 * The editors' time line: a horizontal scroll view that reports every scroll offset, and turns a
 * pinch into zoom steps. Each time the pinch grows or shrinks the span by half again,
 * OnNextScaleListener gets the change (positive to zoom in, negative to zoom out).
 */
public class SliderHorizontalScrollView extends HorizontalScrollView {
    private static final float STEP = 1.5f;

    public interface OnScrollListener {
        void onScroll(int scrollX);
    }

    public interface OnNextScaleListener {
        void onScale(float rate);
    }

    private OnScrollListener onScrollListener;
    private OnNextScaleListener onScaleListener;
    private final ScaleGestureDetector scaleDetector;
    private float scale = 1f;

    public SliderHorizontalScrollView(Context context) {
        this(context, null);
    }

    public SliderHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                scale = 1f;
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scale *= detector.getScaleFactor();
                if (scale >= STEP || scale <= 1f / STEP) {
                    if (onScaleListener != null) {
                        onScaleListener.onScale(scale - 1f);
                    }
                    scale = 1f;
                }
                return true;
            }
        });
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public void setOnScaleListener(OnNextScaleListener onScaleListener) {
        this.onScaleListener = onScaleListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        scaleDetector.onTouchEvent(ev);
        if (scaleDetector.isInProgress()) {
            return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(l);
        }
    }
}
