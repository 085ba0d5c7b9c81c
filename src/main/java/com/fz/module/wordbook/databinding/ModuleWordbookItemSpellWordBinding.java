/*
 * Binds a spell-word item: three views are required by id under a ConstraintLayout root, and the
 * Space and the word TextView are kept as fields. bind throws NullPointerException naming the
 * first id it cannot find, checking spaceEmpty, then tvWord, then viewLine.
 */
package com.fz.module.wordbook.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.module.wordbook.R;

public final class ModuleWordbookItemSpellWordBinding {
    @NonNull
    public final Space spaceEmpty;

    @NonNull
    public final TextView tvWord;

    private ModuleWordbookItemSpellWordBinding(@NonNull ConstraintLayout rootView,
            @NonNull Space spaceEmpty,
            @NonNull TextView tvWord,
            @NonNull View viewLine) {
        this.spaceEmpty = spaceEmpty;
        this.tvWord = tvWord;
    }

    @NonNull
    public static ModuleWordbookItemSpellWordBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id set to the missing id, which the message below
        // names.
        missingId: {
            id = R.id.spaceEmpty;
            Space spaceEmpty = rootView.findViewById(id);
            if (spaceEmpty == null) {
                break missingId;
            }

            id = R.id.tvWord;
            TextView tvWord = rootView.findViewById(id);
            if (tvWord == null) {
                break missingId;
            }

            // viewLine must be present for bind to succeed.
            id = R.id.viewLine;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if it is not a ConstraintLayout.
            return new ModuleWordbookItemSpellWordBinding((ConstraintLayout) rootView, spaceEmpty,
                    tvWord, viewLine);
        }
        // getResourceName turns the id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
