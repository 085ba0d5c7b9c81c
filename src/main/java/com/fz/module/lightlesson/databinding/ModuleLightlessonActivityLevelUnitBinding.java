/*
 * Wraps the level unit screen's layout so that callers get its tab bar and view pager as typed
 * fields instead of repeated lookups. inflate creates the view tree and passes it to bind, which
 * checks that every required child exists before building the object. The toolbar must be present
 * too, though no field keeps it.
 */
package com.fz.module.lightlesson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.fz.module.lightlesson.R;
import com.google.android.material.tabs.TabLayout;

public final class ModuleLightlessonActivityLevelUnitBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ModuleLightlessonActivityLevelUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull TabLayout tabLayout,
      @NonNull View toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLightlessonActivityLevelUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLightlessonActivityLevelUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and then attaches by hand if asked, so passing
    // attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.module_lightlesson_activity_level_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLightlessonActivityLevelUnitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself is the container, so containerLayout and rootView end up as the same view,
      // and a root that is not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ModuleLightlessonActivityLevelUnitBinding((ConstraintLayout) rootView,
          containerLayout, tabLayout, toolbar, viewPager);
    }
    // Turns the id held at the break into its resource name for the error; for example, when only
    // the toolbar is missing, id still holds R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
