/*
 * Binds a picture grid cell, whose root is an FZSquareLayout, to its check mark and picture
 * ImageViews. bind takes an already inflated cell, looks up img_check and then img_picture, and
 * throws with the missing id's name if either is absent.
 */
package com.fz.lib.lib_ocr.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.fz.lib.lib_ocr.R;
import com.fz.lib.lib_ocr.photopicker.FZSquareLayout;

public final class LibOcrItemPictureBinding {
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgPicture;

  private LibOcrItemPictureBinding(@NonNull FZSquareLayout rootView, @NonNull ImageView imgCheck,
      @NonNull ImageView imgPicture) {
    this.imgCheck = imgCheck;
    this.imgPicture = imgPicture;
  }

  @NonNull
  public static LibOcrItemPictureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_check;
      ImageView imgCheck = (ImageView) rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_picture;
      ImageView imgPicture = (ImageView) rootView.findViewById(id);
      if (imgPicture == null) {
        break missingId;
      }

      // The root must be an FZSquareLayout, or the cast throws ClassCastException.
      return new LibOcrItemPictureBinding((FZSquareLayout) rootView, imgCheck, imgPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
