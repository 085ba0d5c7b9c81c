/*
 * Binds a course row rooted at a ConstraintLayout. bind looks up six children in order, and the
 * private constructor keeps five of them: two cover images, a menu image, a tag and a title. A
 * binding exists only when every lookup in bind found its view.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class VhHomeTabMainCourseBinding {
  /**
   * The ids bound here, such as img_media_cover and tv_media_title, are the same ones
   * VhHomeTabCommonPlanBinding uses, and the field names drop the img_ and tv_ prefixes in the
   * same way.
   */
  @NonNull
  public final ImageView mediaCover;

  @NonNull
  public final ImageView mediaCoverSmall;

  @NonNull
  public final ImageView mediaMenu;

  @NonNull
  public final TextView mediaTag;

  @NonNull
  public final TextView mediaTitle;

  /**
   * normalStart is received but not stored, so tv_normal_start matters only as a presence check.
   * Removing it from the layout makes bind throw although no field uses it.
   */
  private VhHomeTabMainCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mediaCover, @NonNull ImageView mediaCoverSmall,
      @NonNull ImageView mediaMenu, @NonNull TextView mediaTag, @NonNull TextView mediaTitle,
      @NonNull TextView normalStart) {
    this.mediaCover = mediaCover;
    this.mediaCoverSmall = mediaCoverSmall;
    this.mediaMenu = mediaMenu;
    this.mediaTag = mediaTag;
    this.mediaTitle = mediaTitle;
  }

  @NonNull
  public static VhHomeTabMainCourseBinding bind(@NonNull View rootView) {
    // Looks up each required child view; id holds the one reported if a lookup fails.
    int id;
    // Six lookups from img_media_cover to tv_normal_start, stopping at the first null. If only
    // img_media_menu is missing, the two cover images pass, the message names img_media_menu, and
    // the three text views are never looked up.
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

      id = R.id.img_media_menu;
      ImageView mediaMenu = ViewBindings.findChildViewById(rootView, id);
      if (mediaMenu == null) {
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

      // The cast requires a ConstraintLayout root. Argument order matches the constructor, where
      // mediaTag, mediaTitle and normalStart are all TextViews, so a swap would compile silently.
      return new VhHomeTabMainCourseBinding((ConstraintLayout) rootView, mediaCover, mediaCoverSmall,
          mediaMenu, mediaTag, mediaTitle, normalStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
