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

public abstract class ModuleEvaluationViewQuestionFollowUpBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgGrade;

  @NonNull
  public final android.widget.ImageView imgRecord;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutRecording;

  @NonNull
  public final android.widget.TextView tvCountdown;

  @NonNull
  public final android.widget.TextView tvDebugScore;

  @NonNull
  public final com.fz.lib.ui.view.WaveformView volumeView;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  protected ModuleEvaluationViewQuestionFollowUpBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgGrade, android.widget.ImageView imgRecord, androidx.constraintlayout.widget.ConstraintLayout layoutRecording, android.widget.TextView tvCountdown, android.widget.TextView tvDebugScore, com.fz.lib.ui.view.WaveformView volumeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGrade = imgGrade;
    this.imgRecord = imgRecord;
    this.layoutRecording = layoutRecording;
    this.tvCountdown = tvCountdown;
    this.tvDebugScore = tvDebugScore;
    this.volumeView = volumeView;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ModuleEvaluationViewQuestionFollowUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleEvaluationViewQuestionFollowUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleEvaluationViewQuestionFollowUpBinding>inflateInternal(inflater, R.layout.module_evaluation_view_question_follow_up, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleEvaluationViewQuestionFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleEvaluationViewQuestionFollowUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleEvaluationViewQuestionFollowUpBinding>inflateInternal(inflater, R.layout.module_evaluation_view_question_follow_up, null, false, component);
  }

  public static ModuleEvaluationViewQuestionFollowUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleEvaluationViewQuestionFollowUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleEvaluationViewQuestionFollowUpBinding)bind(component, view, R.layout.module_evaluation_view_question_follow_up);
  }
}
