/*
 * Declares the views of the guess-you-like course item and its single variable, a
 * GuessYouLikeVH.GuessYouLikeCourse held in mCourse. The constructor keeps eight views in public
 * final fields, exposing imgCover as coverImage and tvAdTag as adTagText. The subclass fills the
 * text views from mCourse after setCourse is called. The bind methods attach this binding to a
 * view already inflated from the guess-you-like course layout.
 */
package com.fz.module.dub.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ModuleDubItemOriginalVideoGuessYouLikeCourseBinding extends ViewDataBinding {

    protected ModuleDubItemOriginalVideoGuessYouLikeCourseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imgCover
        , TextView tvAdTag
        , TextView subtitleText
        , TextView titleText
        , TextView dubCountText
        , TextView durationText
        , TextView hotCountText
        , TextView sentenceCountText
        , View viewMask
        ) {
        // localFieldCount is passed straight to ViewDataBinding; the subclass uses 0.
        super(bindingComponent, root, localFieldCount);
        this.coverImage = imgCover;
        this.adTagText = tvAdTag;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.dubCountText = dubCountText;
        this.durationText = durationText;
        this.hotCountText = hotCountText;
        this.sentenceCountText = sentenceCountText;
    }

    /**
     * setCourse schedules a rebind rather than writing the views at once, so the new course
     * appears on the next binding pass unless executePendingBindings is called.
     */
    public abstract void setCourse(com.fz.module.dub.originalVideo.vh.GuessYouLikeVH.GuessYouLikeCourse course);

    protected com.fz.module.dub.originalVideo.vh.GuessYouLikeVH.GuessYouLikeCourse mCourse;
    public final android.widget.ImageView coverImage;
    public final android.widget.TextView adTagText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView dubCountText;
    public final android.widget.TextView durationText;
    public final android.widget.TextView hotCountText;
    public final android.widget.TextView sentenceCountText;

    public static ModuleDubItemOriginalVideoGuessYouLikeCourseBinding bind(View view) {
        // Uses the process-wide default binding component, so callers need not supply one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleDubItemOriginalVideoGuessYouLikeCourseBinding bind(View view, Object component) {
        // The layout id selects which binding the library builds for the view, and the result is
        // cast to this type.
        return (ModuleDubItemOriginalVideoGuessYouLikeCourseBinding)ViewDataBinding.bind(component, view, com.fz.module.dub.R.layout.module_dub_item_original_video_guess_you_like_course);
    }

}
