/*
 * Binds a layout rooted in a ConstraintLayout to two ImageViews and a TextView, exposing them as
 * final fields. bind looks them up in order and builds the instance only if all three exist.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class FzItemShareBinding {
  @NonNull
  public final ImageView btnShareIcon;

  @NonNull
  public final ImageView imgChecked;

  @NonNull
  public final TextView tvShareTitle;

  private FzItemShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnShareIcon,
      @NonNull ImageView imgChecked, @NonNull TextView tvShareTitle) {
    this.btnShareIcon = btnShareIcon;
    this.imgChecked = imgChecked;
    this.tvShareTitle = tvShareTitle;
  }

  @NonNull
  public static FzItemShareBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_share_icon, img_checked, tv_share_title; the first one absent ends the block
    // with id still set to it, and the code after the block reports that id by resource name in a
    // NullPointerException.
    missingId: {
      id = R.id.btn_share_icon;
      ImageView btnShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnShareIcon == null) {
        break missingId;
      }

      id = R.id.img_checked;
      ImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a root of another class yields ClassCastException
      // only after all three children were found.
      return new FzItemShareBinding((ConstraintLayout) rootView, btnShareIcon, imgChecked,
          tvShareTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
