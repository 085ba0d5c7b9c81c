package com.fz.lib.ui.refreshview.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Reports to an OnItemExposeListener the items that come into view when a list stops scrolling
 * (or when checkVisibleItems is called), and those that left it.
 */
public class RecyclerViewCheckVisibleScrollListener extends RecyclerView.OnScrollListener {
    private final OnItemExposeListener listener;
    private int first = -1;
    private int last = -1;

    public RecyclerViewCheckVisibleScrollListener(OnItemExposeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            checkVisibleItems(recyclerView);
        }
    }

    /** Starts over: every item in view is reported again. */
    public void reset() {
        first = -1;
        last = -1;
    }

    public void checkVisibleItems(RecyclerView recyclerView) {
        int[] range = visibleRange(recyclerView.getLayoutManager());
        if (range == null || listener == null) {
            return;
        }
        for (int i = first; i >= 0 && i <= last; i++) {
            if (i < range[0] || i > range[1]) {
                listener.onItemViewVisible(false, i);
            }
        }
        for (int i = range[0]; i >= 0 && i <= range[1]; i++) {
            if (i < first || i > last) {
                listener.onItemViewVisible(true, i);
            }
        }
        first = range[0];
        last = range[1];
    }

    public void checkVisible(RecyclerView recyclerView) {
        checkVisibleItems(recyclerView);
    }

    private static int[] visibleRange(RecyclerView.LayoutManager manager) {
        if (manager instanceof LinearLayoutManager) {
            LinearLayoutManager linear = (LinearLayoutManager) manager;
            return new int[]{linear.findFirstVisibleItemPosition(), linear.findLastVisibleItemPosition()};
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager grid = (StaggeredGridLayoutManager) manager;
            int[] firsts = grid.findFirstVisibleItemPositions(null);
            int[] lasts = grid.findLastVisibleItemPositions(null);
            int min = Integer.MAX_VALUE;
            int max = -1;
            for (int p : firsts) {
                if (p >= 0) {
                    min = Math.min(min, p);
                }
            }
            for (int p : lasts) {
                max = Math.max(max, p);
            }
            return new int[]{min == Integer.MAX_VALUE ? -1 : min, max};
        }
        return null;
    }
}
