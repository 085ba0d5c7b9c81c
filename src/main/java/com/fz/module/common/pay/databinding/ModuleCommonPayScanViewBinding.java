/*
 * Binds the scan dialog's inflated view tree to a typed holder. bind looks up seven required
 * children in a fixed order, throws with the resource name of the first one that is missing, and
 * otherwise casts the root to RelativeLayout and passes everything to the private constructor.
 * Unlike the pay-fragment binding, this one keeps the root and returns it from getRoot.
 */
package com.fz.module.common.pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.module.common.pay.R;

public final class ModuleCommonPayScanViewBinding {
  /**
   * Holds the same view that bind received, after the cast to RelativeLayout, so getRoot returns
   * the caller's own tree rather than a copy.
   */
  private final RelativeLayout rootView;

  public final ImageView closeImage;

  public final ImageView scanImage;

  public final ConstraintLayout alipayScanLayout;

  public final ConstraintLayout wechatScanLayout;

  public final TextView priceText;

  public final TextView resultText;

  public final TextView titleText;

  private ModuleCommonPayScanViewBinding(RelativeLayout rootView, ImageView closeImage,
      ImageView scanImage, ConstraintLayout alipayScanLayout, ConstraintLayout wechatScanLayout,
      TextView priceText, TextView resultText, TextView titleText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.scanImage = scanImage;
    this.alipayScanLayout = alipayScanLayout;
    this.wechatScanLayout = wechatScanLayout;
    this.priceText = priceText;
    this.resultText = resultText;
    this.titleText = titleText;
  }

  /**
   * Returns the root that bind received, for callers such as an enclosing view that need to attach
   * or measure the whole dialog.
   */
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Works like the pay-fragment bind: the ids are checked in order and the first one missing is
   * reported. A root that is not a RelativeLayout passes all lookups and then fails at the final
   * cast with ClassCastException.
   */
  public static ModuleCommonPayScanViewBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_close_scan;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.img_url_scan;
      ImageView scanImage = rootView.findViewById(id);
      if (scanImage == null) {
        break missingId;
      }

      id = R.id.layoutAlipayScan;
      ConstraintLayout alipayScanLayout = rootView.findViewById(id);
      if (alipayScanLayout == null) {
        break missingId;
      }

      id = R.id.layoutWeChatScan;
      ConstraintLayout wechatScanLayout = rootView.findViewById(id);
      if (wechatScanLayout == null) {
        break missingId;
      }

      id = R.id.text_price_scan;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.text_result_scan;
      TextView resultText = rootView.findViewById(id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.text_title_scan;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ModuleCommonPayScanViewBinding((RelativeLayout) rootView, closeImage, scanImage,
          alipayScanLayout, wechatScanLayout, priceText, resultText, titleText);
    }
    // Turns the failed int id into its resource name so that the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
