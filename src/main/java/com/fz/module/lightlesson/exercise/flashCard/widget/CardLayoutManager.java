package com.fz.module.lightlesson.exercise.flashCard.widget;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the cards out as a stack, centred: the first item on top, each card under it a little
 * smaller and lower, as many as the setting shows. The touch helper is attached when the stack is
 * first laid out, so the top card can be swiped.
 */
public class CardLayoutManager extends RecyclerView.LayoutManager {
    private final ItemTouchHelper itemTouchHelper;
    private final CardSetting setting;
    private boolean attached;

    public CardLayoutManager(ItemTouchHelper itemTouchHelper, CardSetting setting) {
        this.itemTouchHelper = itemTouchHelper;
        this.setting = setting;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        if (!attached) {
            itemTouchHelper.attachToRecyclerView(view);
            attached = true;
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = Math.min(getItemCount(), setting.getShowCount());
        for (int position = count - 1; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int left = (getWidth() - width) / 2;
            int top = (getHeight() - height) / 2;
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            float scale = 1f - position * setting.getCardScale();
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setTranslationY(position * setting.getCardTranslateDp()
                    * view.getResources().getDisplayMetrics().density);
        }
    }
}
