/*
 * Binds a picture-option item by looking up three ImageViews by id under a ConstraintLayout root,
 * and keeps them plus the root as layout in final fields. bind checks the ids in order and throws
 * NullPointerException naming the first one it cannot find.
 */
package com.fz.module.wordbook.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.module.wordbook.R;

public final class ModuleWordbookItemOptionPictureBinding {
    @NonNull
    public final ImageView imgGreat;

    @NonNull
    public final ImageView imgOption;

    @NonNull
    public final ImageView imgWrong;

    @NonNull
    public final ConstraintLayout layout;

    private ModuleWordbookItemOptionPictureBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgGreat,
            @NonNull ImageView imgOption,
            @NonNull ImageView imgWrong,
            @NonNull ConstraintLayout layout) {
        this.imgGreat = imgGreat;
        this.imgOption = imgOption;
        this.imgWrong = imgWrong;
        this.layout = layout;
    }

    @NonNull
    public static ModuleWordbookItemOptionPictureBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block while id still holds the failing id.
        // For example, if img_option is absent, id equals R.id.img_option when the throw below
        // runs.
        missingId: {
            id = R.id.img_great;
            ImageView imgGreat = rootView.findViewById(id);
            if (imgGreat == null) {
                break missingId;
            }

            id = R.id.img_option;
            ImageView imgOption = rootView.findViewById(id);
            if (imgOption == null) {
                break missingId;
            }

            id = R.id.img_wrong;
            ImageView imgWrong = rootView.findViewById(id);
            if (imgWrong == null) {
                break missingId;
            }

            // The root itself serves as layout; if the root is not a ConstraintLayout, this cast
            // throws ClassCastException.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            return new ModuleWordbookItemOptionPictureBinding((ConstraintLayout) rootView, imgGreat,
                    imgOption, imgWrong, layout);
        }
        // getResourceName turns the int id into its readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
