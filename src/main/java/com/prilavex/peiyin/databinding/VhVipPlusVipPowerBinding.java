/*
 * Looks up the one required RecyclerView under a given root and wraps it in a binding, or throws a
 * NullPointerException naming the missing id; the root is cast to ConstraintLayout and not kept.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class VhVipPlusVipPowerBinding {
  @NonNull
  public final RecyclerView recycleView;

  private VhVipPlusVipPowerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleView) {
    // Only the list is stored; bind() sets no adapter or layout manager on it.
    this.recycleView = recycleView;
  }

  @NonNull
  public static VhVipPlusVipPowerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      return new VhVipPlusVipPowerBinding((ConstraintLayout) rootView, recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
