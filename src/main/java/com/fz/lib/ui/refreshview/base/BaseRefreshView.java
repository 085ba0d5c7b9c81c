package com.fz.lib.ui.refreshview.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.fz.lib.ui.refreshview.IListView;

/**
 * A refreshable list view: pull to refresh, load more at the end, and the loading, empty and error
 * pages over it.
 */
public abstract class BaseRefreshView extends FrameLayout implements IListView {

    public BaseRefreshView(Context context) {
        super(context);
    }

    public BaseRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void setRefreshListener(RefreshListener listener);

    /** A page has come: the list shows, any load in progress ends, and more items may load at the end when hasMore. */
    public abstract void setHasMore(boolean hasMore);

    public abstract void setRefreshing(boolean refreshing);

    public abstract void showContent();

    public abstract void hideLoading();
}
