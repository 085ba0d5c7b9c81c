/*
 * Declares the data-binding base for a course card. It holds the course model and the five text
 * views that the implementation class writes into; that subclass supplies every view to the
 * constructor from its mapped bindings array.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import refactor.business.dub.complete.GuessYouLikeVH$GuessYouLikeCourse;

public abstract class ItemDubCompleteGuessYouLikeCourseBinding extends ViewDataBinding {
    /**
     * Read directly by executeBindings in the implementation class each time it runs a binding
     * pass.
     */
    protected GuessYouLikeVH$GuessYouLikeCourse  course;
    public final TextView tvSubtitle;
    public final TextView tvTitle;
    public final TextView tvDubCount;
    public final TextView tvDuration;
    public final TextView tvHotCount;

    protected ItemDubCompleteGuessYouLikeCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCover, TextView tvAdTag, TextView tvSubtitle, TextView tvTitle, TextView tvDubCount, TextView tvDuration, TextView tvHotCount, View viewMask) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvDubCount = tvDubCount;
        this.tvDuration = tvDuration;
        this.tvHotCount = tvHotCount;
    }
}
