/*
 * Binds the module_wordbook_view_question_fill_blank layout. inflate builds the view tree and
 * passes it to bind, which fetches a RecyclerView and a TextView by id and wraps them, together
 * with the root cast to ConstraintLayout, in a new instance. A missing id makes bind throw rather
 * than return.
 */
package com.fz.module.wordbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.module.wordbook.R;

public final class ModuleWordbookViewQuestionFillBlankBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView optionList;

  public final TextView optionText;

  private ModuleWordbookViewQuestionFillBlankBinding(ConstraintLayout rootView,
      RecyclerView optionList, TextView optionText) {
    this.rootView = rootView;
    this.optionList = optionList;
    this.optionText = optionText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Tries rvOption, then tvOption, and id always holds the id last tried; so if only tvOption is
   * missing, the exception names tvOption and no instance is built.
   */
  public static ModuleWordbookViewQuestionFillBlankBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rvOption;
      RecyclerView optionList = rootView.findViewById(id);
      if (optionList == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView optionText = rootView.findViewById(id);
      if (optionText == null) {
        break missingId;
      }

      return new ModuleWordbookViewQuestionFillBlankBinding((ConstraintLayout) rootView, optionList,
          optionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ModuleWordbookViewQuestionFillBlankBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to size the root's layout params; adding the view is a separate step
    // so bind sees the layout's own root.
    View root = inflater.inflate(R.layout.module_wordbook_view_question_fill_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
