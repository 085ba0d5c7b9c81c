/*
 * Declares the abstract data-binding base for the vh_vip_plus_vip_power_item layout. It holds the
 * icon and name views and two bindable variables, a VipInfoBean and a LoaderOptions, whose setters
 * are left abstract. bind() asks ViewDataBinding for the binding registered for that layout id,
 * which yields a concrete subclass.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.peiyin.R;

import refactor.business.data.javabean.VipPlusModule;

public abstract class VhVipPlusVipPowerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  /**
   * Protected and never written in this class; only a subclass can fill it.
   */
  protected VipPlusModule.VipInfoBean mVipInfo;

  protected LoaderOptions mLoaderOptions;

  @NonNull
  public final TextView tvName;

  protected VhVipPlusVipPowerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.tvName = tvName;
  }

  public abstract void setVipInfo(@Nullable VipPlusModule.VipInfoBean vipInfo);

  public abstract void setLoaderOptions(@Nullable LoaderOptions loaderOptions);

  @NonNull
  public static VhVipPlusVipPowerItemBinding bind(@NonNull View view) {
    // Passes the process-wide default DataBindingComponent from DataBindingUtil, which is null
    // when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VhVipPlusVipPowerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VhVipPlusVipPowerItemBinding) ViewDataBinding.bind(component, view, R.layout.vh_vip_plus_vip_power_item);
  }
}
