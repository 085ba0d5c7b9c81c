/*
 * Binds a header layout by looking up nine child views by resource id in a fixed order, and builds
 * the binding only when all nine are found. Only the avatar image, the medal list, the empty-medal
 * tip and the nickname are kept as public fields. The view passed to bind must itself be a
 * ConstraintLayout, because it is cast to one. If any child is missing, bind throws a
 * NullPointerException naming that child's resource, and the views it already found are discarded.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class VhCertificateHeaderBinding {
  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final RecyclerView medalHasBeenRv;

  @NonNull
  public final TextView noMedalTips;

  @NonNull
  public final TextView tvNickName;

  /**
   * Receives every looked-up view but stores only four as fields; the others are only checked for
   * presence in bind.
   */
  private VhCertificateHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout headLayout, @NonNull ImageView imgHead,
      @NonNull ConstraintLayout layoutMedalHasBeen, @NonNull View statusFillBar,
      @NonNull RecyclerView medalHasBeenRv, @NonNull TextView noMedalTips,
      @NonNull TextView titleTvRight, @NonNull TextView tvAllCert, @NonNull TextView tvNickName) {
    this.imgHead = imgHead;
    this.medalHasBeenRv = medalHasBeenRv;
    this.noMedalTips = noMedalTips;
    this.tvNickName = tvNickName;
  }

  @NonNull
  public static VhCertificateHeaderBinding bind(@NonNull View view) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labelled block
    // leaves id holding the first missing view's id, which the error message below resolves.
    missingId: {
      id = R.id.head_layout;
      LinearLayout headLayout = ViewBindings.findChildViewById(view, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(view, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.layout_medal_has_been;
      ConstraintLayout layoutMedalHasBeen = ViewBindings.findChildViewById(view, id);
      if (layoutMedalHasBeen == null) {
        break missingId;
      }

      id = R.id.mStatusFillBar;
      View statusFillBar = ViewBindings.findChildViewById(view, id);
      if (statusFillBar == null) {
        break missingId;
      }

      id = R.id.medal_has_been_rv;
      RecyclerView medalHasBeenRv = ViewBindings.findChildViewById(view, id);
      if (medalHasBeenRv == null) {
        break missingId;
      }

      id = R.id.no_medal_tips;
      TextView noMedalTips = ViewBindings.findChildViewById(view, id);
      if (noMedalTips == null) {
        break missingId;
      }

      id = R.id.title_tv_right;
      TextView titleTvRight = ViewBindings.findChildViewById(view, id);
      if (titleTvRight == null) {
        break missingId;
      }

      id = R.id.tv_all_cert;
      TextView tvAllCert = ViewBindings.findChildViewById(view, id);
      if (tvAllCert == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = ViewBindings.findChildViewById(view, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the cast fails with a
      // ClassCastException if the root is not a ConstraintLayout.
      return new VhCertificateHeaderBinding((ConstraintLayout) view, headLayout, imgHead,
          layoutMedalHasBeen, statusFillBar, medalHasBeenRv, noMedalTips, titleTvRight, tvAllCert,
          tvNickName);
    }
    // Turns the numeric id into its full resource name, in the form package:type/entry, so the
    // exception says which view the layout lacks.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
