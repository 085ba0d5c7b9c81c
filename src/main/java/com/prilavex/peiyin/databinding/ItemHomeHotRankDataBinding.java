/*
 * Binds a ConstraintLayout root that must contain a RecyclerViewAtViewPager2 with id rv_data,
 * exposing the root as rootLayout and the list as rvData. bind looks the child up by id and throws
 * when it is absent, so no binding is returned with a missing view.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

import refactor.common.baseUi.widget.RecyclerViewAtViewPager2;

public final class ItemHomeHotRankDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerViewAtViewPager2 rvData;

  private ItemHomeHotRankDataBinding(@NonNull
      androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      @NonNull RecyclerViewAtViewPager2 rvData) {
    this.rootLayout = rootLayout;
    this.rvData = rvData;
  }

  @NonNull
  public static ItemHomeHotRankDataBinding bind(@NonNull View rootView) {
    // The root is cast directly, so a root of another type fails here before any lookup.
    androidx.constraintlayout.widget.ConstraintLayout rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

    int id;
    // The labelled block lets a failed lookup break to the shared error path while id still holds
    // the id that was not found.
    missingId: {
      id = R.id.rv_data;
      RecyclerViewAtViewPager2 rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      return new ItemHomeHotRankDataBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          rootLayout, rvData);
    }
    // The message carries the resource name of the missing id rather than its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
