/*
 * Binds the ten required views of the fz_fragment_password_login layout, whose root is a
 * ConstraintLayout, to final fields. inflate creates the tree unattached, adds it to parent only
 * on request, and then calls bind. bind looks up each id in turn and constructs the binding only
 * if all are found. Otherwise it throws NullPointerException naming the first missing id.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fz.lib.ui.view.ClearEditText;
import com.fz.peiyin.R;

public final class FzFragmentPasswordLoginBinding {
  /**
   * Root view, the ConstraintLayout cast in bind. getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final ClearEditText etPassword;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgShowPassword;

  @NonNull
  public final TextView tvAccountFindBack;

  @NonNull
  public final TextView tvForgetPassword;

  /**
   * Private, so instances come only from bind, after all ten lookups have returned non-null views.
   */
  private FzFragmentPasswordLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLogin, @NonNull ClearEditText etAccount,
      @NonNull ClearEditText etPassword, @NonNull ImageView imgClose,
      @NonNull ImageView imgShowPassword, @NonNull ConstraintLayout layoutHeader,
      @NonNull LinearLayout layoutPwd, @NonNull TextView tvAccountFindBack,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvLoginFundub) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.imgClose = imgClose;
    this.imgShowPassword = imgShowPassword;
    this.tvAccountFindBack = tvAccountFindBack;
    this.tvForgetPassword = tvForgetPassword;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FzFragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the root itself is returned for bind. parent is
    // still used to build matching layout params.
    View root = inflater.inflate(R.layout.fz_fragment_password_login, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FzFragmentPasswordLoginBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a lookup breaks out it identifies the missing view for
    // the message below.
    int id;
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_account;
      ClearEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_password;
      ClearEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_show_password;
      ImageView imgShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (imgShowPassword == null) {
        break missingId;
      }

      // layout_header is required here, and a missing header ends bind just like a missing input
      // field would.
      id = R.id.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_pwd;
      LinearLayout layoutPwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutPwd == null) {
        break missingId;
      }

      id = R.id.tv_account_find_back;
      TextView tvAccountFindBack = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountFindBack == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_login_fundub;
      TextView tvLoginFundub = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginFundub == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new FzFragmentPasswordLoginBinding((ConstraintLayout) rootView, btnLogin, etAccount,
          etPassword, imgClose, imgShowPassword, layoutHeader, layoutPwd, tvAccountFindBack,
          tvForgetPassword, tvLoginFundub);
    }
    // Builds the message from the full resource name, for example one ending in ":id/et_password",
    // so the failing entry can be read directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
