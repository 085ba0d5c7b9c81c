/*
 * Holds direct references to the GIF image, the status-bar Space, the TabLayout and the
 * androidx.viewpager ViewPager of fragment_learn_square, whose root is a ConstraintLayout. inflate
 * creates the tree and passes it to bind, which checks that all four children exist before
 * building the binding.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fz.peiyin.R;
import com.google.android.material.tabs.TabLayout;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentLearnSquareBinding {
  private final ConstraintLayout rootView;

  public final GifImageView imgPlayFm;

  public final Space spaceStatusBar;

  public final TabLayout tabLayout;

  public final ViewPager vpContent;

  private FragmentLearnSquareBinding(ConstraintLayout rootView, GifImageView imgPlayFm,
      Space spaceStatusBar, TabLayout tabLayout, ViewPager vpContent) {
    this.rootView = rootView;
    this.imgPlayFm = imgPlayFm;
    this.spaceStatusBar = spaceStatusBar;
    this.tabLayout = tabLayout;
    this.vpContent = vpContent;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The lookups run in the order imgPlayFm, spaceStatusBar, tabLayout, vpContent. For example, if
   * tabLayout is absent, the break leaves id set to R.id.tabLayout, so the exception names that
   * view and vpContent is never searched. A root that is not a ConstraintLayout fails the cast
   * with ClassCastException.
   */
  public static FragmentLearnSquareBinding bind(View rootView) {
    int id;
    // leaves the block with the id of the first view that is missing
    missingId: {
      id = R.id.imgPlayFm;
      GifImageView imgPlayFm = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayFm == null) {
        break missingId;
      }

      id = R.id.spaceStatusBar;
      Space spaceStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceStatusBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new FragmentLearnSquareBinding((ConstraintLayout) rootView, imgPlayFm, spaceStatusBar,
          tabLayout, vpContent);
    }
    // getResourceName turns the numeric id back into its resource name for the message. It can
    // itself throw if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentLearnSquareBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from it; addView then
    // attaches on request. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_learn_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
