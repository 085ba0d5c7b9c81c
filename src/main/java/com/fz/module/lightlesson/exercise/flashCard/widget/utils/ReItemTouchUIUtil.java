/*
 * Declares the hooks an item-touch helper calls on a moved RecyclerView item: per-frame drawing
 * and drawing over siblings with offsets, the start of a selection, and clean-up afterwards.
 */
package com.fz.module.lightlesson.exercise.flashCard.widget.utils;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ReItemTouchUIUtil {

    void onDraw(Canvas canvas, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive);
    void onDrawOver(Canvas canvas, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive);
    void clearView(View view);
    void onSelected(View view);
}
