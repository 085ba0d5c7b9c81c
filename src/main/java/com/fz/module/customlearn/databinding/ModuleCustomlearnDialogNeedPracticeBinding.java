package com.fz.module.customlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.customlearn.R;

public abstract class ModuleCustomlearnDialogNeedPracticeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnClose;

  @NonNull
  public final android.widget.TextView btnPractice;

  @Bindable
  protected android.view.View.OnClickListener mListener;

  protected ModuleCustomlearnDialogNeedPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView btnClose, android.widget.TextView btnPractice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnPractice = btnPractice;
  }

  public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

  @Nullable
  public android.view.View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ModuleCustomlearnDialogNeedPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCustomlearnDialogNeedPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleCustomlearnDialogNeedPracticeBinding>inflateInternal(inflater, R.layout.module_customlearn_dialog_need_practice, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleCustomlearnDialogNeedPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCustomlearnDialogNeedPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleCustomlearnDialogNeedPracticeBinding>inflateInternal(inflater, R.layout.module_customlearn_dialog_need_practice, null, false, component);
  }

  public static ModuleCustomlearnDialogNeedPracticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCustomlearnDialogNeedPracticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleCustomlearnDialogNeedPracticeBinding)bind(component, view, R.layout.module_customlearn_dialog_need_practice);
  }
}
