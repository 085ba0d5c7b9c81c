/*
 * Binds a LinearLayout row that holds an icon image and a title text. Both children are resolved
 * by id in bind and exposed as fields; the root itself is cast but not kept.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class VhHomeTabExpandShrinkBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private VhHomeTabExpandShrinkBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView title) {
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static VhHomeTabExpandShrinkBinding bind(@NonNull View rootView) {
    // Looks up each required child view; id holds the one reported if a lookup fails.
    int id;
    // img_icon is checked before tv_title, so if both are missing the message names img_icon.
    missingId: {
      id = R.id.img_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here after both
      // lookups succeeded.
      return new VhHomeTabExpandShrinkBinding((LinearLayout) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
