/*
 * Sets each child's offsets from its column, which is its layout position modulo the span count,
 * so every item must span exactly one column. The layout manager must be a GridLayoutManager or
 * the cast fails.
 */
package com.fz.module.dub.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces grid items evenly; with includeEdge the outer edges get spacing too.
 */

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    protected int spacing = 0;

    private boolean includeEdge = true;

    public GridItemDecoration(int spacing, boolean includeEdge) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int position = parent.getChildLayoutPosition(view);
        int column = position % spanCount;

        if (includeEdge) {
            // With spacing 30 and 3 columns, left/right come out as 30/10, 20/20 and 10/30, so
            // every gap between neighbours sums to 30 and both outer edges get 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Without edges, the same case gives 0/20, 10/10 and 20/0: inner gaps still sum to 30,
            // outer edges get none, and only rows after the first get a top gap.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
