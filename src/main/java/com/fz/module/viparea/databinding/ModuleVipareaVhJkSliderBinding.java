/*
 * Looks up the image, the title container and the title text under a ConstraintLayout root, and
 * keeps the image and the text for callers. bind requires all three views, and at the first one
 * missing it throws with that view's resource name.
 */
package com.fz.module.viparea.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.module.viparea.R;

public final class ModuleVipareaVhJkSliderBinding {
  @NonNull
  public final ImageView imgJk;

  @NonNull
  public final TextView tvTitle;

  private ModuleVipareaVhJkSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgJk, @NonNull LinearLayout layoutTitle, @NonNull TextView tvTitle) {
    this.imgJk = imgJk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ModuleVipareaVhJkSliderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID before searching, so a break out of this block leaves id pointing
    // at the view that was not found.
    missingId: {
      id = R.id.img_jk;
      ImageView imgJk = rootView.findViewById(id);
      if (imgJk == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a ConstraintLayout fails here with a
      // ClassCastException.
      return new ModuleVipareaVhJkSliderBinding((ConstraintLayout) rootView, imgJk, layoutTitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
