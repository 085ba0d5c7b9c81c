/*
 * Declares the data-binding contract for a bottom dialog, exposing a RecyclerView and a title
 * TextView and taking a click listener as its one variable. inflate goes through the default
 * binding component, and a concrete subclass supplies setClickListener and the binding work.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.peiyin.R;

public abstract class DialogBottomChooseGradeBinding extends ViewDataBinding {
  public final RecyclerView rvChoose;

  public final TextView tvTitle;

  protected View.OnClickListener mClickListener;

  protected DialogBottomChooseGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvChoose, TextView tvTitle, TextView tvTitleContent, View view_line,
      View view_space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChoose = rvChoose;
    this.tvTitle = tvTitle;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static DialogBottomChooseGradeBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogBottomChooseGradeBinding inflateWithComponent(
      LayoutInflater inflater, Object store) {
    // A null parent with attachToParent false means the caller must add the returned root to a
    // window or container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_choose_grade, null, false, store);
  }
}
