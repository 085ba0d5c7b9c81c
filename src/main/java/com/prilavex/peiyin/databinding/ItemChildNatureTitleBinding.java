/*
 * Wraps a row layout whose root is a LinearLayout holding a single title TextView, and gives typed
 * access to both. Both inflate paths end in bind, which looks the title up by id and throws at
 * once when it is absent.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class ItemChildNatureTitleBinding {
    private final LinearLayout rootView;

    public final TextView tvTitle;

    private ItemChildNatureTitleBinding(LinearLayout rootView, TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemChildNatureTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChildNatureTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the root is added by hand below; a null parent with
        // attachToParent true makes addView throw.
        View root = inflater.inflate(R.layout.item_child_nature_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChildNatureTitleBinding bind(View rootView) {
        int id;
        // The labeled block lets a failed lookup break out to the shared error path below. The
        // root is cast to LinearLayout, so a view with any other root type throws
        // ClassCastException.
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemChildNatureTitleBinding((LinearLayout) rootView, tvTitle);
        }
        // Turns the numeric id back into its resource name so the exception message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
