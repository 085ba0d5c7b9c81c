/*
 * Binds the same pair of views as the album wrapper, a RelativeLayout header and a RecyclerView,
 * under a LinearLayout root. bind throws with the resource name of the first one missing.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

/**
 * A view binding for the resource vh_multi_search_course_wrapper.xml.
 */
public final class VhMultiSearchCourseWrapperBinding {
  @NonNull
  public final RelativeLayout layoutMore;

  @NonNull
  public final RecyclerView recyclerView;

  private VhMultiSearchCourseWrapperBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutMore, @NonNull RecyclerView recyclerView) {
    this.layoutMore = layoutMore;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static VhMultiSearchCourseWrapperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layout_more is checked before recyclerview, so a layout missing both reports layout_more.
      id = R.id.layout_more;
      RelativeLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root that is not a LinearLayout makes the cast
      // throw.
      return new VhMultiSearchCourseWrapperBinding((LinearLayout) rootView, layoutMore, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
