/*
 * Declares the typed fields of a title row, an icon image and a title text, plus the TitleData
 * they show, for a data binding whose concrete subclass fills the views. Both bind methods go
 * through ViewDataBinding.bind with the vh_plan_title layout id and cast the result, and the
 * one-argument form uses the default binding component.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;

import refactor.business.plan.data.TitleData;

public abstract class VhPlanTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the last value given to setData; the subclass reads it when rebinding.
   */
  protected TitleData mData;

  protected VhPlanTitleBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView imgIcon, @NonNull TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.titleText = titleText;
  }

  public abstract void setData(@Nullable TitleData data);

  @NonNull
  public static VhPlanTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhPlanTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (VhPlanTitleBinding) bind(component, view, R.layout.vh_plan_title);
  }
}
