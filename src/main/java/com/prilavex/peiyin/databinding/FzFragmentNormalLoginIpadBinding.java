/*
 * Binds the views of the fz_fragment_normal_login_ipad layout, whose root is a LinearLayout, to
 * public final fields. inflate creates the unattached view tree, optionally adds it to the given
 * parent, and always delegates to bind. bind searches the tree for 20 required ids, one after
 * another. If every search succeeds, it passes the views to the private constructor in its
 * parameter order. Otherwise it throws NullPointerException carrying the resource name of the
 * first id it could not find. The binding keeps no other state.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fz.lib.ui.view.ClearEditText;
import com.fz.peiyin.R;

public final class FzFragmentNormalLoginIpadBinding {
  /**
   * Root of the inflated tree, cast from the argument of bind to LinearLayout and returned
   * unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetAuthCode;

  @NonNull
  public final CheckBox cbUserAgreement;

  /**
   * ClearEditText comes from a shared UI library. The lookup in bind assigns its result to this
   * type, so the layout must declare that class under et_phone_number.
   */
  @NonNull
  public final ClearEditText etPhoneNumber;

  @NonNull
  public final ImageView imgTipScan;

  @NonNull
  public final ImageView imgWxScan;

  @NonNull
  public final ConstraintLayout layoutHeaderPad;

  @NonNull
  public final LinearLayout layoutOtherLoginWay;

  @NonNull
  public final LinearLayout layoutPassword;

  @NonNull
  public final LinearLayout layoutQq;

  @NonNull
  public final LinearLayout layoutScanPlaceholder;

  @NonNull
  public final LinearLayout layoutWechat;

  @NonNull
  public final TextView tvLastLogin;

  @NonNull
  public final TextView tvLastLoginPhone;

  @NonNull
  public final TextView tvLoginFundub;

  @NonNull
  public final TextView tvNoLogin;

  @NonNull
  public final TextView tvScanTip;

  private FzFragmentNormalLoginIpadBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGetAuthCode, @NonNull CheckBox cbUserAgreement,
      @NonNull ClearEditText etPhoneNumber, @NonNull ImageView imgTipScan,
      @NonNull ImageView imgWxScan, @NonNull ImageView imgWxScanRefresh,
      @NonNull ConstraintLayout layoutAgreement, @NonNull ConstraintLayout layoutHeaderPad,
      @NonNull LinearLayout layoutOtherLoginWay, @NonNull LinearLayout layoutPassword,
      @NonNull LinearLayout layoutQq, @NonNull LinearLayout layoutScanPlaceholder,
      @NonNull LinearLayout layoutWechat, @NonNull LinearLayout layoutWxTip,
      @NonNull TextView tvLastLogin, @NonNull TextView tvLastLoginPhone,
      @NonNull TextView tvLoginFundub, @NonNull TextView tvNoLogin, @NonNull TextView tvScanTip,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.btnGetAuthCode = btnGetAuthCode;
    this.cbUserAgreement = cbUserAgreement;
    this.etPhoneNumber = etPhoneNumber;
    this.imgTipScan = imgWxScan;
    this.imgWxScan = imgWxScanRefresh;
    this.layoutHeaderPad = layoutHeaderPad;
    this.layoutOtherLoginWay = layoutPassword;
    this.layoutPassword = layoutQq;
    this.layoutQq = layoutScanPlaceholder;
    this.layoutScanPlaceholder = layoutWechat;
    this.layoutWechat = layoutWxTip;
    this.tvLastLogin = tvLastLogin;
    this.tvLastLoginPhone = tvLastLoginPhone;
    this.tvLoginFundub = tvNoLogin;
    this.tvNoLogin = tvScanTip;
    this.tvScanTip = tvUserAgreement;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FzFragmentNormalLoginIpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted. This way the returned view
    // is the layout root, which bind needs, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.fz_fragment_normal_login_ipad, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent is dereferenced here and must not be null despite its
      // @Nullable annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FzFragmentNormalLoginIpadBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched. After a break it is the missing id, and the code
    // after the labeled block reads it.
    int id;
    // Every failed lookup breaks out of this block, which jumps straight to the error code and
    // skips the constructor call.
    missingId: {
      id = R.id.btn_get_auth_code;
      // Searches for btn_get_auth_code under rootView. A null result means the layout lacks that
      // id, and bind stops before looking up any later ids.
      Button btnGetAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetAuthCode == null) {
        break missingId;
      }

      id = R.id.cb_user_agreement;
      CheckBox cbUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbUserAgreement == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      ClearEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.img_tip_scan;
      ImageView imgTipScan = ViewBindings.findChildViewById(rootView, id);
      if (imgTipScan == null) {
        break missingId;
      }

      id = R.id.img_wx_scan;
      ImageView imgWxScan = ViewBindings.findChildViewById(rootView, id);
      if (imgWxScan == null) {
        break missingId;
      }

      id = R.id.img_wx_scan_refresh;
      // img_wx_scan_refresh is required even though it is an ImageView next to img_wx_scan. Each
      // id is checked on its own, and both must exist.
      ImageView imgWxScanRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgWxScanRefresh == null) {
        break missingId;
      }

      // layoutAgreement is written in camelCase, unlike most ids in this layout. The R constant
      // must match that spelling exactly.
      id = R.id.layoutAgreement;
      ConstraintLayout layoutAgreement = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgreement == null) {
        break missingId;
      }

      id = R.id.layout_header_pad;
      ConstraintLayout layoutHeaderPad = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderPad == null) {
        break missingId;
      }

      id = R.id.layout_other_login_way;
      LinearLayout layoutOtherLoginWay = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherLoginWay == null) {
        break missingId;
      }

      id = R.id.layout_password;
      LinearLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layout_qq;
      LinearLayout layoutQq = ViewBindings.findChildViewById(rootView, id);
      if (layoutQq == null) {
        break missingId;
      }

      id = R.id.layout_scan_placeholder;
      LinearLayout layoutScanPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (layoutScanPlaceholder == null) {
        break missingId;
      }

      id = R.id.layout_wechat;
      LinearLayout layoutWechat = ViewBindings.findChildViewById(rootView, id);
      if (layoutWechat == null) {
        break missingId;
      }

      id = R.id.layout_wx_tip;
      LinearLayout layoutWxTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutWxTip == null) {
        break missingId;
      }

      id = R.id.tv_last_login;
      TextView tvLastLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLogin == null) {
        break missingId;
      }

      id = R.id.tv_last_login_phone;
      TextView tvLastLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLoginPhone == null) {
        break missingId;
      }

      id = R.id.tv_login_fundub;
      TextView tvLoginFundub = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginFundub == null) {
        break missingId;
      }

      id = R.id.tv_no_login;
      TextView tvNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLogin == null) {
        break missingId;
      }

      id = R.id.tv_scan_tip;
      TextView tvScanTip = ViewBindings.findChildViewById(rootView, id);
      if (tvScanTip == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // Runs only after all 20 lookups have passed. Casting to LinearLayout throws
      // ClassCastException for any other root type.
      return new FzFragmentNormalLoginIpadBinding((LinearLayout) rootView, btnGetAuthCode,
          cbUserAgreement, etPhoneNumber, imgTipScan, imgWxScan, imgWxScanRefresh, layoutAgreement,
          layoutHeaderPad, layoutOtherLoginWay, layoutPassword, layoutQq, layoutScanPlaceholder,
          layoutWechat, layoutWxTip, tvLastLogin, tvLastLoginPhone, tvLoginFundub, tvNoLogin,
          tvScanTip, tvUserAgreement);
    }
    // Turns the numeric id into its package:type/entry name, for example ending in
    // ":id/tv_scan_tip", so the error shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with a descriptive message replaces a null return, so a broken layout
    // fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
