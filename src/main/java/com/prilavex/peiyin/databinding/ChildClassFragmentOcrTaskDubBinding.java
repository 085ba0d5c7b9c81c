/*
 * Binds the layout for the OCR dubbing task fragment. inflate builds the tree and hands it to
 * bind. bind requires a back image, a cover image and a RecyclerView under the root, and throws
 * NullPointerException naming the first one it cannot find.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class ChildClassFragmentOcrTaskDubBinding {
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgCover;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Stores the looked-up views; the root is kept so getRoot can return it.
     */
    private ChildClassFragmentOcrTaskDubBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imgBack, @NonNull ImageView imgCover, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.imgBack = imgBack;
        this.imgCover = imgCover;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ChildClassFragmentOcrTaskDubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, since addView below does that.
        View root = inflater.inflate(R.layout.child_class_fragment_ocr_task_dub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ChildClassFragmentOcrTaskDubBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so the shared error path can name it; the checks run back
        // image, cover image, then the list.
        int id = R.id.img_back;
        ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_back);
        String missingId;
        if (imgBack == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            id = R.id.img_cover;
            ImageView imgCover = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_cover);
            if (imgCover == null) {
                missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            } else {
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
                if (recyclerView == null) {
                    // Here id is set only on the failure path, yet the message still names
                    // recycler_view because the assignment comes before getResourceName.
                    id = R.id.recycler_view;
                    missingId = rootView.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                } else {
                    // The root is cast last, after all three views are found, so a root of the
                    // wrong type throws ClassCastException only here.
                    return new ChildClassFragmentOcrTaskDubBinding((ConstraintLayout) rootView, imgBack, imgCover, recyclerView);
                }
            }
        }
    }
}
