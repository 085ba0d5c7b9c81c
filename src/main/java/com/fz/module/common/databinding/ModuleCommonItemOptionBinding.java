/*
 * Abstract data binding for an option row that exposes the name text view and the viewLine view,
 * and keeps the option passed to setOption for a generated subclass to apply. The static bind
 * helpers attach to a view that is already inflated, using this row's layout id, and cast the
 * result to this type.
 */
package com.fz.module.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.common.R;
import com.fz.module.common.ui.dialog.BottomOptionDialog;

public abstract class ModuleCommonItemOptionBinding extends ViewDataBinding {
  public final TextView name;

  public final View viewLine;

  /**
   * Holds the last option given to setOption; the subclass reads it the next time it applies
   * bindings.
   */
  protected BottomOptionDialog.IOption mOption;

  protected ModuleCommonItemOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.viewLine = viewLine;
  }

  public abstract void setOption(BottomOptionDialog.IOption option);

  public static ModuleCommonItemOptionBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCommonItemOptionBinding bindWithComponent(View view,
      Object component) {
    // Binds against this row's layout id and casts the returned binding to this type.
    return (ModuleCommonItemOptionBinding)ViewDataBinding.bind(component, view, R.layout.module_common_item_option);
  }
}
