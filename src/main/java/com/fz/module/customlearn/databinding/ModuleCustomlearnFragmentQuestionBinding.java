/*
 * Binds the question layout without data binding: each child view is looked up once by id and held
 * in a final field. inflate builds the view tree and hands it to bind. bind either returns an
 * instance with every field filled or throws when a required view is absent, so a binding never
 * holds a null view. getRoot returns the top ConstraintLayout as the fragment's view.
 */
package com.fz.module.customlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.fz.module.customlearn.R;

public final class ModuleCustomlearnFragmentQuestionBinding {
  /**
   * This is the same object as rootLayout, because bind casts the root once and passes it for
   * both.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout rootLayout;

  public final LinearLayout layoutRoot;

  public final FrameLayout layoutSubject;

  public final NestedScrollView nsvRoot;

  public final TextView tvNext;

  public final TextView tvQuestionTip;

  private ModuleCustomlearnFragmentQuestionBinding(ConstraintLayout rootView,
      ConstraintLayout rootLayout, LinearLayout layoutRoot,
      FrameLayout layoutSubject, NestedScrollView nsvRoot,
      TextView tvNext, TextView tvQuestionTip) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.layoutRoot = layoutRoot;
    this.layoutSubject = layoutSubject;
    this.nsvRoot = nsvRoot;
    this.tvNext = tvNext;
    this.tvQuestionTip = tvQuestionTip;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ModuleCustomlearnFragmentQuestionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view manually, so the inflated layout, not the parent,
    // becomes the root. parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.module_customlearn_fragment_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ModuleCustomlearnFragmentQuestionBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view for the error below.
    missingId: {
      // The root itself must be a ConstraintLayout. Any other type fails this cast with
      // ClassCastException instead of the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.layoutRoot;
      LinearLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.layoutSubject;
      FrameLayout layoutSubject = rootView.findViewById(id);
      if (layoutSubject == null) {
        break missingId;
      }

      id = R.id.nsvRoot;
      NestedScrollView nsvRoot = rootView.findViewById(id);
      if (nsvRoot == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvQuestionTip;
      TextView tvQuestionTip = rootView.findViewById(id);
      if (tvQuestionTip == null) {
        break missingId;
      }

      return new ModuleCustomlearnFragmentQuestionBinding((ConstraintLayout) rootView, rootLayout,
          layoutRoot, layoutSubject, nsvRoot, tvNext, tvQuestionTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name in the message tells a maintainer which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
