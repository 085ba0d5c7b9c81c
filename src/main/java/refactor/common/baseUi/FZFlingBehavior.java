/*
 * AppBarLayout behavior that remembers the direction of the last nested pre-scroll and forces the
 * next fling to go the same way. For RecyclerView targets it also decides whether the fling counts
 * as consumed, based on whether the list sits exactly at its top.
 */
package refactor.common.baseUi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class FZFlingBehavior extends AppBarLayout.Behavior {

    /**
     * Written on every pre-scroll; dy greater than zero means true, and a dy of zero means false.
     */
    private boolean scrollingDown;

    public FZFlingBehavior() {
        super();
    }

    public FZFlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                                 View target, float velocityX, float velocityY, boolean consumed) {
        // 让惯性方向与最近一次滚动方向一致
        if ((velocityY > 0 && !scrollingDown) || (velocityY < 0 && scrollingDown)) {
            // Example: the last pre-scroll had dy 12, so scrollingDown is true. A fling with
            // velocityY -800 is flipped to 800 before the checks below.
            velocityY = velocityY * -1;
        }
        // For a downward-content fling over a RecyclerView, consumed is true unless the first
        // attached child is adapter position 0 and flush with the top. getChildAt(0) is the first
        // laid-out child, not necessarily adapter position 0.
        if (target instanceof RecyclerView && velocityY < 0) {
            final RecyclerView recyclerView = ((RecyclerView) target);
            final View firstChild = recyclerView.getChildAt(0);
            if (firstChild != null) {
                consumed = recyclerView.getChildAdapterPosition(firstChild) != 0
                        || firstChild.getTop() != 0;
            }
        }
        // The possibly flipped velocity and the recomputed consumed flag are what the base
        // behavior receives.
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // Recorded after the base call, so the direction applies only to later flings.
        scrollingDown = dy > 0;
    }
}
