/*
 * View binding for fz_change_pwd, whose root is a ConstraintLayout. It exposes a code EditText, a
 * get-code text, password and phone inputs of type ClearEditText, a Button and a no-code text.
 * inflate builds the tree and delegates to bind. bind resolves each view by id in order and throws
 * a NullPointerException naming the first id it cannot find.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fz.lib.ui.view.ClearEditText;
import com.fz.peiyin.R;

public final class FzChangePwdBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names differ from the layout ids: codeInput is R.id.code, getCodeView is R.id.get_code,
   * passwordInput is R.id.password, phoneNumInput is R.id.phone_num and signButton is R.id.sign,
   * so search the layout by id, not by field name.
   */
  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView getCodeView;

  @NonNull
  public final ClearEditText passwordInput;

  @NonNull
  public final ClearEditText phoneNumInput;

  @NonNull
  public final Button signButton;

  @NonNull
  public final TextView tvNoCode;

  private FzChangePwdBinding(@NonNull ConstraintLayout rootView, @NonNull EditText codeInput,
      @NonNull TextView getCodeView, @NonNull ClearEditText passwordInput,
      @NonNull ClearEditText phoneNumInput, @NonNull Button signButton,
      @NonNull TextView tvNoCode) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.getCodeView = getCodeView;
    this.passwordInput = passwordInput;
    this.phoneNumInput = phoneNumInput;
    this.signButton = signButton;
    this.tvNoCode = tvNoCode;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload, so callers always pass a parent (or null) and the attach
   * flag.
   */
  @NonNull
  public static FzChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a non-null parent is required when
    // attachToParent is true, because the view is added to it by hand.
    View root = inflater.inflate(R.layout.fz_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FzChangePwdBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id holding the missing view's id; for example, a layout
    // without R.id.sign fails after the first four lookups and names sign.
    missingId: {
      id = R.id.code;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCodeView = ViewBindings.findChildViewById(rootView, id);
      if (getCodeView == null) {
        break missingId;
      }

      id = R.id.password;
      ClearEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.phone_num;
      ClearEditText phoneNumInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumInput == null) {
        break missingId;
      }

      id = R.id.sign;
      // This lookup is typed as Button, so the layout's sign view must be a Button or a subclass
      // of it.
      Button signButton = ViewBindings.findChildViewById(rootView, id);
      if (signButton == null) {
        break missingId;
      }

      id = R.id.tv_no_code;
      TextView tvNoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FzChangePwdBinding((ConstraintLayout) rootView, codeInput, getCodeView,
          passwordInput, phoneNumInput, signButton, tvNoCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
