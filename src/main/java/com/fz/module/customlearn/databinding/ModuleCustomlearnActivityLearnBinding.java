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

public abstract class ModuleCustomlearnActivityLearnBinding extends ViewDataBinding {
  protected ModuleCustomlearnActivityLearnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ModuleCustomlearnActivityLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCustomlearnActivityLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleCustomlearnActivityLearnBinding>inflateInternal(inflater, R.layout.module_customlearn_activity_learn, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleCustomlearnActivityLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCustomlearnActivityLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleCustomlearnActivityLearnBinding>inflateInternal(inflater, R.layout.module_customlearn_activity_learn, null, false, component);
  }

  public static ModuleCustomlearnActivityLearnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCustomlearnActivityLearnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleCustomlearnActivityLearnBinding)bind(component, view, R.layout.module_customlearn_activity_learn);
  }
}
