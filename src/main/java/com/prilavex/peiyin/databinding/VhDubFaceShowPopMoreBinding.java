/*
 * Wraps the vh_dub_face_show_pop_more layout. inflate builds the view tree and passes its root to
 * bind, which looks up three required children and throws a NullPointerException naming the first
 * one it cannot find. Only the root LinearLayout and the report text view are kept for callers.
 * The triangle image and the collect layout are checked for presence and then dropped.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class VhDubFaceShowPopMoreBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvReport;

    private VhDubFaceShowPopMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTriangle,
                                        @NonNull LinearLayout layoutCollect, @NonNull TextView tvReport) {
        this.rootView = rootView;
        this.tvReport = tvReport;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VhDubFaceShowPopMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VhDubFaceShowPopMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the root afterwards means bind receives the
        // layout root itself. Inflating with attach true would return the parent instead.
        View root = inflater.inflate(R.layout.vh_dub_face_show_pop_more, parent, false);
        // attachToParent true needs a non-null parent.
        if (attachToParent) {
                parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VhDubFaceShowPopMoreBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before each lookup, so after a break it names the view that was
            // missing.
            id = R.id.img_triangle;
            ImageView imgTriangle = ViewBindings.findChildViewById(rootView, id);
            if (imgTriangle == null) {
                break missingId;
            }

            id = R.id.layout_collect;
            LinearLayout layoutCollect = ViewBindings.findChildViewById(rootView, id);
            if (layoutCollect == null) {
                break missingId;
            }

            id = R.id.tv_report;
            TextView tvReport = ViewBindings.findChildViewById(rootView, id);
            if (tvReport == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new VhDubFaceShowPopMoreBinding((LinearLayout) rootView, imgTriangle, layoutCollect,
                    tvReport);
        }
        // getResourceName turns the int id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
