/*
 * Holds the option-pick question view: a RecyclerView of options and a tvRemember TextView under a
 * ConstraintLayout root. inflate builds the layout and passes it to bind, which looks up both
 * views by id and throws as soon as one is absent.
 */
package com.fz.module.customlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.module.customlearn.R;

public final class ModuleCustomlearnViewQuestionPickOptionBinding {

    private final ConstraintLayout root;

    public final RecyclerView rvOption;

    public final TextView tvRemember;

    private ModuleCustomlearnViewQuestionPickOptionBinding(final ConstraintLayout root
        , final RecyclerView rvOption
        , final TextView tvRemember) {
        this.root = root;
        this.rvOption = rvOption;
        this.tvRemember = tvRemember;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ModuleCustomlearnViewQuestionPickOptionBinding inflate(final LayoutInflater inflater
        , final ViewGroup root, final boolean attachToRoot) {
        // Inflates with attachToRoot set to false so root supplies layout params, then attaches by
        // hand. root must be non-null when attachToRoot is true, or addView throws.
        final View rootView = inflater.inflate(R.layout.module_customlearn_view_question_pick_option, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    public static ModuleCustomlearnViewQuestionPickOptionBinding bind(final View rootView) {
        int id;
        // Each lookup stores its id before searching. On a break out of this block, id therefore
        // names the view that was missing.
        missingId: {
            id = R.id.rv_option;
            final RecyclerView rvOption = rootView.findViewById(id);
            if (rvOption == null) {
                break missingId;
            }

            id = R.id.tv_remember;
            final TextView tvRemember = rootView.findViewById(id);
            if (tvRemember == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout. Any other root type
            // throws ClassCastException.
            return new ModuleCustomlearnViewQuestionPickOptionBinding(
                (ConstraintLayout) rootView
                , rvOption
                , tvRemember
            );
        }
        // Reached only through a break. The message reports the id's resource name instead of the
        // raw int.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
