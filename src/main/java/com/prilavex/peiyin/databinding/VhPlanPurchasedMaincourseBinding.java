/*
 * Holds a main-course plan item's views. bind looks up eleven ids inside a ConstraintLayout root
 * in a fixed order, and the constructor stores the cover image and eight text views, including the
 * price and VIP price, in public fields. A null lookup stops bind early and it throws with the
 * resource name of that id, so callers get either a fully populated holder or an exception.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class VhPlanPurchasedMaincourseBinding {
  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAlbumNum;

  @NonNull
  public final TextView tvJoinCount;

  @NonNull
  public final TextView tvLearning;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipPrice;

  /**
   * Private; bind calls it only after every one of its eleven view arguments has been found.
   */
  private VhPlanPurchasedMaincourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCover, @NonNull TextView priceText, @NonNull TextView tvAdd,
      @NonNull TextView tvAlbumNum, @NonNull TextView tvJoinCount, @NonNull TextView tvLearning,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvSubTitle, @NonNull TextView tvTag,
      @NonNull TextView tvTitle, @NonNull TextView tvVipPrice) {
    this.imgCover = imgCover;
    this.priceText = priceText;
    this.tvAdd = tvAdd;
    this.tvAlbumNum = tvAlbumNum;
    this.tvJoinCount = tvJoinCount;
    this.tvLearning = tvLearning;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvVipPrice = tvVipPrice;
  }

  @NonNull
  public static VhPlanPurchasedMaincourseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id, so a break leaves id pointing at the view that came back
    // null. If tv_orgin_price is missing, six views have already been found, the break fires
    // there, and the error names tv_orgin_price rather than any later id.
    missingId: {
      id = R.id.imgCover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_album_num;
      TextView tvAlbumNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumNum == null) {
        break missingId;
      }

      id = R.id.tv_join_count;
      TextView tvJoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCount == null) {
        break missingId;
      }

      id = R.id.tvLearning;
      TextView tvLearning = ViewBindings.findChildViewById(rootView, id);
      if (tvLearning == null) {
        break missingId;
      }

      id = R.id.tv_orgin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout for this cast to succeed.
      return new VhPlanPurchasedMaincourseBinding((ConstraintLayout) rootView, imgCover, priceText,
          tvAdd, tvAlbumNum, tvJoinCount, tvLearning, tvOriginPrice, tvSubTitle, tvTag, tvTitle,
          tvVipPrice);
    }
    // Reached only by a break. getResourceName maps the numeric id back to its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
