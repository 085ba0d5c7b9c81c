/*
 * Binds a view holder that offers start-dub and face-dub entries and exposes their two text views
 * from a ConstraintLayout root. bind requires the two wrapping layouts and the two texts to exist,
 * checked in that order. It throws a NullPointerException naming the first absent id.
 */
package com.fz.module.dub.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.module.dub.R;

public final class ModuleDubVhStartDubFaceBinding {
    @NonNull
    public final TextView faceDubText;

    @NonNull
    public final TextView startDubText;

    /**
     * Private; reached only from bind once all four views are known to be present.
     */
    private ModuleDubVhStartDubFaceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout faceDubLayout, @NonNull ConstraintLayout startDubLayout,
            @NonNull TextView faceDubText, @NonNull TextView startDubText) {
        this.faceDubText = faceDubText;
        this.startDubText = startDubText;
    }

    /**
     * layout_face_dub and layout_start_dub are checked before the texts, so a layout missing both
     * a wrapper and a text reports the wrapper. The two wrappers must exist even though no field
     * exposes them.
     */
    @NonNull
    public static ModuleDubVhStartDubFaceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layout_face_dub;
            ConstraintLayout faceDubLayout = (ConstraintLayout) rootView.findViewById(id);
            if (faceDubLayout == null) {
                break missingId;
            }

            id = R.id.layout_start_dub;
            ConstraintLayout startDubLayout = (ConstraintLayout) rootView.findViewById(id);
            if (startDubLayout == null) {
                break missingId;
            }

            id = R.id.tv_face_dub;
            TextView faceDubText = (TextView) rootView.findViewById(id);
            if (faceDubText == null) {
                break missingId;
            }

            id = R.id.tv_start_dub;
            TextView startDubText = (TextView) rootView.findViewById(id);
            if (startDubText == null) {
                break missingId;
            }

            return new ModuleDubVhStartDubFaceBinding((ConstraintLayout) rootView, faceDubLayout,
                    startDubLayout, faceDubText, startDubText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
