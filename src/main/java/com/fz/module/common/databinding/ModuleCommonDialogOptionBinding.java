/*
 * Abstract data-binding class for the option dialog layout. It exposes the option list and two
 * text views as final fields, plus a clickListener variable that the generated subclass applies.
 * inflate uses the default binding component and inflates with no parent. The result is therefore
 * detached, and the caller must add its root to a view hierarchy.
 */
package com.fz.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.common.R;
import com.fz.module.common.ui.dialog.OptionRecyclerView;

public abstract class ModuleCommonDialogOptionBinding extends ViewDataBinding {
  protected View.OnClickListener mClickListener;

  @NonNull
  public final OptionRecyclerView optionList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView cancelText;

  protected ModuleCommonDialogOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OptionRecyclerView optionList, TextView titleText, TextView cancelText,
      View viewLine, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionList = optionList;
    this.titleText = titleText;
    this.cancelText = cancelText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ModuleCommonDialogOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleCommonDialogOptionBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast relies on inflateInternal resolving this layout, through the registered mapper, to
    // the binding implementation for it.
    return (ModuleCommonDialogOptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_common_dialog_option, null, false, component);
  }
}
