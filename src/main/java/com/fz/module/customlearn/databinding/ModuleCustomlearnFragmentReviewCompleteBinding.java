/*
 * Declares the typed view handles and the one bindable click-listener variable for the
 * review-complete screen, and inflates that layout through the data binding framework. The
 * constructor takes eleven views from the concrete binding but keeps only six as fields; the other
 * five are passed in and dropped.
 */
package com.fz.module.customlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.module.customlearn.R;

public abstract class ModuleCustomlearnFragmentReviewCompleteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView rvReviewComplete;
    @NonNull
    public final TextView tvPrimary;
    @NonNull
    public final TextView tvSecondary;
    @NonNull
    public final TextView tvTertiary;
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    protected ModuleCustomlearnFragmentReviewCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgClose, ImageView imgBgRibbon, ConstraintLayout layoutBottom, ConstraintLayout rootLayout
        , RecyclerView rvReviewComplete, TextView tv, TextView tv1
        , TextView tvPrimary, TextView tvSecondary, TextView tvTertiary
        , TextView tvTodayPracticeVocabulary) {
        // _localFieldCount tells the base class how many observable fields may be registered; the
        // concrete binding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClose = imgClose;
        this.rootLayout = rootLayout;
        this.rvReviewComplete = rvReviewComplete;
        this.tvPrimary = tvPrimary;
        this.tvSecondary = tvSecondary;
        this.tvTertiary = tvTertiary;
    }
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);
    @NonNull
    public static ModuleCustomlearnFragmentReviewCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which may be null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModuleCustomlearnFragmentReviewCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding. root and attachToRoot
        // behave as in LayoutInflater.inflate.
        return ViewDataBinding.inflateInternal(inflater, R.layout.module_customlearn_fragment_review_complete, root, attachToRoot, bindingComponent);
    }
}
