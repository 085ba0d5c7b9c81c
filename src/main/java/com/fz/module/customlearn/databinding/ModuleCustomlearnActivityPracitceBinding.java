package com.fz.module.customlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.customlearn.R;

public abstract class ModuleCustomlearnActivityPracitceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutHeader;

  @NonNull
  public final android.widget.LinearLayout layoutMode;

  @NonNull
  public final android.widget.TextView tvModeAdvanced;

  @NonNull
  public final android.widget.TextView tvModeChallenge;

  @NonNull
  public final android.widget.TextView tvModeNormal;

  @NonNull
  public final android.widget.TextView tvReviewProgress;

  @NonNull
  public final android.view.View viewClickBlocker;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  @Bindable
  protected com.fz.module.customlearn.practice.PracticeViewModel mViewModel;

  protected ModuleCustomlearnActivityPracitceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgBack, androidx.constraintlayout.widget.ConstraintLayout layoutContainer, androidx.constraintlayout.widget.ConstraintLayout layoutContent, androidx.constraintlayout.widget.ConstraintLayout layoutHeader, android.widget.LinearLayout layoutMode, android.widget.TextView tvModeAdvanced, android.widget.TextView tvModeChallenge, android.widget.TextView tvModeNormal, android.widget.TextView tvReviewProgress, android.view.View viewClickBlocker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.layoutContainer = layoutContainer;
    this.layoutContent = layoutContent;
    this.layoutHeader = layoutHeader;
    this.layoutMode = layoutMode;
    this.tvModeAdvanced = tvModeAdvanced;
    this.tvModeChallenge = tvModeChallenge;
    this.tvModeNormal = tvModeNormal;
    this.tvReviewProgress = tvReviewProgress;
    this.viewClickBlocker = viewClickBlocker;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable com.fz.module.customlearn.practice.PracticeViewModel viewModel);

  @Nullable
  public com.fz.module.customlearn.practice.PracticeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModuleCustomlearnActivityPracitceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCustomlearnActivityPracitceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleCustomlearnActivityPracitceBinding>inflateInternal(inflater, R.layout.module_customlearn_activity_pracitce, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleCustomlearnActivityPracitceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCustomlearnActivityPracitceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleCustomlearnActivityPracitceBinding>inflateInternal(inflater, R.layout.module_customlearn_activity_pracitce, null, false, component);
  }

  public static ModuleCustomlearnActivityPracitceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCustomlearnActivityPracitceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleCustomlearnActivityPracitceBinding)bind(component, view, R.layout.module_customlearn_activity_pracitce);
  }
}
