/*
 * Binds the module_wordbook_view_question_pick_option layout, whose only required child is a
 * RecyclerView found by id. inflate builds the tree and hands its root to bind. bind then either
 * wraps the root and the list in a new instance or throws an exception naming the missing id.
 */
package com.fz.module.wordbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.module.wordbook.R;

public final class ModuleWordbookViewQuestionPickOptionBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView optionList;

  private ModuleWordbookViewQuestionPickOptionBinding(ConstraintLayout rootView,
      RecyclerView optionList) {
    this.rootView = rootView;
    this.optionList = optionList;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ModuleWordbookViewQuestionPickOptionBinding bind(View rootView) {
    int id;
    missingId: {
      // This layout is looked up under the underscore id rv_option, so a tree that has only an
      // rvOption view fails here.
      id = R.id.rv_option;
      RecyclerView optionList = rootView.findViewById(id);
      if (optionList == null) {
        break missingId;
      }

      return new ModuleWordbookViewQuestionPickOptionBinding((ConstraintLayout) rootView,
          optionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ModuleWordbookViewQuestionPickOptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; the view is added after inflation so that bind
    // gets the inflated root, not the parent.
    View root = inflater.inflate(R.layout.module_wordbook_view_question_pick_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
