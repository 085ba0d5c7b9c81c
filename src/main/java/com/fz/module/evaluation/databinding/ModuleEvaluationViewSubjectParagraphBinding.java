/*
 * Holds direct references to the views of the paragraph-subject layout, without data binding. bind
 * looks up three required child views by id in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. inflate inflates the layout and then calls bind. The root
 * must be a ConstraintLayout, since bind casts it.
 */
package com.fz.module.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.fz.module.evaluation.R;

public final class ModuleEvaluationViewSubjectParagraphBinding {
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  public final LinearLayout layoutContent;
  @NonNull
  public final NestedScrollView svContent;
  private ModuleEvaluationViewSubjectParagraphBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout layoutContent, @NonNull NestedScrollView svContent,
      @NonNull View viewMask) {
    this.rootLayout = rootLayout;
    this.layoutContent = layoutContent;
    this.svContent = svContent;
  }
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
  @NonNull
  public static ModuleEvaluationViewSubjectParagraphBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, so
    // bind gets the view it expects; the view is then added by hand. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.module_evaluation_view_subject_paragraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static ModuleEvaluationViewSubjectParagraphBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id, so breaking out of the labeled block leaves id at the view that
    // was missing.
    missingId: {
      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }
      id = R.id.sv_content;
      NestedScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }
      id = R.id.view_mask;
      // view_mask must be present for bind to succeed.
      View viewMask = rootView.findViewById(id);
      if (viewMask == null) {
        break missingId;
      }
      return new ModuleEvaluationViewSubjectParagraphBinding((ConstraintLayout) rootView,
          layoutContent, svContent, viewMask);
    }
    // The resource name, not the raw number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
