/*
 * Binds an empty-state row with a LinearLayout root by finding its image and text children by id;
 * bind checks img_empty before tv_empty and throws a NullPointerException naming the first id not
 * found.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class FzItemFmAudioCommentEmptyBinding {
    @NonNull
    public final ImageView imgEmpty;

    @NonNull
    public final TextView tvEmpty;

    private FzItemFmAudioCommentEmptyBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgEmpty, @NonNull TextView tvEmpty) {
        this.imgEmpty = imgEmpty;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public static FzItemFmAudioCommentEmptyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img_empty;
            ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
            if (imgEmpty == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the root cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new FzItemFmAudioCommentEmptyBinding((LinearLayout) rootView, imgEmpty,
                    tvEmpty);
        }
        // id is still the lookup that failed, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
