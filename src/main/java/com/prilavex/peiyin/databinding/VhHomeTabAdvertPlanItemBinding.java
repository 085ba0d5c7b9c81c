/*
 * Binds an item layout rooted at a ConstraintLayout. bind checks that an image, the
 * layout_media_gauss container and an add text view are all present, then exposes the image and
 * the text view as fields.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class VhHomeTabAdvertPlanItemBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvAdd;

  /**
   * layoutMediaGauss is not stored, so its only effect is the presence check in bind: removing
   * that id from the layout makes bind throw even though no field refers to it.
   */
  private VhHomeTabAdvertPlanItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img, @NonNull ConstraintLayout layoutMediaGauss, @NonNull TextView tvAdd) {
    this.img = img;
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static VhHomeTabAdvertPlanItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; id holds the one reported if a lookup fails.
    int id;
    // Lookups run in a fixed order and stop at the first miss. With img present but
    // layout_media_gauss absent, the exception names layout_media_gauss, and tv_add is never
    // looked up.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout_media_gauss;
      ConstraintLayout layoutMediaGauss = ViewBindings.findChildViewById(rootView, id);
      if (layoutMediaGauss == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      return new VhHomeTabAdvertPlanItemBinding((ConstraintLayout) rootView, img,
          layoutMediaGauss, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
