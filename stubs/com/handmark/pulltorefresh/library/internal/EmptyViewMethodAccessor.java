/*
 * Stand-in for Android-PullToRefresh's internal EmptyViewMethodAccessor (not served by Maven
 * Central): lets a refreshable list set its empty view either way.
 */
package com.handmark.pulltorefresh.library.internal;

import android.view.View;

public interface EmptyViewMethodAccessor {

    void setEmptyView(View emptyView);

    void setEmptyViewInternal(View emptyView);
}
