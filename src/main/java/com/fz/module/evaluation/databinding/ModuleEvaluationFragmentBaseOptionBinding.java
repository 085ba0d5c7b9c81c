/*
 * Binds the option-list layout, exposing its RecyclerView and submit TextView as fields and
 * holding a click listener for the concrete subclass to apply. Callers get an instance from
 * inflate, which passes the layout resource to the data binding runtime and returns the concrete
 * binding it creates for that layout.
 */
package com.fz.module.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.module.evaluation.R;

public abstract class ModuleEvaluationFragmentBaseOptionBinding extends ViewDataBinding {

  /**
   * Holds the last value given to setClickListener; the subclass reads it in executeBindings, so a
   * new listener reaches the views on the next rebind, not during the setter call.
   */
  protected View.OnClickListener clickListener;
  public final RecyclerView optionList;
  public final TextView submitText;

  protected ModuleEvaluationFragmentBaseOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView optionList, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionList = optionList;
    this.submitText = submitText;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static ModuleEvaluationFragmentBaseOptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the four-argument overload does the real work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleEvaluationFragmentBaseOptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.module_evaluation_fragment_base_option, root, attachToRoot, component);
  }
}
