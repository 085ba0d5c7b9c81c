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

public abstract class ModuleEvaluationItemEvaluationFeedbackBinding extends ViewDataBinding {
  @Bindable
  protected com.fz.module.evaluation.evaluationTime.EvaluationFeedback mFeedback;

  protected ModuleEvaluationItemEvaluationFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFeedback(@Nullable com.fz.module.evaluation.evaluationTime.EvaluationFeedback feedback);

  @Nullable
  public com.fz.module.evaluation.evaluationTime.EvaluationFeedback getFeedback() {
    return mFeedback;
  }

  @NonNull
  public static ModuleEvaluationItemEvaluationFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleEvaluationItemEvaluationFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleEvaluationItemEvaluationFeedbackBinding>inflateInternal(inflater, R.layout.module_evaluation_item_evaluation_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleEvaluationItemEvaluationFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleEvaluationItemEvaluationFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleEvaluationItemEvaluationFeedbackBinding>inflateInternal(inflater, R.layout.module_evaluation_item_evaluation_feedback, null, false, component);
  }

  public static ModuleEvaluationItemEvaluationFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleEvaluationItemEvaluationFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleEvaluationItemEvaluationFeedbackBinding)bind(component, view, R.layout.module_evaluation_item_evaluation_feedback);
  }
}
