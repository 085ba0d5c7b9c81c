/*
 * Holds the cover image of a level unit cover item. bind looks up img_cover under a FrameLayout
 * root and, if it is absent, throws a NullPointerException naming that id's resource.
 */
package com.fz.module.lightlesson.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.fz.module.lightlesson.R;

public final class ModuleLightlessonItemLevelUnitCoverBinding {
  @NonNull
  public final ImageView coverImage;

  private ModuleLightlessonItemLevelUnitCoverBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView coverImage) {
    this.coverImage = coverImage;
  }

  public static ModuleLightlessonItemLevelUnitCoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before the lookup so the exception below can name it if the view is
      // absent.
      id = R.id.img_cover;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout; any other root type throws ClassCastException here.
      return new ModuleLightlessonItemLevelUnitCoverBinding((FrameLayout) rootView, coverImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
