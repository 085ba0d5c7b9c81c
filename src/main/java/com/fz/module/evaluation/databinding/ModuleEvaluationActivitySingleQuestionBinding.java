/*
 * Abstract binding for the single-question screen layout. It exposes the submit button, answer
 * field, content container and root layout, plus a click-listener setter that the subclass
 * implements. The inflate methods create the concrete binding from the layout resource without
 * attaching it to a parent.
 */
package com.fz.module.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.evaluation.R;

public abstract class ModuleEvaluationActivitySingleQuestionBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText answerEdit;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Last listener given to setClickListener; the subclass attaches it to the submit button when it
   * rebinds.
   */
  protected View.OnClickListener mClickListener;

  protected ModuleEvaluationActivitySingleQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, EditText answerEdit, FrameLayout contentLayout,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.answerEdit = answerEdit;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ModuleEvaluationActivitySingleQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleEvaluationActivitySingleQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach set to false means the caller must place getRoot() on screen
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.module_evaluation_activity_single_question, null, false, component)
    ;
  }
}
