package com.fz.module.lightlesson.common.ui.calenderview.listener;

/**
 * Told when the calendar shows another month; date is {year, month}.
 */
public interface OnPagerChangeListener {
    void onPagerChanged(int[] date);
}
