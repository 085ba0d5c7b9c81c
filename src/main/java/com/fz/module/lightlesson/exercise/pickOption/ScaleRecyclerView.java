/*
 * A RecyclerView that turns on custom child drawing order so the child at selectedPosition is
 * drawn last, on top of the others. The position defaults to 0, and the pick-option view holder
 * sets it to the answer index.
 */
package com.fz.module.lightlesson.exercise.pickOption;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ScaleRecyclerView extends RecyclerView {
    private int selectedPosition = 0;

    public ScaleRecyclerView(Context context) {
        super(context);
        enableChildDrawingOrder();
    }

    public ScaleRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        enableChildDrawingOrder();
    }

    public ScaleRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        enableChildDrawingOrder();
    }

    private void enableChildDrawingOrder() {
        setChildrenDrawingOrderEnabled(true);
    }

    // Swaps the selected child with the last one so the selected child is drawn on top
    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        // A negative position keeps the default order.
        if (selectedPosition < 0) return drawingPosition;
        // With 4 children and selected 1, the drawing slots map to 0, 3, 2, 1. With selected 5, no
        // slot matches it and the last slot stays 3, so the order is unchanged.
        if (drawingPosition == childCount - 1) {
            return selectedPosition <= drawingPosition ? selectedPosition : drawingPosition;
        } else if (drawingPosition == selectedPosition) {
            return childCount - 1;
        } else {
            return drawingPosition;
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
