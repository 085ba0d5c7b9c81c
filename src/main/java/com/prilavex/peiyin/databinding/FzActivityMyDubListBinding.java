/*
 * View binding for fz_activity_my_dub_list, whose root is a RelativeLayout. bind checks that six
 * children exist: the tip container, the tab layout, the delete and draft-box texts, the tip text
 * and the view pager. If any is missing, it throws an exception naming the first one. The binding
 * itself keeps only the root, so callers must reach those children through getRoot().
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fz.peiyin.R;
import com.google.android.material.tabs.TabLayout;

import refactor.common.baseUi.widget.FZAdjustSizeTextView;

public final class FzActivityMyDubListBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The parameter order follows bind's lookup order, so both must change together if the layout's
   * children change.
   */
  private FzActivityMyDubListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutTip, @NonNull TabLayout tabLayout, @NonNull TextView tvDelete,
      @NonNull TextView tvDraftBox, @NonNull FZAdjustSizeTextView tvTip,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FzActivityMyDubListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FzActivityMyDubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fz_activity_my_dub_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FzActivityMyDubListBinding bind(@NonNull View rootView) {
    int id;
    // Each missing child breaks here with id set to that child's id; lookups after it are never
    // made.
    missingId: {
      id = R.id.layout_tip;
      LinearLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_draft_box;
      TextView tvDraftBox = ViewBindings.findChildViewById(rootView, id);
      if (tvDraftBox == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      FZAdjustSizeTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FzActivityMyDubListBinding((RelativeLayout) rootView, layoutTip, tabLayout,
          tvDelete, tvDraftBox, tvTip, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
