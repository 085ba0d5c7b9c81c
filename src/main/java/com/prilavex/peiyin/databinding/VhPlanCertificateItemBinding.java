/*
 * Binds a certificate item layout. bind looks up eleven views under a ConstraintLayout root, and
 * if all are present the binding keeps five of them as non-null fields: the avatar and the id,
 * name, grant-time and nickname text views. The other six must exist but are not exposed. The
 * first lookup that returns null ends the search, and bind throws with that view's resource name.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding for the resource vh_plan_certificate_item.xml.
 */
public final class VhPlanCertificateItemBinding {
  /**
   * Typed as CircleImageView from the circleimageview library. bind gets it through a generic
   * cast, so a view of another type under img_avatar fails with ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final TextView tvCertId;

  @NonNull
  public final TextView tvCertName;

  @NonNull
  public final TextView tvGrantTime;

  @NonNull
  public final TextView tvNickname;

  /**
   * Only the five views assigned below are kept out of the eleven passed in. The parameter order
   * matches the call in bind, and the runs of TextView parameters mean a swap would compile but
   * store the wrong view.
   */
  private VhPlanCertificateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icCertText, @NonNull CircleImageView imgAvatar,
      @NonNull ImageView imgQrCode, @NonNull ImageView imgSologan, @NonNull TextView tvCertId,
      @NonNull TextView tvCertName, @NonNull TextView tvCongratulate, @NonNull TextView tvGrant,
      @NonNull TextView tvGrantTime, @NonNull TextView tvNickname, @NonNull TextView tvTitle) {
    this.imgAvatar = imgAvatar;
    this.tvCertId = tvCertId;
    this.tvCertName = tvCertName;
    this.tvGrantTime = tvGrantTime;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static VhPlanCertificateItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ic_cert_text is checked first, so a layout missing both it and any later view reports
      // ic_cert_text.
      id = R.id.ic_cert_text;
      ImageView icCertText = ViewBindings.findChildViewById(rootView, id);
      if (icCertText == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_qr_code;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.img_sologan;
      ImageView imgSologan = ViewBindings.findChildViewById(rootView, id);
      if (imgSologan == null) {
        break missingId;
      }

      id = R.id.tv_cert_id;
      TextView tvCertId = ViewBindings.findChildViewById(rootView, id);
      if (tvCertId == null) {
        break missingId;
      }

      id = R.id.tv_cert_name;
      TextView tvCertName = ViewBindings.findChildViewById(rootView, id);
      if (tvCertName == null) {
        break missingId;
      }

      id = R.id.tv_congratulate;
      TextView tvCongratulate = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulate == null) {
        break missingId;
      }

      id = R.id.tv_grant;
      TextView tvGrant = ViewBindings.findChildViewById(rootView, id);
      if (tvGrant == null) {
        break missingId;
      }

      id = R.id.tv_grant_time;
      TextView tvGrantTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGrantTime == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and happens only after all eleven lookups
      // succeed.
      return new VhPlanCertificateItemBinding((ConstraintLayout) rootView, icCertText, imgAvatar,
          imgQrCode, imgSologan, tvCertId, tvCertName, tvCongratulate, tvGrant, tvGrantTime,
          tvNickname, tvTitle);
    }
    // id holds the constant of the failed lookup. If only img_qr_code is absent, the message ends
    // with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
