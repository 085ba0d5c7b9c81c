/*
 * Binds a ConstraintLayout root to a GifImageView from the android-gif-drawable library and an
 * ImageView, keeping the root for getRoot and both children as fields. bind requires both ids to
 * resolve before it builds the instance.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

import pl.droidsonroids.gif.GifImageView;

public final class FzViewHomeCommonAdBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GifImageView imgAd;

  @NonNull
  public final ImageView imgClose;

  private FzViewHomeCommonAdBinding(@NonNull ConstraintLayout rootView, @NonNull GifImageView imgAd,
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
  public static FzViewHomeCommonAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The inferred target type is GifImageView, so the view with id imgAd must be that class in
      // the layout; a plain ImageView there makes this assignment throw ClassCastException instead
      // of breaking out.
      id = R.id.imgAd;
      GifImageView imgAd = ViewBindings.findChildViewById(rootView, id);
      if (imgAd == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      return new FzViewHomeCommonAdBinding((ConstraintLayout) rootView, imgAd, imgClose);
    }
    // Reached only through a break, with id naming whichever of imgAd or img_close was missing
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
