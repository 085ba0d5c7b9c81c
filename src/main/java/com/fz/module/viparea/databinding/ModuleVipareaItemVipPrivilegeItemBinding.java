/*
 * Declares the binding for one privilege entry: an icon view and a title view, with loader options
 * and a VipPrivilege as variables. Subclasses implement both setters. bind attaches to a view
 * inflated from the privilege entry layout.
 */
package com.fz.module.viparea.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.module.viparea.R;
import com.fz.module.viparea.data.javabean.VipPrivilege;

public abstract class ModuleVipareaItemVipPrivilegeItemBinding extends ViewDataBinding {
  public final ImageView iconView;

  protected LoaderOptions mLoaderOptions;

  protected VipPrivilege mPrivilege;

  public final TextView titleView;

  protected ModuleVipareaItemVipPrivilegeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
  }

  public abstract void setLoaderOptions(LoaderOptions loaderOptions);

  public abstract void setPrivilege(VipPrivilege privilege);

  public static ModuleVipareaItemVipPrivilegeItemBinding bind(View view) {
    // Passes on the default binding component held by DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleVipareaItemVipPrivilegeItemBinding bind(View view,
      Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id to this type.
    return (ModuleVipareaItemVipPrivilegeItemBinding) ViewDataBinding.bind(component, view, R.layout.module_viparea_item_vip_privilege_item);
  }
}
