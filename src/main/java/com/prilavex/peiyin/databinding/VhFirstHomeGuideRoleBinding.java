/*
 * Binds the first home guide role item by finding its role image, inner background layout and
 * title under a RelativeLayout root. It throws a NullPointerException naming the first id that is
 * not found.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class VhFirstHomeGuideRoleBinding {
  @NonNull
  public final ImageView imgRole;

  @NonNull
  public final ConstraintLayout layoutInnerBg;

  @NonNull
  public final TextView tvTitle;

  /**
   * rootView is not stored; the three children are the only state the object holds.
   */
  private VhFirstHomeGuideRoleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgRole,
      @NonNull ConstraintLayout layoutInnerBg, @NonNull TextView tvTitle) {
    this.imgRole = imgRole;
    this.layoutInnerBg = layoutInnerBg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static VhFirstHomeGuideRoleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order image, background, title. id always holds the id of the current
      // lookup, so the message after a break names that view.
      id = R.id.img_role;
      ImageView imgRole = ViewBindings.findChildViewById(rootView, id);
      if (imgRole == null) {
        break missingId;
      }

      id = R.id.layout_inner_bg;
      ConstraintLayout layoutInnerBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutInnerBg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new VhFirstHomeGuideRoleBinding((RelativeLayout) rootView, imgRole, layoutInnerBg,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
