/*
 * Binds a hot search block with a LinearLayout root, finding an FZNoScrollGridView and a title
 * TextView by id; bind checks gv_word before tv_title and throws a NullPointerException naming the
 * first id not found.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

import refactor.common.baseUi.widget.FZNoScrollGridView;

public final class FzItemHotSearchBinding {
    @NonNull
    public final FZNoScrollGridView gvWord;

    @NonNull
    public final TextView tvTitle;

    private FzItemHotSearchBinding(@NonNull LinearLayout rootView,
            @NonNull FZNoScrollGridView gvWord, @NonNull TextView tvTitle) {
        this.gvWord = gvWord;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FzItemHotSearchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.gv_word;
            FZNoScrollGridView gvWord = ViewBindings.findChildViewById(rootView, id);
            if (gvWord == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after both lookups succeed; the root cast throws ClassCastException for
            // any root that is not a LinearLayout.
            return new FzItemHotSearchBinding((LinearLayout) rootView, gvWord, tvTitle);
        }
        // id is still set to the lookup that failed, so the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
