/*
 * Gives grid items horizontal offsets by column, so the outer columns get an edge margin and the
 * inner gaps are shared.
 */
package com.fz.lib.ui.helper;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleViewHelper$RecyclerItemDecorationMargin extends RecyclerView.ItemDecoration {

    private int edgeMargin;
    private int spacing;
    private int spanCount;

    public RecycleViewHelper$RecyclerItemDecorationMargin(int edgeMargin, int spacing, int spanCount) {
        this.edgeMargin = edgeMargin;
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The column is the adapter position % spanCount. With spanCount 3, edge 16 and spacing 8,
        // columns 0, 1 and 2 get left/right 16/4, 4/4 and 4/16. Top and bottom are left unchanged.
        int position = parent.getChildAdapterPosition(view);
        if (parent.getChildCount() > 0) {
            // Outer columns get the edge margin on their outer side, inner sides share the spacing
            if (position % spanCount == 0) {
                outRect.left = edgeMargin;
                outRect.right = spacing / 2;
            } else if (position % spanCount == spanCount - 1) {
                outRect.left = spacing / 2;
                outRect.right = edgeMargin;
            }else{
                outRect.left = spacing / 2;
                outRect.right = spacing / 2;
            }
        }
    }

}
