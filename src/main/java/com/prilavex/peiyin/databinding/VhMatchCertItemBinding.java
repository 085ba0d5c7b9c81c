/*
 * Binds the four views of a single item layout, an image background plus three text views. Each is
 * looked up under the root in turn, and bind throws with the missing view's resource name if any
 * lookup returns null.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

/**
 * A view binding for the resource vh_match_cert_item.xml.
 */
public final class VhMatchCertItemBinding {
  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView tvMatchDesc;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  private VhMatchCertItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBg,
      @NonNull TextView tvMatchDesc, @NonNull TextView tvNickname, @NonNull TextView tvTime) {
    this.imgBg = imgBg;
    this.tvMatchDesc = tvMatchDesc;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @NonNull
  public static VhMatchCertItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order of the constructor parameters. The first null skips the rest, so
      // only one missing id is ever reported.
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.tv_match_desc;
      TextView tvMatchDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchDesc == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only with all four views found; the root must be a ConstraintLayout or the cast
      // throws.
      return new VhMatchCertItemBinding((ConstraintLayout) rootView, imgBg, tvMatchDesc, tvNickname,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
