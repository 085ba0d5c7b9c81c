/*
 * Binds a layout whose root is a single TextView and exposes that same view as startDubText,
 * without any id lookup.
 */
package com.fz.module.dub.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ModuleDubVhStartDubNormalBinding {
    @NonNull
    public final TextView startDubText;

    private ModuleDubVhStartDubNormalBinding(@NonNull TextView rootView, @NonNull TextView startDubText) {
        this.startDubText = startDubText;
    }

    /**
     * Throws NullPointerException with the message rootView on null input, and ClassCastException
     * if the root is not a TextView. No child is searched, so any TextView root is accepted.
     */
    @NonNull
    public static ModuleDubVhStartDubNormalBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is itself the bound text view
        TextView textView = (TextView) rootView;
        return new ModuleDubVhStartDubNormalBinding(textView, textView);
    }
}
