/*
 * Moves the touched item by setting the view's translation to the offsets on every onDraw and
 * resets it to zero in clearView. Drawing over siblings and selection do nothing.
 */
package com.fz.module.lightlesson.exercise.flashCard.widget.utils;

import android.graphics.Canvas;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Moves the touched item by setting its translation.
 */
class ReItemTouchUIUtilImpl$Honeycomb implements ReItemTouchUIUtil {
    @Override
    public void onDraw(Canvas c, RecyclerView recyclerView, View view,
                       float dX, float dY, int actionState, boolean isCurrentlyActive) {
        ViewCompat.setTranslationX(view, dX);
        ViewCompat.setTranslationY(view, dY);
    }
    /**
     * Nothing extra is drawn above the siblings here because the translation already moves the
     * view.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView recyclerView, View view,
                           float dX, float dY, int actionState, boolean isCurrentlyActive) {
    }
    /**
     * Zeroing both translations puts the view back at its laid-out position after the interaction.
     */
    @Override
    public void clearView(View view) {
        ViewCompat.setTranslationX(view, 0f);
        ViewCompat.setTranslationY(view, 0f);
    }
    @Override
    public void onSelected(View view) {
    }
}
