/*
 * Declares the abstract data-binding holder for the fragment_dub_new_complete layout, with view
 * fields assigned once in the constructor. A subclass implements setClickListener, which keeps the
 * listener in mClickListener until its binding pass attaches it to the clickable views. The static
 * bind methods turn an already inflated view into an instance by asking ViewDataBinding to resolve
 * the binding for this layout id.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fz.peiyin.R;

import refactor.common.baseUi.FZRoundImageView;

public abstract class FragmentDubNewCompleteBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setClickListener and read when pending bindings execute. Null
     * means the clickable views end up with no listener.
     */
    protected View.OnClickListener mClickListener;
    public final ImageView ivActionStart;
    public final ImageView ivBg;
    public final ImageView ivActionEnd;
    public final ImageView ivActionMiddle;
    public final FZRoundImageView ivRoundImage;
    public final ConstraintLayout layoutOpenVip;
    public final ConstraintLayout layoutReport;
    public final ConstraintLayout layoutRoot;
    public final ConstraintLayout layoutScore;
    public final ConstraintLayout layoutWord1;
    public final ConstraintLayout layoutWord2;
    public final ConstraintLayout layoutWord3;
    public final LottieAnimationView lottieClaphand;
    public final LottieAnimationView lottieFlower;
    public final ProgressBar pbWord1;
    public final ProgressBar pbWord2;
    public final ProgressBar pbWord3;
    public final TextView tvActionStart;
    public final TextView tvActionMiddle;
    public final TextView tvActionEnd;
    public final TextView tvScore;
    public final TextView tvScoreTag;
    public final TextView tvSentence;
    public final TextView tvTitle;
    public final TextView tvWord1;
    public final TextView tvWord2;
    public final TextView tvWord3;
    public final TextView tvWords;

    /**
     * The int goes to ViewDataBinding as its third argument, and the subclass passes 0 there. The
     * argument order must match the subclass's casts of its bindings array, because many
     * parameters share a type.
     */
    protected FragmentDubNewCompleteBinding(Object bindingComponent, View view, int id,
        ImageView ivActionStart, ImageView ivBg, ImageView ivActionEnd, ImageView ivActionMiddle,
        FZRoundImageView ivRoundImage,
        ConstraintLayout layoutOpenVip, ConstraintLayout layoutReport, ConstraintLayout layoutRoot,
        ConstraintLayout layoutScore, ConstraintLayout layoutWord1, ConstraintLayout layoutWord2,
        ConstraintLayout layoutWord3,
        LottieAnimationView lottieClaphand, LottieAnimationView lottieFlower, ProgressBar pbWord1,
        ProgressBar pbWord2, ProgressBar pbWord3, TextView tvComTag, TextView tvActionStart,
        TextView tvActionMiddle, TextView tvActionEnd, TextView tvScore, TextView tvScoreTag,
        TextView tvSentence, TextView tvTag, TextView tvTitle, TextView tvWord1, TextView tvWord2,
        TextView tvWord3, TextView tvWords) {
        super(bindingComponent, view, id);
        this.ivActionStart = ivActionStart;
        this.ivBg = ivBg;
        this.ivActionEnd = ivActionEnd;
        this.ivActionMiddle = ivActionMiddle;
        this.ivRoundImage = ivRoundImage;
        this.layoutOpenVip = layoutOpenVip;
        this.layoutReport = layoutReport;
        this.layoutRoot = layoutRoot;
        this.layoutScore = layoutScore;
        this.layoutWord1 = layoutWord1;
        this.layoutWord2 = layoutWord2;
        this.layoutWord3 = layoutWord3;
        this.lottieClaphand = lottieClaphand;
        this.lottieFlower = lottieFlower;
        this.pbWord1 = pbWord1;
        this.pbWord2 = pbWord2;
        this.pbWord3 = pbWord3;
        this.tvActionStart = tvActionStart;
        this.tvActionMiddle = tvActionMiddle;
        this.tvActionEnd = tvActionEnd;
        this.tvScore = tvScore;
        this.tvScoreTag = tvScoreTag;
        this.tvSentence = tvSentence;
        this.tvTitle = tvTitle;
        this.tvWord1 = tvWord1;
        this.tvWord2 = tvWord2;
        this.tvWord3 = tvWord3;
        this.tvWords = tvWords;
    }

    @NonNull
    public static FragmentDubNewCompleteBinding bind(@NonNull View view) {
        // Uses the default component held by DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDubNewCompleteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a fragment_dub_new_complete tree, because the lookup is
        // keyed by this layout id. The cast then yields the concrete binding.
        return (FragmentDubNewCompleteBinding)bind(bindingComponent, view, R.layout.fragment_dub_new_complete);
    }

    /**
     * In the shown implementation, this marks the listener dirty and requests a rebind. The views
     * pick up the listener only when bindings next execute.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
