package com.fz.module.customlearn.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that pages up and down. Each drag is reported to the drag direction listener first;
 * when the listener returns true the pager does not move.
 */
public class VerticalViewPager extends ViewPager {

    public enum DragDirection {
        UP, DOWN
    }

    public interface DragDirectionListener {
        /** Returns true to keep the pager from paging in this direction. */
        boolean onDrag(DragDirection direction);
    }

    private DragDirectionListener dragDirectionListener;
    private float downY;

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(true, new VerticalPageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /** Shows the page at position, scrolling to it when smooth. */
    public void jumpToItem(int position, boolean smooth) {
        setCurrentItem(position, smooth);
    }

    public void setDragDirectionListener(DragDirectionListener listener) {
        this.dragDirectionListener = listener;
    }

    /** Swaps x and y so the horizontal pager logic follows vertical moves. */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    private boolean blockedByListener(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return false;
        }
        if (ev.getAction() == MotionEvent.ACTION_MOVE && dragDirectionListener != null && ev.getY() != downY) {
            DragDirection direction = ev.getY() < downY ? DragDirection.UP : DragDirection.DOWN;
            return dragDirectionListener.onDrag(direction);
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (blockedByListener(ev)) {
            return false;
        }
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (blockedByListener(ev)) {
            return true;
        }
        return super.onTouchEvent(swapXY(ev));
    }

    private static class VerticalPageTransformer implements PageTransformer {
        @Override
        public void transformPage(View view, float position) {
            // Undo the horizontal slide and slide the page vertically instead.
            view.setTranslationX(view.getWidth() * -position);
            view.setTranslationY(position * view.getHeight());
        }
    }
}
