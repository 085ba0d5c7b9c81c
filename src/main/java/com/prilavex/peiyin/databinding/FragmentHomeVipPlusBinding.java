/*
 * Binds a ConstraintLayout-rooted layout with one required child, a SwipeRefreshRecyclerView under
 * the id swipe_refresh_view. bind throws a NullPointerException naming that id when the child is
 * absent. inflate inflates without attaching, optionally adds the view to the parent, and binds
 * it.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fz.lib.ui.refreshview.xSwipeRefreshLayout.SwipeRefreshRecyclerView;
import com.fz.peiyin.R;

public final class FragmentHomeVipPlusBinding {
    private final ConstraintLayout rootView;
    public final SwipeRefreshRecyclerView refreshView;

    private FragmentHomeVipPlusBinding(ConstraintLayout rootView, SwipeRefreshRecyclerView refreshView) {
        this.rootView = rootView;
        this.refreshView = refreshView;
    }

    /**
     * With a single lookup there is no running id variable; the message uses swipe_refresh_view
     * directly.
     */
    public static FragmentHomeVipPlusBinding bind(View view) {
        SwipeRefreshRecyclerView refreshView = (SwipeRefreshRecyclerView) ViewBindings.findChildViewById(view, R.id.swipe_refresh_view);
        if (refreshView != null) {
            // The root is cast only after the child is found, so a root of the wrong type throws
            // ClassCastException here.
            return new FragmentHomeVipPlusBinding((ConstraintLayout) view, refreshView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.swipe_refresh_view)));
    }

    public static FragmentHomeVipPlusBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.fragment_home_vip_plus, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
