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

public abstract class ModuleEvaluationFragmentQuestionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout layoutQuestion;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutSubject;

  @NonNull
  public final android.widget.TextView tvAnalysis;

  @Bindable
  protected java.lang.String mAnalysis;

  protected ModuleEvaluationFragmentQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout layoutQuestion, androidx.constraintlayout.widget.ConstraintLayout layoutSubject, android.widget.TextView tvAnalysis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutQuestion = layoutQuestion;
    this.layoutSubject = layoutSubject;
    this.tvAnalysis = tvAnalysis;
  }

  public abstract void setAnalysis(@Nullable java.lang.String analysis);

  @Nullable
  public java.lang.String getAnalysis() {
    return mAnalysis;
  }

  @NonNull
  public static ModuleEvaluationFragmentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleEvaluationFragmentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleEvaluationFragmentQuestionBinding>inflateInternal(inflater, R.layout.module_evaluation_fragment_question, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleEvaluationFragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleEvaluationFragmentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleEvaluationFragmentQuestionBinding>inflateInternal(inflater, R.layout.module_evaluation_fragment_question, null, false, component);
  }

  public static ModuleEvaluationFragmentQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleEvaluationFragmentQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleEvaluationFragmentQuestionBinding)bind(component, view, R.layout.module_evaluation_fragment_question);
  }
}
