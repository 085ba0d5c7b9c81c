/*
 * Wraps a root view that must itself be a RecyclerView and returns it through getRoot; bind does
 * no child lookups.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class VhHomeTabAdvertPlanBinding {
  @NonNull
  private final RecyclerView rootView;

  private VhHomeTabAdvertPlanBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static VhHomeTabAdvertPlanBinding bind(@NonNull View rootView) {
    // The check makes a null argument fail here with a message naming rootView, so bind never
    // returns a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VhHomeTabAdvertPlanBinding((RecyclerView) rootView);
  }

  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }
}
