/*
 * Binds the part-complete screen, exposing the title, status and two action texts and three point
 * images. It holds two inputs for the implementation: a click listener for the action texts and an
 * EvaluationPart that chooses the point and status drawables. Setting either input only marks the
 * binding for a rebind; inflate passes the layout resource to the data binding runtime, which
 * builds the concrete binding.
 */
package com.fz.module.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.evaluation.R;
import com.fz.module.evaluation.evaluationTime.EvaluationPart;

public abstract class ModuleEvaluationFragmentEvaluationPartFinishBinding extends ViewDataBinding {

  protected View.OnClickListener clickListener;
  /**
   * The implementation compares this by reference with EvaluationPart.PART_SPOKEN; any other
   * value, null included, selects the incomplete drawables.
   */
  protected EvaluationPart evaluationPart;
  public final TextView completeTitleText;
  public final TextView firstActionText;
  public final ImageView pointImage1;
  public final ImageView pointImage2;
  public final ImageView pointImage3;
  public final TextView secondActionText;
  public final TextView statusText;

  protected ModuleEvaluationFragmentEvaluationPartFinishBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView centerLineImage, ImageView imgPointLeft1,
      ImageView imgPointLeft2, ImageView imgPointRight1, ImageView imgPointRight2,
      ImageView imgPointRight3, TextView tvCompleteTitle, TextView tvFirstAction,
      TextView tvSecondAction, TextView tvStatus, TextView tvSpeak, TextView tvTip,
      TextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    // pointImage1 to pointImage3 take the first three ImageView arguments in order; these are the
    // views whose drawables the implementation switches.
    this.pointImage1 = centerLineImage;
    this.pointImage2 = imgPointLeft1;
    this.pointImage3 = imgPointLeft2;
    this.completeTitleText = tvCompleteTitle;
    this.firstActionText = tvFirstAction;
    this.secondActionText = tvSecondAction;
    this.statusText = tvStatus;
  }

  /**
   * Applied to both action texts on the next rebind.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  /**
   * Changing the part reloads the point and status drawables on the next rebind but leaves the
   * click handlers as they are.
   */
  public abstract void setEvaluationPart(EvaluationPart evaluationPart);

  public static ModuleEvaluationFragmentEvaluationPartFinishBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleEvaluationFragmentEvaluationPartFinishBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.module_evaluation_fragment_evaluation_part_finish, root, attachToRoot, component);
  }
}
