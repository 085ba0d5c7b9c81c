/*
 * Binds a popup menu layout rooted in a ConstraintLayout and exposes its three text views. Both
 * inflate overloads inflate the menu layout and pass the root to bind. bind finds each required
 * child by id, throws a NullPointerException naming the first missing one, and otherwise builds
 * the binding; getRoot returns that root.
 */
package com.fz.module.dub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.module.dub.R;

public final class ModuleDubPopupwindowOriginalVideoMenuBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView eyeProtectText;

    @NonNull
    public final TextView feedbackText;

    @NonNull
    public final TextView learnModeText;

    private ModuleDubPopupwindowOriginalVideoMenuBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView eyeProtectText, @NonNull TextView feedbackText,
            @NonNull TextView learnModeText) {
        this.rootView = rootView;
        this.eyeProtectText = eyeProtectText;
        this.feedbackText = feedbackText;
        this.learnModeText = learnModeText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root gets no layout params from a container and is not attached
     * anywhere.
     */
    @NonNull
    public static ModuleDubPopupwindowOriginalVideoMenuBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater but always with attachToRoot false, so parent only supplies
     * layout params for the root's layout attributes. Attaching happens here through addView when
     * attachToParent is true, which needs a non-null parent in that case. Either way bind receives
     * the inflated root, never parent.
     */
    @NonNull
    public static ModuleDubPopupwindowOriginalVideoMenuBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.module_dub_popupwindow_original_video_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks tv_eye_protect, then tv_feedback, then tv_learn_mode. The first absent one is named
     * in the exception, and the root must be a ConstraintLayout for the final cast.
     */
    @NonNull
    public static ModuleDubPopupwindowOriginalVideoMenuBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_eye_protect;
            TextView eyeProtectText = (TextView) rootView.findViewById(id);
            if (eyeProtectText == null) {
                break missingId;
            }

            id = R.id.tv_feedback;
            TextView feedbackText = (TextView) rootView.findViewById(id);
            if (feedbackText == null) {
                break missingId;
            }

            id = R.id.tv_learn_mode;
            TextView learnModeText = (TextView) rootView.findViewById(id);
            if (learnModeText == null) {
                break missingId;
            }

            return new ModuleDubPopupwindowOriginalVideoMenuBinding((ConstraintLayout) rootView,
                    eyeProtectText, feedbackText, learnModeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
