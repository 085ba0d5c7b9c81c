package com.fz.module.lightlesson.exercise.flashCard.widget.utils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemTouchHelper for the card stack that can also swipe the top card away from code, as if the
 * user had flung it.
 */
public class ReItemTouchHelper extends ItemTouchHelper {
    private final Callback callback;
    private RecyclerView recyclerView;

    public ReItemTouchHelper(Callback callback) {
        super(callback);
        this.callback = callback;
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * Swipes the top card (adapter position 0) out in the given direction; nothing happens while
     * the stack is empty or not laid out.
     */
    public void swipeManually(int direction) {
        if (recyclerView == null) {
            return;
        }
        RecyclerView.ViewHolder top = recyclerView.findViewHolderForAdapterPosition(0);
        if (top != null) {
            callback.onSwiped(top, direction);
        }
    }
}
