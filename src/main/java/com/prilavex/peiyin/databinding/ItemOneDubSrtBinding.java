/*
 * Wraps a layout whose root is itself the single TextView, exposing it as srtText without the
 * data-binding runtime.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ItemOneDubSrtBinding {
    @NonNull
    public final TextView srtText;

    private ItemOneDubSrtBinding(@NonNull TextView rootView, @NonNull TextView srtText) {
        this.srtText = srtText;
    }

    @NonNull
    public static ItemOneDubSrtBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is cast directly, so any view that is not a TextView fails here with a
        // ClassCastException. The root and srtText are the same object.
        TextView textView = (TextView) rootView;

        return new ItemOneDubSrtBinding((TextView) rootView, textView);
    }
}
