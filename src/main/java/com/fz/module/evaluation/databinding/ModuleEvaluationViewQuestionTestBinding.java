package com.fz.module.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.evaluation.R;

public abstract class ModuleEvaluationViewQuestionTestBinding extends ViewDataBinding {
  @NonNull
  public final Button audioListener;

  @NonNull
  public final Button groupSecondary;

  @Bindable
  protected View.OnClickListener clickHandler;

  protected ModuleEvaluationViewQuestionTestBinding(Object _bindingComponent, View _root, int _localFieldCount, Button audioListener, Button groupSecondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioListener = audioListener;
    this.groupSecondary = groupSecondary;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickHandler;
  }

  @NonNull
  public static ModuleEvaluationViewQuestionTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleEvaluationViewQuestionTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleEvaluationViewQuestionTestBinding>inflateInternal(inflater, R.layout.module_evaluation_view_question_test, root, attachToRoot, component);
  }
}
