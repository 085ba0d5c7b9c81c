/*
 * Stand-in for Android-PullToRefresh's OverscrollHelper (not served by Maven Central). In this
 * stand-in the pull past the top is caught by the SwipeRefreshLayout that PullToRefreshBase wraps
 * around the list, so a list's over-scroll needs no further handling here.
 */
package com.handmark.pulltorefresh.library;

public final class OverscrollHelper {

    private OverscrollHelper() {
    }

    /** Called by a refreshable list from its overScrollBy; the wrapping layout does the pulling. */
    public static void overScrollBy(PullToRefreshBase<?> view, int deltaY, int scrollY, boolean isTouchEvent) {
    }
}
