package com.fz.module.lightlesson.exercise.flashCard.widget;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Lets only the top card of the stack be swiped left or right. A swiped card leaves the list;
 * the listener hears of it and of the card now on top, or that the deck is empty.
 */
public class CardTouchHelperCallback<T> extends ItemTouchHelper.Callback {
    private final RecyclerView recyclerView;
    private final List<T> cards;
    private final CardSetting setting;
    private int swipedCount;

    public CardTouchHelperCallback(RecyclerView recyclerView, List<T> cards, CardSetting setting) {
        this.recyclerView = recyclerView;
        this.cards = cards;
        this.setting = setting;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (viewHolder.getAdapterPosition() != 0) {
            return 0;
        }
        return makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        return setting.getSwipeThreshold();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        if (cards.isEmpty()) {
            return;
        }
        viewHolder.itemView.setTranslationX(0);
        viewHolder.itemView.setRotation(0);
        T removed = cards.remove(0);
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        OnSwipeCardListener<T> listener = setting.getSwipeListener();
        if (listener == null) {
            return;
        }
        listener.onSwiped(viewHolder, removed, direction);
        if (cards.isEmpty()) {
            swipedCount = 0;
            listener.onSwipedClear();
        } else {
            swipedCount++;
            listener.onCardShown(cards.get(0), swipedCount);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                            @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            return;
        }
        float threshold = recyclerView.getWidth() * setting.getSwipeThreshold();
        float ratio = threshold == 0 ? 0 : Math.max(-1f, Math.min(1f, dX / threshold));
        viewHolder.itemView.setRotation(ratio * 15f);
        OnSwipeCardListener<T> listener = setting.getSwipeListener();
        if (listener != null) {
            listener.onSwiping(viewHolder, ratio, dX, viewHolder.getAdapterPosition());
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setRotation(0);
    }
}
