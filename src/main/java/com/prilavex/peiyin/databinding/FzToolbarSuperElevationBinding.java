/*
 * Checks that a layout rooted in a RelativeLayout contains eight required descendants: a plain
 * View, four ImageViews and three TextViews. It keeps only the root, which getRoot returns. The
 * constructor stores none of the children it receives, so callers that need a child must look it
 * up through the root themselves.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class FzToolbarSuperElevationBinding {
  /**
   * The same object that was passed to bind, cast to RelativeLayout; it is the only state an
   * instance holds.
   */
  @NonNull
  private final RelativeLayout rootView;

  private FzToolbarSuperElevationBinding(@NonNull RelativeLayout rootView,
      @NonNull View dividerToolbar, @NonNull ImageView imgTitleLeft,
      @NonNull ImageView imgTitleLeftSecond, @NonNull ImageView imgTitleRight,
      @NonNull ImageView imgTitleRightPoint, @NonNull RelativeLayout root,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleLeft, @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup reassigns id first, so the break exits with the failing id. The order is
   * divider_toolbar, the four img_title ids, then the three tv_title ids.
   */
  @NonNull
  public static FzToolbarSuperElevationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider_toolbar;
      View dividerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dividerToolbar == null) {
        break missingId;
      }

      id = R.id.img_title_left;
      ImageView imgTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleLeft == null) {
        break missingId;
      }

      id = R.id.img_title_left_second;
      ImageView imgTitleLeftSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleLeftSecond == null) {
        break missingId;
      }

      id = R.id.img_title_right;
      ImageView imgTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleRight == null) {
        break missingId;
      }

      id = R.id.img_title_right_point;
      ImageView imgTitleRightPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleRightPoint == null) {
        break missingId;
      }

      // This cast and the one in the return statement convert the same rootView. A
      // non-RelativeLayout root throws ClassCastException here, after the five earlier lookups
      // succeeded and before tv_title is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      TextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      return new FzToolbarSuperElevationBinding((RelativeLayout) rootView, dividerToolbar,
          imgTitleLeft, imgTitleLeftSecond, imgTitleRight, imgTitleRightPoint, root, tvTitle,
          tvTitleLeft, tvTitleRight);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; the
    // Android Resources API throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
