/*
 * View binding for fz_activity_fzcode_enter, whose root is a LinearLayout. It exposes a timer
 * text, an EditText, four numbered TextViews, description, no-code and resend texts, and a resend
 * container. inflate only builds the tree and delegates to bind. bind looks up each child by id in
 * a fixed order, stops at the first one missing, and otherwise stores them all in public final
 * fields for direct use.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class FzActivityFzcodeEnterBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeTime;

  @NonNull
  public final EditText etFocus;

  @NonNull
  public final LinearLayout layoutResend;

  @NonNull
  public final TextView textNum1;

  @NonNull
  public final TextView textNum2;

  @NonNull
  public final TextView textNum3;

  @NonNull
  public final TextView textNum4;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNoCode;

  @NonNull
  public final TextView tvResend;

  private FzActivityFzcodeEnterBinding(@NonNull LinearLayout rootView, @NonNull TextView codeTime,
      @NonNull EditText etFocus, @NonNull LinearLayout rootView2,
      @NonNull LinearLayout layoutResend, @NonNull TextView textNum1, @NonNull TextView textNum2,
      @NonNull TextView textNum3, @NonNull TextView textNum4, @NonNull TextView tvDesc,
      @NonNull TextView tvNoCode, @NonNull TextView tvResend) {
    this.rootView = rootView;
    this.codeTime = codeTime;
    this.etFocus = etFocus;
    this.layoutResend = layoutResend;
    this.textNum1 = textNum1;
    this.textNum2 = textNum2;
    this.textNum3 = textNum3;
    this.textNum4 = textNum4;
    this.tvDesc = tvDesc;
    this.tvNoCode = tvNoCode;
    this.tvResend = tvResend;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FzActivityFzcodeEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FzActivityFzcodeEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fz_activity_fzcode_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FzActivityFzcodeEnterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id set to the missing view; for example, if code_time is
    // found but et_focus is not, the exception names et_focus.
    missingId: {
      id = R.id.code_time;
      TextView codeTime = ViewBindings.findChildViewById(rootView, id);
      if (codeTime == null) {
        break missingId;
      }

      id = R.id.et_focus;
      EditText etFocus = ViewBindings.findChildViewById(rootView, id);
      if (etFocus == null) {
        break missingId;
      }

      // This cast runs after the first two lookups and throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.layout_resend;
      LinearLayout layoutResend = ViewBindings.findChildViewById(rootView, id);
      if (layoutResend == null) {
        break missingId;
      }

      id = R.id.textNum1;
      TextView textNum1 = ViewBindings.findChildViewById(rootView, id);
      if (textNum1 == null) {
        break missingId;
      }

      id = R.id.textNum2;
      TextView textNum2 = ViewBindings.findChildViewById(rootView, id);
      if (textNum2 == null) {
        break missingId;
      }

      id = R.id.textNum3;
      TextView textNum3 = ViewBindings.findChildViewById(rootView, id);
      if (textNum3 == null) {
        break missingId;
      }

      id = R.id.textNum4;
      TextView textNum4 = ViewBindings.findChildViewById(rootView, id);
      if (textNum4 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_no_code;
      TextView tvNoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCode == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as rootView2, to match the constructor's parameter
      // order.
      return new FzActivityFzcodeEnterBinding((LinearLayout) rootView, codeTime, etFocus, rootView2,
          layoutResend, textNum1, textNum2, textNum3, textNum4, tvDesc, tvNoCode, tvResend);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
