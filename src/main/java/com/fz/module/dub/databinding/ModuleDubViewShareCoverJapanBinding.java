/*
 * Binds a share-cover layout with a ConstraintLayout root and exposes the cover image. Both
 * inflate overloads build the view from the layout and pass it to bind. bind requires imgCover and
 * then tvJapanTag, and it throws a NullPointerException naming the first one missing; getRoot
 * returns the root.
 */
package com.fz.module.dub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.module.dub.R;

public final class ModuleDubViewShareCoverJapanBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView coverImage;

    private ModuleDubViewShareCoverJapanBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView coverImage, @NonNull TextView japanTagText) {
        this.rootView = rootView;
        this.coverImage = coverImage;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is detached and has no container layout params.
     */
    @NonNull
    public static ModuleDubViewShareCoverJapanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so parent only shapes the root's layout params. addView attaches
     * the root when attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static ModuleDubViewShareCoverJapanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.module_dub_view_share_cover_japan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * This layout uses camelCase ids, imgCover and tvJapanTag. tvJapanTag must exist for bind to
     * succeed even though only coverImage is exposed as a field.
     */
    @NonNull
    public static ModuleDubViewShareCoverJapanBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imgCover;
            ImageView coverImage = (ImageView) rootView.findViewById(id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.tvJapanTag;
            TextView japanTagText = (TextView) rootView.findViewById(id);
            if (japanTagText == null) {
                break missingId;
            }

            return new ModuleDubViewShareCoverJapanBinding((ConstraintLayout) rootView, coverImage,
                    japanTagText);
        }
        // Names the missing id through its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
