/*
 * Binds the submit row of the OCR list. bind requires one TextView, tv_submit, and either returns
 * a binding holding it or throws NullPointerException naming the missing id.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class ChildClassVhOcrSubmitBinding {
  @NonNull
  public final TextView tvSubmit;

  private ChildClassVhOcrSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSubmit) {
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ChildClassVhOcrSubmitBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives failure a single exit: break skips the return and falls to the
    // shared error path below, where id still holds R.id.tv_submit.
    missingId: {
      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ChildClassVhOcrSubmitBinding((ConstraintLayout) rootView, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
