/*
 * Declares the data-binding base for the vh_common_gradient_textview layout. It holds the title
 * TextView and a CommonGradientTextViewData variable, and leaves setData to the generated
 * implementation, which turns the data into text and styling. bind goes through the data-binding
 * library, which returns the implementation registered for this layout id.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;

import refactor.common.data.CommonGradientTextViewData;

public abstract class VhCommonGradientTextviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  protected CommonGradientTextViewData mData;

  protected VhCommonGradientTextviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setData(@Nullable CommonGradientTextViewData data);

  public static VhCommonGradientTextviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhCommonGradientTextviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (VhCommonGradientTextviewBinding)ViewDataBinding.bind(component, view, R.layout.vh_common_gradient_textview);
  }
}
