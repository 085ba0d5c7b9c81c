/*
 * Finds the single tvPart text view under an inflated root and wraps it. A missing view raises a
 * NullPointerException naming the resource, and a root that is not a ConstraintLayout fails with
 * ClassCastException.
 */
package com.fz.module.wordbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.module.wordbook.R;

public final class ModuleWordbookItemWrongPartBinding {
    public final TextView part;

    private ModuleWordbookItemWrongPartBinding(ConstraintLayout rootView, TextView tvPart) {
        this.part = tvPart;
    }

    public static ModuleWordbookItemWrongPartBinding bind(View rootView) {
        int id = R.id.tvPart;
        TextView tvPart = (TextView) rootView.findViewById(id);
        if (tvPart == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ModuleWordbookItemWrongPartBinding((ConstraintLayout) rootView, tvPart);
    }
}
