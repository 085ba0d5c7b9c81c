/*
 * Looks up the views of the base subject-question fragment layout and keeps four of them for
 * callers. inflate creates the layout and hands its root to bind. bind requires six child views by
 * id and throws if any is absent; layoutTip and nsvRoot are checked but not kept.
 */
package com.fz.module.wordbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.fz.module.wordbook.R;

public final class ModuleWordbookFragmentBaseSubjectQuestionBinding {
    private final ConstraintLayout rootView;
    public final LinearLayout layoutContent;
    public final FrameLayout layoutSubject;
    public final TextView tvGreat;
    public final TextView tvQuestionTip;

    /**
     * layoutTip and nsvRoot are accepted but not stored as fields.
     */
    private ModuleWordbookFragmentBaseSubjectQuestionBinding(ConstraintLayout rootView,
                                                             LinearLayout layoutContent, FrameLayout layoutSubject, LinearLayout layoutTip,
                                                             NestedScrollView nsvRoot, TextView tvGreat, TextView tvQuestionTip) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
        this.layoutSubject = layoutSubject;
        this.tvGreat = tvGreat;
        this.tvQuestionTip = tvQuestionTip;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ModuleWordbookFragmentBaseSubjectQuestionBinding inflate(LayoutInflater inflater,
                                                                           ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false and then added by hand, so bind
        // receives the layout's own root rather than the parent. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.module_wordbook_fragment_base_subject_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ModuleWordbookFragmentBaseSubjectQuestionBinding bind(View rootView) {
        // id always holds the last id looked up, so on failure it names the first missing view.
        int id;
        id = R.id.layoutContent;
        LinearLayout layoutContent = rootView.findViewById(id);
        if (layoutContent != null) {
            id = R.id.layoutSubject;
            FrameLayout layoutSubject = rootView.findViewById(id);
            if (layoutSubject != null) {
                id = R.id.layoutTip;
                LinearLayout layoutTip = rootView.findViewById(id);
                if (layoutTip != null) {
                    id = R.id.nsvRoot;
                    NestedScrollView nsvRoot = rootView.findViewById(id);
                    if (nsvRoot != null) {
                        id = R.id.tvGreat;
                        TextView tvGreat = rootView.findViewById(id);
                        if (tvGreat != null) {
                            id = R.id.tvQuestionTip;
                            TextView tvQuestionTip = rootView.findViewById(id);
                            if (tvQuestionTip != null) {
                                // The cast requires the layout's root to be a ConstraintLayout;
                                // any other root type throws ClassCastException here.
                                return new ModuleWordbookFragmentBaseSubjectQuestionBinding((ConstraintLayout) rootView,
                                        layoutContent, layoutSubject, layoutTip, nsvRoot, tvGreat, tvQuestionTip);
                            }
                        }
                    }
                }
            }
        }
        // Example: if layoutTip is missing, the chain stops with id = R.id.layoutTip, and the
        // message ends with that view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
