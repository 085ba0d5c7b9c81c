/*
 * Looks up the views of a task row: bind finds seven TextViews under the given root by id and
 * keeps them as public fields. Lookups stop at the first id that is not found and throw an
 * exception naming it, so a binding is returned only when every view exists.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class ItemTaskTodayBinding {
  @NonNull
  public final TextView action;

  @NonNull
  public final TextView completeProgress;

  @NonNull
  public final TextView integral;

  @NonNull
  public final TextView resultDescriptionText;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView taskType;

  @NonNull
  public final TextView tvTimeLimit;

  private ItemTaskTodayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView action,
      @NonNull TextView completeProgress, @NonNull TextView integral,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView resultDescriptionText,
      @NonNull TextView taskTitle, @NonNull TextView taskType, @NonNull TextView tvTimeLimit) {
    this.action = action;
    this.completeProgress = completeProgress;
    this.integral = integral;
    this.resultDescriptionText = resultDescriptionText;
    this.taskTitle = taskTitle;
    this.taskType = taskType;
    this.tvTimeLimit = tvTimeLimit;
  }

  @NonNull
  public static ItemTaskTodayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.complete_progress;
      TextView completeProgress = ViewBindings.findChildViewById(rootView, id);
      if (completeProgress == null) {
        break missingId;
      }

      id = R.id.integral;
      TextView integral = ViewBindings.findChildViewById(rootView, id);
      if (integral == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout; a root of any other type fails here with
      // ClassCastException rather than with the missing-view exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.result_description_text;
      TextView resultDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (resultDescriptionText == null) {
        break missingId;
      }

      id = R.id.task_title;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.task_type;
      TextView taskType = ViewBindings.findChildViewById(rootView, id);
      if (taskType == null) {
        break missingId;
      }

      id = R.id.tv_time_limit;
      TextView tvTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLimit == null) {
        break missingId;
      }

      return new ItemTaskTodayBinding((ConstraintLayout) rootView, action, completeProgress,
          integral, rootLayout, resultDescriptionText, taskTitle, taskType, tvTimeLimit);
    }
    // getResourceName turns the numeric id into its full resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
