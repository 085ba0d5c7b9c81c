/*
 * Binds a lock-screen notification layout rooted in a RelativeLayout: six image controls (close,
 * cover, icon, next, play, previous) and two text views. Both inflate overloads create the view
 * from the layout and delegate to bind. bind looks up each child id in order and either throws a
 * NullPointerException naming the first missing id or passes every found view to the private
 * constructor. The class keeps no reference to the root and declares no getRoot, so its fields
 * expose only the child views.
 */
package com.fz.module.dub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fz.module.dub.R;

public final class ModuleDubRemoteviewVideoLockscreenNotifyBinding {
    /**
     * Each field comes from the id with the same stem: the image fields from img_ ids, such as
     * closeImage from img_close, and the text fields from tv_ ids, such as appNameText from
     * tv_app_name.
     */
    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView nextImage;

    @NonNull
    public final ImageView playImage;

    @NonNull
    public final ImageView previousImage;

    @NonNull
    public final TextView appNameText;

    @NonNull
    public final TextView subTitleText;

    /**
     * Private; instances come only from bind, after every child has been checked for null.
     */
    private ModuleDubRemoteviewVideoLockscreenNotifyBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView closeImage, @NonNull ImageView coverImage,
            @NonNull ImageView iconImage, @NonNull ImageView nextImage,
            @NonNull ImageView playImage, @NonNull ImageView previousImage,
            @NonNull TextView appNameText, @NonNull TextView subTitleText) {
        this.closeImage = closeImage;
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.nextImage = nextImage;
        this.playImage = playImage;
        this.previousImage = previousImage;
        this.appNameText = appNameText;
        this.subTitleText = subTitleText;
    }

    /**
     * Inflates with no parent, so the root is neither attached nor given container layout params.
     */
    @NonNull
    public static ModuleDubRemoteviewVideoLockscreenNotifyBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so parent contributes only layout params. The
     * root is added to parent here only when attachToParent is true, and in that case parent must
     * not be null.
     */
    @NonNull
    public static ModuleDubRemoteviewVideoLockscreenNotifyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.module_dub_remoteview_video_lockscreen_notify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order is img_close, img_cover, img_icon, img_next, img_play, img_previous,
     * tv_app_name, tv_sub_title. If img_next and tv_sub_title were both absent, id would still
     * hold img_next at the break, so that name would be reported. The root must be a
     * RelativeLayout, or the cast in the return throws ClassCastException.
     */
    @NonNull
    public static ModuleDubRemoteviewVideoLockscreenNotifyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img_close;
            ImageView closeImage = (ImageView) rootView.findViewById(id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.img_cover;
            ImageView coverImage = (ImageView) rootView.findViewById(id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.img_icon;
            ImageView iconImage = (ImageView) rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.img_next;
            ImageView nextImage = (ImageView) rootView.findViewById(id);
            if (nextImage == null) {
                break missingId;
            }

            id = R.id.img_play;
            ImageView playImage = (ImageView) rootView.findViewById(id);
            if (playImage == null) {
                break missingId;
            }

            id = R.id.img_previous;
            ImageView previousImage = (ImageView) rootView.findViewById(id);
            if (previousImage == null) {
                break missingId;
            }

            id = R.id.tv_app_name;
            TextView appNameText = (TextView) rootView.findViewById(id);
            if (appNameText == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView subTitleText = (TextView) rootView.findViewById(id);
            if (subTitleText == null) {
                break missingId;
            }

            return new ModuleDubRemoteviewVideoLockscreenNotifyBinding((RelativeLayout) rootView,
                    closeImage, coverImage, iconImage, nextImage, playImage, previousImage,
                    appNameText, subTitleText);
        }
        // Converts the failing id into its resource name so the message identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
