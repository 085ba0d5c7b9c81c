/*
 * Binds an empty-state layout rooted at a ConstraintLayout. bind requires an image and two text
 * views, and the binding keeps the add-plan text and the chicken-soup text as fields.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class VhHomeTabPlanEmptyBinding {
  @NonNull
  public final TextView addPlan;

  @NonNull
  public final TextView chickenSoup;

  /**
   * imgEmpty is received but not stored, so the img_empty view matters only because bind throws
   * when it is absent.
   */
  private VhHomeTabPlanEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgEmpty,
      @NonNull TextView addPlan, @NonNull TextView chickenSoup) {
    this.addPlan = addPlan;
    this.chickenSoup = chickenSoup;
  }

  @NonNull
  public static VhHomeTabPlanEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; id holds the one reported if a lookup fails.
    int id;
    // img_empty is checked first, then tv_add_plan, then tv_chicken_soup. If img_empty and
    // tv_chicken_soup are both missing, the message names img_empty.
    missingId: {
      id = R.id.img_empty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.tv_add_plan;
      TextView addPlan = ViewBindings.findChildViewById(rootView, id);
      if (addPlan == null) {
        break missingId;
      }

      id = R.id.tv_chicken_soup;
      TextView chickenSoup = ViewBindings.findChildViewById(rootView, id);
      if (chickenSoup == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException after all
      // three lookups passed.
      return new VhHomeTabPlanEmptyBinding((ConstraintLayout) rootView, imgEmpty, addPlan,
          chickenSoup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
