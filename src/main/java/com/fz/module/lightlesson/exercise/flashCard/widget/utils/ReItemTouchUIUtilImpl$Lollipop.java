/*
 * Adds elevation handling on top of the translation-based movement. The first active draw lifts
 * the item above every other child and stores its previous elevation in a view tag. clearView
 * restores that elevation and clears the tag before the base class resets the translation.
 */
package com.fz.module.lightlesson.exercise.flashCard.widget.utils;

import android.graphics.Canvas;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.module.lightlesson.R;

/**
 * Raises the active item above its siblings while it is touched and restores its
 * original elevation when the interaction ends.
 */
class ReItemTouchUIUtilImpl$Lollipop extends ReItemTouchUIUtilImpl$Honeycomb {
    @Override
    public void onDraw(Canvas c, RecyclerView recyclerView, View view,
                       float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (isCurrentlyActive) {
            // The tag shows that the lift has already happened, so later frames keep the same
            // elevation instead of raising it again on each frame.
            Object originalElevation = view.getTag(R.id.item_touch_helper_previous_elevation);
            if (originalElevation == null) {
                originalElevation = ViewCompat.getElevation(view);
                // The new elevation is one above the highest sibling; for example, siblings at 2
                // and 4 give 5.
                float newElevation = 1f + getMaxElevation(recyclerView, view);
                ViewCompat.setElevation(view, newElevation);
                view.setTag(R.id.item_touch_helper_previous_elevation, originalElevation);
            }
        }
        super.onDraw(c, recyclerView, view, dX, dY, actionState, isCurrentlyActive);
    }

    /**
     * Returns the largest elevation among the other children, or 0 when the item is the only
     * child.
     */
    private float getMaxElevation(RecyclerView recyclerView, View view) {
        int childCount = recyclerView.getChildCount();
        float max = 0;
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            if (child == view) {
                continue;
            }
            float elevation = ViewCompat.getElevation(child);
            if (elevation > max) {
                max = elevation;
            }
        }
        return max;
    }

    @Override
    public void clearView(View view) {
        final Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag != null && tag instanceof Float) {
            ViewCompat.setElevation(view, (Float) tag);
        }
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        super.clearView(view);
    }
}
