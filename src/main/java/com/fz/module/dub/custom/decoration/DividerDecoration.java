/*
 * Adds a fixed gap after each RecyclerView item in a linear list, horizontal or vertical, and can
 * add a leading gap before the item at adapter position 0. getItemOffsets reserves the space and
 * onDraw paints the divider drawable into it when a drawable is present. The orientation is fixed
 * when the object is built, and it must match the layout manager's orientation constants.
 */
package com.fz.module.dub.custom.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final int dividerSize;
    @Nullable
    private Drawable divider;

    private final int orientation;
    /**
     * Null means no positions are excluded; both callers check for null before calling isExcluded.
     */
    private int[] excludedPositions;
    private int startOffset = 0;
    /**
     * Size of the leading gap before position 0; it starts equal to dividerSize.
     */
    private int firstDividerSize;
    private boolean showFirstDivider = false;

    public DividerDecoration(int dividerSize, int orientation) {
        this.dividerSize = dividerSize;
        this.firstDividerSize = dividerSize;
        this.orientation = orientation;
    }

    /**
     * Linear scan, so it costs O(n) for each call, once per item laid out or drawn.
     */
    private boolean isExcluded(int position) {
        for (int excludedPosition : excludedPositions) {
            if (position == excludedPosition)
                return true;
        }
        return false;
    }

    /**
     * Takes effect the next time offsets are computed or the list is drawn.
     */
    public void setShowFirstDivider(boolean showFirstDivider) {
        this.showFirstDivider = showFirstDivider;
    }

    /**
     * Every item gets a trailing gap of dividerSize. Position 0 also gets a leading gap when
     * showFirstDivider is set. Vertical, with dividerSize 8 and showFirstDivider true: position 0
     * gets (0, 8, 0, 8) and position 3 gets (0, 0, 0, 8).
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (excludedPositions != null && isExcluded(position))
            return;
        if (orientation == LinearLayoutManager.HORIZONTAL)
            outRect.set(showFirstDivider && position == 0 ? firstDividerSize : 0, 0, dividerSize, 0);
        else
            outRect.set(0, showFirstDivider && position == 0 ? firstDividerSize : 0, 0, dividerSize);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With no drawable the reserved gaps are left empty.
        if (divider == null)
            return;
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            final int top = parent.getPaddingTop();
            final int bottom = parent.getHeight() - parent.getPaddingBottom();
            final int childCount = parent.getChildCount();
            // Stops one short of childCount, so the last visible child gets no painted divider in
            // horizontal mode.
            for (int i = 0; i < childCount - 1; i++) {
                if (excludedPositions != null && isExcluded(i))
                    return;
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The divider starts just past the child's right margin and is dividerSize wide,
                // spanning the parent's height inside its padding.
                final int left = child.getRight() + params.rightMargin;
                final int right = left + dividerSize;
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
                // The leading divider is drawn at the parent's left edge, from x = 0 to
                // firstDividerSize.
                if (showFirstDivider && i == 0) {
                    divider.setBounds(0, top, firstDividerSize, bottom);
                    divider.draw(c);
                }
            }
        } else {
            // Spans the parent's width inside its padding, pushed right by startOffset; each
            // divider begins just below the child's bottom margin.
            final int left = parent.getPaddingLeft() + startOffset;
            final int right = parent.getWidth() - parent.getPaddingRight();
            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                if (excludedPositions != null && isExcluded(i))
                    return;
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + dividerSize;
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
                if (showFirstDivider && i == 0) {
                    divider.setBounds(left, 0, right, firstDividerSize);
                    divider.draw(c);
                }
            }
        }
    }
}
