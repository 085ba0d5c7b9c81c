/*
 * Binds a completed-plan row rooted at a ConstraintLayout. bind resolves nine child views, and the
 * binding exposes each of them as a field and the root through getRoot. The constructor is
 * private, so a binding exists only after bind has found every child, and every field is then
 * non-null.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fz.lib.ui.view.ProgressBarTextView;
import com.fz.peiyin.R;

public final class VhHomeTabCommonCompletedPlanBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * divider is typed as a plain View, so any view class at that id passes. The other fields get an
   * implicit cast from the generic lookup, so a child of the wrong class throws ClassCastException
   * on assignment in bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgExcellent;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final FrameLayout layoutCertificate;

  @NonNull
  public final LinearLayout layoutCompleted;

  /**
   * This field binds the id R.id.proTv, spelled in camel case unlike the snake_case ids around it.
   * The id in the layout must keep exactly that spelling or bind throws.
   */
  @NonNull
  public final ProgressBarTextView proTv;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  private VhHomeTabCommonCompletedPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView imgCover, @NonNull ImageView imgExcellent,
      @NonNull ImageView imgMenu, @NonNull FrameLayout layoutCertificate,
      @NonNull LinearLayout layoutCompleted, @NonNull ProgressBarTextView proTv,
      @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgCover = imgCover;
    this.imgExcellent = imgExcellent;
    this.imgMenu = imgMenu;
    this.layoutCertificate = layoutCertificate;
    this.layoutCompleted = layoutCompleted;
    this.proTv = proTv;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhHomeTabCommonCompletedPlanBinding bind(@NonNull View rootView) {
    // Looks up each required child view; id holds the one reported if a lookup fails.
    int id;
    // Checks run from divider through tv_title and exit at the first null. If only tv_state and
    // tv_title are missing, the message names tv_state and tv_title is never looked up.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_excellent;
      ImageView imgExcellent = ViewBindings.findChildViewById(rootView, id);
      if (imgExcellent == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.layout_certificate;
      FrameLayout layoutCertificate = ViewBindings.findChildViewById(rootView, id);
      if (layoutCertificate == null) {
        break missingId;
      }

      id = R.id.layout_completed;
      LinearLayout layoutCompleted = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompleted == null) {
        break missingId;
      }

      id = R.id.proTv;
      ProgressBarTextView proTv = ViewBindings.findChildViewById(rootView, id);
      if (proTv == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise a ClassCastException is
      // thrown after all nine lookups succeeded.
      return new VhHomeTabCommonCompletedPlanBinding((ConstraintLayout) rootView, divider, imgCover,
          imgExcellent, imgMenu, layoutCertificate, layoutCompleted, proTv, tvState, tvTitle);
    }
    // getResourceName returns the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
