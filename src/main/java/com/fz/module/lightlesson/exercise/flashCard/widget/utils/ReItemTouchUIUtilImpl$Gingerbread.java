/*
 * Renders a touched item itself. During a drag the item is drawn on top in onDrawOver, and
 * otherwise in onDraw, shifted by the offsets. onSelected hides the real view until clearView
 * shows it again.
 */
package com.fz.module.lightlesson.exercise.flashCard.widget.utils;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the touched item by translating the canvas and hides the original view while selected.
 */
class ReItemTouchUIUtilImpl$Gingerbread implements ReItemTouchUIUtil {

    /**
     * Saves the canvas and shifts it by dX and dY so the child is drawn at its offset position,
     * then restores it so later drawing is not shifted.
     */
    private void drawItem(Canvas c, RecyclerView recyclerView, View view,
                          float dX, float dY) {
        c.save();
        c.translate(dX, dY);
        recyclerView.drawChild(c, view, 0);
        c.restore();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView recyclerView, View view,
                       float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState != ItemTouchHelper.ACTION_STATE_DRAG) {
            drawItem(c, recyclerView, view, dX, dY);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView recyclerView, View view,
                           float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            drawItem(c, recyclerView, view, dX, dY);
        }
    }

    @Override
    public void clearView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSelected(View view) {
        view.setVisibility(View.INVISIBLE);
    }
}
