/*
 * A RecyclerView whose own scrolling can be switched off with setCanScroll; scrolling is on by
 * default.
 */
package refactor.business.dub.dubbing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class DubRecyclerView extends RecyclerView {

    private boolean canScroll = true;

    public DubRecyclerView(Context context) {
        super(context);
    }

    public DubRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DubRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // While scrolling is disabled the list neither intercepts nor consumes touches, so events
        // pass to its child views and the list itself does not move.
        if (canScroll) {
            return super.onInterceptTouchEvent(e);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (canScroll) {
            return super.onTouchEvent(e);
        }
        return false;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

}
