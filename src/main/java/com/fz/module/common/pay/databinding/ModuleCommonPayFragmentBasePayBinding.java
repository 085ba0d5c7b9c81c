/*
 * Wraps an already inflated payment-fragment view tree in a typed holder of its child views. The
 * static bind method looks up each required view by resource id in a fixed order, and on the first
 * lookup that returns null it leaves the labelled block and throws with that id's resource name.
 * Only when every lookup succeeds does it call the private constructor, which keeps ten of the
 * found views in public final fields that callers read directly. No reference to the root is kept,
 * and nothing here inflates or changes views, so callers inflate first, then bind, then use the
 * fields.
 */
package com.fz.module.common.pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.fz.module.common.pay.R;
import com.fz.module.common.pay.base.BehalfPayWaitView;
import com.fz.module.common.pay.base.ScanView;

/**
 * Instances exist only through bind, so every public field is non-null, and each points into the
 * tree that was passed to bind. Callers that need the root view must keep their own reference,
 * because this class stores none and has no getter for it.
 */
public final class ModuleCommonPayFragmentBasePayBinding {
  /**
   * The payment-option rows (Alipay, balance, the diafu row, scan, WeChat) are exposed so the
   * fragment can reach them directly. Each is found by its own id, such as layoutAlipay, anywhere
   * under the root.
   */
  public final ConstraintLayout alipayLayout;

  public final ConstraintLayout balanceLayout;

  /**
   * Typed as the module's own BehalfPayWaitView, so the layout must declare that class at
   * layoutBehalfDialog. Any other view type there makes the generic findViewById assignment in
   * bind throw ClassCastException instead of the missing-view error.
   */
  public final BehalfPayWaitView behalfDialog;

  public final ConstraintLayout diafuLayout;

  public final ConstraintLayout scanLayout;

  /**
   * Same rule as behalfDialog: the view at layoutScanDialog must be a ScanView, or bind fails with
   * ClassCastException.
   */
  public final ScanView scanDialog;

  public final ConstraintLayout wechatLayout;

  public final TextView priceTitle;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing this
   * one group shows or hides all of the discount-ticket views together.
   */
  public final Group groupDiscountTicket;

  public final Group groupDiscountVip;

  /**
   * Receives every view that bind() looked up, and all of them are non-null here. Only ten are
   * assigned below, so exposing another view means adding a field and assigning it in this
   * constructor.
   */
  private ModuleCommonPayFragmentBasePayBinding(ConstraintLayout rootView, Group groupBuyDesc,
      Group groupDiscountTicket, Group groupDiscountVip, Group groupPay, Group groupQrCode,
      ImageView arrowRightImage, ImageView checkAlipayImage, ImageView checkMyBalanceImage,
      ImageView checkOpenVipImage, ImageView checkWechatPayImage, ImageView qrCodeImage,
      ImageView questionImage, ConstraintLayout alipayLayout, ConstraintLayout balanceLayout,
      BehalfPayWaitView behalfDialog, ScrollView contentScroll, ConstraintLayout diafuLayout,
      LinearLayout payWayLayout, ConstraintLayout rootLayout, ConstraintLayout scanLayout,
      ScanView scanDialog, ConstraintLayout wechatLayout, TextView buyDescText,
      TextView buyDescTitleText, TextView checkPayResultText, TextView discountTicketText,
      TextView discountTicketTitleText, TextView discountVipText, TextView discountVipTitleText,
      TextView myBalanceText, TextView myBalanceTitleText, TextView openRightNowText,
      TextView openVipText, TextView payText, TextView payAmountText, TextView payDescText,
      TextView payDescTitleText, TextView payNameText, TextView payNameTitleText,
      TextView priceText, TextView priceTitle, TextView qrCodeTitleText, TextView subtotalText,
      TextView validityText, TextView validityTitleText, TextView vipDiscountDescText,
      TextView vipPriceText, TextView vipTitleText, View bgCenterView, View bgTopView,
      ConstraintLayout bgVipLayout, View discountTicketClickView, View discountTicketLineView,
      View discountVipLineView, View holdView, View payDescLineView, View payNameLineView,
      View priceLineView) {
    this.alipayLayout = alipayLayout;
    this.balanceLayout = balanceLayout;
    this.behalfDialog = behalfDialog;
    this.diafuLayout = diafuLayout;
    this.scanLayout = scanLayout;
    this.scanDialog = scanDialog;
    this.wechatLayout = wechatLayout;
    this.priceTitle = priceTitle;
    this.groupDiscountTicket = groupDiscountTicket;
    this.groupDiscountVip = groupDiscountVip;
  }

  /**
   * Must be given the root of the inflated pay-fragment layout, because findViewById searches only
   * that view and its descendants. Each lookup sets id before calling findViewById, so after a
   * break id still holds the id that failed. Lookups follow a fixed order, and that order decides
   * which id is reported: if both group_buy_desc and tv_price are absent, the error names
   * group_buy_desc because it is checked first and nothing after it is searched.
   */
  public static ModuleCommonPayFragmentBasePayBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Every view checked in this block is treated as required; a view that only some layout
      // variants contain would make bind throw for the others. Adding a view means adding a check
      // like this one and a matching constructor argument.
      id = R.id.group_buy_desc;
      Group groupBuyDesc = rootView.findViewById(id);
      if (groupBuyDesc == null) {
        break missingId;
      }

      id = R.id.group_discount_ticket;
      Group groupDiscountTicket = rootView.findViewById(id);
      if (groupDiscountTicket == null) {
        break missingId;
      }

      id = R.id.group_discount_vip;
      Group groupDiscountVip = rootView.findViewById(id);
      if (groupDiscountVip == null) {
        break missingId;
      }

      id = R.id.group_pay;
      Group groupPay = rootView.findViewById(id);
      if (groupPay == null) {
        break missingId;
      }

      id = R.id.group_qr_code;
      Group groupQrCode = rootView.findViewById(id);
      if (groupQrCode == null) {
        break missingId;
      }

      id = R.id.img_arrow_right;
      ImageView arrowRightImage = rootView.findViewById(id);
      if (arrowRightImage == null) {
        break missingId;
      }

      id = R.id.img_check_alipay;
      ImageView checkAlipayImage = rootView.findViewById(id);
      if (checkAlipayImage == null) {
        break missingId;
      }

      id = R.id.img_check_my_balance;
      ImageView checkMyBalanceImage = rootView.findViewById(id);
      if (checkMyBalanceImage == null) {
        break missingId;
      }

      id = R.id.img_check_open_vip;
      ImageView checkOpenVipImage = rootView.findViewById(id);
      if (checkOpenVipImage == null) {
        break missingId;
      }

      id = R.id.img_check_wechat_pay;
      ImageView checkWechatPayImage = rootView.findViewById(id);
      if (checkWechatPayImage == null) {
        break missingId;
      }

      id = R.id.img_qr_code;
      ImageView qrCodeImage = rootView.findViewById(id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.img_question;
      ImageView questionImage = rootView.findViewById(id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.layoutAlipay;
      ConstraintLayout alipayLayout = rootView.findViewById(id);
      if (alipayLayout == null) {
        break missingId;
      }

      id = R.id.layoutBalance;
      ConstraintLayout balanceLayout = rootView.findViewById(id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.layoutBehalfDialog;
      // The result is assigned to a BehalfPayWaitView, so a view of another type with this id
      // throws ClassCastException here and never reaches the missing-view path.
      BehalfPayWaitView behalfDialog = rootView.findViewById(id);
      if (behalfDialog == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ScrollView contentScroll = rootView.findViewById(id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.layoutDiafu;
      ConstraintLayout diafuLayout = rootView.findViewById(id);
      if (diafuLayout == null) {
        break missingId;
      }

      id = R.id.layoutPayWay;
      LinearLayout payWayLayout = rootView.findViewById(id);
      if (payWayLayout == null) {
        break missingId;
      }

      // The root is cast here, partway through the lookups, so a root that is not a
      // ConstraintLayout fails with ClassCastException only after the earlier views have all been
      // found. Because the cast happens on rootView itself, no null check is needed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.layoutScan;
      ConstraintLayout scanLayout = rootView.findViewById(id);
      if (scanLayout == null) {
        break missingId;
      }

      id = R.id.layoutScanDialog;
      ScanView scanDialog = rootView.findViewById(id);
      if (scanDialog == null) {
        break missingId;
      }

      id = R.id.layoutWeChat;
      ConstraintLayout wechatLayout = rootView.findViewById(id);
      if (wechatLayout == null) {
        break missingId;
      }

      id = R.id.tv_buy_desc;
      TextView buyDescText = rootView.findViewById(id);
      if (buyDescText == null) {
        break missingId;
      }

      id = R.id.tv_buy_desc_title;
      TextView buyDescTitleText = rootView.findViewById(id);
      if (buyDescTitleText == null) {
        break missingId;
      }

      id = R.id.tv_check_pay_result;
      TextView checkPayResultText = rootView.findViewById(id);
      if (checkPayResultText == null) {
        break missingId;
      }

      id = R.id.tv_discount_ticket;
      TextView discountTicketText = rootView.findViewById(id);
      if (discountTicketText == null) {
        break missingId;
      }

      id = R.id.tv_discount_ticket_title;
      TextView discountTicketTitleText = rootView.findViewById(id);
      if (discountTicketTitleText == null) {
        break missingId;
      }

      id = R.id.tv_discount_vip;
      TextView discountVipText = rootView.findViewById(id);
      if (discountVipText == null) {
        break missingId;
      }

      id = R.id.tv_discount_vip_title;
      TextView discountVipTitleText = rootView.findViewById(id);
      if (discountVipTitleText == null) {
        break missingId;
      }

      id = R.id.tv_my_balance;
      TextView myBalanceText = rootView.findViewById(id);
      if (myBalanceText == null) {
        break missingId;
      }

      id = R.id.tv_my_balance_title;
      TextView myBalanceTitleText = rootView.findViewById(id);
      if (myBalanceTitleText == null) {
        break missingId;
      }

      id = R.id.tv_open_right_now;
      TextView openRightNowText = rootView.findViewById(id);
      if (openRightNowText == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView openVipText = rootView.findViewById(id);
      if (openVipText == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView payText = rootView.findViewById(id);
      if (payText == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView payAmountText = rootView.findViewById(id);
      if (payAmountText == null) {
        break missingId;
      }

      id = R.id.tv_pay_desc;
      TextView payDescText = rootView.findViewById(id);
      if (payDescText == null) {
        break missingId;
      }

      id = R.id.tv_pay_desc_title;
      TextView payDescTitleText = rootView.findViewById(id);
      if (payDescTitleText == null) {
        break missingId;
      }

      id = R.id.tv_pay_name;
      TextView payNameText = rootView.findViewById(id);
      if (payNameText == null) {
        break missingId;
      }

      id = R.id.tv_pay_name_title;
      TextView payNameTitleText = rootView.findViewById(id);
      if (payNameTitleText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      // This lookup feeds the priceTitle field, one of the ten views the constructor keeps.
      TextView priceTitle = rootView.findViewById(id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.tv_qr_code_title;
      TextView qrCodeTitleText = rootView.findViewById(id);
      if (qrCodeTitleText == null) {
        break missingId;
      }

      id = R.id.tv_subtotal;
      TextView subtotalText = rootView.findViewById(id);
      if (subtotalText == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView validityText = rootView.findViewById(id);
      if (validityText == null) {
        break missingId;
      }

      id = R.id.tv_validity_title;
      TextView validityTitleText = rootView.findViewById(id);
      if (validityTitleText == null) {
        break missingId;
      }

      id = R.id.tv_vip_discount_desc;
      TextView vipDiscountDescText = rootView.findViewById(id);
      if (vipDiscountDescText == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView vipPriceText = rootView.findViewById(id);
      if (vipPriceText == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView vipTitleText = rootView.findViewById(id);
      if (vipTitleText == null) {
        break missingId;
      }

      id = R.id.view_bg_center;
      View bgCenterView = rootView.findViewById(id);
      if (bgCenterView == null) {
        break missingId;
      }

      id = R.id.view_bg_top;
      View bgTopView = rootView.findViewById(id);
      if (bgTopView == null) {
        break missingId;
      }

      id = R.id.view_bg_vip;
      // The view_bg_vip id is bound as a ConstraintLayout, unlike the neighbouring view_ ids,
      // which are plain Views, so the layout must use a ConstraintLayout there.
      ConstraintLayout bgVipLayout = rootView.findViewById(id);
      if (bgVipLayout == null) {
        break missingId;
      }

      id = R.id.view_discount_ticket_click;
      View discountTicketClickView = rootView.findViewById(id);
      if (discountTicketClickView == null) {
        break missingId;
      }

      id = R.id.view_discount_ticket_line;
      View discountTicketLineView = rootView.findViewById(id);
      if (discountTicketLineView == null) {
        break missingId;
      }

      id = R.id.view_discount_vip_line;
      View discountVipLineView = rootView.findViewById(id);
      if (discountVipLineView == null) {
        break missingId;
      }

      id = R.id.view_hold;
      View holdView = rootView.findViewById(id);
      if (holdView == null) {
        break missingId;
      }

      id = R.id.view_pay_desc_line;
      View payDescLineView = rootView.findViewById(id);
      if (payDescLineView == null) {
        break missingId;
      }

      id = R.id.view_pay_name_line;
      View payNameLineView = rootView.findViewById(id);
      if (payNameLineView == null) {
        break missingId;
      }

      id = R.id.view_price_line;
      View priceLineView = rootView.findViewById(id);
      if (priceLineView == null) {
        break missingId;
      }

      // Arguments are matched to constructor parameters only by position, and many neighbours
      // share a type such as TextView. Swapping two of them would still compile but would store
      // the wrong view in a field such as priceTitle.
      return new ModuleCommonPayFragmentBasePayBinding((ConstraintLayout) rootView, groupBuyDesc,
          groupDiscountTicket, groupDiscountVip, groupPay, groupQrCode, arrowRightImage,
          checkAlipayImage, checkMyBalanceImage, checkOpenVipImage, checkWechatPayImage,
          qrCodeImage, questionImage, alipayLayout, balanceLayout, behalfDialog, contentScroll,
          diafuLayout, payWayLayout, rootLayout, scanLayout, scanDialog, wechatLayout, buyDescText,
          buyDescTitleText, checkPayResultText, discountTicketText, discountTicketTitleText,
          discountVipText, discountVipTitleText, myBalanceText, myBalanceTitleText, openRightNowText,
          openVipText, payText, payAmountText, payDescText, payDescTitleText, payNameText,
          payNameTitleText, priceText, priceTitle, qrCodeTitleText, subtotalText, validityText,
          validityTitleText, vipDiscountDescText, vipPriceText, vipTitleText, bgCenterView,
          bgTopView, bgVipLayout, discountTicketClickView, discountTicketLineView,
          discountVipLineView, holdView, payDescLineView, payNameLineView, priceLineView);
    }
    // Reached only through a break. getResourceName turns the saved int id back into a readable
    // name in the form package:id/entry, for example ending in id/tv_price, so the error names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name in its message is how a missing view is
    // reported. bind never returns null, so callers either get a complete binding or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
