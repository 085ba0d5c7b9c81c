/*
 * Wraps an included bottom card layout whose root is itself a LinearLayout; there are no child
 * lookups, so bind only checks and casts the view it receives.
 */
package com.fz.module.lightlesson.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class ModuleLightlessonIncludeBottomCardViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ModuleLightlessonIncludeBottomCardViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ModuleLightlessonIncludeBottomCardViewBinding bind(@NonNull View rootView) {
    // Despite the non-null annotation, this check turns a null argument into a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout contentLayout = (LinearLayout) rootView;

    // A root of any other view type fails this cast with ClassCastException.
    return new ModuleLightlessonIncludeBottomCardViewBinding((LinearLayout) rootView,
        contentLayout);
  }
}
