package com.fz.module.lightlesson.exercise.flashCard.widget;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told while the top card of the stack is dragged and once it has been swiped away.
 */
public interface OnSwipeCardListener<T> {

    /**
     * The deck is empty: every card has been swiped away.
     */
    void onSwipedClear();

    /**
     * A new card lies on top after a swipe; position counts the cards swiped before it.
     */
    void onCardShown(T data, int position);

    /**
     * The top card is being dragged; ratio is how far it has gone toward the swipe threshold
     * (-1..1, negative to the left), direction the drag's horizontal offset.
     */
    void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, float direction, int position);

    /**
     * The top card left the deck in the given direction (ItemTouchHelper.LEFT or RIGHT).
     */
    void onSwiped(RecyclerView.ViewHolder viewHolder, T data, int direction);
}
