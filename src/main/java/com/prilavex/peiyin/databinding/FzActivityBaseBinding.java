/*
 * View binding for fz_activity_base, whose root is a RelativeLayout that contains an included
 * toolbar. inflate builds the view tree and hands it to bind, which finds the toolbar child and
 * wraps it in its own FzToolbarSuperElevationBinding. A missing toolbar ends in a
 * NullPointerException that names the resource.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class FzActivityBaseBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FzToolbarSuperElevationBinding toolbarBinding;

  private FzActivityBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull FzToolbarSuperElevationBinding toolbarBinding) {
    this.rootView = rootView;
    this.toolbarBinding = toolbarBinding;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FzActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FzActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; attaching is
    // done explicitly afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fz_activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FzActivityBaseBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block skips the return and reaches the error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      FzToolbarSuperElevationBinding toolbarBinding = FzToolbarSuperElevationBinding.bind(toolbar);

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FzActivityBaseBinding((RelativeLayout) rootView, toolbarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
