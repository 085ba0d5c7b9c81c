/*
 * Finds the ad image and its close button under a ConstraintLayout root and keeps both, plus the
 * root, which getRoot() returns. bind() throws a NullPointerException naming the first of the two
 * ids not found.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class VhVipPlusHomeCommonAdBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAd;

  @NonNull
  public final ImageView imgClose;

  private VhVipPlusHomeCommonAdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAd,
      @NonNull ImageView imgClose) {
    this.rootView = rootView;
    this.imgAd = imgAd;
    this.imgClose = imgClose;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhVipPlusHomeCommonAdBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, on a break, it names the view that was missing; if
    // imgAd is absent, img_close is never searched for.
    missingId: {
      id = R.id.imgAd;
      ImageView imgAd = ViewBindings.findChildViewById(rootView, id);
      if (imgAd == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; another type throws ClassCastException.
      return new VhVipPlusHomeCommonAdBinding((ConstraintLayout) rootView, imgAd, imgClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
