package com.fz.lib.ui.refreshview.base;

import android.widget.AbsListView;

/**
 * The ListView form of RecyclerViewCheckVisibleScrollListener: reports the rows that came into or
 * left view when scrolling stops.
 */
public class ListViewCheckVisibleScrollListener implements AbsListView.OnScrollListener {
    private final OnItemExposeListener listener;
    private int first = -1;
    private int last = -1;

    public ListViewCheckVisibleScrollListener(OnItemExposeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE) {
            checkVisibleItems(view);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public void checkVisibleItems(AbsListView view) {
        int newFirst = view.getFirstVisiblePosition();
        int newLast = view.getLastVisiblePosition();
        for (int i = first; i >= 0 && i <= last; i++) {
            if (i < newFirst || i > newLast) {
                listener.onItemViewVisible(false, i);
            }
        }
        for (int i = newFirst; i >= 0 && i <= newLast; i++) {
            if (i < first || i > last) {
                listener.onItemViewVisible(true, i);
            }
        }
        first = newFirst;
        last = newLast;
    }
}
