/*
 * Binds a list item layout whose only required child is one TextView, wrapping it in a typed
 * holder.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class ClassViewOcrTaskPreviewItemBinding {
    public final TextView tvSrt;

    private ClassViewOcrTaskPreviewItemBinding(ConstraintLayout rootView,
            TextView tvSrt) {
        this.tvSrt = tvSrt;
    }

    /**
     * A missing child breaks out with id still set, and that id's resource name goes into the
     * NullPointerException message. The root must be a ConstraintLayout for the cast to succeed.
     */
    public static ClassViewOcrTaskPreviewItemBinding bind(View view) {
        // Leaves the block with the id of the missing view.
        int id;
        missingId: {
            id = R.id.tv_srt;
            TextView tvSrt = ViewBindings.findChildViewById(view, id);
            if (tvSrt == null) {
                break missingId;
            }

            return new ClassViewOcrTaskPreviewItemBinding((ConstraintLayout) view, tvSrt);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
