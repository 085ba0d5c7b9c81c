/*
 * View binding for the lib_ui_dialog_style3 layout: a ConstraintLayout root with a close image,
 * two GradientTextView cancel buttons, and confirm, message and title text views. inflate creates
 * the layout and passes it to bind, which looks up the six required children by id in a fixed
 * order and builds the immutable holder, or throws naming the first id it could not find.
 */
package com.fz.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.lib.ui.R;
import com.fz.lib.ui.widget.GradientTextView;

public final class LibUiDialogStyle3Binding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final GradientTextView tvCancel;

  @NonNull
  public final GradientTextView tvCancelTwo;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private LibUiDialogStyle3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull GradientTextView tvCancel,
      @NonNull GradientTextView tvCancelTwo, @NonNull TextView tvConfirm,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvCancel = tvCancel;
    this.tvCancelTwo = tvCancelTwo;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibUiDialogStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibUiDialogStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; addView attaches
    // it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lib_ui_dialog_style3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibUiDialogStyle3Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is set before each lookup, so a break leaves it holding the missing view's
    // id; reaching the return means all six views were found.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      GradientTextView tvCancel = (GradientTextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel_two;
      // Both cancel views must be GradientTextView instances, or the casts throw
      // ClassCastException.
      GradientTextView tvCancelTwo = (GradientTextView) rootView.findViewById(id);
      if (tvCancelTwo == null) {
        break missingId;
      }

      id = R.id.tv_confrim;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LibUiDialogStyle3Binding((ConstraintLayout) rootView, imgClose, tvCancel,
          tvCancelTwo, tvConfirm, tvMessage, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
