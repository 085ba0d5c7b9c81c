/*
 * Holds typed references to every view of the base pay dialog layout, along with its three layout
 * variables. It also offers inflate helpers that build the layout through the data binding
 * runtime. A subclass passes the views to the constructor by position, and they stay fixed
 * afterwards. The image options, text and click handler live in protected nullable fields whose
 * abstract setters the subclass implements; the subclass records which variable changed and
 * applies it to the views on the next binding pass. inflate returns a root that is not attached,
 * which the caller must add to a parent.
 */
package com.fz.module.common.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.module.common.pay.R;
import com.fz.module.common.pay.base.BehalfPayWaitView;
import com.fz.module.common.pay.base.ScanView;

public abstract class ModuleCommonPayDialogBasePayBinding extends ViewDataBinding {
    /**
     * Each view field is final and is set once, in the constructor, from the argument at the
     * matching position.
     */
    @NonNull
    public final ImageView checkGooglePay;

    @NonNull
    public final ImageView checkStripePay;

    @NonNull
    public final ImageView checkUseBalance;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ConstraintLayout groupLayout;

    @NonNull
    public final Group groupBalance;

    @NonNull
    public final Group groupDiscount;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ConstraintLayout thirdOptionLayout;

    @NonNull
    public final BehalfPayWaitView behalfPayWaitView;

    @NonNull
    public final ConstraintLayout firstOptionLayout;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ScanView scanView;

    @NonNull
    public final ConstraintLayout secondOptionLayout;

    @NonNull
    public final View firstClickArea;

    @NonNull
    public final ProgressBar loadingBar;

    /**
     * Layout variable held for the subclass: when it changes, the subclass reloads the logo image
     * with these options.
     */
    @Nullable
    protected LoaderOptions imageOptions;

    /**
     * Layout variable held for the subclass: it is both the image source for the logo and the
     * switch for its visibility, and an empty value hides the logo.
     */
    @Nullable
    protected String text;

    /**
     * Layout variable held for the subclass: one listener shared by the nine clickable views, and
     * null removes it from all of them.
     */
    @Nullable
    protected View.OnClickListener clickHandler;

    @NonNull
    public final Space waitPaySpace;

    @NonNull
    public final TextView discountTicketText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final TextView waitPayText;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View secondClickArea;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final LinearLayout layoutPayWay;

    @NonNull
    public final Space spaceTop;

    @NonNull
    public final TextView balanceTitleText;

    /**
     * Some arguments (arrowRightImage, the discount and wait-pay title texts) are accepted but not
     * kept in fields. Some kept fields are renamed, e.g. spaceWaitPay becomes waitPaySpace, so
     * match by position, not by name.
     */
    protected ModuleCommonPayDialogBasePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Group groupBalance, Group groupDiscount, ImageView logoImage,
            ImageView arrowRightImage, ImageView checkGooglePay, ImageView checkStripePay, ImageView checkUseBalance,
            ImageView closeImage,
            BehalfPayWaitView behalfPayWaitView, ConstraintLayout layoutContent, LinearLayout layoutPayWay,
            RelativeLayout rootLayout, ScanView scanView, ProgressBar loadingBar, Space spaceTop,
            Space spaceWaitPay, TextView tvDiscountTicket, TextView tvDiscountTicketTitle,
            TextView actionText, TextView tvTitle, TextView tvUseBalance,
            TextView tvUseBalanceTitle, TextView tvWaitPay, TextView tvWaitPayTitle, View secondClickArea,
            ConstraintLayout groupLayout, View firstClickArea, ConstraintLayout firstOptionLayout,
            View viewLine, ConstraintLayout thirdOptionLayout,
            ConstraintLayout secondOptionLayout) {
        // The subclass passes a local field count of 0, as it watches no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
      // Besides spaceWaitPay, the renamed fields are tvDiscountTicket to discountTicketText,
      // tvTitle to titleText, tvUseBalance to balanceText, tvWaitPay to waitPayText and
      // tvUseBalanceTitle to balanceTitleText.
      this.groupBalance = groupBalance;
      this.groupDiscount = groupDiscount;
      this.logoImage = logoImage;
      this.checkGooglePay = checkGooglePay;
      this.checkStripePay = checkStripePay;
      this.checkUseBalance = checkUseBalance;
      this.closeImage = closeImage;
      this.behalfPayWaitView = behalfPayWaitView;
      this.rootLayout = rootLayout;
      this.scanView = scanView;
      this.loadingBar = loadingBar;
      this.waitPaySpace = spaceWaitPay;
      this.discountTicketText = tvDiscountTicket;
      this.actionText = actionText;
      this.titleText = tvTitle;
      this.balanceText = tvUseBalance;
      this.waitPayText = tvWaitPay;
      this.secondClickArea = secondClickArea;
      this.groupLayout = groupLayout;
      this.firstClickArea = firstClickArea;
      this.firstOptionLayout = firstOptionLayout;
      this.viewLine = viewLine;
      this.thirdOptionLayout = thirdOptionLayout;
      this.secondOptionLayout = secondOptionLayout;
      this.layoutContent = layoutContent;
      this.layoutPayWay = layoutPayWay;
      this.spaceTop = spaceTop;
      this.balanceTitleText = tvUseBalanceTitle;
    }

    /**
     * In the subclass the setters only store the value and schedule a rebind; the views change on
     * the following binding pass, not during the call.
     */
    public abstract void setImageOptions(@Nullable LoaderOptions imageOptions);
    public abstract void setText(@Nullable String text);
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    @NonNull
    public static ModuleCommonPayDialogBasePayBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleCommonPayDialogBasePayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The parent is null and attach is false, so the returned root belongs to no view group
        // and the caller must add it somewhere.
        return ViewDataBinding.<ModuleCommonPayDialogBasePayBinding>inflateInternal(inflater, R.layout.module_common_pay_dialog_base_pay, null, false, component);
    }
}
