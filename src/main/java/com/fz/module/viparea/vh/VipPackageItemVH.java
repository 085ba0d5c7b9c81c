/*
 * Binds one VIP package to a card in the horizontal package list. The card shows the duration, the
 * price split into integer and decimal parts, a currency symbol, an intro or coupon-saving line,
 * an optional tag and a selection background. The constructor injects the user service through
 * ARouter and keeps the Callback handed down by the parent VipPackageVH. findView must run before
 * bindData, because bindData writes into the views that findView looks up. When the bound item is
 * a VipPackageInfo it is also kept in vipPackageInfo, which drives the svip colors, the selected
 * background, the currency symbol and the coupon lookup through callback.getCoupon.
 */
package com.fz.module.viparea.vh;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.pay.utils.CommonPayUtils;
import com.fz.module.service.service.UserService;
import com.fz.module.viparea.R;
import com.fz.module.viparea.base.MyBaseViewHolder;
import com.fz.module.viparea.business.center.data.CouponCardInfo;
import com.fz.module.viparea.data.javabean.VipPackageInfo;
import com.fz.module.viparea.data.javaimpl.IVipPackageBean;

/**
 * 套餐vh
 */
public class VipPackageItemVH extends MyBaseViewHolder<IVipPackageBean> {

    private RelativeLayout itemLayout;
    public TextView durationText;
    public TextView sellAmountText;
    public TextView sellAmountFloatText;
    public TextView originAmountText;
    private TextView updatePriceText;
    public TextView tagText;
    private VipPackageInfo vipPackageInfo;
    /**
     * Shared with the parent VipPackageVH; bindData asks it for a coupon for the bound package.
     */
    private VipPackageVH.Callback callback;
    private TextView moneySymbolText;
    /**
     * Filled by ARouter.getInstance().inject in the constructor, using the route given here.
     */
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;
    private IVipPackageBean packageItem;

    public VipPackageItemVH(VipPackageVH.Callback callback) {
        // Injection runs first so mUserService is set before the holder is used.
        ARouter.getInstance().inject(this);
        this.callback = callback;
    }

    @Override
    public void findView(View view) {
        durationText = view.findViewById(R.id.mTvDruation);
        sellAmountText = view.findViewById(R.id.mTvSellAmount);
        sellAmountFloatText = view.findViewById(R.id.mTvSellAmountFloat);
        originAmountText = view.findViewById(R.id.mTvOriginAmount);
        updatePriceText = view.findViewById(R.id.update_price);
        tagText = view.findViewById(R.id.tvTag);
        itemLayout = view.findViewById(R.id.item_layout);
        moneySymbolText = view.findViewById(R.id.money_symbol);
    }

    @Override
    public void bindData(IVipPackageBean data, int position) {
        packageItem = data;
        durationText.setText(data.getPackageDuration());
        String sellAmount = data.getPackageSellAmount();
        // split drops trailing empty strings. For "12.90" the result is ["12","90"], so the card
        // shows "12" and ".90". For "12." the result has length 1, and "1.2.3" has length 3, so
        // both fall to the else branch and show the whole string with the decimal view hidden.
        if (sellAmount != null && sellAmount.contains(".") && sellAmount.split("\\.").length == 2) {
            String[] szAmount = sellAmount.split("\\.");
            sellAmountText.setText(szAmount[0]);
            sellAmountFloatText.setText(String.format(".%s", szAmount[1]));
            sellAmountFloatText.setVisibility(View.VISIBLE);
        } else {
            sellAmountText.setText(data.getPackageSellAmount());
            sellAmountFloatText.setVisibility(View.GONE);
        }

        originAmountText.setText(data.getIntro());
        String intro = data.getIntro();
        // Only an intro starting with 原价 gets the strike-through; any other intro clears it. The
        // flag is set on the paint, not on the text.
        if (!TextUtils.isEmpty(intro) && intro.startsWith("原价")) {
            originAmountText.setPaintFlags(originAmountText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            originAmountText.setPaintFlags(originAmountText.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }
        // vipPackageInfo is assigned only when the bound item is a VipPackageInfo. Everything
        // below that tests vipPackageInfo depends on this cast.
        if (data instanceof VipPackageInfo) {
            vipPackageInfo = (VipPackageInfo) data;
        }

        // A selected card gets the svip or the regular selected drawable. If vipPackageInfo is
        // null, a selected card keeps whatever background it already had. Unselected cards always
        // get the plain drawable.
        if (data.isSelected()) {
            if (vipPackageInfo != null) {
                if (vipPackageInfo.isSvip) {
                    itemLayout.setBackgroundResource(R.drawable.module_viparea_bg_c16_radius_4dp_stroke_b4885b);
                } else {
                    itemLayout.setBackgroundResource(R.drawable.module_viparea_bg_c16_radius_4dp_stroke_c14);
                }
            }
        } else {
            itemLayout.setBackgroundResource(R.drawable.module_viparea_bg_white_radius_4dp_stroke_c4);
        }

        // Hides with INVISIBLE rather than GONE, so the update-price text keeps its space in the
        // layout.
        if (isUpdatePriceVisible()) {
            updatePriceText.setVisibility(View.VISIBLE);
        } else {
            updatePriceText.setVisibility(View.INVISIBLE);
        }

        // The offer tag wins over the plain tag. It is shown only when offers are enabled and the
        // offer tag is non-empty; otherwise a non-empty plain tag is shown, else the tag view is
        // removed.
        if (vipPackageInfo.enableOffer() && !TextUtils.isEmpty(vipPackageInfo.getOfferTag())) {
            tagText.setVisibility(View.VISIBLE);
            tagText.setText(data.getOfferTag());
        } else if (!FZUtils.isEmptyString(data.getTag())) {
            tagText.setVisibility(View.VISIBLE);
            tagText.setText(data.getTag());
        } else {
            tagText.setVisibility(View.GONE);
        }

        if (vipPackageInfo != null) {
            if (vipPackageInfo.isSvip) {
                sellAmountText.setTextColor(0xFFF58B18);
                sellAmountFloatText.setTextColor(0xFFF58B18);
                moneySymbolText.setTextColor(0xFFF58B18);
            } else {
                sellAmountText.setTextColor(0xFFE5663A);
                sellAmountFloatText.setTextColor(0xFFE5663A);
                moneySymbolText.setTextColor(0xFFE5663A);
            }

            // Currency 1 shows ￥ and 2 shows $. Any other value leaves the symbol text as it
            // already was.
            int currency = vipPackageInfo.currency;
            switch (currency) {
                case 1:
                    moneySymbolText.setText("￥");
                    break;
                case 2:
                    moneySymbolText.setText("$");
                    break;
                default:
                    break;
            }

            // For non-moon packages with a coupon, the intro line is replaced by the thrift
            // string, the formatted discount and a unit. The unit is unit_meiyuan when currency is
            // 2 and unit_yuan otherwise. A sell amount that Float.parseFloat rejects, such as
            // "9.9元", throws and is caught below, leaving the intro text in place. Any
            // strike-through set above stays on this view.
            try {
                if (callback != null && !((VipPackageInfo) data).isMoon()) {
                    VipPackageInfo packageInfo = (VipPackageInfo) data;
                    float amount = Float.parseFloat(packageInfo.getPackageSellAmount());
                    CouponCardInfo.Coupon coupon = callback.getCoupon(packageInfo);
                    if (coupon != null) {
                        String unitStr = mContext.getString(R.string.unit_yuan);
                        if (vipPackageInfo.currency == 2) {
                            unitStr = mContext.getString(R.string.unit_meiyuan);
                        }
                        StringBuilder strLeft = new StringBuilder(mContext.getString(R.string.thrift));
                        strLeft.append(CommonPayUtils.formatAmount(coupon.getDiscountPrice(amount))).append(unitStr);
                        originAmountText.setText(strLeft);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Overridable hook for the update-price label; in this class it always returns false.
     */
    public boolean isUpdatePriceVisible(){
        return false;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.module_viparea_vh_vippackage_item;
    }
}
