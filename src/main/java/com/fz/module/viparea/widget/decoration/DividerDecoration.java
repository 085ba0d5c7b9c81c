/*
 * Adds spacing after each RecyclerView item along the list's axis and, when a drawable is held,
 * paints that drawable into the spacing. getItemOffsets reserves dividerSize after each item: on
 * the right when orientation equals LinearLayoutManager.HORIZONTAL, and at the bottom otherwise.
 * With showFirstDivider on, it also reserves firstDividerSize before adapter position 0. onDraw
 * then paints each gap at the child's edge plus its margin. Both methods consult excludedPositions
 * only when it is non-null.
 */
package com.fz.module.viparea.widget.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Gap in pixels reserved after every item, and also the thickness onDraw paints there.
     */
    private final int dividerSize;
    /** First divider size. */
    private int firstDividerSize;
    /** Whether to show a divider on item 0. */
    private boolean showFirstDivider;
    /**
     * Any value other than LinearLayoutManager.HORIZONTAL is handled as vertical.
     */
    private final int orientation;
    /**
     * While this is null, onDraw paints nothing, but getItemOffsets still reserves the gaps.
     */
    private Drawable divider;
    /** Divider left inset. */
    private int leftInset;

    /**
     * getItemOffsets matches these values against adapter positions, while onDraw matches them
     * against the loop index of the children on screen.
     */
    private int[] excludedPositions;

    /**
     * The first divider starts out off, with the same size as the normal divider, and leftInset
     * starts at 0.
     */
    public DividerDecoration(int dividerSize, int orientation) {
        this.leftInset = 0;
        this.showFirstDivider = false;
        this.dividerSize = dividerSize;
        this.firstDividerSize = dividerSize;
        this.orientation = orientation;
    }

    /**
     * A linear scan over the array; callers check for null first, because a for-each over a null
     * array throws a NullPointerException.
     */
    private boolean isExcluded(int position) {
        for (int excludedPosition : excludedPositions) {
            if (position == excludedPosition) {
                return true;
            }
        }
        return false;
    }

    public void setShowFirstDivider(boolean value) {
        this.showFirstDivider = value;
    }

    /**
     * With show false, the size is stored but stays unused until the first divider is turned on.
     */
    public void setFirstDivider(boolean show, int firstDividerSize) {
        this.showFirstDivider = show;
        this.firstDividerSize  = firstDividerSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final int childAdapterPosition = parent.getChildAdapterPosition(view);
        // An excluded item returns without setting outRect, so it keeps the offsets it was passed.
        if (excludedPositions != null && isExcluded(childAdapterPosition)) {
            return;
        }

        if (orientation == LinearLayoutManager.HORIZONTAL) {
            // Example with dividerSize 2, firstDividerSize 10 and the first divider on: position 0
            // gets left 10 and right 2, and position 3 gets left 0 and right 2.
            outRect.set(showFirstDivider && childAdapterPosition == 0 ? firstDividerSize : 0, 0, dividerSize, 0);

        } else {
            outRect.set(0, showFirstDivider && childAdapterPosition == 0 ? firstDividerSize : 0, 0, dividerSize);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            int top = parent.getPaddingTop();
            int bottom = parent.getHeight() - parent.getPaddingBottom();

            final int childCount = parent.getChildCount();
            // The bound is childCount - 1, so the last child on screen gets no painted bar in this
            // orientation, though its gap is still reserved.
            for (int i = 0; i < childCount - 1; i++) {
                // Returning here ends the whole draw, so no later child gets a bar either.
                if (excludedPositions != null && isExcluded(i)) {
                    return;
                }
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Example: a child whose right edge is 300 with a right margin of 8 gets a bar
                // from 308 to 308 + dividerSize.
                final int left = child.getRight() + params.rightMargin;
                final int right = left + dividerSize;
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
                if (showFirstDivider && i == 0) {
                    // Tied to the first child on screen, not to adapter position 0, and drawn from
                    // x = 0.
                    divider.setBounds(0, top, firstDividerSize, bottom);
                    divider.draw(canvas);
                }
            }
        } else {
            // leftInset moves only the start of each bar; the end stays at the parent's right
            // padding.
            int left = parent.getPaddingLeft() + leftInset;
            int right = parent.getWidth() - parent.getPaddingRight();

            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                if (excludedPositions != null && isExcluded(i)) {
                    return;
                }
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + dividerSize;
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
                if (showFirstDivider && i == 0) {
                    // The leading bar runs from y = 0 down to firstDividerSize, across the same
                    // inset width as the other bars.
                    divider.setBounds(left, 0, right, firstDividerSize);
                    divider.draw(canvas);
                }
            }
        }
    }
}
