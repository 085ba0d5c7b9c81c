/*
 * Wraps the finish-screen layout without data binding: inflate builds the view tree and bind
 * checks that the pb_loading progress bar exists before returning a holder for the root
 * ConstraintLayout. The progress bar is checked but not stored, so callers get only the root.
 */
package com.fz.module.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.module.evaluation.R;

public final class ModuleEvaluationFragmentEvaluationFinishBinding {
  private final ConstraintLayout rootView;

  private ModuleEvaluationFragmentEvaluationFinishBinding(ConstraintLayout rootView,
      ProgressBar pbLoading) {
    this.rootView = rootView;
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public static ModuleEvaluationFragmentEvaluationFinishBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when asked; parent must then
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.module_evaluation_fragment_evaluation_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ModuleEvaluationFragmentEvaluationFinishBinding bind(View rootView) {
    int id;
    // The labelled block breaks out when the view is missing, so the error is built in one place
    // below; the root must be a ConstraintLayout or the cast throws ClassCastException.
    missingId: {
      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      return new ModuleEvaluationFragmentEvaluationFinishBinding((ConstraintLayout) rootView,
          pbLoading);
    }
    // The message names the missing view by its resource name, taken from the id that failed the
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
