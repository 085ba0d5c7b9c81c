/*
 * Binds a home channel row with a ConstraintLayout root, finding an FZInterceptRecyclerview and
 * two indicator views by id. bind checks recyclerView, then view_bg_indicator, then
 * view_indicator, and throws a NullPointerException naming the first one not found; otherwise
 * every field is non-null.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZInterceptRecyclerview;

public final class FzItemHomeChannelBinding {
    @NonNull
    public final FZInterceptRecyclerview recyclerView;

    @NonNull
    public final View viewBgIndicator;

    @NonNull
    public final View viewIndicator;

    private FzItemHomeChannelBinding(@NonNull ConstraintLayout rootView,
            @NonNull FZInterceptRecyclerview recyclerView, @NonNull View viewBgIndicator,
            @NonNull View viewIndicator) {
        this.recyclerView = recyclerView;
        this.viewBgIndicator = viewBgIndicator;
        this.viewIndicator = viewIndicator;
    }

    @NonNull
    public static FzItemHomeChannelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerView;
            // The result is assigned to FZInterceptRecyclerview, so a view with this id but
            // another class throws ClassCastException rather than being reported as missing.
            FZInterceptRecyclerview recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.view_bg_indicator;
            View viewBgIndicator = ViewBindings.findChildViewById(rootView, id);
            if (viewBgIndicator == null) {
                break missingId;
            }

            id = R.id.view_indicator;
            View viewIndicator = ViewBindings.findChildViewById(rootView, id);
            if (viewIndicator == null) {
                break missingId;
            }

            // Only reached once all three lookups succeed; the root cast fails with
            // ClassCastException if the root is not a ConstraintLayout.
            return new FzItemHomeChannelBinding((ConstraintLayout) rootView, recyclerView,
                    viewBgIndicator, viewIndicator);
        }
        // The message names the resource of the id that failed; views already found are discarded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
