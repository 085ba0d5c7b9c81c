/*
 * Binds the first home guide role layout: a RelativeLayout root that must contain a close
 * ImageView and a RecyclerView. inflate creates the tree and delegates to bind. bind builds the
 * binding only when both children are found; otherwise it throws a NullPointerException naming the
 * first id that was missing.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class FragmentFirstHomeGuideRoleBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recycleView;

  private FragmentFirstHomeGuideRoleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.recycleView = recycleView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstHomeGuideRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent shape the layout parameters,
    // while addView below decides whether the view is actually attached.
    View root = inflater.inflate(R.layout.fragment_first_home_guide_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstHomeGuideRoleBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // img_close is checked first, so when both views are absent the exception names img_close.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so when the block is left early it still holds the
      // id of the lookup that failed.
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new FragmentFirstHomeGuideRoleBinding((RelativeLayout) rootView, imgClose,
          recycleView);
    }
    // This line is reached only through break. Example: if the close image is found but the list
    // is not, id holds R.id.recycle_view and the message names recycle_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
