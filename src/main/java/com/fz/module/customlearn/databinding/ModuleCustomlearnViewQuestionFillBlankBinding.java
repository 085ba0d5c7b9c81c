/*
 * Wraps the fill-blank question view's option list and option text after finding them by id.
 * inflate builds the layout and hands the root to bind, which checks rv_option and then tv_option
 * and throws with the resource name of the first missing id. getRoot returns the ConstraintLayout
 * root.
 */
package com.fz.module.customlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.module.customlearn.R;

public final class ModuleCustomlearnViewQuestionFillBlankBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TextView tvOption;

  private ModuleCustomlearnViewQuestionFillBlankBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOption, @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.rvOption = rvOption;
    this.tvOption = tvOption;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates against parent without attaching, so parent can supply layout params, then adds the
   * view itself when asked; attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static ModuleCustomlearnViewQuestionFillBlankBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_customlearn_view_question_fill_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCustomlearnViewQuestionFillBlankBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so the error names the missing view.
    int id;
    missingId: {
      id = R.id.rv_option;
      RecyclerView rvOption = (RecyclerView) rootView.findViewById(id);
      if (rvOption == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = (TextView) rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, as the cast requires.
      return new ModuleCustomlearnViewQuestionFillBlankBinding((ConstraintLayout) rootView, rvOption,
          tvOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
