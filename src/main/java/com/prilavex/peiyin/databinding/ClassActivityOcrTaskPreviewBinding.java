/*
 * Holds typed references to the child views of one screen layout, found once from an inflated root
 * view. Callers pass the root to bind, which looks up five required children by id in a fixed
 * order. It returns a binding holding all of them, or throws with the resource name of the first
 * id that was not found.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class ClassActivityOcrTaskPreviewBinding {
    public final ImageView btnBack;

    public final ImageView btnShare;

    public final ImageView ivBg;

    public final RecyclerView rvSrt;

    public final TextView tvTitle;

    private ClassActivityOcrTaskPreviewBinding(ConstraintLayout rootView,
            ImageView btnBack, ImageView btnShare, ImageView ivBg,
            RecyclerView rvSrt, TextView tvTitle) {
        this.btnBack = btnBack;
        this.btnShare = btnShare;
        this.ivBg = ivBg;
        this.rvSrt = rvSrt;
        this.tvTitle = tvTitle;
    }

    /**
     * Each step stores the id it is about to search for before searching, so a null result breaks
     * out with id still naming that view. For example, if btnBack is found but btnShare is not,
     * the message names the btnShare resource. The root is cast to ConstraintLayout, so a root of
     * another type fails with ClassCastException instead.
     */
    public static ClassActivityOcrTaskPreviewBinding bind(View view) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(view, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnShare;
            ImageView btnShare = ViewBindings.findChildViewById(view, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.ivBg;
            ImageView ivBg = ViewBindings.findChildViewById(view, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.rv_srt;
            RecyclerView rvSrt = ViewBindings.findChildViewById(view, id);
            if (rvSrt == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ClassActivityOcrTaskPreviewBinding((ConstraintLayout) view, btnBack,
                    btnShare, ivBg, rvSrt, tvTitle);
        }
        // getResourceName turns the numeric id into its full resource name for the message, and it
        // runs only on the failure path.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
