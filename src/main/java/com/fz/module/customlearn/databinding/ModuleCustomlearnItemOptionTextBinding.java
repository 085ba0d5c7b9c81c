/*
 * Looks up the views of the text option item by id: two image views and a text view inside a
 * ConstraintLayout root, returned as one holder with direct references. No values are bound here,
 * and a missing view makes bind throw instead of returning a partial holder.
 */
package com.fz.module.customlearn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.module.customlearn.R;

public final class ModuleCustomlearnItemOptionTextBinding {
  public final ImageView imageGreat;

  public final ImageView imageWrong;

  public final ConstraintLayout rootLayout;

  public final TextView textView;

  private ModuleCustomlearnItemOptionTextBinding(ConstraintLayout rootView,
      ImageView imageGreat, ImageView imageWrong,
      ConstraintLayout rootLayout, TextView textView) {
    this.imageGreat = imageGreat;
    this.imageWrong = imageWrong;
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  public static ModuleCustomlearnItemOptionTextBinding bind(View rootView) {
    int id;
    // The id is updated before each lookup, so when a view is missing the block is left and that
    // view's resource name goes into the NullPointerException message.
    missingId: {
      id = R.id.imgGreat;
      ImageView imageGreat = rootView.findViewById(id);
      if (imageGreat == null) {
        break missingId;
      }

      id = R.id.imgWrong;
      ImageView imageWrong = rootView.findViewById(id);
      if (imageWrong == null) {
        break missingId;
      }

      // The root is cast before tvText is checked; a missing tvText still ends in the missing-view
      // error, while a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvText;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new ModuleCustomlearnItemOptionTextBinding((ConstraintLayout) rootView, imageGreat,
          imageWrong, rootLayout, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
