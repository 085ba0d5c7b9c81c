/*
 * Binds a course item layout whose root is a ConstraintLayout, with one image and two text views.
 * The root is kept so that getRoot can return it. bind finds cover, describe and title in that
 * order; a missing one stops the search and throws a NullPointerException naming its resource id.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class VhCommonCourseItemStudyIndexBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView describe;

  @NonNull
  public final TextView title;

  private VhCommonCourseItemStudyIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cover, @NonNull TextView describe, @NonNull TextView title) {
    this.rootView = rootView;
    this.cover = cover;
    this.describe = describe;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhCommonCourseItemStudyIndexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.describe;
      TextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      // Same R class as the other lookups, written with its full package name.
      id = com.fz.peiyin.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout; any other root type fails here with
      // a ClassCastException.
      return new VhCommonCourseItemStudyIndexBinding((ConstraintLayout) rootView, cover, describe,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
