/*
 * Exposes typed references to the review-setting layout's root, its RecyclerView and its clickable
 * text view, plus an abstract click-listener variable whose storage and rebinding are supplied by
 * the Impl subclass. Callers attach it either by inflating through data binding or by calling bind
 * on an already inflated root view.
 */
package com.fz.module.wordbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.module.wordbook.R;

public abstract class ModuleWordbookFragmentReviewSettingBinding extends ViewDataBinding {
  /**
   * Holds the listener last passed to setClickListener; the Impl subclass reads it during
   * executeBindings and wires it to clickView.
   */
  protected View.OnClickListener mClickListener;

  public final TextView clickView;

  public final ConstraintLayout layoutRoot;

  public final RecyclerView rvSetting;

  protected ModuleWordbookFragmentReviewSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutRoot, ConstraintLayout layoutSetting,
      RecyclerView rvSetting, TextView tvReviewSettingTitle, TextView clickView,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.rvSetting = rvSetting;
    this.clickView = clickView;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static ModuleWordbookFragmentReviewSettingBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleWordbookFragmentReviewSettingBinding bindWithComponent(View view,
    Object componentObject) {
    return (ModuleWordbookFragmentReviewSettingBinding)ViewDataBinding.bind(componentObject, view, R.layout.module_wordbook_fragment_review_setting);
  }
}
