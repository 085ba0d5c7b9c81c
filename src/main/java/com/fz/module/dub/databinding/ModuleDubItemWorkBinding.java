/*
 * Wraps an already inflated work-item layout whose root is a ConstraintLayout, so callers read its
 * child views as final fields instead of repeating findViewById. The static bind method is the
 * only way to build an instance. It looks up every required id under the given root in a fixed
 * order. It stops at the first id that has no view and throws a NullPointerException naming that
 * id's resource; otherwise it hands every found view to the private constructor. The constructor
 * assigns the public fields, and getRoot returns the root given to bind. No inflate method is
 * declared here, so the caller must supply a view already inflated from the matching layout.
 */
package com.fz.module.dub.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.ui.widget.AvatarView;
import com.fz.module.dub.R;
import com.fz.module.dub.common.ui.EmojiTextView;

import pl.droidsonroids.gif.GifImageView;

import videocontroller.component.PrepareView;

/**
 * Every field is final and set once in the constructor, so a binding never changes after bind
 * returns it.
 */
public final class ModuleDubItemWorkBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; it is private and reachable only through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout clickBottomFrame;

    @NonNull
    public final FrameLayout clickHeadFrame;

    @NonNull
    public final ConstraintLayout commentLayout;

    @NonNull
    public final TextView commentNumText;

    @NonNull
    public final TextView dudingText;

    @NonNull
    public final TextView followText;

    /**
     * Found under R.id.head_image and cast to AvatarView, so the layout must declare that class or
     * a subclass; any other view class there makes bind throw ClassCastException.
     */
    @NonNull
    public final AvatarView headImage;

    /**
     * Found under R.id.hot_comment; the layout must declare an EmojiTextView there for the cast in
     * bind to succeed.
     */
    @NonNull
    public final EmojiTextView hotComment;

    @NonNull
    public final ConstraintLayout hotCommentLayout;

    /**
     * Found under R.id.is_vip_image and cast to GifImageView, so the layout must use that class
     * for this id.
     */
    @NonNull
    public final GifImageView isVipImage;

    /**
     * Backed by R.id.mTvInfo, whose name does not match the field's name, so search the layout by
     * that id when changing it.
     */
    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ConstraintLayout otherPeopleDubLayout;

    /**
     * Found under R.id.other_people_dub_recycle_view; the binding only holds the reference and
     * sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView otherPeopleDubRecycleView;

    @NonNull
    public final ConstraintLayout playNumLayout;

    @NonNull
    public final TextView playNumText;

    /**
     * Found under R.id.prepare_view and cast to PrepareView from the video controller component.
     */
    @NonNull
    public final PrepareView prepareView;

    @NonNull
    public final ImageView shareImage;

    /**
     * A Space found under R.id.space_tag_text; it is a required id like the others, so removing it
     * from the layout makes bind throw.
     */
    @NonNull
    public final Space spaceTagText;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvDate;

    /**
     * Backed by R.id.video rather than an id that ends in layout, and it must be a FrameLayout for
     * the cast to succeed.
     */
    @NonNull
    public final FrameLayout videoLayout;

    @NonNull
    public final ImageView zanImage;

    @NonNull
    public final ConstraintLayout zanLayout;

    @NonNull
    public final TextView zanNumText;

    /**
     * Private, so every instance comes from bind, which has already checked each argument for
     * null. The arguments arrive in the same order that bind looks them up. Many arguments share a
     * type, for example the many TextView and ConstraintLayout parameters. Swapping two of them at
     * the call site would still compile but would silently cross-wire fields such as nameText and
     * infoText, so keep the call in bind and this signature in step.
     */
    private ModuleDubItemWorkBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
            @NonNull ImageView circularCoverView, @NonNull FrameLayout clickBottomFrame,
            @NonNull FrameLayout clickHeadFrame, @NonNull ImageView commentImage,
            @NonNull ConstraintLayout commentLayout, @NonNull TextView commentNumText,
            @NonNull TextView dudingText, @NonNull TextView followText, @NonNull AvatarView headImage,
            @NonNull ConstraintLayout headImageLayout, @NonNull Space headImageSpace,
            @NonNull Space headSpace, @NonNull EmojiTextView hotComment,
            @NonNull ConstraintLayout hotCommentLayout, @NonNull GifImageView isVipImage,
            @NonNull ImageView ivHotComment, @NonNull TextView infoText,
            @NonNull LinearLayout moduleDubFramelayout, @NonNull TextView nameText,
            @NonNull ConstraintLayout otherPeopleDubLayout,
            @NonNull RecyclerView otherPeopleDubRecycleView, @NonNull TextView otherPeopleTitle,
            @NonNull ConstraintLayout playNumLayout, @NonNull TextView playNumText,
            @NonNull TextView playText, @NonNull PrepareView prepareView,
            @NonNull ImageView shareImage, @NonNull Space spaceTagText, @NonNull TextView tagText,
            @NonNull ConstraintLayout titleLayout, @NonNull TextView titleText,
            @NonNull TextView tvDate, @NonNull TextView tvLevel, @NonNull FrameLayout videoLayout,
            @NonNull ImageView zanImage, @NonNull ConstraintLayout zanLayout,
            @NonNull TextView zanNumText) {
        this.rootView = rootView;
        this.clickBottomFrame = clickBottomFrame;
        this.clickHeadFrame = clickHeadFrame;
        this.commentLayout = commentLayout;
        this.commentNumText = commentNumText;
        this.dudingText = dudingText;
        this.followText = followText;
        this.headImage = headImage;
        this.hotComment = hotComment;
        this.hotCommentLayout = hotCommentLayout;
        this.isVipImage = isVipImage;
        this.infoText = infoText;
        this.nameText = nameText;
        this.otherPeopleDubLayout = otherPeopleDubLayout;
        this.otherPeopleDubRecycleView = otherPeopleDubRecycleView;
        this.playNumLayout = playNumLayout;
        this.playNumText = playNumText;
        this.prepareView = prepareView;
        this.shareImage = shareImage;
        this.spaceTagText = spaceTagText;
        this.tagText = tagText;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
        this.tvDate = tvDate;
        this.videoLayout = videoLayout;
        this.zanImage = zanImage;
        this.zanLayout = zanLayout;
        this.zanNumText = zanNumText;
    }

    /**
     * Returns the exact view that was passed to bind, typed as ConstraintLayout.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Builds the binding only when every required id resolves to a view under rootView;
     * findViewById also checks rootView itself, not just its descendants. Before each lookup the
     * code stores the id in id, so after a break that variable holds exactly the id that failed.
     * The lookups run in the listed order, and the first absent id is the one reported. For
     * example, if both comment_layout and tag_text are missing, the exception names
     * comment_layout. A view of the wrong class under a valid id fails sooner, with a
     * ClassCastException at its cast.
     */
    @NonNull
    public static ModuleDubItemWorkBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last value survives the break and reaches the
        // error path below.
        int id;
        // A labeled block used as a single failure exit: any break jumps past the return to the
        // exception code, while the case where every view is found returns from inside the block.
        missingId: {
            // Kept as a plain View with no cast, so any view class satisfies this id, but a view
            // with the id must still exist.
            id = R.id.bottom_line;
            View bottomLine = rootView.findViewById(id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.circular_cover_view;
            ImageView circularCoverView = (ImageView) rootView.findViewById(id);
            if (circularCoverView == null) {
                break missingId;
            }

            id = R.id.click_bottom_frame;
            FrameLayout clickBottomFrame = (FrameLayout) rootView.findViewById(id);
            if (clickBottomFrame == null) {
                break missingId;
            }

            id = R.id.click_head_frame;
            FrameLayout clickHeadFrame = (FrameLayout) rootView.findViewById(id);
            if (clickHeadFrame == null) {
                break missingId;
            }

            id = R.id.comment_image;
            ImageView commentImage = (ImageView) rootView.findViewById(id);
            if (commentImage == null) {
                break missingId;
            }

            id = R.id.comment_layout;
            ConstraintLayout commentLayout = (ConstraintLayout) rootView.findViewById(id);
            if (commentLayout == null) {
                break missingId;
            }

            id = R.id.comment_num_text;
            TextView commentNumText = (TextView) rootView.findViewById(id);
            if (commentNumText == null) {
                break missingId;
            }

            id = R.id.duding_text;
            TextView dudingText = (TextView) rootView.findViewById(id);
            if (dudingText == null) {
                break missingId;
            }

            id = R.id.follow_text;
            TextView followText = (TextView) rootView.findViewById(id);
            if (followText == null) {
                break missingId;
            }

            id = R.id.head_image;
            AvatarView headImage = (AvatarView) rootView.findViewById(id);
            if (headImage == null) {
                break missingId;
            }

            id = R.id.head_image_layout;
            ConstraintLayout headImageLayout = (ConstraintLayout) rootView.findViewById(id);
            if (headImageLayout == null) {
                break missingId;
            }

            id = R.id.head_image_space;
            Space headImageSpace = (Space) rootView.findViewById(id);
            if (headImageSpace == null) {
                break missingId;
            }

            id = R.id.head_space;
            Space headSpace = (Space) rootView.findViewById(id);
            if (headSpace == null) {
                break missingId;
            }

            id = R.id.hot_comment;
            EmojiTextView hotComment = (EmojiTextView) rootView.findViewById(id);
            if (hotComment == null) {
                break missingId;
            }

            id = R.id.hot_comment_layout;
            ConstraintLayout hotCommentLayout = (ConstraintLayout) rootView.findViewById(id);
            if (hotCommentLayout == null) {
                break missingId;
            }

            id = R.id.is_vip_image;
            GifImageView isVipImage = (GifImageView) rootView.findViewById(id);
            if (isVipImage == null) {
                break missingId;
            }

            id = R.id.iv_hot_comment;
            ImageView ivHotComment = (ImageView) rootView.findViewById(id);
            if (ivHotComment == null) {
                break missingId;
            }

            // R.id.mTvInfo is the id behind the infoText field.
            id = R.id.mTvInfo;
            TextView infoText = (TextView) rootView.findViewById(id);
            if (infoText == null) {
                break missingId;
            }

            // The layout must declare this id as a LinearLayout, whatever its name suggests, or
            // the cast throws.
            id = R.id.module_dubFramelayout;
            LinearLayout moduleDubFramelayout = (LinearLayout) rootView.findViewById(id);
            if (moduleDubFramelayout == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = (TextView) rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.other_people_dub_layout;
            ConstraintLayout otherPeopleDubLayout = (ConstraintLayout) rootView.findViewById(id);
            if (otherPeopleDubLayout == null) {
                break missingId;
            }

            id = R.id.other_people_dub_recycle_view;
            RecyclerView otherPeopleDubRecycleView = (RecyclerView) rootView.findViewById(id);
            if (otherPeopleDubRecycleView == null) {
                break missingId;
            }

            id = R.id.other_people_title;
            TextView otherPeopleTitle = (TextView) rootView.findViewById(id);
            if (otherPeopleTitle == null) {
                break missingId;
            }

            id = R.id.play_num_layout;
            ConstraintLayout playNumLayout = (ConstraintLayout) rootView.findViewById(id);
            if (playNumLayout == null) {
                break missingId;
            }

            id = R.id.play_num_text;
            TextView playNumText = (TextView) rootView.findViewById(id);
            if (playNumText == null) {
                break missingId;
            }

            id = R.id.play_text;
            TextView playText = (TextView) rootView.findViewById(id);
            if (playText == null) {
                break missingId;
            }

            id = R.id.prepare_view;
            PrepareView prepareView = (PrepareView) rootView.findViewById(id);
            if (prepareView == null) {
                break missingId;
            }

            id = R.id.share_image;
            ImageView shareImage = (ImageView) rootView.findViewById(id);
            if (shareImage == null) {
                break missingId;
            }

            id = R.id.space_tag_text;
            Space spaceTagText = (Space) rootView.findViewById(id);
            if (spaceTagText == null) {
                break missingId;
            }

            id = R.id.tag_text;
            TextView tagText = (TextView) rootView.findViewById(id);
            if (tagText == null) {
                break missingId;
            }

            id = R.id.title_layout;
            ConstraintLayout titleLayout = (ConstraintLayout) rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = (TextView) rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvLevel;
            TextView tvLevel = (TextView) rootView.findViewById(id);
            if (tvLevel == null) {
                break missingId;
            }

            // R.id.video is the id behind the videoLayout field.
            id = R.id.video;
            FrameLayout videoLayout = (FrameLayout) rootView.findViewById(id);
            if (videoLayout == null) {
                break missingId;
            }

            id = R.id.zan_image;
            ImageView zanImage = (ImageView) rootView.findViewById(id);
            if (zanImage == null) {
                break missingId;
            }

            id = R.id.zan_layout;
            ConstraintLayout zanLayout = (ConstraintLayout) rootView.findViewById(id);
            if (zanLayout == null) {
                break missingId;
            }

            id = R.id.zan_num_text;
            TextView zanNumText = (TextView) rootView.findViewById(id);
            if (zanNumText == null) {
                break missingId;
            }

            // Reached only after every lookup above returned non-null. The cast of the root
            // succeeds only if the bound view is itself a ConstraintLayout.
            return new ModuleDubItemWorkBinding((ConstraintLayout) rootView, bottomLine,
                    circularCoverView, clickBottomFrame, clickHeadFrame, commentImage,
                    commentLayout, commentNumText, dudingText, followText, headImage,
                    headImageLayout, headImageSpace, headSpace, hotComment, hotCommentLayout,
                    isVipImage, ivHotComment, infoText, moduleDubFramelayout, nameText,
                    otherPeopleDubLayout, otherPeopleDubRecycleView, otherPeopleTitle, playNumLayout,
                    playNumText, playText, prepareView, shareImage, spaceTagText, tagText,
                    titleLayout, titleText, tvDate, tvLevel, videoLayout, zanImage, zanLayout,
                    zanNumText);
        }
        // getResourceName turns the failing integer id into its full package:type/entry name for
        // the message. If the id had no resource entry, this call would itself throw
        // Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required child fails here, at bind time, instead of surfacing later as a null
        // field when the binding is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
