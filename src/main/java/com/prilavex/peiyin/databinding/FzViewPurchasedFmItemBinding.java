/*
 * Binds a LinearLayout-rooted item layout, requiring thirteen descendants and exposing eleven of
 * them as fields: a CheckBox, a cover ImageView, add controls, text rows and a divider View.
 * layout_cover and tv_tag_strategy must be present for bind to succeed but are not kept after
 * construction. bind checks ids in a fixed order and reports the first missing one through a
 * NullPointerException carrying its resource name.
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

public final class FzViewPurchasedFmItemBinding {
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
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so the view under view_line may be of any class without a cast failure.
   */
  @NonNull
  public final View viewLine;

  /**
   * Parameters of equal type sit side by side (RelativeLayout twice, TextView five times), so this
   * order and the call in bind must stay aligned or views land in the wrong fields without a
   * compile error.
   */
  private FzViewPurchasedFmItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView imgCover, @NonNull LinearLayout layoutAdd,
      @NonNull RelativeLayout layoutCheck, @NonNull RelativeLayout layoutCheckClick,
      @NonNull FrameLayout layoutCover, @NonNull TextView tvAdd, @NonNull TextView tvAddOther,
      @NonNull TextView tvTag, @NonNull TextView tvTagStrategy, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.checkbox = checkbox;
    this.imgCover = imgCover;
    this.layoutAdd = layoutAdd;
    this.layoutCheck = layoutCheck;
    this.layoutCheckClick = layoutCheckClick;
    this.tvAdd = tvAdd;
    this.tvAddOther = tvAddOther;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static FzViewPurchasedFmItemBinding bind(@NonNull View rootView) {
    int id;
    // Ids mix camelCase (layoutAdd, tvAdd) and snake_case (img_cover, tv_tag); each lookup matches
    // only the exact spelling in the generated R class.
    missingId: {
      id = R.id.checkbox;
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

      // layout_cover is required here even though the constructor does not store it; dropping it
      // from the layout makes bind throw at this step.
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

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // tv_tag_strategy is checked for presence and passed on in the same way, but no field keeps
      // it.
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

      // The LinearLayout cast runs only after all thirteen lookups succeed, so a root of another
      // class surfaces as ClassCastException at this point.
      return new FzViewPurchasedFmItemBinding((LinearLayout) rootView, checkbox, imgCover,
          layoutAdd, layoutCheck, layoutCheckClick, layoutCover, tvAdd, tvAddOther, tvTag,
          tvTagStrategy, tvTime, tvTitle, viewLine);
    }
    // Example: a layout that has every view except tvAddOther breaks with id = R.id.tvAddOther,
    // and the exception message carries its full resource name; tv_tag and the later ids are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
