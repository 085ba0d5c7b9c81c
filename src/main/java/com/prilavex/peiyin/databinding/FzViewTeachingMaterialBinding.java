/*
 * Binds a two-view layout rooted in a ConstraintLayout. bind looks up img and then title, and
 * throws naming the first one missing; otherwise it stores both views plus the root, which getRoot
 * returns.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class FzViewTeachingMaterialBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView title;

    private FzViewTeachingMaterialBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.img = img;
        this.title = title;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FzViewTeachingMaterialBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, R.id.img);
            if (img != null) {
                // com.fz.peiyin.R is the same class as the imported R, so this fully qualified
                // form reads the same ID table as the img lookup above.
                id = com.fz.peiyin.R.id.title;
                TextView title = ViewBindings.findChildViewById(rootView, com.fz.peiyin.R.id.title);
                if (title != null) {
                    return new FzViewTeachingMaterialBinding((ConstraintLayout) rootView, img, title);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
