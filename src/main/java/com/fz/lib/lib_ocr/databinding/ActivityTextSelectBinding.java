/*
 * Binds the activity_text_select layout to typed fields: back and OK buttons, a select-all control
 * held as a plain View, background and scanning-background ImageViews, and a RelativeLayout named
 * layoutRoot. inflate creates the view hierarchy and hands it to bind. bind resolves each required
 * child by id and stops at the first one that is absent. The root itself must be a
 * ConstraintLayout, exposed through getRoot.
 */
package com.fz.lib.lib_ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.lib.lib_ocr.R;

public final class ActivityTextSelectBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final View btnSelectAll;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgScaningBg;

  @NonNull
  public final RelativeLayout layoutRoot;

  private ActivityTextSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnOk, @NonNull View btnSelectAll, @NonNull ImageView imgBg,
      @NonNull ImageView imgScaningBg, @NonNull RelativeLayout layoutRoot,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnOk = btnOk;
    this.btnSelectAll = btnSelectAll;
    this.imgBg = imgBg;
    this.imgScaningBg = imgScaningBg;
    this.layoutRoot = layoutRoot;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own root, then adds it
    // by hand when asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_text_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and id is set before each one, so a break carries the
    // failing id to the error below.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = (TextView) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnSelectAll;
      // No cast here, so a view of any type carrying this id is accepted.
      View btnSelectAll = rootView.findViewById(id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = (ImageView) rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgScaningBg;
      ImageView imgScaningBg = (ImageView) rootView.findViewById(id);
      if (imgScaningBg == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      RelativeLayout layoutRoot = (RelativeLayout) rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root requires a ConstraintLayout, even after every child lookup has succeeded.
      return new ActivityTextSelectBinding((ConstraintLayout) rootView, btnBack, btnOk,
          btnSelectAll, imgBg, imgScaningBg, layoutRoot, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the resource name rather than the number, so a missing imgScaningBg shows up by name
    // in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
