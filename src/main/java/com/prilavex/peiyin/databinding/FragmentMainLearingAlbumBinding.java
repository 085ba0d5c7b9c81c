/*
 * Holds direct references to a floating GIF image, its close ImageView and a
 * SwipeRefreshRecyclerView from fragment_main_learing_album, whose root is a RelativeLayout.
 * inflate builds the tree and calls bind, which resolves the three children by id and throws if
 * any is absent.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.fz.lib.ui.refreshview.xSwipeRefreshLayout.SwipeRefreshRecyclerView;
import com.fz.peiyin.R;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentMainLearingAlbumBinding {
  private final RelativeLayout rootView;

  public final GifImageView imgFloatAd;

  public final ImageView imgFloatAdClose;

  public final SwipeRefreshRecyclerView refreshRecycler;

  private FragmentMainLearingAlbumBinding(RelativeLayout rootView, GifImageView imgFloatAd,
      ImageView imgFloatAdClose, SwipeRefreshRecyclerView refreshRecycler) {
    this.rootView = rootView;
    this.imgFloatAd = imgFloatAd;
    this.imgFloatAdClose = imgFloatAdClose;
    this.refreshRecycler = refreshRecycler;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Children are checked in the order img_float_ad, img_float_ad_close, refresh_recycler. For
   * example, if only img_float_ad_close is absent, id still holds that value at the break, so the
   * message names img_float_ad_close and refresh_recycler is not searched. The final cast requires
   * the root to be a RelativeLayout, or it fails with ClassCastException.
   */
  public static FragmentMainLearingAlbumBinding bind(View rootView) {
    int id;
    // leaves the block with the id of the first view that is missing
    missingId: {
      id = R.id.img_float_ad;
      GifImageView imgFloatAd = ViewBindings.findChildViewById(rootView, id);
      if (imgFloatAd == null) {
        break missingId;
      }

      id = R.id.img_float_ad_close;
      ImageView imgFloatAdClose = ViewBindings.findChildViewById(rootView, id);
      if (imgFloatAdClose == null) {
        break missingId;
      }

      id = R.id.refresh_recycler;
      SwipeRefreshRecyclerView refreshRecycler = ViewBindings.findChildViewById(rootView, id);
      if (refreshRecycler == null) {
        break missingId;
      }

      return new FragmentMainLearingAlbumBinding((RelativeLayout) rootView, imgFloatAd,
          imgFloatAdClose, refreshRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentMainLearingAlbumBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent without attaching so layout params come from it. The tree is added
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_learing_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
