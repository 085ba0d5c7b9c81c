/*
 * Holds typed references to fourteen views of a purchased-album plan item laid out in a
 * ConstraintLayout, including a price Group, the price texts and the cover image. bind looks up
 * each id in turn. Only when all fourteen are found does it call the private constructor, which
 * stores each view in its matching public field. A missing view ends the search at once, and bind
 * throws a NullPointerException whose message names that view's resource.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class VhPlanPurchasedAlbumBinding {
  /**
   * This is a ConstraintLayout Group, so changing its visibility applies to every view it
   * references rather than to a view of its own.
   */
  @NonNull
  public final Group groupPrice;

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
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvSentenceCount;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final TextView tvWordCount;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private VhPlanPurchasedAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupPrice, @NonNull ImageView imgCover, @NonNull TextView priceText,
      @NonNull TextView tvAdd, @NonNull TextView tvAlbumNum, @NonNull TextView tvJoinCount,
      @NonNull TextView tvLearning, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvSentenceCount, @NonNull TextView tvSubTitle, @NonNull TextView tvTag,
      @NonNull TextView tvTitle, @NonNull TextView tvVipPrice, @NonNull TextView tvWordCount) {
    this.groupPrice = groupPrice;
    this.imgCover = imgCover;
    this.priceText = priceText;
    this.tvAdd = tvAdd;
    this.tvAlbumNum = tvAlbumNum;
    this.tvJoinCount = tvJoinCount;
    this.tvLearning = tvLearning;
    this.tvOriginPrice = tvOriginPrice;
    this.tvSentenceCount = tvSentenceCount;
    this.tvSubTitle = tvSubTitle;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvVipPrice = tvVipPrice;
    this.tvWordCount = tvWordCount;
  }

  @NonNull
  public static VhPlanPurchasedAlbumBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block serves as an early exit: each lookup records its id first, so breaking
    // out leaves id on the view that failed. For example, if price_text is missing, groupPrice and
    // imgCover have already been found, the break happens there, and none of the later eleven ids
    // are checked.
    missingId: {
      id = R.id.group_price;
      Group groupPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupPrice == null) {
        break missingId;
      }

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

      // The field tvOriginPrice is filled from the id spelled tv_orgin_price, and the layout must
      // use that same spelling.
      id = R.id.tv_orgin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_sentence_count;
      TextView tvSentenceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSentenceCount == null) {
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

      id = R.id.tv_word_count;
      TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCount == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other root throws
      // ClassCastException here instead of the missing-view error.
      return new VhPlanPurchasedAlbumBinding((ConstraintLayout) rootView, groupPrice, imgCover,
          priceText, tvAdd, tvAlbumNum, tvJoinCount, tvLearning, tvOriginPrice, tvSentenceCount,
          tvSubTitle, tvTag, tvTitle, tvVipPrice, tvWordCount);
    }
    // Turns the failing numeric id into its resource name, such as package:id/tv_vip_price, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
