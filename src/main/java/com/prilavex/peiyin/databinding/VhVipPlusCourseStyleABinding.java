/*
 * Checks that each of eleven child ids is present under a LinearLayout root, then keeps just three
 * of them, layoutMore, recycleView and tvTitle, as public fields. bind() walks the ids in a fixed
 * order and throws a NullPointerException naming the first one not found, so a binding is never
 * returned half-filled. No getRoot() is offered, so callers must keep their own reference to the
 * root.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class VhVipPlusCourseStyleABinding {
  @NonNull
  public final RelativeLayout layoutMore;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives all eleven looked-up views plus the root; those not assigned here, such as ivMore and
   * pbRefresh, are dropped once the constructor returns.
   */
  private VhVipPlusCourseStyleABinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIcon, @NonNull ImageView ivMore, @NonNull RelativeLayout layoutMore,
      @NonNull RelativeLayout layoutRefresh, @NonNull ProgressBar pbRefresh,
      @NonNull RecyclerView recycleView, @NonNull TextView tvMore, @NonNull TextView tvRefresh,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull View viewVertical) {
    this.layoutMore = layoutMore;
    this.recycleView = recycleView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static VhVipPlusCourseStyleABinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, the break leaves id at the failing resource id; for example, if tv_more is
    // missing, id is R.id.tv_more and the later lookups never run.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layout_more;
      RelativeLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      RelativeLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.pb_refresh;
      ProgressBar pbRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pbRefresh == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Plain View type, so a view of any class with this id passes the check.
      id = R.id.view_vertical;
      View viewVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewVertical == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, unlike the bindings around it that expect
      // ConstraintLayout; any other root type throws ClassCastException.
      return new VhVipPlusCourseStyleABinding((LinearLayout) rootView, imgIcon, ivMore, layoutMore,
          layoutRefresh, pbRefresh, recycleView, tvMore, tvRefresh, tvSubTitle, tvTitle,
          viewVertical);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
