/*
 * Declares the binding for the privilege section: a title view, a privilege list and a click
 * listener variable. bind attaches to a view inflated from the privilege section layout.
 */
package com.fz.module.viparea.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.module.viparea.R;

public abstract class ModuleVipareaItemVipPrivilegeBinding extends ViewDataBinding {
  public final RecyclerView privilegeList;

  public final TextView titleView;

  protected View.OnClickListener mClickListener;

  protected ModuleVipareaItemVipPrivilegeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView privilegeList, LinearLayout titleLayout,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privilegeList = privilegeList;
    this.titleView = titleView;
  }

  /**
   * Implementations attach the listener to the title view on the next binding pass.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  public static ModuleVipareaItemVipPrivilegeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleVipareaItemVipPrivilegeBinding bind(View view,
      Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id to this type.
    return (ModuleVipareaItemVipPrivilegeBinding) ViewDataBinding.bind(component, view, R.layout.module_viparea_item_vip_privilege);
  }
}
