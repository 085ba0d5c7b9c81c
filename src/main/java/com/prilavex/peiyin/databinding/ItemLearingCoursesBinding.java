/*
 * Holds direct references to the views of a course item whose root is a ConstraintLayout, for code
 * that fills them by hand. bind looks up each required child by id in a fixed order and stops at
 * the first one missing. It then throws NullPointerException carrying that id's resource name.
 * Only when all six are found does it build the holder. getRoot returns the root view that bind
 * cast.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class ItemLearingCoursesBinding {
  private final ConstraintLayout rootView;

  public final ImageView cover;

  public final TextView describe;

  public final TextView originPrice;

  public final TextView price;

  public final TextView title;

  /**
   * Also receives priceText; only the views assigned below are exposed as fields.
   */
  private ItemLearingCoursesBinding(ConstraintLayout rootView, ImageView cover,
      TextView describe, TextView originPrice, TextView price,
      TextView priceText, TextView title) {
    this.rootView = rootView;
    this.cover = cover;
    this.describe = describe;
    this.originPrice = originPrice;
    this.price = price;
    this.title = title;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemLearingCoursesBinding bind(View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path. id holds the last id tried,
    // which is the one that was not found.
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.describe;
      TextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.orgin_price;
      TextView originPrice = ViewBindings.findChildViewById(rootView, id);
      if (originPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = com.fz.peiyin.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if the item's root is
      // another type.
      return new ItemLearingCoursesBinding((ConstraintLayout) rootView, cover, describe,
          originPrice, price, priceText, title);
    }
    // getResourceName turns the numeric id into a readable name for the message, and it throws
    // Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
