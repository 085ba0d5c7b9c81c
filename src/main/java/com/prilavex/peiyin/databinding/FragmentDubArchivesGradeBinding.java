/*
 * Binds the dub archives grade layout under a ConstraintLayout root. bind finds nine child views
 * in a fixed order, and the binding keeps five of them as public fields: a level group, two
 * recycler views and two text views. inflate creates the layout and passes it to bind; a missing
 * view stops binding with an exception that names it.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class FragmentDubArchivesGradeBinding {
  private final ConstraintLayout rootView;

  public final Group groupLevel;

  public final RecyclerView rcyGrade;

  public final RecyclerView rvLevel;

  public final TextView tvEnglishLevel;

  public final TextView tvYourRole;

  /**
   * The level image, the two layouts and the title text are accepted but not stored, so callers
   * cannot reach them through this binding.
   */
  private FragmentDubArchivesGradeBinding(ConstraintLayout rootView,
      Group groupLevel, ImageView imgLevel,
      ConstraintLayout layoutGrade, ConstraintLayout layoutLevel,
      RecyclerView rcyGrade, RecyclerView rvLevel,
      TextView tvEnglishLevel, TextView tvEnglishLevelTitle,
      TextView tvYourRole) {
    this.rootView = rootView;
    this.groupLevel = groupLevel;
    this.rcyGrade = rcyGrade;
    this.rvLevel = rvLevel;
    this.tvEnglishLevel = tvEnglishLevel;
    this.tvYourRole = tvYourRole;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentDubArchivesGradeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dub_archives_grade, parent, false);
    // A true attachToParent calls addView on parent, so parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDubArchivesGradeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.group_level;
      Group groupLevel = ViewBindings.findChildViewById(rootView, R.id.group_level);
      if (groupLevel == null) {
        break missingId;
      }

      id = R.id.img_level;
      // img_level is still required: if the layout lacks it, bind throws even though no field
      // holds it.
      ImageView imgLevel = ViewBindings.findChildViewById(rootView, R.id.img_level);
      if (imgLevel == null) {
        break missingId;
      }

      id = R.id.layout_grade;
      ConstraintLayout layoutGrade = ViewBindings.findChildViewById(rootView, R.id.layout_grade);
      if (layoutGrade == null) {
        break missingId;
      }

      id = R.id.layout_level;
      ConstraintLayout layoutLevel = ViewBindings.findChildViewById(rootView, R.id.layout_level);
      if (layoutLevel == null) {
        break missingId;
      }

      id = R.id.rcy_grade;
      RecyclerView rcyGrade = ViewBindings.findChildViewById(rootView, R.id.rcy_grade);
      if (rcyGrade == null) {
        break missingId;
      }

      id = R.id.rv_level;
      RecyclerView rvLevel = ViewBindings.findChildViewById(rootView, R.id.rv_level);
      if (rvLevel == null) {
        break missingId;
      }

      // The field name differs from the resource id; only the id has to exist in the layout.
      id = R.id.tv_engligh_level;
      TextView tvEnglishLevel = ViewBindings.findChildViewById(rootView, R.id.tv_engligh_level);
      if (tvEnglishLevel == null) {
        break missingId;
      }

      id = R.id.tv_engligh_level_title;
      TextView tvEnglishLevelTitle = ViewBindings.findChildViewById(rootView, R.id.tv_engligh_level_title);
      if (tvEnglishLevelTitle == null) {
        break missingId;
      }

      id = R.id.tv_your_role;
      TextView tvYourRole = ViewBindings.findChildViewById(rootView, R.id.tv_your_role);
      if (tvYourRole == null) {
        break missingId;
      }

      // Arguments are positional; the two RecyclerViews and the several TextViews share types, so
      // reordering them here would compile and bind views to the wrong fields.
      return new FragmentDubArchivesGradeBinding((ConstraintLayout) rootView, groupLevel, imgLevel,
          layoutGrade, layoutLevel, rcyGrade, rvLevel, tvEnglishLevel, tvEnglishLevelTitle,
          tvYourRole);
    }
    // Example: a layout without rv_level passes the first five lookups and breaks at the sixth
    // with id set to R.id.rv_level, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
