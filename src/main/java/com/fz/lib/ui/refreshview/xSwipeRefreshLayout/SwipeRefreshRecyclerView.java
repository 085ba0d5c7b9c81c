package com.fz.lib.ui.refreshview.xSwipeRefreshLayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same refreshable list under the package name its older callers use.
 */
public class SwipeRefreshRecyclerView extends com.fz.lib.ui.refreshview.SwipeRefreshLayout.SwipeRefreshRecyclerView {

    public SwipeRefreshRecyclerView(Context context) {
        super(context);
    }

    public SwipeRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeRefreshRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
