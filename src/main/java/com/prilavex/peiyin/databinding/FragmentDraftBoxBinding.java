/*
 * Wraps the draft box layout, whose only bound view is its ConstraintLayout root; inflate builds
 * the layout and bind wraps an existing root.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.peiyin.R;

public final class FragmentDraftBoxBinding {
  private final ConstraintLayout rootView;

  private FragmentDraftBoxBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentDraftBoxBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_draft_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDraftBoxBinding bind(View rootView) {
    // With no child views to look up, the only check is that a root was given; a null root fails
    // at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentDraftBoxBinding((ConstraintLayout) rootView);
  }
}
