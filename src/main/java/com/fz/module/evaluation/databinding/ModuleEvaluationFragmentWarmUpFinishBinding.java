package com.fz.module.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.evaluation.R;

public abstract class ModuleEvaluationFragmentWarmUpFinishBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView startButton;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  protected ModuleEvaluationFragmentWarmUpFinishBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView startButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startButton = startButton;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ModuleEvaluationFragmentWarmUpFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleEvaluationFragmentWarmUpFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleEvaluationFragmentWarmUpFinishBinding>inflateInternal(inflater, R.layout.module_evaluation_fragment_warm_up_finish, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleEvaluationFragmentWarmUpFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleEvaluationFragmentWarmUpFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleEvaluationFragmentWarmUpFinishBinding>inflateInternal(inflater, R.layout.module_evaluation_fragment_warm_up_finish, null, false, component);
  }

  public static ModuleEvaluationFragmentWarmUpFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleEvaluationFragmentWarmUpFinishBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleEvaluationFragmentWarmUpFinishBinding)bind(component, view, R.layout.module_evaluation_fragment_warm_up_finish);
  }
}
