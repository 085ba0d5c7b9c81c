package com.fz.ugc.edit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Marks a range of the time line, in the same pixels as the thumbnail strip. When touchable, the
 * range's edges can be dragged: within the bounds, never closer than the minimum range, and each
 * change is reported to OnRangeListener. When not touchable it is a plain clickable view.
 */
public class RangeView extends View {

    public interface OnRangeListener {
        void onRangeChanged(float start, float end);

        void onMinRange(float start);

        void onMaxRange(float end);
    }

    private final Paint fillPaint = new Paint();
    private final Paint edgePaint = new Paint();
    private final float edgeWidth;
    private boolean touchAble;
    private float start, end;
    private float minRange;
    private float minBound = 0, maxBound = Float.MAX_VALUE;
    private SliderHorizontalScrollView scrollView;
    private OnRangeListener onRangeListener;
    /**
     * Which edge a drag moves: -1 the start, 1 the end, 0 none.
     */
    private int dragging;
    private float lastX;

    public RangeView(Context context) {
        this(context, null);
    }

    public RangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setColor(Color.argb(0x66, 0xFF, 0xC1, 0x07));
        edgePaint.setColor(Color.rgb(0xFF, 0xC1, 0x07));
        edgeWidth = 4 * context.getResources().getDisplayMetrics().density;
    }

    public void setTouchAble(boolean touchAble) {
        this.touchAble = touchAble;
    }

    public void setScrollView(SliderHorizontalScrollView scrollView) {
        this.scrollView = scrollView;
    }

    public void setOnRangeListener(OnRangeListener onRangeListener) {
        this.onRangeListener = onRangeListener;
    }

    public void setMinRange(float minRange) {
        this.minRange = minRange;
    }

    public void setBounds(float minBound, float maxBound) {
        this.minBound = minBound;
        this.maxBound = maxBound;
    }

    public void setRange(float start, float end) {
        this.start = start;
        this.end = end;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (end <= start) {
            return;
        }
        int height = getHeight();
        canvas.drawRect(start, 0, end, height, fillPaint);
        canvas.drawRect(start, 0, start + edgeWidth, height, edgePaint);
        canvas.drawRect(end - edgeWidth, 0, end, height, edgePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchAble) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float slop = edgeWidth * 4;
                if (Math.abs(x - start) <= slop) {
                    dragging = -1;
                } else if (Math.abs(x - end) <= slop) {
                    dragging = 1;
                } else {
                    dragging = 0;
                    return super.onTouchEvent(event);
                }
                lastX = x;
                // The time line must not scroll away while an edge is dragged.
                if (scrollView != null) {
                    scrollView.requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging != 0) {
                    moveEdge(x - lastX);
                    lastX = x;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging != 0) {
                    dragging = 0;
                    if (scrollView != null) {
                        scrollView.requestDisallowInterceptTouchEvent(false);
                    }
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    private void moveEdge(float dx) {
        if (dragging < 0) {
            float newStart = start + dx;
            if (newStart < minBound) {
                newStart = minBound;
                if (onRangeListener != null && start > minBound) {
                    onRangeListener.onMaxRange(end);
                }
            }
            if (end - newStart < minRange) {
                newStart = end - minRange;
                if (onRangeListener != null && start < newStart) {
                    onRangeListener.onMinRange(newStart);
                }
            }
            start = newStart;
        } else {
            float newEnd = end + dx;
            if (newEnd > maxBound) {
                newEnd = maxBound;
                if (onRangeListener != null && end < maxBound) {
                    onRangeListener.onMaxRange(newEnd);
                }
            }
            if (newEnd - start < minRange) {
                newEnd = start + minRange;
                if (onRangeListener != null && end > newEnd) {
                    onRangeListener.onMinRange(start);
                }
            }
            end = newEnd;
        }
        invalidate();
        if (onRangeListener != null) {
            onRangeListener.onRangeChanged(start, end);
        }
    }
}
