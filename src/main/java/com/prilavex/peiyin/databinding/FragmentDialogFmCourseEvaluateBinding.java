/*
 * Wraps the course evaluation dialog layout: a ConstraintLayout root holding a swipe-refresh
 * recycler view and a comment text view. bind requires both children and throws with the resource
 * name of the first one missing; inflate builds the layout and hands it to bind.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

import refactor.common.baseUi.RefreshView.FZSwipeRefreshRecyclerView;

public final class FragmentDialogFmCourseEvaluateBinding {
  private final ConstraintLayout rootView;

  public final FZSwipeRefreshRecyclerView swipeRefreshView;

  public final TextView tvComment;

  private FragmentDialogFmCourseEvaluateBinding(ConstraintLayout rootView,
      FZSwipeRefreshRecyclerView swipeRefreshView, TextView tvComment) {
    this.rootView = rootView;
    this.swipeRefreshView = swipeRefreshView;
    this.tvComment = tvComment;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentDialogFmCourseEvaluateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_fm_course_evaluate, parent, false);
    // A true attachToParent with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDialogFmCourseEvaluateBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.swipe_refresh_view;
      // The swipe view is checked first, so if both children are missing the message names
      // swipe_refresh_view.
      FZSwipeRefreshRecyclerView swipeRefreshView = ViewBindings.findChildViewById(rootView, R.id.swipe_refresh_view);
      if (swipeRefreshView == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, R.id.tv_comment);
      if (tvComment == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type fails here with
      // ClassCastException.
      return new FragmentDialogFmCourseEvaluateBinding((ConstraintLayout) rootView,
          swipeRefreshView, tvComment);
    }
    // Reached only through a break, when id holds the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
