/*
 * Looks up the child views of a purchased-album list item once and keeps them in final fields, so
 * callers use typed references instead of repeated searches. bind checks each required id in a
 * fixed order and builds the holder only when every one is found; otherwise it throws with the
 * resource name of the first id that is absent. The root must be a LinearLayout, since bind casts
 * it to one.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class FzItemPurchasedAlbumBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final LinearLayout layoutAdd;

  @NonNull
  public final RelativeLayout layoutCheck;

  @NonNull
  public final RelativeLayout layoutCheckClick;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddOther;

  @NonNull
  public final TextView tvOutOfDate;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTagStrategy;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FzItemPurchasedAlbumBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView imgCover, @NonNull LinearLayout layoutAdd,
      @NonNull RelativeLayout layoutCheck, @NonNull RelativeLayout layoutCheckClick,
      @NonNull FrameLayout layoutCover, @NonNull TextView tvAdd, @NonNull TextView tvAddOther,
      @NonNull TextView tvOutOfDate, @NonNull TextView tvTag, @NonNull TextView tvTagStrategy,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.checkbox = checkbox;
    this.imgCover = imgCover;
    this.layoutAdd = layoutAdd;
    this.layoutCheck = layoutCheck;
    this.layoutCheckClick = layoutCheckClick;
    this.tvAdd = tvAdd;
    this.tvAddOther = tvAddOther;
    this.tvOutOfDate = tvOutOfDate;
    this.tvTag = tvTag;
    this.tvTagStrategy = tvTagStrategy;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static FzItemPurchasedAlbumBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return, so control lands on
    // the throw below with id still holding the id that failed.
    missingId: {
      // id is set before each lookup so the exit path can name the view that was not found.
      id = R.id.checkbox;
      // Searches below rootView; a null result means the inflated layout lacks this id.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.layoutAdd;
      LinearLayout layoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = R.id.layoutCheck;
      RelativeLayout layoutCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheck == null) {
        break missingId;
      }

      id = R.id.layoutCheckClick;
      RelativeLayout layoutCheckClick = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckClick == null) {
        break missingId;
      }

      // layout_cover must be present just like the other views, or bind throws.
      id = R.id.layout_cover;
      FrameLayout layoutCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutCover == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAddOther;
      TextView tvAddOther = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOther == null) {
        break missingId;
      }

      id = R.id.tv_out_of_date;
      TextView tvOutOfDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOfDate == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tag_strategy;
      TextView tvTagStrategy = ViewBindings.findChildViewById(rootView, id);
      if (tvTagStrategy == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; rootView is cast, so a root of another
      // type throws ClassCastException.
      return new FzItemPurchasedAlbumBinding((LinearLayout) rootView, checkbox, imgCover,
          layoutAdd, layoutCheck, layoutCheckClick, layoutCover, tvAdd, tvAddOther, tvOutOfDate,
          tvTag, tvTagStrategy, tvTime, tvTitle, viewLine);
    }
    // For example, if checkbox and img_cover are found but layoutAdd is not, id holds
    // R.id.layoutAdd here and the message carries that resource's full name; ids after it are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
