/*
 * Binds an album list row to its cover image, selected marker, count and name text views, with a
 * LinearLayout root. Only bind is offered, so the row view must already be inflated. bind finds
 * the four children in order and, if any is absent, throws naming the first missing id.
 */
package com.fz.lib.lib_ocr.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fz.lib.lib_ocr.R;

public final class LibOcrItemPictureAlbumBinding {
  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  private LibOcrItemPictureAlbumBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCover,
      @NonNull ImageView imgSelected, @NonNull TextView tvCount, @NonNull TextView tvName) {
    this.imgCover = imgCover;
    this.imgSelected = imgSelected;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @NonNull
  public static LibOcrItemPictureAlbumBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the absent view, e.g. tv_count when
    // the two images were found.
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = (ImageView) rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_selected;
      ImageView imgSelected = (ImageView) rootView.findViewById(id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException.
      return new LibOcrItemPictureAlbumBinding((LinearLayout) rootView, imgCover, imgSelected,
          tvCount, tvName);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
