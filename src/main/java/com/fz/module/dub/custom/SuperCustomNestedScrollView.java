/*
 * Lets a header scroll out of view before an inner vertical list scrolls, and carries a fling
 * toward the end of the content on into that list. onFinishInflate takes the first two children of
 * the single child as header and list container, and onMeasure makes the container as tall as this
 * view. onNestedPreScroll lets this view take drags toward the end of the content while the header
 * is still partly visible. fling records the velocity and the scroll listener sums the distance
 * moved. On reaching the bottom of the scroll range, dispatchPendingFling hands any leftover fling
 * to the first vertical RecyclerView inside the container.
 */
package com.fz.module.dub.custom;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public class SuperCustomNestedScrollView extends NestedScrollView {

    /**
     * Notified on every scroll change; may be null, and is only called on API 23 and above because
     * the listener is installed only there.
     */
    private OnScrollCallback scrollCallback;
    /**
     * Assigned in onFinishInflate and read in onMeasure and onNestedPreScroll, so both must be in
     * place before the first measure.
     */
    ViewGroup headerView, listContainer;

    /**
     * Running total of scrollY change since the last dispatch, in pixels; dispatchPendingFling
     * reads it and then resets it to 0.
     */
    int scrollDistance;
    /**
     * Positive velocity of the last fling toward the end of the content, or 0 when there is
     * nothing to hand on.
     */
    int pendingFling;
    // The helper for computing the fling distance
    FlingHelper flingHelper;

    public SuperCustomNestedScrollView(Context context) {
        this(context, null);
    }

    public SuperCustomNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperCustomNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFlingHelper();
    }

    @Override
    public void fling(int velocityY) {
        // Remember a downward fling velocity so it can be handed on to the inner RecyclerView;
        // otherwise reset it to 0.
        super.fling(velocityY);
        if (velocityY <= 0) {
            pendingFling = 0;
        } else {
            pendingFling = velocityY;
        }
    }

    public void setScrollCallback(OnScrollCallback scrollCallback) {
        this.scrollCallback = scrollCallback;
    }

    /**
     * Below API 23 no scroll listener is set, so scrollDistance never grows and a pending fling is
     * never handed to the list.
     */
    private void initFlingHelper() {
        flingHelper = new FlingHelper(getContext());

        // View#setOnScrollChangeListener is only available from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY,
                                           int oldScrollX, int oldScrollY) {
                    if (scrollCallback != null) {
                        scrollCallback.onScrolled();
                    }
                    // Matches only when scrollY equals the maximum scroll, that is the child's
                    // height minus this view's height, i.e. the header is fully scrolled away.
                    if (scrollY == (getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()))
                        dispatchPendingFling();
                    scrollDistance += scrollY - oldScrollY;
                }
            });
        }
    }

    /**
     * Hands on what the fling has left. If the helper's fling distance for pendingFling is, say,
     * 1200 px and this view already moved 300 px, the list is flung with the velocity the helper
     * gives for the remaining 900 px. Both counters are cleared afterwards, whether or not
     * anything was dispatched.
     */
    private void dispatchPendingFling() {
        if (pendingFling != 0) {
            final double splineFlingDistance = flingHelper.getSplineFlingDistance(pendingFling);
            if (splineFlingDistance > scrollDistance) {
                RecyclerView ls = findVerticalRecyclerView(listContainer);
                if (ls != null)
                    ls.fling(0, flingHelper.getVelocityFromDistance(splineFlingDistance - scrollDistance));
            }
        }
        scrollDistance = 0;
        pendingFling = 0;
    }

    /**
     * Depth-first search in child order that returns the first RecyclerView whose layout manager
     * scrolls vertically, or null if there is none.
     */
    private RecyclerView findVerticalRecyclerView(ViewGroup container) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof RecyclerView && ((RecyclerView) child).getLayoutManager().canScrollVertically()) {
                return (RecyclerView) child;
            }
            if (container.getChildAt(i) instanceof ViewGroup) {
                RecyclerView ls = findVerticalRecyclerView((ViewGroup) container.getChildAt(i));
                if (ls != null && ls.getLayoutManager().canScrollVertically())
                    return ls;
            }
        }
        return null;
    }

    /**
     * Requires exactly this layout: one ViewGroup child whose first child is the header ViewGroup
     * and whose second child is the list container ViewGroup; otherwise the casts throw
     * ClassCastException.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        headerView = (ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0);
        listContainer = (ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(1);
    }

    /**
     * Sets the list container to this view's own measured height, so once the header is scrolled
     * off, the container fills the viewport.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup.LayoutParams params = listContainer.getLayoutParams();
        params.height = getMeasuredHeight();
        listContainer.setLayoutParams(params);
    }

    /**
     * When content moves toward its end (dy > 0) and the header is still partly shown, this view
     * scrolls first and reports all of dy as consumed, so the inner list stays still. Other cases
     * consume nothing and leave the scroll to the inner list.
     */
    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        boolean hiddenTop = dy > 0 && getScrollY() < headerView.getMeasuredHeight();
        if (hiddenTop) {
            scrollBy(0, dy);
            consumed[1] = dy;
        }
    }

    /**
     * Implemented by callers that need to react each time this view's scroll position changes.
     */
    public interface OnScrollCallback {
        void onScrolled();
    }
}
