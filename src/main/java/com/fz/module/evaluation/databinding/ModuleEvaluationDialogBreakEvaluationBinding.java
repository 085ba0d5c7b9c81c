/*
 * Abstract binding for the break-evaluation dialog layout. It exposes a feedback text field, a
 * close icon, a feedback list and two clickable text views, plus a click-listener setter that the
 * subclass implements. The static inflate methods build the concrete binding from the layout
 * resource with no parent attached.
 */
package com.fz.module.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.module.evaluation.R;

public abstract class ModuleEvaluationDialogBreakEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final EditText feedbackEdit;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView feedbackList;

  @NonNull
  public final TextView tvBreakJ;

  @NonNull
  public final TextView tvTest;

  /**
   * One listener shared by the close icon and both text views; the subclass installs it on rebind.
   */
  protected View.OnClickListener mClickListener;

  /**
   * Stores the views the subclass located; _localFieldCount is passed through to the base class.
   */
  protected ModuleEvaluationDialogBreakEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText feedbackEdit, ImageView closeIcon, RecyclerView feedbackList,
      TextView titleText, TextView tvBreakJ, TextView tvTest,
      TextView titleLabelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackEdit = feedbackEdit;
    this.closeIcon = closeIcon;
    this.feedbackList = feedbackList;
    this.tvBreakJ = tvBreakJ;
    this.tvTest = tvTest;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ModuleEvaluationDialogBreakEvaluationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleEvaluationDialogBreakEvaluationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the dialog code must set getRoot() as its content view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.module_evaluation_dialog_break_evaluation, null, false, component)
    ;
  }
}
