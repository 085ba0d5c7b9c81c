/*
 * Resolves the views of a card layout under a ConstraintLayout root and keeps eleven of them as
 * public fields. bind() looks up twelve child ids in a fixed order and throws a
 * NullPointerException naming the first missing one. A thirteenth view, layoutVip, is the root
 * itself rather than a child lookup. ivLevel and layoutVip are passed to the constructor but kept
 * in no field.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fz.lib.ui.widget.AvatarView;
import com.fz.peiyin.R;

public final class VhVipPlusLocalVipCardBinding {
  /**
   * AvatarView from the app's UI library. As with every lookup here, its type comes from the local
   * variable, so a view of another class under img_avatar fails with ClassCastException at the
   * assignment.
   */
  @NonNull
  public final AvatarView imgAvatar;

  @NonNull
  public final ImageView imgShowVipPower;

  @NonNull
  public final LinearLayout layoutShowVipPower;

  /**
   * Plain ProgressBar; bind() sets no max or progress, so level values are left to the caller.
   */
  @NonNull
  public final ProgressBar progressBarLevel;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelNext;

  @NonNull
  public final TextView tvShowVipPower;

  @NonNull
  public final TextView tvUserName;

  /**
   * Receives the root twice, as rootView and as layoutVip, along with ivLevel; none of those three
   * is stored.
   */
  private VhVipPlusLocalVipCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView imgAvatar, @NonNull ImageView imgShowVipPower, @NonNull ImageView ivLevel,
      @NonNull LinearLayout layoutShowVipPower, @NonNull ConstraintLayout layoutVip,
      @NonNull ProgressBar progressBarLevel, @NonNull TextView tvContinue,
      @NonNull TextView tvDescription, @NonNull TextView tvExpand, @NonNull TextView tvLevel,
      @NonNull TextView tvLevelNext, @NonNull TextView tvShowVipPower,
      @NonNull TextView tvUserName) {
    this.imgAvatar = imgAvatar;
    this.imgShowVipPower = imgShowVipPower;
    this.layoutShowVipPower = layoutShowVipPower;
    this.progressBarLevel = progressBarLevel;
    this.tvContinue = tvContinue;
    this.tvDescription = tvDescription;
    this.tvExpand = tvExpand;
    this.tvLevel = tvLevel;
    this.tvLevelNext = tvLevelNext;
    this.tvShowVipPower = tvShowVipPower;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static VhVipPlusLocalVipCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits with id set to the lookup that failed; for example, a missing
    // tv_expand leaves id at R.id.tv_expand and skips tv_level and every lookup after it.
    missingId: {
      id = R.id.img_avatar;
      AvatarView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_show_vip_power;
      ImageView imgShowVipPower = ViewBindings.findChildViewById(rootView, id);
      if (imgShowVipPower == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.layout_show_vip_power;
      LinearLayout layoutShowVipPower = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowVipPower == null) {
        break missingId;
      }

      // The root itself serves as layoutVip, with no lookup and no null check. This cast runs
      // before the remaining lookups, so a root of another type throws ClassCastException even if
      // a later id is missing.
      ConstraintLayout layoutVip = (ConstraintLayout) rootView;

      id = R.id.progress_bar_level;
      ProgressBar progressBarLevel = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLevel == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_next;
      TextView tvLevelNext = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelNext == null) {
        break missingId;
      }

      id = R.id.tv_show_vip_power;
      TextView tvShowVipPower = ViewBindings.findChildViewById(rootView, id);
      if (tvShowVipPower == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Every cast and lookup has passed by this point, so the binding is built with all thirteen
      // views.
      return new VhVipPlusLocalVipCardBinding((ConstraintLayout) rootView, imgAvatar,
          imgShowVipPower, ivLevel, layoutShowVipPower, layoutVip, progressBarLevel, tvContinue,
          tvDescription, tvExpand, tvLevel, tvLevelNext, tvShowVipPower, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
