/*
 * Adjusts how an AppBarLayout reacts to flings of a nested scrolling view. onNestedPreScroll
 * records the direction of the latest scroll step, and onNestedFling forces the fling velocity's
 * sign to agree with it. For a RecyclerView it then decides whether an upward fling counts as
 * consumed before handing off to the standard behavior.
 */
package com.fz.module.minivideo.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class FlingBehavior extends AppBarLayout.Behavior {
    /**
     * False until the first pre-scroll, and after that true when the last dy was positive.
     */
    private boolean scrollingDown;

    public FlingBehavior() {}

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target,
                                           float velocityX, float velocityY, boolean consumed) {
        float modifiedVelocityY = velocityY;

        // && binds tighter than ||, so a velocity of 1200 after an upward step (scrollingDown
        // false) becomes -1200, and -800 after a downward step becomes 800.
        if (velocityY > 0 && !scrollingDown || velocityY < 0 && scrollingDown) {
            modifiedVelocityY = velocityY * -1f;
        }

        // If we see the upwards fling velocity we expect upwards scrolling consumption from
        // the nested scroll
        if (target instanceof RecyclerView && modifiedVelocityY < 0f) {
            final View firstChild = ((RecyclerView) target).getChildAt(0);
            if (firstChild != null){
                // An upward fling counts as consumed unless the first visible row sits exactly at
                // the top.
                consumed = firstChild.getTop() != 0;
            }
        }

        return super.onNestedFling(coordinatorLayout, child, target, velocityX, modifiedVelocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                                  View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);

        // Keep track of the nested scroll direction
        scrollingDown = dy > 0;
    }
}
