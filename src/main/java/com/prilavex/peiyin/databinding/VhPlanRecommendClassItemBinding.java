/*
 * Wraps a LinearLayout root and keeps a reference to its one tag text view, which bind finds
 * through the tv_tag id or reports by name when it is absent.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class VhPlanRecommendClassItemBinding {
  @NonNull
  public final TextView tvTag;

  private VhPlanRecommendClassItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTag) {
    this.tvTag = tvTag;
  }

  @NonNull
  public static VhPlanRecommendClassItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new VhPlanRecommendClassItemBinding((LinearLayout) rootView, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
