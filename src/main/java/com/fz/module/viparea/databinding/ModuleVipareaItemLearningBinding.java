/*
 * Binds a layout's views by id into a holder that exposes the learning list. bind looks up both
 * required views and fails at once, naming the first id it could not find.
 */
package com.fz.module.viparea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.module.viparea.R;

public final class ModuleVipareaItemLearningBinding {
  public final RecyclerView recyclerView;

  private ModuleVipareaItemLearningBinding(ConstraintLayout rootView,
      RecyclerView recyclerView, TextView titleView) {
    this.recyclerView = recyclerView;
  }

  public static ModuleVipareaItemLearningBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching. Breaking out of this block therefore leaves the
    // missing view's id for the error message.
    missingId: {
      id = R.id.rv_learning;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ModuleVipareaItemLearningBinding((ConstraintLayout) rootView, recyclerView,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
