/*
 * Binds a title row by finding its single TextView under the id tv_title in a ConstraintLayout
 * root and exposing it as tvTitle; bind throws a NullPointerException naming the id if that view
 * is absent.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class VhCertificateTitleBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * The root is required by the signature but not kept, so this binding has no getRoot.
   */
  private VhCertificateTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle) {
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static VhCertificateTitleBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new VhCertificateTitleBinding((ConstraintLayout) view, tvTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
