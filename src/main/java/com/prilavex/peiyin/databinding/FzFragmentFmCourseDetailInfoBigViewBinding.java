/*
 * Gives typed access to seven views under a ConstraintLayout root of an already inflated layout,
 * among them a Lottie animation view and an FZRoundImageView. bind finds each id in order below
 * the root and builds the binding only when all seven exist. Otherwise it throws a
 * NullPointerException that names the first absent id.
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

public final class FzFragmentFmCourseDetailInfoBigViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FZRoundImageView imgBgBig;

  @NonNull
  public final LottieAnimationView imgMediaCoverBigState;

  @NonNull
  public final ImageView imgMediaCoverBigStateBg;

  @NonNull
  public final TextView tvAudioCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Every argument is stored, so each view that bind found stays reachable through a field or
   * through getRoot.
   */
  private FzFragmentFmCourseDetailInfoBigViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FZRoundImageView imgBgBig, @NonNull LottieAnimationView imgMediaCoverBigState,
      @NonNull ImageView imgMediaCoverBigStateBg, @NonNull TextView tvAudioCount,
      @NonNull TextView tvDesc, @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBgBig = imgBgBig;
    this.imgMediaCoverBigState = imgMediaCoverBigState;
    this.imgMediaCoverBigStateBg = imgMediaCoverBigStateBg;
    this.tvAudioCount = tvAudioCount;
    this.tvDesc = tvDesc;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Takes the inflated root. findChildViewById looks only at the root's descendants, so an id on
   * rootView itself is not matched.
   */
  @NonNull
  public static FzFragmentFmCourseDetailInfoBigViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgBgBig;
      FZRoundImageView imgBgBig = ViewBindings.findChildViewById(rootView, id);
      if (imgBgBig == null) {
        break missingId;
      }

      id = R.id.img_media_cover_big_state;
      // The Lottie view is only found here; bind loads and starts no animation.
      LottieAnimationView imgMediaCoverBigState = ViewBindings.findChildViewById(rootView, id);
      if (imgMediaCoverBigState == null) {
        break missingId;
      }

      id = R.id.img_media_cover_big_state_bg;
      ImageView imgMediaCoverBigStateBg = ViewBindings.findChildViewById(rootView, id);
      if (imgMediaCoverBigStateBg == null) {
        break missingId;
      }

      id = R.id.tv_audio_count;
      TextView tvAudioCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // tv_title is the last lookup. If it fails, id holds its id and the other six views have
      // already been found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException when the root is of another type,
      // even if all ids were found.
      return new FzFragmentFmCourseDetailInfoBigViewBinding((ConstraintLayout) rootView, imgBgBig,
          imgMediaCoverBigState, imgMediaCoverBigStateBg, tvAudioCount, tvDesc, tvTag, tvTitle);
    }
    // getResourceName turns the int id saved before the break into its readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
