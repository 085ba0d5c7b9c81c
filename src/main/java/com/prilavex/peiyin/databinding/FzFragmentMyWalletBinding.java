/*
 * Gives typed access to the views of the fz_fragment_my_wallet layout, so callers need no
 * findViewById casts. inflate builds the view tree from that layout without attaching it, attaches
 * the root by hand if asked, and hands it to bind. bind looks up 21 child ids in a fixed order and
 * passes them, with the root, to the private constructor, which stores them in public final
 * fields. The first id that cannot be found stops the lookups and raises NullPointerException
 * naming that id. Once built, the binding only holds these references and never changes them.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fz.lib.ui.widget.GradientTextView;
import com.fz.module.common.pay.base.BehalfPayWaitView;
import com.fz.peiyin.R;

public final class FzFragmentMyWalletBinding {
  /**
   * Root of the inflated layout, set from the view bind receives after casting it to
   * ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCheckGoogle;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutGooglePay;

  @NonNull
  public final RecyclerView rvRecharge;

  @NonNull
  public final RecyclerView rvRechargeActivity;

  @NonNull
  public final ScrollView svContent;

  /**
   * GradientTextView comes from a shared UI library, so bind fails if the layout declares a
   * different class under tv_amount.
   */
  @NonNull
  public final GradientTextView tvAmount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceValue;

  @NonNull
  public final TextView tvChoosePayWay;

  @NonNull
  public final TextView tvCommonProblem;

  @NonNull
  public final TextView tvRechargeDesc;

  @NonNull
  public final TextView tvToPay;

  @NonNull
  public final TextView tvTransactionRecord;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has returned a view. No argument can be null.
   */
  private FzFragmentMyWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCheckGoogle, @NonNull BehalfPayWaitView layoutBehalfDialog,
      @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout layoutGooglePay,
      @NonNull ConstraintLayout layoutPayWay, @NonNull LinearLayout layoutRecharge,
      @NonNull RecyclerView rvRecharge, @NonNull RecyclerView rvRechargeActivity,
      @NonNull ScrollView svContent, @NonNull GradientTextView tvAmount, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceValue, @NonNull TextView tvChoosePayWay,
      @NonNull TextView tvCommonProblem, @NonNull TextView tvRecharge,
      @NonNull TextView tvRechargeDesc, @NonNull TextView tvToPay, @NonNull TextView tvTotal,
      @NonNull TextView tvTransactionRecord, @NonNull View viewBalanceBg,
      @NonNull View viewPayBg) {
    this.rootView = rootView;
    this.imgCheckGoogle = imgCheckGoogle;
    this.rvRecharge = rvRecharge;
    this.rvRechargeActivity = rvRechargeActivity;
    this.svContent = svContent;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvBalanceValue = tvBalanceValue;
    this.tvChoosePayWay = tvChoosePayWay;
    this.tvCommonProblem = tvCommonProblem;
    this.layoutContent = layoutContent;
    this.layoutGooglePay = layoutGooglePay;
    this.tvRechargeDesc = tvRechargeDesc;
    this.tvToPay = tvToPay;
    this.tvTransactionRecord = tvTransactionRecord;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FzFragmentMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false. Passing parent lets the root get layout params matching
    // that parent, and inflating unattached makes the returned view the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fz_fragment_my_wallet, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FzFragmentMyWalletBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before searching, so after a break it names the view that was not
    // found and the error message can report it.
    int id;
    // Labeled block. Any break skips the return at its end and falls through to the error code
    // after it.
    missingId: {
      id = R.id.img_check_google;
      // Lookups run in the order listed here, so if several ids are missing, only the first one in
      // this order is reported.
      ImageView imgCheckGoogle = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckGoogle == null) {
        break missingId;
      }

      id = R.id.layoutBehalfDialog;
      // Typed as BehalfPayWaitView, a view class from the common pay module. The lookup result is
      // assigned to that type, so the layout must declare that class under this id.
      BehalfPayWaitView layoutBehalfDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutBehalfDialog == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_google_pay;
      ConstraintLayout layoutGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (layoutGooglePay == null) {
        break missingId;
      }

      id = R.id.layoutPayWay;
      ConstraintLayout layoutPayWay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayWay == null) {
        break missingId;
      }

      id = R.id.layout_recharge;
      LinearLayout layoutRecharge = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecharge == null) {
        break missingId;
      }

      id = R.id.rv_recharge;
      // rv_recharge and rv_recharge_activity are looked up as two separate RecyclerViews, and both
      // must be present for bind to succeed.
      RecyclerView rvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rvRecharge == null) {
        break missingId;
      }

      id = R.id.rv_recharge_activity;
      RecyclerView rvRechargeActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvRechargeActivity == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      GradientTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_value;
      TextView tvBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValue == null) {
        break missingId;
      }

      id = R.id.tv_choose_pay_way;
      TextView tvChoosePayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePayWay == null) {
        break missingId;
      }

      id = R.id.tv_common_problem;
      TextView tvCommonProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonProblem == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_recharge_desc;
      TextView tvRechargeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeDesc == null) {
        break missingId;
      }

      id = R.id.tv_to_pay;
      TextView tvToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvToPay == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_transaction_record;
      TextView tvTransactionRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionRecord == null) {
        break missingId;
      }

      id = R.id.view_balance_bg;
      View viewBalanceBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBalanceBg == null) {
        break missingId;
      }

      id = R.id.view_pay_bg;
      View viewPayBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPayBg == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. The cast throws ClassCastException if the view
      // passed in is not a ConstraintLayout.
      return new FzFragmentMyWalletBinding((ConstraintLayout) rootView, imgCheckGoogle,
          layoutBehalfDialog, layoutContent, layoutGooglePay, layoutPayWay, layoutRecharge,
          rvRecharge, rvRechargeActivity, svContent, tvAmount, tvBalance, tvBalanceValue,
          tvChoosePayWay, tvCommonProblem, tvRecharge, tvRechargeDesc, tvToPay, tvTotal,
          tvTransactionRecord, viewBalanceBg, viewPayBg);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing tv_amount
    // ends the message with ":id/tv_amount" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers of bind and inflate never
    // receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
