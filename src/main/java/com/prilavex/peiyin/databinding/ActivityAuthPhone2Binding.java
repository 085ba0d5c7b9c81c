package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;

/**
 * Binding for R.layout.activity_auth_phone2: back icon, phone number box and the get-code button,
 * whose clicks go to the clickListener variable.
 */
public abstract class ActivityAuthPhone2Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imgBack;

  protected View.OnClickListener mClickListener;

  protected ActivityAuthPhone2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGetCode, EditText etPhone, ImageView imgBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.etPhone = etPhone;
    this.imgBack = imgBack;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityAuthPhone2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthPhone2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthPhone2Binding>inflateInternal(inflater, R.layout.activity_auth_phone2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthPhone2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthPhone2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthPhone2Binding>inflateInternal(inflater, R.layout.activity_auth_phone2, null, false, component);
  }

  public static ActivityAuthPhone2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthPhone2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAuthPhone2Binding)bind(component, view, R.layout.activity_auth_phone2);
  }
}
