/*
 * Holds direct references to the tab strip, the text view and the ViewPager2 of the
 * fragment_jk_album_wrapper layout, whose root is a ConstraintLayout. inflate builds the view tree
 * and hands it to bind, which looks up each child by id and either returns a binding holding all
 * three views or throws.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fz.peiyin.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentJkAlbumWrapperBinding {
  private final ConstraintLayout rootView;

  public final TabLayout tabLayout;

  public final TextView tvOpenSvip;

  public final ViewPager2 viewPager;

  private FragmentJkAlbumWrapperBinding(ConstraintLayout rootView, TabLayout tabLayout,
      TextView tvOpenSvip, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvOpenSvip = tvOpenSvip;
    this.viewPager = viewPager;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Children are looked up in a fixed order, and the first null result leaves the labelled block
   * with id still holding that view's id. For example, if tv_open_svip is absent, the exception
   * names tv_open_svip and viewPager is never searched. If the root is not a ConstraintLayout, the
   * cast fails with ClassCastException.
   */
  public static FragmentJkAlbumWrapperBinding bind(View rootView) {
    int id;
    // leaves the block with the id of the first view that is missing
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_open_svip;
      TextView tvOpenSvip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenSvip == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentJkAlbumWrapperBinding((ConstraintLayout) rootView, tabLayout, tvOpenSvip,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentJkAlbumWrapperBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params, and the view is
    // added afterwards only on request. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_jk_album_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
