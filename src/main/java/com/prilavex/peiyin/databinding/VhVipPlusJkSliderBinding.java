/*
 * Checks for three child views under a ConstraintLayout root and keeps the image and the title
 * text; layoutTitle must exist but is not stored. bind() throws a NullPointerException naming the
 * first missing id, searched in the order img_jk, layout_title, tv_title.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class VhVipPlusJkSliderBinding {
  @NonNull
  public final ImageView imgJk;

  @NonNull
  public final TextView tvTitle;

  /**
   * layoutTitle arrives here only to be discarded, so removing it from the layout still makes
   * bind() fail even though nothing reads it.
   */
  private VhVipPlusJkSliderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgJk,
      @NonNull LinearLayout layoutTitle, @NonNull TextView tvTitle) {
    this.imgJk = imgJk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static VhVipPlusJkSliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_jk;
      ImageView imgJk = ViewBindings.findChildViewById(rootView, id);
      if (imgJk == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; another type throws ClassCastException.
      return new VhVipPlusJkSliderBinding((ConstraintLayout) rootView, imgJk, layoutTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
