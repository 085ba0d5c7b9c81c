/*
 * Holds the two text views of the learn-plan row, found by id with findViewById rather than
 * through data binding. bind throws if either view is missing.
 */
package com.fz.module.wordbook.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fz.module.wordbook.R;

public final class ModuleWordbookItemLearnPlanBinding {
    @NonNull
    public final TextView countView;
    @NonNull
    public final TextView dayView;

    private ModuleWordbookItemLearnPlanBinding(@NonNull LinearLayout rootView, @NonNull TextView countView, @NonNull TextView dayView) {
        this.countView = countView;
        this.dayView = dayView;
    }

    @NonNull
    public static ModuleWordbookItemLearnPlanBinding bind(@NonNull View view) {
        // leftCount holds the id being looked up, so the exception names the view that was not
        // found: tvCount if the first lookup fails, otherwise tvDay.
        int leftCount = R.id.tvCount;
        TextView textView = (TextView) view.findViewById(leftCount);
        if (textView != null) {
            leftCount = R.id.tvDay;
            TextView right = (TextView) view.findViewById(leftCount);
            if (right != null) {
                // The view passed to bind must itself be a LinearLayout, or this cast throws
                // ClassCastException.
                return new ModuleWordbookItemLearnPlanBinding((LinearLayout) view, textView, right);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(leftCount)));
    }
}
