/*
 * Binds a text-option item: two ImageViews and a TextView found by id under a ConstraintLayout
 * root, with the root kept both as rootView for getRoot and as layout. bind looks the views up in
 * the order imgGreat, imgWrong, tvText and throws NullPointerException naming the first missing
 * id.
 */
package com.fz.module.wordbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.module.wordbook.R;

public final class ModuleWordbookItemOptionTextBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgGreat;

    @NonNull
    public final ImageView imgWrong;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView tvText;

    private ModuleWordbookItemOptionTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgGreat,
            @NonNull ImageView imgWrong,
            @NonNull ConstraintLayout layout,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.imgGreat = imgGreat;
        this.imgWrong = imgWrong;
        this.layout = layout;
        this.tvText = tvText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleWordbookItemOptionTextBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id holding the missing id, which the code after the
        // block reports.
        missingId: {
            id = R.id.imgGreat;
            ImageView imgGreat = rootView.findViewById(id);
            if (imgGreat == null) {
                break missingId;
            }

            id = R.id.imgWrong;
            ImageView imgWrong = rootView.findViewById(id);
            if (imgWrong == null) {
                break missingId;
            }

            // The cast comes before the tvText lookup, so a root that is not a ConstraintLayout
            // fails with ClassCastException before tvText is checked.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.tvText;
            TextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            // The root is passed twice, so getRoot() and layout return the same view.
            return new ModuleWordbookItemOptionTextBinding((ConstraintLayout) rootView, imgGreat,
                    imgWrong, layout, tvText);
        }
        // getResourceName gives a readable name for the missing id in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
