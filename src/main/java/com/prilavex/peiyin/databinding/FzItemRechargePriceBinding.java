/*
 * Holds the typed price view of a recharge-price item, found once in bind from an already inflated
 * view whose root must be a RelativeLayout.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.fz.lib.ui.widget.GradientTextView;
import com.fz.peiyin.R;

public final class FzItemRechargePriceBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GradientTextView tvPrice;

  private FzItemRechargePriceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull GradientTextView tvPrice) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FzItemRechargePriceBinding bind(@NonNull View rootView) {
    int id;
    // Both ids must be present; the first missing one breaks out to the throw with id naming it,
    // so img_placeholder is reported before tv_price.
    missingId: {
      id = R.id.img_placeholder;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_price;
      GradientTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast, so a root of any other type throws ClassCastException.
      return new FzItemRechargePriceBinding((RelativeLayout) rootView, img, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
