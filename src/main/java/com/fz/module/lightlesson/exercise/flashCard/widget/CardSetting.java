package com.fz.module.lightlesson.exercise.flashCard.widget;

/**
 * How the card stack looks and behaves: how many cards show, how much each card under the top one
 * shrinks and drops, and who hears about swipes.
 */
public class CardSetting {
    private int showCount = 3;
    private float cardScale = 0.1f;
    private int cardTranslateDp = 14;
    private float swipeThreshold = 0.3f;
    private OnSwipeCardListener swipeListener;

    public int getShowCount() {
        return showCount;
    }

    public float getCardScale() {
        return cardScale;
    }

    public int getCardTranslateDp() {
        return cardTranslateDp;
    }

    public float getSwipeThreshold() {
        return swipeThreshold;
    }

    public OnSwipeCardListener getSwipeListener() {
        return swipeListener;
    }

    public void setSwipeListener(OnSwipeCardListener swipeListener) {
        this.swipeListener = swipeListener;
    }
}
