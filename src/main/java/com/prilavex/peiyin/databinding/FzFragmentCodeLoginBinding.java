/*
 * Abstract data-binding base for fz_fragment_code_login. It holds ten of the layout's views as
 * public fields, plus a nullable CodeLoginFragment variable whose setter a concrete subclass must
 * provide. Both inflate overloads go through ViewDataBinding.inflateInternal and cast its result
 * to this type.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.ui.view.ClearEditText;
import com.fz.peiyin.R;

import refactor.business.login.code.CodeLoginFragment;

public abstract class FzFragmentCodeLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button loginButton;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final ClearEditText phoneInput;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutCenter;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Stays null until a subclass sets it, so code that reads it must handle null.
   */
  @Nullable
  protected CodeLoginFragment mFragment;

  /**
   * Receives sixteen views; layoutLeft, statusFillBar, title, tvDesc, tvNoCode and tvResend are
   * not kept as fields, and _localFieldCount is passed on to ViewDataBinding as the number of
   * observed slots.
   */
  protected FzFragmentCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButton, CheckBox agreeCheckBox, ClearEditText phoneInput, ImageView imageView,
      ConstraintLayout layoutLeft, LinearLayout layoutCenter, LinearLayout layoutContent,
      ConstraintLayout statusFillBar, LinearLayout title, LinearLayout layoutRight,
      TextView tvDesc, TextView textView1, TextView textView2, TextView tvNoCode,
      TextView tvResend, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.agreeCheckBox = agreeCheckBox;
    this.phoneInput = phoneInput;
    this.imageView = imageView;
    this.layoutCenter = layoutCenter;
    this.layoutContent = layoutContent;
    this.layoutRight = layoutRight;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  /**
   * Abstract here, so the concrete binding that inflate returns must supply it.
   */
  public abstract void setFragment(@Nullable CodeLoginFragment fragment);

  @NonNull
  public static FzFragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FzFragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding created for this layout is not an instance
    // of this type.
    return (FzFragmentCodeLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fz_fragment_code_login, root, attachToRoot, component);
  }
}
