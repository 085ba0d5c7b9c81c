/*
 * Holds references to the child views of the module_dub_dialog_open_vip_and_buy_album layout.
 * inflate builds the tree and passes its root to bind, which looks up each of the eight children
 * by id and requires the root to be a ConstraintLayout. bind then hands the views to the private
 * constructor, and the resulting object exposes only final, non-null fields and the root.
 */
package com.fz.module.dub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.module.dub.R;

public final class ModuleDubDialogOpenVipAndBuyAlbumBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgOpenVipTop;

  /**
   * A nested ConstraintLayout found by id, distinct from the root that getRootView returns.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvBuyCourse;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNotOpenYet;

  @NonNull
  public final TextView tvOpenRightNow;

  @NonNull
  public final TextView tvOpenVipTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Several parameters are TextViews, so the argument order in bind must follow this list exactly.
   */
  private ModuleDubDialogOpenVipAndBuyAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgOpenVipTop, @NonNull ConstraintLayout layoutContent,
      @NonNull TextView tvBuyCourse, @NonNull TextView tvContent, @NonNull TextView tvNotOpenYet,
      @NonNull TextView tvOpenRightNow, @NonNull TextView tvOpenVipTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgOpenVipTop = imgOpenVipTop;
    this.layoutContent = layoutContent;
    this.tvBuyCourse = tvBuyCourse;
    this.tvContent = tvContent;
    this.tvNotOpenYet = tvNotOpenYet;
    this.tvOpenRightNow = tvOpenRightNow;
    this.tvOpenVipTip = tvOpenVipTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ModuleDubDialogOpenVipAndBuyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params are dropped, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDubDialogOpenVipAndBuyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned View is the layout root itself; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.module_dub_dialog_open_vip_and_buy_album, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDubDialogOpenVipAndBuyAlbumBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id name.
    int id;
    // Any failed lookup leaves id set to the missing id and jumps past the return to the error
    // path.
    missingId: {
      id = R.id.img_open_vip_top;
      ImageView imgOpenVipTop = rootView.findViewById(id);
      if (imgOpenVipTop == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_buy_course;
      TextView tvBuyCourse = rootView.findViewById(id);
      if (tvBuyCourse == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_not_open_yet;
      TextView tvNotOpenYet = rootView.findViewById(id);
      if (tvNotOpenYet == null) {
        break missingId;
      }

      id = R.id.tv_open_right_now;
      TextView tvOpenRightNow = rootView.findViewById(id);
      if (tvOpenRightNow == null) {
        break missingId;
      }

      id = R.id.tv_open_vip_tip;
      TextView tvOpenVipTip = rootView.findViewById(id);
      if (tvOpenVipTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ModuleDubDialogOpenVipAndBuyAlbumBinding((ConstraintLayout) rootView,
          imgOpenVipTop, layoutContent, tvBuyCourse, tvContent, tvNotOpenYet, tvOpenRightNow,
          tvOpenVipTip, tvTitle);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
