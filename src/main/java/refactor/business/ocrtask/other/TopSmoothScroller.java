/*
 * Smooth scroller that lines the target item up with the start edge, top or left, on both axes,
 * instead of the nearest visible edge.
 */
package refactor.business.ocrtask.other;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopSmoothScroller extends LinearSmoothScroller {
    public TopSmoothScroller(Context context) {
        super(context);
    }
    @Override
    protected int getVerticalSnapPreference() {
        return LinearSmoothScroller.SNAP_TO_START;
    }
    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }
}
