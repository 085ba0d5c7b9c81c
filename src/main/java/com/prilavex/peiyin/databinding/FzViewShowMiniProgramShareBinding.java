/*
 * Binds a ConstraintLayout-rooted view tree. bind requires seven child views, from img_avatar
 * through tv_nickname, to be present and of the expected types, then passes them to a private
 * constructor that keeps only tvJapanTag. A missing ID ends in a NullPointerException naming the
 * first absent resource.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

import pl.droidsonroids.gif.GifTextView;

public final class FzViewShowMiniProgramShareBinding {
    @NonNull
    public final TextView tvJapanTag;

    /**
     * The other six views are required by bind but discarded here, and the root is not stored
     * either, so the binding exposes none of them.
     */
    private FzViewShowMiniProgramShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAvatar,
            @NonNull ImageView imgVideoCover, @NonNull ImageView imgVideoPlay, @NonNull TextView tvContent,
            @NonNull TextView tvFansCount, @NonNull TextView tvJapanTag, @NonNull GifTextView tvNickname) {
        this.tvJapanTag = tvJapanTag;
    }

    @NonNull
    public static FzViewShowMiniProgramShareBinding bind(@NonNull View rootView) {
        int id;
        // The lookups nest, so the first null skips the rest and control falls through to the
        // throw with id still holding the missing view's ID.
        missingId: {
            id = R.id.img_avatar;
            ImageView imgAvatar = ViewBindings.findChildViewById(rootView, R.id.img_avatar);
            if (imgAvatar != null) {
                id = R.id.img_video_cover;
                ImageView imgVideoCover = ViewBindings.findChildViewById(rootView, R.id.img_video_cover);
                if (imgVideoCover != null) {
                    id = R.id.img_video_play;
                    ImageView imgVideoPlay = ViewBindings.findChildViewById(rootView, R.id.img_video_play);
                    if (imgVideoPlay != null) {
                        id = R.id.tv_content;
                        TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
                        if (tvContent != null) {
                            id = R.id.tv_fans_count;
                            TextView tvFansCount = ViewBindings.findChildViewById(rootView, R.id.tv_fans_count);
                            if (tvFansCount != null) {
                                id = R.id.tvJapanTag;
                                TextView tvJapanTag = ViewBindings.findChildViewById(rootView, R.id.tvJapanTag);
                                if (tvJapanTag != null) {
                                    id = R.id.tv_nickname;
                                    // tv_nickname must be a GifTextView; a plain TextView at that
                                    // ID fails the typed assignment with ClassCastException.
                                    GifTextView tvNickname = ViewBindings.findChildViewById(rootView, R.id.tv_nickname);
                                    if (tvNickname != null) {
                                        // The root is cast only after all seven lookups pass; a
                                        // root that is not a ConstraintLayout throws
                                        // ClassCastException here.
                                        return new FzViewShowMiniProgramShareBinding((ConstraintLayout) rootView, imgAvatar, imgVideoCover, imgVideoPlay, tvContent, tvFansCount, tvJapanTag, tvNickname);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
