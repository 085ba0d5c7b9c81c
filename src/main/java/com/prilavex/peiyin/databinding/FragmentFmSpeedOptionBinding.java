/*
 * Binds the speed option layout: a LinearLayout root holding four speed rows, each a
 * RelativeLayout with an ImageView, plus a cancel Button and a title TextView. inflate creates the
 * tree and passes it to bind. bind looks up ten children by id, in the alphabetical order of their
 * ids, and calls the private constructor only when all ten are present. As a result, every public
 * field refers to a view found in the inflated tree.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class FragmentFmSpeedOptionBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSpeedFour;

  @NonNull
  public final ImageView imgSpeedOne;

  @NonNull
  public final ImageView imgSpeedThree;

  @NonNull
  public final ImageView imgSpeedTwo;

  @NonNull
  public final RelativeLayout layoutSpeedFour;

  @NonNull
  public final RelativeLayout layoutSpeedOne;

  @NonNull
  public final RelativeLayout layoutSpeedThree;

  @NonNull
  public final RelativeLayout layoutSpeedTwo;

  @NonNull
  public final Button tvCancel;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. Parameters follow the alphabetical lookup order, so match arguments by
   * name, not position, when editing.
   */
  private FragmentFmSpeedOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSpeedFour, @NonNull ImageView imgSpeedOne,
      @NonNull ImageView imgSpeedThree, @NonNull ImageView imgSpeedTwo,
      @NonNull RelativeLayout layoutSpeedFour, @NonNull RelativeLayout layoutSpeedOne,
      @NonNull RelativeLayout layoutSpeedThree, @NonNull RelativeLayout layoutSpeedTwo,
      @NonNull Button tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgSpeedFour = imgSpeedFour;
    this.imgSpeedOne = imgSpeedOne;
    this.imgSpeedThree = imgSpeedThree;
    this.imgSpeedTwo = imgSpeedTwo;
    this.layoutSpeedFour = layoutSpeedFour;
    this.layoutSpeedOne = layoutSpeedOne;
    this.layoutSpeedThree = layoutSpeedThree;
    this.layoutSpeedTwo = layoutSpeedTwo;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFmSpeedOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation. The view is attached only through
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fm_speed_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFmSpeedOptionBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The four images are checked before the four row layouts, so a missing image is reported
      // even when a row layout is also missing.
      id = R.id.img_speed_four;
      ImageView imgSpeedFour = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeedFour == null) {
        break missingId;
      }

      id = R.id.img_speed_one;
      ImageView imgSpeedOne = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeedOne == null) {
        break missingId;
      }

      id = R.id.img_speed_three;
      ImageView imgSpeedThree = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeedThree == null) {
        break missingId;
      }

      id = R.id.img_speed_two;
      ImageView imgSpeedTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeedTwo == null) {
        break missingId;
      }

      // The row layouts are checked in the order four, one, three, two, following their ids
      // alphabetically rather than numerically.
      id = R.id.layout_speed_four;
      RelativeLayout layoutSpeedFour = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeedFour == null) {
        break missingId;
      }

      id = R.id.layout_speed_one;
      RelativeLayout layoutSpeedOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeedOne == null) {
        break missingId;
      }

      id = R.id.layout_speed_three;
      RelativeLayout layoutSpeedThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeedThree == null) {
        break missingId;
      }

      id = R.id.layout_speed_two;
      RelativeLayout layoutSpeedTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeedTwo == null) {
        break missingId;
      }

      // Example: if all four images and rows exist but tv_cancel does not, id now holds
      // R.id.tv_cancel and the exception names it. tv_title is then never looked up.
      id = R.id.tv_cancel;
      Button tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // tv_title is required like the other ids, so a layout without it fails to bind even when
      // the other nine views are present.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type causes a
      // ClassCastException.
      return new FragmentFmSpeedOptionBinding((LinearLayout) rootView, imgSpeedFour, imgSpeedOne,
          imgSpeedThree, imgSpeedTwo, layoutSpeedFour, layoutSpeedOne, layoutSpeedThree,
          layoutSpeedTwo, tvCancel, tvTitle);
    }
    // The message carries the package:id/name form of the first id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
