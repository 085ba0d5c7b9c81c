/*
 * Wraps a layout whose root is itself a RecyclerView, so bind performs no child lookup and the
 * single field points at the root.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class FzViewHomeVipBinding {
  @NonNull
  public final RecyclerView recyclerView;

  private FzViewHomeVipBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FzViewHomeVipBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce an instance
    // whose non-null field holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object fills both constructor parameters; a root of any other class throws
    // ClassCastException here.
    RecyclerView recyclerView = (RecyclerView) rootView;
    return new FzViewHomeVipBinding(recyclerView, recyclerView);
  }
}
