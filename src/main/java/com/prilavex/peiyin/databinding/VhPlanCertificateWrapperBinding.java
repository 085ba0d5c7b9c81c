/*
 * Holds typed references to two certificate frames and their two titles inside a ConstraintLayout
 * root, so callers avoid repeated id lookups. The static bind method looks up each view by id in a
 * fixed order. It either builds the holder from all four views or throws an exception naming the
 * first id that was not found.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class VhPlanCertificateWrapperBinding {
  @NonNull
  public final FrameLayout layoutCertOne;

  @NonNull
  public final FrameLayout layoutCertTwo;

  @NonNull
  public final TextView tvTitleOne;

  @NonNull
  public final TextView tvTitleTwo;

  private VhPlanCertificateWrapperBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutCertOne, @NonNull FrameLayout layoutCertTwo,
      @NonNull TextView tvTitleOne, @NonNull TextView tvTitleTwo) {
    this.layoutCertOne = layoutCertOne;
    this.layoutCertTwo = layoutCertTwo;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleTwo = tvTitleTwo;
  }

  @NonNull
  public static VhPlanCertificateWrapperBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a null result breaks out with id naming the
    // missing view. If tv_title_one is absent, tv_title_two is never looked up and the error names
    // tv_title_one.
    missingId: {
      id = R.id.layout_cert_one;
      FrameLayout layoutCertOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutCertOne == null) {
        break missingId;
      }

      id = R.id.layout_cert_two;
      FrameLayout layoutCertTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCertTwo == null) {
        break missingId;
      }

      id = R.id.tv_title_one;
      TextView tvTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOne == null) {
        break missingId;
      }

      id = R.id.tv_title_two;
      TextView tvTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new VhPlanCertificateWrapperBinding((ConstraintLayout) rootView, layoutCertOne,
          layoutCertTwo, tvTitleOne, tvTitleTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
