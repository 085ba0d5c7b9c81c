/*
 * Binds a plan bottom-sheet item whose root is a LinearLayout, exposing the TextView with id tvDay
 * as dayText; if that view is missing, bind throws a NullPointerException naming the resource.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class VhCommonPlanBottomSheetItemBinding {
  @NonNull
  public final TextView dayText;

  private VhCommonPlanBottomSheetItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dayText) {
    this.dayText = dayText;
  }

  @NonNull
  public static VhCommonPlanBottomSheetItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDay;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout.
      return new VhCommonPlanBottomSheetItemBinding((LinearLayout) rootView, dayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
