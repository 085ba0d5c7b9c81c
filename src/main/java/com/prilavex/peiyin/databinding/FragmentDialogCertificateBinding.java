/*
 * Looks up the certificate dialog's close image, container frame and save and share text views
 * under a ConstraintLayout root, and keeps them as fields. bind checks each view in turn and stops
 * at the first missing one with an exception naming its resource; inflate passes a freshly
 * inflated layout to bind.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class FragmentDialogCertificateBinding {
  private final ConstraintLayout rootView;

  public final ImageView imgClose;

  public final FrameLayout layoutContainer;

  public final TextView tvSave;

  public final TextView tvShare;

  private FragmentDialogCertificateBinding(ConstraintLayout rootView,
      ImageView imgClose, FrameLayout layoutContainer, TextView tvSave,
      TextView tvShare) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layoutContainer = layoutContainer;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentDialogCertificateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so bind always receives the layout's
    // own root; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDialogCertificateBinding bind(View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view whose
      // lookup returned null.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, R.id.img_close);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, R.id.layout_container);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, R.id.tv_share);
      if (tvShare == null) {
        break missingId;
      }

      return new FragmentDialogCertificateBinding((ConstraintLayout) rootView, imgClose,
          layoutContainer, tvSave, tvShare);
    }
    // Example: if tv_save is absent, id holds R.id.tv_save when the block breaks, and
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
