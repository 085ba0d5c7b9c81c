/*
 * Declares the typed view handles and two bindable variables, a TargetVocabularyViewModel and a
 * click listener, for the target-vocabulary layout, and binds that layout to an already inflated
 * view. The constructor receives fourteen views and keeps eleven fields. layoutRoot and layoutTop
 * are both assigned from the layoutTop argument, so they refer to the same view.
 */
package com.fz.module.customlearn.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fz.module.customlearn.R;
import com.fz.module.customlearn.targetvocabulary.TargetVocabularyViewModel;

public abstract class ModuleCustomlearnFragmentTargetVocabularyBinding extends ViewDataBinding {

  public final ConstraintLayout layoutRoot;
    @NonNull
    public final Group group;
    @NonNull
    public final ConstraintLayout layoutTop;
    @NonNull
    public final ProgressBar pbProgress;
    @NonNull
    public final TextView tvLearning;
    @NonNull
    public final TextView tvMaster;
    @NonNull
    public final TextView tvPlanProgress;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUnlearn;
    @NonNull
    public final View viewIndicator;
    @NonNull
    public final ViewPager vpVocabulary;
    @Bindable
    protected TargetVocabularyViewModel mViewModel;
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    protected ModuleCustomlearnFragmentTargetVocabularyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Group group, ConstraintLayout layoutTop, ConstraintLayout rootLayout
        , ConstraintLayout layoutTop1, ProgressBar pbProgress, TextView tvTitle
        , TextView tvLearning, TextView tvMaster, TextView tvUnlearn
        , TextView tvTargetVocabulary, TextView tvPlanProgress
        , View viewIndicator, View viewLine, ViewPager vpVocabulary) {
        super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutTop;
        this.group = group;
        this.layoutTop = layoutTop;
        this.pbProgress = pbProgress;
        this.tvLearning = tvLearning;
        this.tvMaster = tvMaster;
        this.tvPlanProgress = tvPlanProgress;
        this.tvTitle = tvTitle;
        this.tvUnlearn = tvUnlearn;
        this.viewIndicator = viewIndicator;
        this.vpVocabulary = vpVocabulary;
    }
    public abstract void setViewModel(@Nullable TargetVocabularyViewModel viewModel);
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);
    @NonNull
    public static ModuleCustomlearnFragmentTargetVocabularyBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent; the view must have been inflated from this
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ModuleCustomlearnFragmentTargetVocabularyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding for a view inflated from this layout; the cast holds because the
        // layout id selects this binding type.
        return (ModuleCustomlearnFragmentTargetVocabularyBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.module_customlearn_fragment_target_vocabulary);
    }
}
