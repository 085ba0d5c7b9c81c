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

public abstract class ModuleCustomlearnViewSubjectTranslateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvText;

  @Bindable
  protected com.fz.module.customlearn.practice.subject.translate.TranslateSubject mSubject;

  protected ModuleCustomlearnViewSubjectTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  public abstract void setSubject(@Nullable com.fz.module.customlearn.practice.subject.translate.TranslateSubject subject);

  @Nullable
  public com.fz.module.customlearn.practice.subject.translate.TranslateSubject getSubject() {
    return mSubject;
  }

  @NonNull
  public static ModuleCustomlearnViewSubjectTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCustomlearnViewSubjectTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleCustomlearnViewSubjectTranslateBinding>inflateInternal(inflater, R.layout.module_customlearn_view_subject_translate, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleCustomlearnViewSubjectTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCustomlearnViewSubjectTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleCustomlearnViewSubjectTranslateBinding>inflateInternal(inflater, R.layout.module_customlearn_view_subject_translate, null, false, component);
  }

  public static ModuleCustomlearnViewSubjectTranslateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCustomlearnViewSubjectTranslateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleCustomlearnViewSubjectTranslateBinding)bind(component, view, R.layout.module_customlearn_view_subject_translate);
  }
}
