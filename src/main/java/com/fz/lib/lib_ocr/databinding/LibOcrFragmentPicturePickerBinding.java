/*
 * Binds the picture picker fragment layout to typed fields: the picture grid, the album list with
 * its panel and label, the toolbar back image, the bottom bar with preview and send labels, the
 * title and a mark view. No inflate method exists, so callers must pass an already inflated view
 * to bind, and its root must be a RelativeLayout. bind checks eleven ids, layout_toolbar among
 * them, in a fixed order and throws on the first one that is absent. The object is created only
 * when every lookup succeeds.
 */
package com.fz.lib.lib_ocr.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fz.lib.lib_ocr.R;

public final class LibOcrFragmentPicturePickerBinding {
  @NonNull
  public final GridView gvPictures;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutAlbum;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final ListView lvAlbum;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewMark;

  private LibOcrFragmentPicturePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView gvPictures, @NonNull ImageView imgBack, @NonNull LinearLayout layoutAlbum,
      @NonNull RelativeLayout layoutBottom, @NonNull RelativeLayout layoutToolbar,
      @NonNull ListView lvAlbum, @NonNull TextView tvAlbum, @NonNull TextView tvPreview,
      @NonNull TextView tvSend, @NonNull TextView tvTitle, @NonNull View viewMark) {
    this.gvPictures = gvPictures;
    this.imgBack = imgBack;
    this.layoutAlbum = layoutAlbum;
    this.layoutBottom = layoutBottom;
    this.lvAlbum = lvAlbum;
    this.tvAlbum = tvAlbum;
    this.tvPreview = tvPreview;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.viewMark = viewMark;
  }

  @NonNull
  public static LibOcrFragmentPicturePickerBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order follows the ids below. Each assignment to id comes before its findViewById, so
    // the break leaves the missing one in id.
    missingId: {
      id = R.id.gv_pictures;
      GridView gvPictures = (GridView) rootView.findViewById(id);
      if (gvPictures == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_album;
      LinearLayout layoutAlbum = (LinearLayout) rootView.findViewById(id);
      if (layoutAlbum == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = (RelativeLayout) rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = (RelativeLayout) rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.lv_album;
      ListView lvAlbum = (ListView) rootView.findViewById(id);
      if (lvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = (TextView) rootView.findViewById(id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = (TextView) rootView.findViewById(id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = (TextView) rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_mark;
      // Fetched as a plain View, so any view type with this id satisfies the check.
      View viewMark = rootView.findViewById(id);
      if (viewMark == null) {
        break missingId;
      }

      // Casting the root requires a RelativeLayout; any other root type throws ClassCastException
      // even when all children were found.
      return new LibOcrFragmentPicturePickerBinding((RelativeLayout) rootView, gvPictures, imgBack,
          layoutAlbum, layoutBottom, layoutToolbar, lvAlbum, tvAlbum, tvPreview, tvSend, tvTitle,
          viewMark);
    }
    // getResourceName gives the readable name, so a layout lacking tv_send reports that name after
    // the eight earlier ids were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
