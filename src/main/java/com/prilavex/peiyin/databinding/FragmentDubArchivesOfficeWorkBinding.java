/*
 * Binds the dub archives office work layout under a ConstraintLayout root. bind looks up eleven
 * child views in a fixed order and throws with the resource name of the first one missing. The
 * constructor keeps six of them as public fields: the level group, three recycler views and the
 * level text. inflate creates the layout unattached, optionally adds it to the parent and then
 * calls bind.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class FragmentDubArchivesOfficeWorkBinding {
  private final ConstraintLayout rootView;

  public final Group groupLevel;

  public final RecyclerView rvLearn;

  public final RecyclerView rvLevel;

  public final RecyclerView rvNature;

  public final TextView tvEnglishLevel;

  /**
   * img4, img5, layout3, layout4, layoutLevel and the title text are taken as arguments but not
   * stored, so their only effect is that bind fails when any of them is absent.
   */
  private FragmentDubArchivesOfficeWorkBinding(ConstraintLayout rootView,
      Group groupLevel, ImageView img4, ImageView img5,
      LinearLayout layout3, LinearLayout layout4,
      ConstraintLayout layoutLevel, RecyclerView rvLearn,
      RecyclerView rvLevel, RecyclerView rvNature,
      TextView tvEnglishLevel, TextView tvEnglishLevelTitle) {
    this.rootView = rootView;
    this.groupLevel = groupLevel;
    this.rvLearn = rvLearn;
    this.rvLevel = rvLevel;
    this.rvNature = rvNature;
    this.tvEnglishLevel = tvEnglishLevel;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentDubArchivesOfficeWorkBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dub_archives_office_work, parent, false);
    // A true attachToParent calls addView on parent, so parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDubArchivesOfficeWorkBinding bind(View rootView) {
    int id;
    missingId: {
      // Each step assigns id first, so a break always leaves id naming the view just searched for.
      id = R.id.group_level;
      Group groupLevel = ViewBindings.findChildViewById(rootView, R.id.group_level);
      if (groupLevel == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, R.id.img4);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, R.id.img5);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, R.id.layout3);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayout layout4 = ViewBindings.findChildViewById(rootView, R.id.layout4);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout_level;
      ConstraintLayout layoutLevel = ViewBindings.findChildViewById(rootView, R.id.layout_level);
      if (layoutLevel == null) {
        break missingId;
      }

      id = R.id.rv_learn;
      RecyclerView rvLearn = ViewBindings.findChildViewById(rootView, R.id.rv_learn);
      if (rvLearn == null) {
        break missingId;
      }

      id = R.id.rv_level;
      RecyclerView rvLevel = ViewBindings.findChildViewById(rootView, R.id.rv_level);
      if (rvLevel == null) {
        break missingId;
      }

      // The three RecyclerViews share one type, so only the id passed to each lookup tells
      // rv_learn, rv_level and rv_nature apart.
      id = R.id.rv_nature;
      RecyclerView rvNature = ViewBindings.findChildViewById(rootView, R.id.rv_nature);
      if (rvNature == null) {
        break missingId;
      }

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

      // Arguments are positional; swapping rvLearn, rvLevel and rvNature here would still compile
      // and bind the lists to the wrong fields.
      return new FragmentDubArchivesOfficeWorkBinding((ConstraintLayout) rootView, groupLevel, img4,
          img5, layout3, layout4, layoutLevel, rvLearn, rvLevel, rvNature, tvEnglishLevel,
          tvEnglishLevelTitle);
    }
    // Example: with only tv_engligh_level_title absent, ten lookups succeed, the eleventh breaks
    // with that id, and the exception reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
