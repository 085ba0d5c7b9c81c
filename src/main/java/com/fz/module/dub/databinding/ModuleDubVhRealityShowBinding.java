/*
 * Binds a reality-show view holder layout: three images (avatar, cover, cover user) and three
 * texts (nickname, praise, title) under a ConstraintLayout root. Only bind creates instances. It
 * looks up the six ids in order and throws a NullPointerException naming the first one absent. As
 * a result, a binding built from this layout either has every field set or is never created.
 */
package com.fz.module.dub.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.module.dub.R;

public final class ModuleDubVhRealityShowBinding {
    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView coverUserImage;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final TextView praiseText;

    @NonNull
    public final TextView titleText;

    /**
     * Private; bind is the only caller and has already checked all six views for null.
     */
    private ModuleDubVhRealityShowBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView avatarImage, @NonNull ImageView coverImage,
            @NonNull ImageView coverUserImage, @NonNull TextView nicknameText,
            @NonNull TextView praiseText, @NonNull TextView titleText) {
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.coverUserImage = coverUserImage;
        this.nicknameText = nicknameText;
        this.praiseText = praiseText;
        this.titleText = titleText;
    }

    /**
     * R.id.img_cover is also used by the lock-screen notification binding. Ids are shared across
     * the module's R class, but findViewById searches only under rootView, so each layout resolves
     * its own view. The lookups run from img_avatar through tv_title, and the first missing id is
     * the one reported.
     */
    @NonNull
    public static ModuleDubVhRealityShowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img_avatar;
            ImageView avatarImage = (ImageView) rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.img_cover;
            ImageView coverImage = (ImageView) rootView.findViewById(id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.img_cover_user;
            ImageView coverUserImage = (ImageView) rootView.findViewById(id);
            if (coverUserImage == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView nicknameText = (TextView) rootView.findViewById(id);
            if (nicknameText == null) {
                break missingId;
            }

            id = R.id.tv_praise;
            TextView praiseText = (TextView) rootView.findViewById(id);
            if (praiseText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            return new ModuleDubVhRealityShowBinding((ConstraintLayout) rootView, avatarImage,
                    coverImage, coverUserImage, nicknameText, praiseText, titleText);
        }
        // The resource name of the failing id becomes part of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
