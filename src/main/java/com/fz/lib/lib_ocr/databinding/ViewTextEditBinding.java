/*
 * Binds a text edit item view to its EditText, delete ImageView, background ConstraintLayout and
 * sort TextView. bind receives an already inflated view with a ConstraintLayout root and resolves
 * the four children in order. It builds the object only when all four are present; otherwise it
 * throws naming the first missing id.
 */
package com.fz.lib.lib_ocr.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.lib.lib_ocr.R;

public final class ViewTextEditBinding {
  @NonNull
  public final EditText evText;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ConstraintLayout layoutBg;

  @NonNull
  public final TextView tvSort;

  private ViewTextEditBinding(@NonNull ConstraintLayout rootView, @NonNull EditText evText,
      @NonNull ImageView ivDel, @NonNull ConstraintLayout layoutBg, @NonNull TextView tvSort) {
    this.evText = evText;
    this.ivDel = ivDel;
    this.layoutBg = layoutBg;
    this.tvSort = tvSort;
  }

  @NonNull
  public static ViewTextEditBinding bind(@NonNull View rootView) {
    int id;
    // Storing id before each lookup lets the break carry the failing id, e.g. tvSort when the
    // first three were found.
    missingId: {
      id = R.id.evText;
      EditText evText = (EditText) rootView.findViewById(id);
      if (evText == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = (ImageView) rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.layoutBg;
      ConstraintLayout layoutBg = (ConstraintLayout) rootView.findViewById(id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = (TextView) rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, separate from the layoutBg child, which is
      // also a ConstraintLayout.
      return new ViewTextEditBinding((ConstraintLayout) rootView, evText, ivDel, layoutBg, tvSort);
    }
    // The resource name makes the exception message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
