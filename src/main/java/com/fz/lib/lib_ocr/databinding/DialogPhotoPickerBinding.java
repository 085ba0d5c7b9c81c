/*
 * Binds the dialog_photo_picker layout to its album, camera and cancel Buttons under a
 * ConstraintLayout root. inflate inflates the layout and hands the root to bind. bind looks up the
 * three buttons in order and builds the object only when all of them exist; otherwise it throws,
 * naming the missing id.
 */
package com.fz.lib.lib_ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.lib.lib_ocr.R;

public final class DialogPhotoPickerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAlbum;

  @NonNull
  public final Button btnCamera;

  @NonNull
  public final Button btnCancel;

  private DialogPhotoPickerBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAlbum,
      @NonNull Button btnCamera, @NonNull Button btnCancel) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.btnCamera = btnCamera;
    this.btnCancel = btnCancel;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the returned root is the layout's root rather
    // than the parent.
    View root = inflater.inflate(R.layout.dialog_photo_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoPickerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it on the view that was not found, e.g.
    // btnCamera when only btnAlbum exists.
    missingId: {
      id = R.id.btnAlbum;
      Button btnAlbum = (Button) rootView.findViewById(id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btnCamera;
      Button btnCamera = (Button) rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = (Button) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      return new DialogPhotoPickerBinding((ConstraintLayout) rootView, btnAlbum, btnCamera,
          btnCancel);
    }
    // The resource name gives a readable message in place of a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
