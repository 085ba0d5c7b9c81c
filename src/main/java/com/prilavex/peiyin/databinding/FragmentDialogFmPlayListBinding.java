/*
 * Holds the play list dialog's views: close and loop-mode images, a loop-mode label and a
 * swipe-refresh recycler view, all under a LinearLayout root. inflate creates the layout
 * unattached, optionally adds it to the parent, then calls bind. bind resolves the four children
 * in order and throws naming the first one it cannot find.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

import refactor.common.baseUi.RefreshView.FZSwipeRefreshRecyclerView;

public final class FragmentDialogFmPlayListBinding {
  private final LinearLayout rootView;

  public final ImageView imgClose;

  public final ImageView imgLoopMode;

  public final FZSwipeRefreshRecyclerView swipeRefreshView;

  public final TextView tvLoopMode;

  private FragmentDialogFmPlayListBinding(LinearLayout rootView,
      ImageView imgClose, ImageView imgLoopMode,
      FZSwipeRefreshRecyclerView swipeRefreshView, TextView tvLoopMode) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgLoopMode = imgLoopMode;
    this.swipeRefreshView = swipeRefreshView;
    this.tvLoopMode = tvLoopMode;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentDialogFmPlayListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_fm_play_list, parent, false);
    // Attaching after inflation keeps the returned root the layout's own LinearLayout rather than
    // the parent; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDialogFmPlayListBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run close image, loop image, list, loop label, and this order decides which view
      // the error names when several are missing.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, R.id.img_close);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_loop_mode;
      ImageView imgLoopMode = ViewBindings.findChildViewById(rootView, R.id.img_loop_mode);
      if (imgLoopMode == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_view;
      FZSwipeRefreshRecyclerView swipeRefreshView = ViewBindings.findChildViewById(rootView, R.id.swipe_refresh_view);
      if (swipeRefreshView == null) {
        break missingId;
      }

      id = R.id.tv_loop_mode;
      TextView tvLoopMode = ViewBindings.findChildViewById(rootView, R.id.tv_loop_mode);
      if (tvLoopMode == null) {
        break missingId;
      }

      // Reaching this return means all four lookups succeeded, so every public field is non-null.
      return new FragmentDialogFmPlayListBinding((LinearLayout) rootView, imgClose, imgLoopMode,
          swipeRefreshView, tvLoopMode);
    }
    // Reached only through a break, when id holds the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
