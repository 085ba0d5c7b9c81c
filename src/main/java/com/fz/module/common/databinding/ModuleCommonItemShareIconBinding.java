/*
 * Finds the share item's icon image and title text by id in an inflated view and wraps them for
 * direct access. It fails fast with an exception naming the first view the layout lacks.
 */
package com.fz.module.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.module.common.R;

public final class ModuleCommonItemShareIconBinding {
  public final ImageView icon;

  public final TextView title;

  private ModuleCommonItemShareIconBinding(ConstraintLayout rootView,
      ImageView icon, TextView title) {
    this.icon = icon;
    this.title = title;
  }

  public static ModuleCommonItemShareIconBinding bind(View rootView) {
    int id;
    // Each lookup stores its id in id before searching. On a break, the message names the view
    // that was missing: a layout without img_icon reports that id's resource name and never checks
    // tv_title.
    missingId: {
      id = R.id.img_icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws.
      return new ModuleCommonItemShareIconBinding((ConstraintLayout) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
