/*
 * Binds a wrapper layout holding two FrameLayout slots and two title text views, each found under
 * the root by id. All four become non-null fields, and bind throws naming the first id it cannot
 * find.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

/**
 * A view binding for the resource vh_match_cert_wrapper.xml.
 */
public final class VhMatchCertWrapperBinding {
  @NonNull
  public final FrameLayout layoutCertOne;

  @NonNull
  public final FrameLayout layoutCertTwo;

  @NonNull
  public final TextView tvTitleOne;

  @NonNull
  public final TextView tvTitleTwo;

  /**
   * The two frames share a type, as do the two titles, so swapping either pair of arguments
   * compiles but binds the slots the wrong way round.
   */
  private VhMatchCertWrapperBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutCertOne, @NonNull FrameLayout layoutCertTwo,
      @NonNull TextView tvTitleOne, @NonNull TextView tvTitleTwo) {
    this.layoutCertOne = layoutCertOne;
    this.layoutCertTwo = layoutCertTwo;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleTwo = tvTitleTwo;
  }

  @NonNull
  public static VhMatchCertWrapperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The frames come back as FrameLayout through a generic cast, so a view of another type
      // under these ids makes bind fail with ClassCastException rather than the missing-view
      // exception.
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

      return new VhMatchCertWrapperBinding((ConstraintLayout) rootView, layoutCertOne, layoutCertTwo,
          tvTitleOne, tvTitleTwo);
    }
    // id is left on the constant of the failed lookup, so a layout lacking tv_title_two produces a
    // message with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
