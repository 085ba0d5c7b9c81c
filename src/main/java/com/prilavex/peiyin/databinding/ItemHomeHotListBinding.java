/*
 * Wraps a layout whose root view is itself the RecyclerView, exposing it as recyclerView; bind
 * only checks for null and casts, with no id lookup.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemHomeHotListBinding {
  @NonNull
  public final RecyclerView recyclerView;

  private ItemHomeHotListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemHomeHotListBinding bind(@NonNull View rootView) {
    // Names the parameter in the exception; a non-null view of another type instead fails at the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ItemHomeHotListBinding((RecyclerView) rootView, recyclerView);
  }
}
