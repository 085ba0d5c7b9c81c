/*
 * Stand-in for Chris Banes' Android-PullToRefresh (com.handmark.pulltorefresh.library), which is
 * not served by Maven Central. A pull down on the wrapped view (through AndroidX's
 * SwipeRefreshLayout) starts a refresh; onRefreshComplete ends it.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    private final SwipeRefreshLayout swipeLayout;
    private final T refreshableView;
    private OnRefreshListener<T> onRefreshListener;
    private Mode mode = Mode.PULL_FROM_START;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        swipeLayout = new SwipeRefreshLayout(context);
        refreshableView = createRefreshableView(context, attrs);
        swipeLayout.addView(refreshableView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        addView(swipeLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        swipeLayout.setOnRefreshListener(() -> {
            if (onRefreshListener != null) {
                onRefreshListener.onRefresh(this);
            } else {
                swipeLayout.setRefreshing(false);
            }
        });
    }

    /** The view that is pulled, made once when this view is built. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return refreshableView;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        this.onRefreshListener = listener;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
        swipeLayout.setEnabled(mode != Mode.DISABLED);
    }

    public Mode getMode() {
        return mode;
    }

    public boolean isRefreshing() {
        return swipeLayout.isRefreshing();
    }

    public void setRefreshing() {
        swipeLayout.setRefreshing(true);
    }

    public void onRefreshComplete() {
        swipeLayout.setRefreshing(false);
    }
}
