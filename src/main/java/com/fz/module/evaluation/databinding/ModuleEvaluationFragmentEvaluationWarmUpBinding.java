/*
 * Binds the warm-up screen, exposing two of its text views and holding a click listener and an
 * EvaluationViewModel for the concrete binding to apply. inflate passes the layout resource to the
 * data binding runtime, which builds the concrete binding. Both setters are abstract, so what each
 * input changes on screen is decided by the implementing class on its next rebind.
 */
package com.fz.module.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.evaluation.R;
import com.fz.module.evaluation.evaluationTime.EvaluationViewModel;

public abstract class ModuleEvaluationFragmentEvaluationWarmUpBinding extends ViewDataBinding {

  protected View.OnClickListener clickListener;
  protected EvaluationViewModel viewModel;
  public final TextView firstText;
  public final TextView secondText;
  public final TextView startButton;
  public final View retryView;

  protected ModuleEvaluationFragmentEvaluationWarmUpBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvFirstPart, TextView tvFirstPartTip,
      TextView tvSecondPart, TextView tvSecondPartTip, TextView tvThirdPart, TextView tvThirdPartTip,
      TextView startButton, View retryView) {
    super(_bindingComponent, _root, _localFieldCount);
    // firstText comes from tvFirstPart and secondText from tvSecondPartTip; the other four text
    // views passed in are not kept as fields.
    this.firstText = tvFirstPart;
    this.secondText = tvSecondPartTip;
    this.startButton = startButton;
    this.retryView = retryView;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setViewModel(EvaluationViewModel viewModel);

  public static ModuleEvaluationFragmentEvaluationWarmUpBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleEvaluationFragmentEvaluationWarmUpBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.module_evaluation_fragment_evaluation_warm_up, root, attachToRoot, component);
  }
}
