/*
 * Binds the fill-in-the-blank layout, exposing the close image, keyword flow layout, option frame
 * and four text views, and holding the click listener that the implementation spreads across
 * several of them. inflate hands the layout resource to the data binding runtime, which builds the
 * concrete binding; setClickListener is the only input the binding takes.
 */
package com.fz.module.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.evaluation.R;
import com.google.android.material.internal.FlowLayout;

public abstract class ModuleEvaluationFragmentEvaluationFillBlankBinding extends ViewDataBinding {

  protected View.OnClickListener clickListener;
  public final TextView audioLimitText;
  public final ImageView closeImage;
  public final TextView fillBlankText;
  public final FlowLayout keywordLayout;
  public final FrameLayout optionLayout;
  public final TextView sureText;
  public final TextView submitText;

  /**
   * Constructor arguments map to differently named fields: flHotLib to keywordLayout, layoutOption
   * to optionLayout, and each tv-prefixed view to the matching Text field.
   */
  protected ModuleEvaluationFragmentEvaluationFillBlankBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeImage, FlowLayout flHotLib,
      FrameLayout layoutOption, TextView tvAudioLimit, TextView tvFillBlank, TextView tvSure, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.keywordLayout = flHotLib;
    this.optionLayout = layoutOption;
    this.audioLimitText = tvAudioLimit;
    this.fillBlankText = tvFillBlank;
    this.sureText = tvSure;
    this.submitText = tvSubmit;
  }

  /**
   * The implementation applies the listener on its next rebind, not during this call.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  public static ModuleEvaluationFragmentEvaluationFillBlankBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleEvaluationFragmentEvaluationFillBlankBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The component overload is what the three-argument inflate delegates to with the default
    // component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.module_evaluation_fragment_evaluation_fill_blank, root, attachToRoot, component);
  }
}
