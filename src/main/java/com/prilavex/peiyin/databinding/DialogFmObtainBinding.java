/*
 * Binds the dialog_fm_obtain layout. bind looks up eight required child views by id in a fixed
 * order and fails with the resource name of the first one missing. On success it exposes the root
 * and seven of those views as final fields. Both inflate overloads end in bind.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fz.lib.ui.widget.GradientTextView;
import com.fz.peiyin.R;

public final class DialogFmObtainBinding {
  private final ConstraintLayout rootView;

  public final ImageView imgClose;

  public final LinearLayout layoutOpenVip;

  public final GradientTextView tvBuy;

  public final TextView tvMessage;

  public final TextView tvOpenVip;

  public final TextView tvSvipPrice;

  public final TextView tvTitle;

  private DialogFmObtainBinding(ConstraintLayout rootView, ImageView imgClose,
      ImageView imgHeader, LinearLayout layoutOpenVip,
      GradientTextView tvBuy, TextView tvMessage, TextView tvOpenVip,
      TextView tvSvipPrice, TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layoutOpenVip = layoutOpenVip;
    this.tvBuy = tvBuy;
    this.tvMessage = tvMessage;
    this.tvOpenVip = tvOpenVip;
    this.tvSvipPrice = tvSvipPrice;
    this.tvTitle = tvTitle;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogFmObtainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFmObtainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent only when attachToParent is true; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.dialog_fm_obtain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFmObtainBinding bind(View rootView) {
    // id always holds the last id tried, so after a break it names the missing view.
    int id;
    // The first null lookup breaks out of this labeled block, so reaching the return means all
    // eight views were found. Example: if img_close and img_header exist but layout_open_vip does
    // not, id is R.id.layout_open_vip at the break. The exception message then ends with that
    // resource's name.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_header;
      // img_header must also be present for binding to succeed.
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.layout_open_vip;
      LinearLayout layoutOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      GradientTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_svip_price;
      TextView tvSvipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSvipPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails here.
      return new DialogFmObtainBinding((ConstraintLayout) rootView, imgClose, imgHeader,
          layoutOpenVip, tvBuy, tvMessage, tvOpenVip, tvSvipPrice, tvTitle);
    }
    // getResourceName gives the package:type/entry form of the id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
