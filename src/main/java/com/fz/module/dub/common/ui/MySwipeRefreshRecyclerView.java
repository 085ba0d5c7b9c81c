package com.fz.module.dub.common.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.fz.lib.ui.refreshview.SwipeRefreshLayout.SwipeRefreshRecyclerView;

/**
 * The library's refreshable list under the name the module's layouts use.
 */
public class MySwipeRefreshRecyclerView extends SwipeRefreshRecyclerView {

    public MySwipeRefreshRecyclerView(Context context) {
        super(context);
    }

    public MySwipeRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySwipeRefreshRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
