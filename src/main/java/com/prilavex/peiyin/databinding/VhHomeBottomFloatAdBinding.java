/*
 * Wraps an inflated RelativeLayout holding a background image and a close image. Both children are
 * resolved once in bind, and callers then reach them through final fields instead of repeated
 * lookups. The constructor is private, so bind, given the layout's root view, is the way to create
 * an instance.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class VhHomeBottomFloatAdBinding {
  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgClose;

  private VhHomeBottomFloatAdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView imgClose) {
    this.imgBg = imgBg;
    this.imgClose = imgClose;
  }

  @NonNull
  public static VhHomeBottomFloatAdBinding bind(@NonNull View rootView) {
    // Looks up each required child view; id holds the one reported if a lookup fails.
    int id;
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here even after both children were found.
      return new VhHomeBottomFloatAdBinding((RelativeLayout) rootView, imgBg, imgClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
