/*
 * Adds even gaps to a grid of fixed span count. The outer edges and the gap between columns each
 * get the given space, and every row after the first also gets it above.
 */
package com.fz.module.lightlesson.exercise.findPic;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Must match the grid's column count, which is 2 in FindPicExerciseVH.
     */
    int spanCount = 2;
    //RecyclerView 的spanCount

    private int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With space 10, spaceItem is 15. Column 0 gets left 10 and right 5, and column 1 gets
        // left 5 and right 10, so the middle gap also totals 10.
        int spaceItem = (space * (spanCount + 1)) / spanCount;
        int spaceCol = position % spanCount;
        outRect.left = space * (spaceCol + 1) - spaceCol * spaceItem;
        outRect.right = spaceItem * (spaceCol + 1) - space * (spaceCol + 1);

        if (position >= spanCount) {
            outRect.top = space;
        }
    }

}
