/*
 * Binds the second dub archives layout under a RelativeLayout root. bind requires seven child
 * views, namely the role image, the container, role and submit layouts and three text views, and
 * throws naming the first one missing. The constructor keeps the role image, the three layouts and
 * the role text as fields. inflate inflates the layout unattached, optionally attaches it, then
 * calls bind.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class FragmentDubArchivesTwoBinding {
  private final RelativeLayout rootView;

  public final ImageView imgRole;

  public final FrameLayout layoutContainer;

  public final FrameLayout layoutRole;

  public final LinearLayout layoutSubmit;

  public final TextView tvRole;

  /**
   * tvCustomMade and tvSubmit are passed in but not stored, so callers can reach them only through
   * getRoot().
   */
  private FragmentDubArchivesTwoBinding(RelativeLayout rootView,
      ImageView imgRole, FrameLayout layoutContainer,
      FrameLayout layoutRole, LinearLayout layoutSubmit,
      TextView tvCustomMade, TextView tvRole, TextView tvSubmit) {
    this.rootView = rootView;
    this.imgRole = imgRole;
    this.layoutContainer = layoutContainer;
    this.layoutRole = layoutRole;
    this.layoutSubmit = layoutSubmit;
    this.tvRole = tvRole;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentDubArchivesTwoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation, rather than inside inflate, means bind always receives the
    // layout's own root, not the parent.
    View root = inflater.inflate(R.layout.fragment_dub_archives_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDubArchivesTwoBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.img_role;
      ImageView imgRole = ViewBindings.findChildViewById(rootView, R.id.img_role);
      if (imgRole == null) {
        break missingId;
      }

      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, R.id.layout_container);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_role;
      FrameLayout layoutRole = ViewBindings.findChildViewById(rootView, R.id.layout_role);
      if (layoutRole == null) {
        break missingId;
      }

      id = R.id.layout_submit;
      LinearLayout layoutSubmit = ViewBindings.findChildViewById(rootView, R.id.layout_submit);
      if (layoutSubmit == null) {
        break missingId;
      }

      // tv_custom_made is required even though no field keeps it, so removing it from the layout
      // makes bind throw.
      id = R.id.tv_custom_made;
      TextView tvCustomMade = ViewBindings.findChildViewById(rootView, R.id.tv_custom_made);
      if (tvCustomMade == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, R.id.tv_role);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout root; any other root type fails with
      // ClassCastException.
      return new FragmentDubArchivesTwoBinding((RelativeLayout) rootView, imgRole, layoutContainer,
          layoutRole, layoutSubmit, tvCustomMade, tvRole, tvSubmit);
    }
    // Example: if layout_submit is missing, the fourth lookup breaks with id set to
    // R.id.layout_submit and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
