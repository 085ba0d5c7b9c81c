/*
 * Inflates or wraps a share cover layout and exposes its cover image and root. inflate builds the
 * view tree and then delegates to bind. bind requires both the cover image and the tag text to
 * exist before it returns a binding.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class ViewShareCoverJapanBinding {
  private final ConstraintLayout rootView;

  public final ImageView coverImage;

  private ViewShareCoverJapanBinding(ConstraintLayout rootView,
      ImageView coverImage, TextView tvJapanTag) {
    this.rootView = rootView;
    this.coverImage = coverImage;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewShareCoverJapanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewShareCoverJapanBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand afterwards, so the binding's
    // root is the inflated view rather than the parent. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_share_cover_japan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewShareCoverJapanBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in order, and the first null result breaks out with id still set to that
      // view's id.
      id = R.id.imgCover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.tvJapanTag;
      TextView tvJapanTag = ViewBindings.findChildViewById(rootView, id);
      if (tvJapanTag == null) {
        break missingId;
      }

      return new ViewShareCoverJapanBinding((ConstraintLayout) rootView, coverImage, tvJapanTag);
    }
    // Turns the missing id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
