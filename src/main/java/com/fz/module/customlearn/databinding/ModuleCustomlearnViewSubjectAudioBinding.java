/*
 * Wraps the audio subject view: an imgAudio ImageView, a layoutTip LinearLayout and a tvWord
 * TextView inside a ConstraintLayout root. inflate builds the layout, and bind resolves the three
 * children by id in a fixed order, throwing on the first one that is absent.
 */
package com.fz.module.customlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.module.customlearn.R;

public final class ModuleCustomlearnViewSubjectAudioBinding {

    private final ConstraintLayout root;

    public final ImageView imgAudio;

    public final LinearLayout layoutTip;

    public final TextView tvWord;

    /**
     * Private so instances come only from bind, which ensures every field is non-null.
     */
    private ModuleCustomlearnViewSubjectAudioBinding(final ConstraintLayout root, final ImageView imgAudio
        , final LinearLayout layoutTip, final TextView tvWord) {
        this.root = root;
        this.imgAudio = imgAudio;
        this.layoutTip = layoutTip;
        this.tvWord = tvWord;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ModuleCustomlearnViewSubjectAudioBinding inflate(final LayoutInflater inflater
        , final ViewGroup root, final boolean attachToRoot) {
        // Inflated detached so root supplies the layout params. When attachToRoot is true, root
        // must be non-null because addView is called on it.
        final View rootView = inflater.inflate(R.layout.module_customlearn_view_subject_audio, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    public static ModuleCustomlearnViewSubjectAudioBinding bind(final View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path. id keeps the
        // last id tried, so a missing layoutTip reports R.id.layoutTip even though imgAudio was
        // found.
        missingId: {
            id = R.id.imgAudio;
            final ImageView imgAudio = rootView.findViewById(id);
            if (imgAudio == null) {
                break missingId;
            }

            id = R.id.layoutTip;
            final LinearLayout layoutTip = rootView.findViewById(id);
            if (layoutTip == null) {
                break missingId;
            }

            id = R.id.tvWord;
            final TextView tvWord = rootView.findViewById(id);
            if (tvWord == null) {
                break missingId;
            }

            // The root view is cast to ConstraintLayout, so a layout with another root type fails
            // here with ClassCastException.
            return new ModuleCustomlearnViewSubjectAudioBinding((ConstraintLayout) rootView
                , imgAudio
                , layoutTip
                , tvWord
            );
        }
        // Turns the int id into its resource name for a readable message, then throws it as a
        // NullPointerException.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
