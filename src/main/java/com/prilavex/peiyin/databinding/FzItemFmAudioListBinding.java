/*
 * Binds an audio list row with a LinearLayout root, exposing a lock icon, a LottieAnimationView, a
 * title and two plain views found by id. bind looks them up in a fixed order and throws a
 * NullPointerException naming the first id not found, so a returned binding has all five fields
 * non-null.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fz.peiyin.R;

public final class FzItemFmAudioListBinding {
    @NonNull
    public final ImageView imgLock;

    @NonNull
    public final LottieAnimationView lottiePlaying;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewPlaceholder;

    private FzItemFmAudioListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLock,
            @NonNull LottieAnimationView lottiePlaying, @NonNull TextView tvTitle,
            @NonNull View viewLine, @NonNull View viewPlaceholder) {
        this.imgLock = imgLock;
        this.lottiePlaying = lottiePlaying;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
        this.viewPlaceholder = viewPlaceholder;
    }

    /**
     * Each lookup result is assigned to its declared type. A child with a matching id but another
     * class, such as a plain ImageView under lottie_playing, throws ClassCastException instead of
     * being reported as missing.
     */
    @NonNull
    public static FzItemFmAudioListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img_lock;
            ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
            if (imgLock == null) {
                break missingId;
            }

            id = R.id.lottie_playing;
            LottieAnimationView lottiePlaying = ViewBindings.findChildViewById(rootView, id);
            if (lottiePlaying == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_placeholder;
            View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (viewPlaceholder == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the root must be a LinearLayout for the
            // cast to pass.
            return new FzItemFmAudioListBinding((LinearLayout) rootView, imgLock, lottiePlaying,
                    tvTitle, viewLine, viewPlaceholder);
        }
        // id still holds the lookup that failed, for example R.id.view_line when every earlier
        // view was found, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
