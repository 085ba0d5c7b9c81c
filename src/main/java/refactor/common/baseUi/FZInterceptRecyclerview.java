/*
 * RecyclerView that, on each touch move, lets its parent intercept the gesture only when the move
 * is mostly vertical, and keeps horizontal moves for itself before normal handling.
 */
package refactor.common.baseUi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * describe: 可以拦截滑动的列表
 */
public class FZInterceptRecyclerview extends RecyclerView {
    private float downX, downY, moveX, moveY;
    /**
     * |dy/dx| of the last move; it is not reset on ACTION_DOWN, so a move with no change reuses
     * the old value, initially 1.
     */
    float scrollRatio = 1;

    public FZInterceptRecyclerview(Context context) {
        super(context);
    }

    public FZInterceptRecyclerview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FZInterceptRecyclerview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            downX = event.getX();
            downY = event.getY();
            getParent().requestDisallowInterceptTouchEvent(true);
            break;

        case MotionEvent.ACTION_MOVE:
            moveX = event.getX();
            moveY = event.getY();
            // Only a move that changed position recomputes the ratio; a zero delta on either axis
            // is bumped to 1 so the division cannot divide by zero.
            if (moveX != downX || moveY != downY) {
                //X轴是否变化
                if (moveX == downX) {
                    moveX++;
                }
                //Y轴是否变化
                if (downY == moveY) {
                    moveY++;
                }
                scrollRatio = Math.abs((moveY - downY) / (moveX - downX));
            }
            // E.g. down (100,100) and move (110,150) give 50/10 = 5, so the parent may intercept;
            // move (150,110) gives 0.2, so it may not. Exactly 1 counts as horizontal.
            if (scrollRatio > 1) {
                getParent().requestDisallowInterceptTouchEvent(false);
            } else {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            break;
        case MotionEvent.ACTION_UP:
            getParent().requestDisallowInterceptTouchEvent(true);
            break;
        }
        return super.dispatchTouchEvent(event);
    }
}
