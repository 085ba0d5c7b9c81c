/*
 * RecyclerView for nesting inside a scrolling parent such as a ViewPager2. It blocks parent
 * interception on touch down. On each move it lets the parent take over only when this view can't
 * scroll any further along the dominant drag axis in that direction. Up or cancel hands control
 * back to the parent.
 */
package refactor.common.baseUi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewAtViewPager2 extends RecyclerView {

    private int downX;
    private int downY;

    public RecyclerViewAtViewPager2(final Context context) {
        super(context);
    }

    public RecyclerViewAtViewPager2(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewAtViewPager2(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                final int moveX = (int) ev.getX();
                final int moveY = (int) ev.getY();
                // Both deltas are measured from the down point, not from the previous move.
                if (Math.abs(moveX - downX) > Math.abs(moveY - downY)) {
                    // 横向拖动时，自身还能横向滚动就不让父View拦截
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(downX - moveX));
                } else {
                    // Example: a drag from y 500 to y 400 checks canScrollVertically(100), i.e.
                    // whether the list can still scroll toward its end.
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(downY - moveY));
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
