/*
 * Binds a plan row rooted at a ConstraintLayout that holds a media area and a normal area. bind
 * looks up eighteen children in a fixed order and passes them with the root to a private
 * constructor. The constructor keeps fourteen of them as public fields. The layout_media,
 * layout_media_gauss, layout_normal and tv_normal_start views must exist for bind to succeed, but
 * no field refers to them, and there is no getRoot, so callers keep the root view themselves.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fz.lib.ui.view.MultiCircleOverView;
import com.fz.lib.ui.view.ProgressBarTextView;
import com.fz.peiyin.R;

public final class VhHomeTabCommonPlanBinding {
  /**
   * Field names drop the id prefixes: mediaCover binds img_media_cover, and mediaCoverSmall binds
   * img_media_cover_small. When tracing a view back to the layout, search for the id text, not the
   * field name.
   */
  @NonNull
  public final ImageView mediaCover;

  @NonNull
  public final ImageView mediaCoverSmall;

  /**
   * This field is typed LottieAnimationView although its id starts with img_. If the layout puts a
   * plain ImageView at that id, the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView mediaCoverSmallState;

  @NonNull
  public final ImageView mediaCoverSmallStateBg;

  @NonNull
  public final ImageView mediaMenu;

  @NonNull
  public final FrameLayout mediaVideoLayout;

  /**
   * MultiCircleOverView, and ProgressBarTextView below, come from an external UI library; they are
   * only looked up and stored here.
   */
  @NonNull
  public final MultiCircleOverView multiCircleView;

  @NonNull
  public final ProgressBarTextView proTvMedia;

  /**
   * learningCount binds tv_learning_count, and the three text fields after it likewise bind their
   * tv_media_* ids.
   */
  @NonNull
  public final TextView learningCount;

  @NonNull
  public final TextView mediaState;

  @NonNull
  public final TextView mediaTag;

  @NonNull
  public final TextView mediaTitle;

  @NonNull
  public final TextView normalTitle;

  /**
   * voice binds img_voice. It is declared last among the fields but is passed sixth to the
   * constructor, right after mediaMenu, matching the lookup order in bind.
   */
  @NonNull
  public final ImageView voice;

  /**
   * Parameters follow bind's lookup order: the root, then eighteen children. Several neighbours
   * share a type, such as the five leading ImageViews and the TextViews at the end. A swapped
   * argument would still compile but would wire a view to the wrong field.
   */
  private VhHomeTabCommonPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mediaCover, @NonNull ImageView mediaCoverSmall,
      @NonNull LottieAnimationView mediaCoverSmallState,
      @NonNull ImageView mediaCoverSmallStateBg, @NonNull ImageView mediaMenu,
      @NonNull ImageView voice, @NonNull ConstraintLayout layoutMedia,
      @NonNull ConstraintLayout layoutMediaGauss, @NonNull FrameLayout mediaVideoLayout,
      @NonNull ConstraintLayout layoutNormal, @NonNull MultiCircleOverView multiCircleView,
      @NonNull ProgressBarTextView proTvMedia, @NonNull TextView learningCount,
      @NonNull TextView mediaState, @NonNull TextView mediaTag, @NonNull TextView mediaTitle,
      @NonNull TextView normalStart, @NonNull TextView normalTitle) {
    this.mediaCover = mediaCover;
    this.mediaCoverSmall = mediaCoverSmall;
    this.mediaCoverSmallState = mediaCoverSmallState;
    this.mediaCoverSmallStateBg = mediaCoverSmallStateBg;
    this.mediaMenu = mediaMenu;
    this.voice = voice;
    this.mediaVideoLayout = mediaVideoLayout;
    this.multiCircleView = multiCircleView;
    this.proTvMedia = proTvMedia;
    this.learningCount = learningCount;
    this.mediaState = mediaState;
    this.mediaTag = mediaTag;
    this.mediaTitle = mediaTitle;
    this.normalTitle = normalTitle;
  }

  @NonNull
  public static VhHomeTabCommonPlanBinding bind(@NonNull View rootView) {
    // Looks up each required child view; id holds the one reported if a lookup fails.
    int id;
    // The first null wins. For example, if layout_normal is missing, id holds R.id.layout_normal
    // at the break, the message names layout_normal, and the eight later ids, multi_circle_view
    // onward, are never looked up.
    missingId: {
      id = R.id.img_media_cover;
      ImageView mediaCover = ViewBindings.findChildViewById(rootView, id);
      if (mediaCover == null) {
        break missingId;
      }

      id = R.id.img_media_cover_small;
      ImageView mediaCoverSmall = ViewBindings.findChildViewById(rootView, id);
      if (mediaCoverSmall == null) {
        break missingId;
      }

      // The declared type decides the cast: the view at img_media_cover_small_state must be a
      // LottieAnimationView, not just an ImageView.
      id = R.id.img_media_cover_small_state;
      LottieAnimationView mediaCoverSmallState = ViewBindings.findChildViewById(rootView, id);
      if (mediaCoverSmallState == null) {
        break missingId;
      }

      id = R.id.img_media_cover_small_state_bg;
      ImageView mediaCoverSmallStateBg = ViewBindings.findChildViewById(rootView, id);
      if (mediaCoverSmallStateBg == null) {
        break missingId;
      }

      id = R.id.img_media_menu;
      ImageView mediaMenu = ViewBindings.findChildViewById(rootView, id);
      if (mediaMenu == null) {
        break missingId;
      }

      id = R.id.img_voice;
      ImageView voice = ViewBindings.findChildViewById(rootView, id);
      if (voice == null) {
        break missingId;
      }

      id = R.id.layout_media;
      ConstraintLayout layoutMedia = ViewBindings.findChildViewById(rootView, id);
      if (layoutMedia == null) {
        break missingId;
      }

      id = R.id.layout_media_gauss;
      ConstraintLayout layoutMediaGauss = ViewBindings.findChildViewById(rootView, id);
      if (layoutMediaGauss == null) {
        break missingId;
      }

      id = R.id.layout_media_video;
      FrameLayout mediaVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaVideoLayout == null) {
        break missingId;
      }

      id = R.id.layout_normal;
      ConstraintLayout layoutNormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormal == null) {
        break missingId;
      }

      id = R.id.multi_circle_view;
      MultiCircleOverView multiCircleView = ViewBindings.findChildViewById(rootView, id);
      if (multiCircleView == null) {
        break missingId;
      }

      id = R.id.pro_tv_media;
      ProgressBarTextView proTvMedia = ViewBindings.findChildViewById(rootView, id);
      if (proTvMedia == null) {
        break missingId;
      }

      id = R.id.tv_learning_count;
      TextView learningCount = ViewBindings.findChildViewById(rootView, id);
      if (learningCount == null) {
        break missingId;
      }

      id = R.id.tv_media_state;
      TextView mediaState = ViewBindings.findChildViewById(rootView, id);
      if (mediaState == null) {
        break missingId;
      }

      id = R.id.tv_media_tag;
      TextView mediaTag = ViewBindings.findChildViewById(rootView, id);
      if (mediaTag == null) {
        break missingId;
      }

      id = R.id.tv_media_title;
      TextView mediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (mediaTitle == null) {
        break missingId;
      }

      id = R.id.tv_normal_start;
      TextView normalStart = ViewBindings.findChildViewById(rootView, id);
      if (normalStart == null) {
        break missingId;
      }

      id = R.id.tv_normal_title;
      TextView normalTitle = ViewBindings.findChildViewById(rootView, id);
      if (normalTitle == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. layoutMedia, layoutMediaGauss,
      // layoutNormal and normalStart are passed along here although the constructor does not keep
      // them.
      return new VhHomeTabCommonPlanBinding((ConstraintLayout) rootView, mediaCover, mediaCoverSmall,
          mediaCoverSmallState, mediaCoverSmallStateBg, mediaMenu, voice, layoutMedia,
          layoutMediaGauss, mediaVideoLayout, layoutNormal, multiCircleView, proTvMedia,
          learningCount, mediaState, mediaTag, mediaTitle, normalStart, normalTitle);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName turns it into the readable package:id/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
