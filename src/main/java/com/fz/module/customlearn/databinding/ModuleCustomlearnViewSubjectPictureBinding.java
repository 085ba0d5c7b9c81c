/*
 * Wraps the picture subject view, whose only child reference is the imgCover ImageView under a
 * ConstraintLayout root. inflate builds the layout detached, attaches it by hand when asked, and
 * passes it to bind, which looks the image up by id.
 */
package com.fz.module.customlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.module.customlearn.R;

public final class ModuleCustomlearnViewSubjectPictureBinding {

    private final ConstraintLayout root;

    public final ImageView imgCover;

    /**
     * Private, so bind is the only way to build one and imgCover is never null.
     */
    private ModuleCustomlearnViewSubjectPictureBinding(final ConstraintLayout root, final ImageView imgCover) {
        this.root = root;
        this.imgCover = imgCover;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ModuleCustomlearnViewSubjectPictureBinding inflate(final LayoutInflater inflater
        , final ViewGroup root, final boolean attachToRoot) {
        // root must be non-null when attachToRoot is true, because addView is called on it.
        final View rootView = inflater.inflate(R.layout.module_customlearn_view_subject_picture, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    public static ModuleCustomlearnViewSubjectPictureBinding bind(final View rootView) {
        // Can be final because exactly one assignment happens before any break.
        final int id;
        missingId: {
            id = R.id.imgCover;
            final ImageView imgCover = rootView.findViewById(id);
            if (imgCover == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ModuleCustomlearnViewSubjectPictureBinding((ConstraintLayout) rootView, imgCover);
        }
        // Reached only when imgCover is missing. The message carries its resource name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
