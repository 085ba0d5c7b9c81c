/*
 * Declares the abstract data-binding holder for the fragment_dub_new_question_complete layout,
 * with twelve view references assigned once in the constructor. The bind methods turn an already
 * inflated root into an instance through ViewDataBinding's lookup for this layout id. It declares
 * no variables, so once bound it only exposes views.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fz.peiyin.R;

public abstract class FragmentDubNewQuestionCompleteBinding extends ViewDataBinding {

    /**
     * Receives the root of the tree, which is slot 0 in the implementation.
     */
    @NonNull
    public final ConstraintLayout layoutWord0;

    @NonNull
    public final ConstraintLayout layoutWord1;

    @NonNull
    public final ConstraintLayout layoutWord2;

    @NonNull
    public final ConstraintLayout layoutWord3;

    @NonNull
    public final LottieAnimationView lottieComplete;

    @NonNull
    public final TextView tvOK;

    @NonNull
    public final TextView tvWord1;

    @NonNull
    public final TextView tvWord2;

    @NonNull
    public final TextView tvWord3;

    @NonNull
    public final TextView tvWordCn1;

    @NonNull
    public final TextView tvWordCn2;

    @NonNull
    public final TextView tvWordCn3;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged, and the implementation passes 0. The
     * argument order must match the implementation's casts: many TextView parameters sit side by
     * side, so a swap compiles but wires the wrong views.
     */
    protected FragmentDubNewQuestionCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout layoutWord0, ConstraintLayout layoutWord1, ConstraintLayout layoutWord2,
        ConstraintLayout layoutWord3, LottieAnimationView lottieComplete, TextView tvOK,
        TextView tvTag, TextView tvTag1, TextView tvWord1, TextView tvWord2, TextView tvWord3,
        TextView tvWordCn1, TextView tvWordCn2, TextView tvWordCn3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutWord0 = layoutWord0;
        this.layoutWord1 = layoutWord1;
        this.layoutWord2 = layoutWord2;
        this.layoutWord3 = layoutWord3;
        this.lottieComplete = lottieComplete;
        this.tvOK = tvOK;
        this.tvWord1 = tvWord1;
        this.tvWord2 = tvWord2;
        this.tvWord3 = tvWord3;
        this.tvWordCn1 = tvWordCn1;
        this.tvWordCn2 = tvWordCn2;
        this.tvWordCn3 = tvWordCn3;
    }

    @NonNull
    public static FragmentDubNewQuestionCompleteBinding bind(@NonNull View view) {
        // Uses the default component held by DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDubNewQuestionCompleteBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must be the root of this layout, because the lookup is keyed by its layout id.
        // The cast then yields the implementation.
        return (FragmentDubNewQuestionCompleteBinding) bind(bindingComponent, view,
            R.layout.fragment_dub_new_question_complete);
    }
}
