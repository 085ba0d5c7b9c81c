/*
 * Looks up the views of the picture option item by id without any data binding: three image views
 * inside a ConstraintLayout root. bind checks each required view in turn and returns a holder with
 * direct references, so later code needs no repeated findViewById calls.
 */
package com.fz.module.customlearn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.module.customlearn.R;

public final class ModuleCustomlearnItemOptionPictureBinding {
  public final ImageView imageGreat;

  public final ImageView imageOption;

  public final ImageView imageWrong;

  public final ConstraintLayout rootLayout;

  private ModuleCustomlearnItemOptionPictureBinding(ConstraintLayout rootView,
      ImageView imageGreat, ImageView imageOption, ImageView imageWrong,
      ConstraintLayout rootLayout) {
    this.imageGreat = imageGreat;
    this.imageOption = imageOption;
    this.imageWrong = imageWrong;
    this.rootLayout = rootLayout;
  }

  public static ModuleCustomlearnItemOptionPictureBinding bind(View rootView) {
    int id;
    // Each lookup stores its id first; leaving the labelled block on a null result keeps that id,
    // so the error names the first view that was missing.
    missingId: {
      id = R.id.img_great;
      ImageView imageGreat = rootView.findViewById(id);
      if (imageGreat == null) {
        break missingId;
      }

      id = R.id.img_option;
      ImageView imageOption = rootView.findViewById(id);
      if (imageOption == null) {
        break missingId;
      }

      id = R.id.img_wrong;
      ImageView imageWrong = rootView.findViewById(id);
      if (imageWrong == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout; the
      // same object is kept as both the root and rootLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ModuleCustomlearnItemOptionPictureBinding((ConstraintLayout) rootView, imageGreat,
          imageOption, imageWrong, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
