/*
 * Finds the single required TextView under a row's root view by id and wraps it; if the id is
 * absent, bind throws a NullPointerException naming the resource instead of returning a binding.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class VhQuickCommentItemBinding {
  @NonNull
  public final TextView tvValue;

  private VhQuickCommentItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvValue) {
    this.tvValue = tvValue;
  }

  @NonNull
  public static VhQuickCommentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new VhQuickCommentItemBinding((ConstraintLayout) rootView, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
