/*
 * Binds the speed timer layout: a LinearLayout root with four speed rows (each a RelativeLayout
 * with an ImageView), three countdown TextViews, a cancel Button and a title TextView. inflate
 * creates the tree and hands it to bind. bind checks thirteen ids in turn and throws a
 * NullPointerException naming the first one that is absent. The private constructor runs only when
 * all thirteen are found, so each public field refers to a view from the inflated tree.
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

public final class FragmentFmSpeedTimerBinding {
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
   * Fields, lookups and constructor parameters follow the alphabetical order of the ids, so the
   * countdown views appear as one, three, two. Match them by name, not by position.
   */
  @NonNull
  public final TextView tvCountdownOne;

  @NonNull
  public final TextView tvCountdownThree;

  @NonNull
  public final TextView tvCountdownTwo;

  /**
   * The constructor is private, so instances come only from bind, after every view has been
   * checked for null.
   */
  private FragmentFmSpeedTimerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSpeedFour, @NonNull ImageView imgSpeedOne,
      @NonNull ImageView imgSpeedThree, @NonNull ImageView imgSpeedTwo,
      @NonNull RelativeLayout layoutSpeedFour, @NonNull RelativeLayout layoutSpeedOne,
      @NonNull RelativeLayout layoutSpeedThree, @NonNull RelativeLayout layoutSpeedTwo,
      @NonNull Button tvCancel, @NonNull TextView tvCountdownOne,
      @NonNull TextView tvCountdownThree, @NonNull TextView tvCountdownTwo,
      @NonNull TextView tvTitle) {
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
    this.tvCountdownOne = tvCountdownOne;
    this.tvCountdownThree = tvCountdownThree;
    this.tvCountdownTwo = tvCountdownTwo;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFmSpeedTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without the view being attached. Attachment happens
    // only through addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fm_speed_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFmSpeedTimerBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Each lookup searches the views below rootView for the id, not rootView itself. The result
      // is cast to the declared type at the assignment, so a view of another type with this id
      // causes a ClassCastException.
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

      // The row layouts are checked after all four images and in alphabetical id order: four, one,
      // three, two.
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

      id = R.id.tv_cancel;
      Button tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Example: with tv_countdown_one absent, nine lookups have already passed (four images, four
      // rows, cancel). id becomes R.id.tv_countdown_one, and bind throws before the remaining
      // three ids are tried.
      id = R.id.tv_countdown_one;
      TextView tvCountdownOne = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownOne == null) {
        break missingId;
      }

      id = R.id.tv_countdown_three;
      TextView tvCountdownThree = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownThree == null) {
        break missingId;
      }

      id = R.id.tv_countdown_two;
      TextView tvCountdownTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTwo == null) {
        break missingId;
      }

      // tv_title is the last id checked, so it is reported only when all twelve earlier views are
      // present.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentFmSpeedTimerBinding((LinearLayout) rootView, imgSpeedFour, imgSpeedOne,
          imgSpeedThree, imgSpeedTwo, layoutSpeedFour, layoutSpeedOne, layoutSpeedThree,
          layoutSpeedTwo, tvCancel, tvCountdownOne, tvCountdownThree, tvCountdownTwo, tvTitle);
    }
    // The message gives the package:id/name form of the first id that failed, which points to the
    // view that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
