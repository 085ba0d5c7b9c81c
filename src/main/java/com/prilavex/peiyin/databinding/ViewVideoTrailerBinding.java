/*
 * Builds or wraps a video trailer layout and exposes its avatar image, id text, nickname text and
 * root. inflate creates the tree and delegates to bind. bind looks up the three children in order
 * and fails on the first one missing, naming its resource in a NullPointerException.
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

public final class ViewVideoTrailerBinding {
  private final ConstraintLayout rootLayout;

  public final ImageView avatarImage;

  public final TextView idText;

  public final TextView nickNameText;

  private ViewVideoTrailerBinding(ConstraintLayout rootLayout,
      ImageView avatarImage, TextView idText, TextView nickNameText) {
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.idText = idText;
    this.nickNameText = nickNameText;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ViewVideoTrailerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewVideoTrailerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand after inflating with false, so the binding's root is the inflated
    // layout. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_video_trailer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewVideoTrailerBinding bind(View rootView) {
    int id;
    // After a break, id still holds the last id tried, which is the one that was missing.
    missingId: {
      id = R.id.imgAvatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView nickNameText = ViewBindings.findChildViewById(rootView, id);
      if (nickNameText == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or the cast throws ClassCastException.
      return new ViewVideoTrailerBinding((ConstraintLayout) rootView, avatarImage, idText,
          nickNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
