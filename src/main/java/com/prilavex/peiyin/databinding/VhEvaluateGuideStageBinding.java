/*
 * Binds the evaluate guide stage row by finding its required tv_name text view under the given
 * root, and throws a NullPointerException with the resource name when that view is absent.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class VhEvaluateGuideStageBinding {
  @NonNull
  public final TextView tvName;

  /**
   * The root is accepted but not stored; tvName is the only state kept.
   */
  private VhEvaluateGuideStageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
    this.tvName = tvName;
  }

  @NonNull
  public static VhEvaluateGuideStageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new VhEvaluateGuideStageBinding((LinearLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
