/*
 * Binds a row whose root is a LinearLayout by looking up sixteen child views by id and exposing
 * each as a public final field. bind is the only way to build an instance. It checks the ids one
 * by one in a fixed order, stops at the first that is not found and throws a NullPointerException
 * naming that id's resource, so a returned binding has every field non-null. The root is cast to
 * LinearLayout, so a root of another type fails with ClassCastException.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class FzItemDubWorkBinding {
    @NonNull
    public final ImageView imgDubCover;

    @NonNull
    public final ImageView imgDubFace;

    @NonNull
    public final ImageView imgShowHide;

    @NonNull
    public final ImageView imgTagSecond;

    @NonNull
    public final LinearLayout layoutTitle;

    @NonNull
    public final TextView tvCountComment;

    @NonNull
    public final TextView tvCountCooperation;

    @NonNull
    public final TextView tvCountPlay;

    @NonNull
    public final TextView tvCountPraise;

    @NonNull
    public final TextView tvDubName;

    @NonNull
    public final TextView tvDubTime;

    @NonNull
    public final TextView tvTagAlbum;

    @NonNull
    public final TextView tvTagCooperation;

    @NonNull
    public final TextView tvTagSecond;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewSpace;

    /**
     * Private, so only bind creates instances, and only after every lookup has succeeded.
     */
    private FzItemDubWorkBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDubCover,
            @NonNull ImageView imgDubFace, @NonNull ImageView imgShowHide,
            @NonNull ImageView imgTagSecond, @NonNull LinearLayout layoutTitle,
            @NonNull TextView tvCountComment, @NonNull TextView tvCountCooperation,
            @NonNull TextView tvCountPlay, @NonNull TextView tvCountPraise,
            @NonNull TextView tvDubName, @NonNull TextView tvDubTime, @NonNull TextView tvTagAlbum,
            @NonNull TextView tvTagCooperation, @NonNull TextView tvTagSecond,
            @NonNull TextView tvTitle, @NonNull View viewSpace) {
        this.imgDubCover = imgDubCover;
        this.imgDubFace = imgDubFace;
        this.imgShowHide = imgShowHide;
        this.imgTagSecond = imgTagSecond;
        this.layoutTitle = layoutTitle;
        this.tvCountComment = tvCountComment;
        this.tvCountCooperation = tvCountCooperation;
        this.tvCountPlay = tvCountPlay;
        this.tvCountPraise = tvCountPraise;
        this.tvDubName = tvDubName;
        this.tvDubTime = tvDubTime;
        this.tvTagAlbum = tvTagAlbum;
        this.tvTagCooperation = tvTagCooperation;
        this.tvTagSecond = tvTagSecond;
        this.tvTitle = tvTitle;
        this.viewSpace = viewSpace;
    }

    /**
     * Searches under rootView for each id with ViewBindings.findChildViewById and assigns the
     * result through generic inference. A view found with the right id but the wrong class
     * therefore throws ClassCastException at that assignment instead of returning null.
     */
    @NonNull
    public static FzItemDubWorkBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up; after a miss it still names that id when control
        // leaves the block, which is how the message knows which view was absent.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the throw
        // below; reaching the return means all sixteen lookups succeeded.
        missingId: {
            id = R.id.img_dub_cover;
            ImageView imgDubCover = ViewBindings.findChildViewById(rootView, id);
            if (imgDubCover == null) {
                break missingId;
            }

            // Lookups run in declaration order, so only the first absent view is reported.
            // Example: with img_dub_cover present and img_dub_face absent, id is R.id.img_dub_face
            // at the break and the later lookups never run.
            id = R.id.img_dub_face;
            ImageView imgDubFace = ViewBindings.findChildViewById(rootView, id);
            if (imgDubFace == null) {
                break missingId;
            }

            id = R.id.img_show_hide;
            ImageView imgShowHide = ViewBindings.findChildViewById(rootView, id);
            if (imgShowHide == null) {
                break missingId;
            }

            id = R.id.img_tag_second;
            ImageView imgTagSecond = ViewBindings.findChildViewById(rootView, id);
            if (imgTagSecond == null) {
                break missingId;
            }

            id = R.id.layout_title;
            LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.tv_count_comment;
            TextView tvCountComment = ViewBindings.findChildViewById(rootView, id);
            if (tvCountComment == null) {
                break missingId;
            }

            id = R.id.tv_count_cooperation;
            TextView tvCountCooperation = ViewBindings.findChildViewById(rootView, id);
            if (tvCountCooperation == null) {
                break missingId;
            }

            id = R.id.tv_count_play;
            TextView tvCountPlay = ViewBindings.findChildViewById(rootView, id);
            if (tvCountPlay == null) {
                break missingId;
            }

            id = R.id.tv_count_praise;
            TextView tvCountPraise = ViewBindings.findChildViewById(rootView, id);
            if (tvCountPraise == null) {
                break missingId;
            }

            id = R.id.tv_dub_name;
            TextView tvDubName = ViewBindings.findChildViewById(rootView, id);
            if (tvDubName == null) {
                break missingId;
            }

            id = R.id.tv_dub_time;
            TextView tvDubTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDubTime == null) {
                break missingId;
            }

            id = R.id.tv_tag_album;
            TextView tvTagAlbum = ViewBindings.findChildViewById(rootView, id);
            if (tvTagAlbum == null) {
                break missingId;
            }

            id = R.id.tv_tag_cooperation;
            TextView tvTagCooperation = ViewBindings.findChildViewById(rootView, id);
            if (tvTagCooperation == null) {
                break missingId;
            }

            id = R.id.tv_tag_second;
            TextView tvTagSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvTagSecond == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_space;
            View viewSpace = ViewBindings.findChildViewById(rootView, id);
            if (viewSpace == null) {
                break missingId;
            }

            // The root is cast only here, after all the lookups, so a root that is not a
            // LinearLayout is detected only once every child was found.
            return new FzItemDubWorkBinding((LinearLayout) rootView, imgDubCover, imgDubFace,
                    imgShowHide, imgTagSecond, layoutTitle, tvCountComment, tvCountCooperation,
                    tvCountPlay, tvCountPraise, tvDubName, tvDubTime, tvTagAlbum, tvTagCooperation,
                    tvTagSecond, tvTitle, viewSpace);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // Throwing here means callers never receive a partly bound row.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
