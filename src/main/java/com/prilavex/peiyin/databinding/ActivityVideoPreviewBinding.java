/*
 * Binds the video-preview layout without data binding. inflate builds the view tree, may add it to
 * a parent, and hands it to bind. bind looks up the single required video view and throws if it is
 * absent.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fz.lib.media.video.SimpleExoVideoView;
import com.fz.peiyin.R;

public final class ActivityVideoPreviewBinding {
    @NonNull
    public final SimpleExoVideoView simpleExoVideoView;
    @NonNull
    private final ConstraintLayout rootLayout;

    private ActivityVideoPreviewBinding(@NonNull ConstraintLayout rootLayout,
                                        @NonNull SimpleExoVideoView simpleExoVideoView) {
        this.rootLayout = rootLayout;
        this.simpleExoVideoView = simpleExoVideoView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the root is added at most once, by addView below;
        // passing true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_video_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ActivityVideoPreviewBinding bind(@NonNull View rootView) {
        int id = R.id.simple_exo_video_view;
        String missingId;
        // Searches below rootView for the id; a view of another class under that id makes the cast
        // throw ClassCastException.
        SimpleExoVideoView simpleExoVideoView = (SimpleExoVideoView) ViewBindings.findChildViewById(rootView, R.id.simple_exo_video_view);
        if (simpleExoVideoView == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            // rootView must itself be a ConstraintLayout, because the cast here is the first check
            // of its type.
            return new ActivityVideoPreviewBinding((ConstraintLayout) rootView, simpleExoVideoView);
        }
    }
}
