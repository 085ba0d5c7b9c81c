/*
 * Binds a ConstraintLayout-rooted layout holding a SwipeRefreshLayout and a RecyclerView. bind
 * looks up the RecyclerView first, then the SwipeRefreshLayout, and builds the binding only if
 * both exist. inflate creates the tree and passes it to bind, and getRoot returns the root.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class FragmentHomeTabPlanBinding {
    /**
     * Filled from the id recycle_view, while refreshLayout comes from swipe_refresh_view, so field
     * names and ids do not match.
     */
    public final RecyclerView recyclerView;
    private final ConstraintLayout rootView;
    public final SwipeRefreshLayout refreshLayout;

    private FragmentHomeTabPlanBinding(ConstraintLayout rootView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public static FragmentHomeTabPlanBinding bind(View view) {
        int id = R.id.recycle_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycle_view);
        if (recyclerView != null) {
            id = R.id.swipe_refresh_view;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipe_refresh_view);
            if (refreshLayout != null) {
                return new FragmentHomeTabPlanBinding((ConstraintLayout) view, recyclerView, refreshLayout);
            }
        }
        // If both children are missing, id still holds recycle_view because the second lookup
        // never runs, so the message names only that one.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentHomeTabPlanBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.fragment_home_tab_plan, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
