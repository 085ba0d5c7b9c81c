/*
 * Holds direct references to five child views of a compact course-info layout whose root is a
 * ConstraintLayout, so callers reach them without repeated lookups. An instance can only be built
 * by the static bind method. It looks up each child by resource id in a fixed order, stops at the
 * first one that is absent and throws. Otherwise it casts the root and passes every view to the
 * private constructor. The fields are final and set once, so a binding stays tied to the view tree
 * it was bound against.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fz.peiyin.R;

import refactor.common.baseUi.FZRoundImageView;

public final class FzFragmentFmCourseDetailInfoSmallViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FZRoundImageView imgBgSmall;

  @NonNull
  public final LottieAnimationView imgMediaCoverSmallState;

  @NonNull
  public final ImageView imgMediaCoverSmallStateBg;

  @NonNull
  public final TextView tvDescSmall;

  @NonNull
  public final TextView tvTitleSmall;

  private FzFragmentFmCourseDetailInfoSmallViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FZRoundImageView imgBgSmall, @NonNull LottieAnimationView imgMediaCoverSmallState,
      @NonNull ImageView imgMediaCoverSmallStateBg, @NonNull TextView tvDescSmall,
      @NonNull TextView tvTitleSmall) {
    this.rootView = rootView;
    this.imgBgSmall = imgBgSmall;
    this.imgMediaCoverSmallState = imgMediaCoverSmallState;
    this.imgMediaCoverSmallStateBg = imgMediaCoverSmallStateBg;
    this.tvDescSmall = tvDescSmall;
    this.tvTitleSmall = tvTitleSmall;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For example, if imgBgSmall is found but img_media_cover_small_state is not, id still holds
   * that second id when the break jumps to the throw. The message then ends with that view's full
   * resource name, and the later three views are never searched.
   */
  @NonNull
  public static FzFragmentFmCourseDetailInfoSmallViewBinding bind(@NonNull View rootView) {
    // Throws naming the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgBgSmall;
      FZRoundImageView imgBgSmall = ViewBindings.findChildViewById(rootView, id);
      if (imgBgSmall == null) {
        break missingId;
      }

      id = R.id.img_media_cover_small_state;
      LottieAnimationView imgMediaCoverSmallState = ViewBindings.findChildViewById(rootView, id);
      if (imgMediaCoverSmallState == null) {
        break missingId;
      }

      id = R.id.img_media_cover_small_state_bg;
      ImageView imgMediaCoverSmallStateBg = ViewBindings.findChildViewById(rootView, id);
      if (imgMediaCoverSmallStateBg == null) {
        break missingId;
      }

      id = R.id.tv_desc_small;
      TextView tvDescSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvDescSmall == null) {
        break missingId;
      }

      id = R.id.tv_title_small;
      TextView tvTitleSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSmall == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed. A root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-view message.
      return new FzFragmentFmCourseDetailInfoSmallViewBinding((ConstraintLayout) rootView, imgBgSmall,
          imgMediaCoverSmallState, imgMediaCoverSmallStateBg, tvDescSmall, tvTitleSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
