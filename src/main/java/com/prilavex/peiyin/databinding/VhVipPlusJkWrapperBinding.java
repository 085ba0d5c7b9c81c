/*
 * Binds the title container, the list and the title text under a ConstraintLayout root; all three
 * are stored as fields, and no getRoot() is provided. bind() searches for layout_title,
 * recycler_view_jk and tv_title in that order and throws a NullPointerException naming the first
 * missing one.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class VhVipPlusJkWrapperBinding {
  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * bind() sets no adapter or layout manager on this RecyclerView; that is left to the code using
   * the binding.
   */
  @NonNull
  public final RecyclerView recyclerViewJk;

  @NonNull
  public final TextView tvTitle;

  private VhVipPlusJkWrapperBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutTitle, @NonNull RecyclerView recyclerViewJk,
      @NonNull TextView tvTitle) {
    this.layoutTitle = layoutTitle;
    this.recyclerViewJk = recyclerViewJk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static VhVipPlusJkWrapperBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves id holding the failing resource id; with layout_title missing, the message
    // names layout_title and the list lookup never runs.
    missingId: {
      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view_jk;
      RecyclerView recyclerViewJk = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewJk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three lookups pass.
      return new VhVipPlusJkWrapperBinding((ConstraintLayout) rootView, layoutTitle, recyclerViewJk,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
