/*
 * Holds the countdown layout's RelativeLayout root and its single image view, built either by
 * inflating the layout or by binding a root view that already exists.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class FragmentCountdownBinding {
  private final RelativeLayout rootView;

  public final ImageView imgCountdown;

  private FragmentCountdownBinding(RelativeLayout rootView,
      ImageView imgCountdown) {
    this.rootView = rootView;
    this.imgCountdown = imgCountdown;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentCountdownBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_countdown, parent, false);
    if (attachToParent) {
      // A true attachToParent calls addView on parent, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCountdownBinding bind(View rootView) {
    int id;
    missingId: {
      ImageView imgCountdown = ViewBindings.findChildViewById(rootView, R.id.img_countdown);
      // The id is recorded only on failure, so the exception can name the missing view's resource.
      if (imgCountdown == null) {
        id = R.id.img_countdown;
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentCountdownBinding((RelativeLayout) rootView, imgCountdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
