/*
 * Snaps a vertical RecyclerView so that one item's leading edge settles at the list's start after
 * a scroll or fling, giving page-by-page movement. SnapHelper calls findSnapView to pick the child
 * to settle on, findTargetSnapPosition to pick the adapter position for a fling, and
 * calculateDistanceToFinalSnap to get the scroll needed. The last two both measure through
 * distanceToSnap. Orientation helpers are cached and rebuilt whenever a different layout manager
 * is passed in.
 */
package refactor.business.dub.dubbing;

import android.graphics.PointF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class DubPagerSnapHelper extends SnapHelper {

    @Nullable private OrientationHelper verticalHelper;
    @Nullable private OrientationHelper horizontalHelper;

    /**
     * Reuses the cached helper unless it belongs to another layout manager, so attaching to a new
     * manager gets fresh measurements.
     */
    @NonNull private OrientationHelper getVerticalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null || verticalHelper.getLayoutManager() != layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

    @NonNull private OrientationHelper getHorizontalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }

        return horizontalHelper;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View view) {
        // Index 0 holds the horizontal scroll and index 1 the vertical one; an axis the manager
        // cannot scroll gets 0.
        int[] out = new int[2];

        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToSnap(layoutManager, view, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToSnap(layoutManager, view, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }

        return out;
    }

    private int distanceToSnap(@NonNull RecyclerView.LayoutManager layoutManager,
                               @NonNull View targetView, @NonNull OrientationHelper helper) {
        // distance is measured from the child's start only
        final int childStart = helper.getDecoratedStart(targetView);
        // Scrolling by the child's decorated start moves that edge to zero: a child starting at
        // 120 needs a 120 pixel scroll, and one starting at -80 needs -80.
        return childStart;
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager.getChildCount() == 0) {
            return null;
        } else {
            // Measures along the vertical axis whatever the manager's orientation, picking the
            // child whose centre is nearest the centre of the area. With no start padding and 1000
            // of space the centre is 500, so a child starting at 300 and 400 tall scores 0. On a
            // tie the earlier child wins because the comparison is strict.
            OrientationHelper helper = this.getVerticalHelper(layoutManager);

            int distance = Integer.MAX_VALUE;
            View closestView = null;
            int childCount = layoutManager.getChildCount();
            int center = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;

            for(int i = 0; i < childCount; ++i) {
                View v = layoutManager.getChildAt(i);
                int childCenter = helper.getDecoratedStart(v) + helper.getDecoratedMeasurement(v) / 2;
                int absDistance = Math.abs(childCenter - center);
                if (absDistance < distance) {
                    distance = absDistance;
                    closestView = v;
                }
            }

            return closestView;
        }
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return -1;
        } else {
            OrientationHelper helper = this.getVerticalHelper(layoutManager);
            View closestBefore = null;
            // closestBefore ends as the child whose start is nearest zero from at or above it, and
            // closestAfter as the one nearest zero from at or below it; a child starting exactly
            // at 0 is both.
            int distanceBefore = Integer.MIN_VALUE;
            View closestAfter = null;
            int distanceAfter = Integer.MAX_VALUE;
            int childCount = layoutManager.getChildCount();

            for(int i = 0; i < childCount; ++i) {
                View child = layoutManager.getChildAt(i);
                if (child != null) {
                    int distance = this.distanceToSnap(layoutManager, child, helper);
                    if (distance <= 0 && distance > distanceBefore) {
                        distanceBefore = distance;
                        closestBefore = child;
                    }

                    if (distance >= 0 && distance < distanceAfter) {
                        distanceAfter = distance;
                        closestAfter = child;
                    }
                }
            }

            // A forward fling settles on closestAfter, a backward one on closestBefore.
            boolean forwardDirection = this.isForwardFling(layoutManager, velocityX, velocityY);
            if (forwardDirection && closestAfter != null) {
                return layoutManager.getPosition(closestAfter);
            } else if (!forwardDirection && closestBefore != null) {
                return layoutManager.getPosition(closestBefore);
            } else {
                // If the wanted side has no child, the target is one position away from the other
                // side's child. Flinging forward in a normal layout with closestBefore at position
                // 4 gives 5, and reversed layouts step the other way. A result outside 0 to
                // itemCount-1, or no child at all, gives -1, meaning no target.
                View visibleView = forwardDirection ? closestBefore : closestAfter;
                if (visibleView == null) {
                    return -1;
                } else {
                    int visiblePosition = layoutManager.getPosition(visibleView);
                    int snapToPosition = visiblePosition + (this.isReverseLayout(layoutManager) == forwardDirection ? -1 : 1);
                    return snapToPosition >= 0 && snapToPosition < itemCount ? snapToPosition : -1;
                }
            }
        }
    }

    /**
     * Horizontal managers use the x velocity and all others the y velocity; a positive value
     * counts as forward.
     */
    private boolean isForwardFling(@NonNull RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (layoutManager.canScrollHorizontally()) {
            return velocityX > 0;
        } else {
            return velocityY > 0;
        }
    }

    /**
     * A layout counts as reversed when the scroll vector toward the last item is negative on
     * either axis; managers that provide no scroll vector count as not reversed.
     */
    private boolean isReverseLayout(@NonNull RecyclerView.LayoutManager layoutManager) {
        int itemCount = layoutManager.getItemCount();
        if (layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) {
            PointF vectorForEnd = ((RecyclerView.SmoothScroller.ScrollVectorProvider)layoutManager).computeScrollVectorForPosition(itemCount - 1);
            if (vectorForEnd != null) {
                return vectorForEnd.x < 0.0F || vectorForEnd.y < 0.0F;
            }
        }

        return false;
    }
}
