/*
 * Binds the first home guide list item. bind looks up the nested RecyclerView and the title text
 * view under the root and wraps them, throwing a NullPointerException that names the first missing
 * id.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class VhFirstHomeGuideListItemBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private VhFirstHomeGuideListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static VhFirstHomeGuideListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids differ from the field names: recyclerview_item fills recyclerView and
      // tv_item_title fills tvTitle. The lookups run in that order, so if both are missing the
      // error names recyclerview_item.
      id = R.id.recyclerview_item;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for the cast, and the root itself is not kept.
      return new VhFirstHomeGuideListItemBinding((ConstraintLayout) rootView, recyclerView,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
