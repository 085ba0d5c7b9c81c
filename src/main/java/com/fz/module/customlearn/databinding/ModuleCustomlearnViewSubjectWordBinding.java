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

public abstract class ModuleCustomlearnViewSubjectWordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView tvPhonetic;

  @NonNull
  public final android.widget.TextView tvTranslate;

  @NonNull
  public final android.widget.TextView tvWord;

  @Bindable
  protected com.fz.module.customlearn.practice.subject.word.WordSubject mSubject;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  protected ModuleCustomlearnViewSubjectWordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icon, android.widget.TextView tvPhonetic, android.widget.TextView tvTranslate, android.widget.TextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tvPhonetic = tvPhonetic;
    this.tvTranslate = tvTranslate;
    this.tvWord = tvWord;
  }

  public abstract void setSubject(@Nullable com.fz.module.customlearn.practice.subject.word.WordSubject subject);

  @Nullable
  public com.fz.module.customlearn.practice.subject.word.WordSubject getSubject() {
    return mSubject;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ModuleCustomlearnViewSubjectWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCustomlearnViewSubjectWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleCustomlearnViewSubjectWordBinding>inflateInternal(inflater, R.layout.module_customlearn_view_subject_word, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleCustomlearnViewSubjectWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleCustomlearnViewSubjectWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleCustomlearnViewSubjectWordBinding>inflateInternal(inflater, R.layout.module_customlearn_view_subject_word, null, false, component);
  }

  public static ModuleCustomlearnViewSubjectWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCustomlearnViewSubjectWordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleCustomlearnViewSubjectWordBinding)bind(component, view, R.layout.module_customlearn_view_subject_word);
  }
}
