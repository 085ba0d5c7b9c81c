/*
 * Binds a ConstraintLayout-rooted dialog item layout, requiring fifteen descendant views to exist
 * but keeping only ten in public fields: the text, image and progress views plus the root itself.
 * The three LottieAnimationViews, the bg_flash image and the two inner ConstraintLayouts are
 * checked for presence by bind and passed to the constructor, which does not store them. bind runs
 * the lookups in a fixed order and throws a NullPointerException naming the first missing id.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fz.peiyin.R;

public final class FzMedalDetailDialogItemBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView imgMedal;

  @NonNull
  public final ImageView imgMedalPrizeArrowRight;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressText;

  /**
   * Holds the root layout itself. bind passes the same cast root as both the first and the
   * thirteenth constructor argument, and only the thirteenth is stored, here.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView tvMedalDesc;

  @NonNull
  public final TextView tvMedalPrize;

  @NonNull
  public final TextView tvMedalTitle;

  /**
   * Parameter order must match the argument order in bind exactly: neighbouring parameters share
   * types (ImageView, TextView, ConstraintLayout), so a swap would compile but store the wrong
   * views.
   */
  private FzMedalDetailDialogItemBinding(@NonNull ConstraintLayout root,
      @NonNull LottieAnimationView animationView, @NonNull LottieAnimationView animationViewStar1,
      @NonNull LottieAnimationView animationViewStar2, @NonNull ImageView bgFlash,
      @NonNull ConstraintLayout bottomToolLayout,
      @NonNull TextView cancel, @NonNull ImageView imgMedal,
      @NonNull ImageView imgMedalPrizeArrowRight, @NonNull ConstraintLayout medalLayout,
      @NonNull ProgressBar progress, @NonNull TextView progressText,
      @NonNull ConstraintLayout rootView, @NonNull TextView sure, @NonNull TextView tvMedalDesc,
      @NonNull TextView tvMedalPrize, @NonNull TextView tvMedalTitle) {
    this.cancel = cancel;
    this.imgMedal = imgMedal;
    this.imgMedalPrizeArrowRight = imgMedalPrizeArrowRight;
    this.progress = progress;
    this.progressText = progressText;
    this.rootView = rootView;
    this.sure = sure;
    this.tvMedalDesc = tvMedalDesc;
    this.tvMedalPrize = tvMedalPrize;
    this.tvMedalTitle = tvMedalTitle;
  }

  @NonNull
  public static FzMedalDetailDialogItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The animation, flash and inner layout lookups gate success just like the others. Removing
      // any of them from the layout makes bind throw, even though no field exposes them.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.animation_view_star1;
      LottieAnimationView animationViewStar1 = ViewBindings.findChildViewById(rootView, id);
      if (animationViewStar1 == null) {
        break missingId;
      }

      id = R.id.animation_view_star2;
      LottieAnimationView animationViewStar2 = ViewBindings.findChildViewById(rootView, id);
      if (animationViewStar2 == null) {
        break missingId;
      }

      id = R.id.bg_flash;
      ImageView bgFlash = ViewBindings.findChildViewById(rootView, id);
      if (bgFlash == null) {
        break missingId;
      }

      id = R.id.bottom_tool_layout;
      ConstraintLayout bottomToolLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.img_medal;
      ImageView imgMedal = ViewBindings.findChildViewById(rootView, id);
      if (imgMedal == null) {
        break missingId;
      }

      id = R.id.img_medal_prize_arrow_right;
      ImageView imgMedalPrizeArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imgMedalPrizeArrowRight == null) {
        break missingId;
      }

      id = R.id.medal_layout;
      ConstraintLayout medalLayout = ViewBindings.findChildViewById(rootView, id);
      if (medalLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // The cast sits between the progress_text and sure lookups. A missing view among the first
      // eleven ids raises the NullPointerException before the root type is checked. A root of the
      // wrong type raises ClassCastException before sure is looked up.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tv_medal_desc;
      TextView tvMedalDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalDesc == null) {
        break missingId;
      }

      id = R.id.tv_medal_prize;
      TextView tvMedalPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalPrize == null) {
        break missingId;
      }

      id = R.id.tv_medal_title;
      TextView tvMedalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalTitle == null) {
        break missingId;
      }

      // root appears twice in this call, filling both the constructor's root parameter and its
      // rootView parameter.
      return new FzMedalDetailDialogItemBinding(root, animationView, animationViewStar1,
          animationViewStar2, bgFlash, bottomToolLayout, cancel, imgMedal, imgMedalPrizeArrowRight,
          medalLayout, progress, progressText, root, sure, tvMedalDesc, tvMedalPrize, tvMedalTitle);
    }
    // On a break, id holds the last id assigned. For example, if tv_medal_prize is absent, the
    // message ends with the full resource name of tv_medal_prize, and tv_medal_title is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
