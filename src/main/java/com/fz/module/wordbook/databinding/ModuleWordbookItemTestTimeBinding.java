/*
 * Wraps a layout whose root is itself a TextView: bind throws NullPointerException with message
 * "rootView" for null and casts the root, failing with ClassCastException for any other view type.
 */
package com.fz.module.wordbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class ModuleWordbookItemTestTimeBinding {
    @NonNull
    public final TextView textView;

    private ModuleWordbookItemTestTimeBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.textView = textView;
    }

    @NonNull
    public static ModuleWordbookItemTestTimeBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        TextView textView = (TextView) rootView;
        // The same view is passed as both root and textView.
        return new ModuleWordbookItemTestTimeBinding(textView, textView);
    }
}
