/*
 * Binds one gift-card VIP package row: findView caches the row's three text views from the layout
 * named by getLayoutResId, and updateView fills them from a VipPackage and copies its selected
 * flag onto the row view. findView has to run before updateView, because the cached view fields
 * stay null until it does.
 */
package com.fz.module.viparea.buyGiftCard;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.fz.module.viparea.R;
import com.pelbelor.commonadapter.BaseViewHolder;

public class VipPackageVH extends BaseViewHolder<VipPackageVH.VipPackage> {
    private TextView monthView;
    private TextView priceView;
    private TextView originalPriceView;

    @Override
    public void updateView(VipPackage data, int pos) {
        monthView.setText(data.getMonth());
        // The float is appended with Java's default formatting, so a price of 19.9f gives the
        // currency string followed by "19.9", and 30f gives "30.0".
        SpannableString price = new SpannableString(mContext.getString(R.string.module_viparea_rmb) + data.getPrice());
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(12, true);
        // Only index 0 to 1 is set to 12 dp, which is the first character of the currency string;
        // the appended float always adds at least three characters, so the range stays in bounds.
        price.setSpan(sizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceView.setText(price);
        originalPriceView.setText(data.getOriginalPrice());
        mItemView.setSelected(data.getSelected());
    }

    @Override
    public void findView(View v) {
        monthView = v.findViewById(R.id.tv_month);
        priceView = v.findViewById(R.id.tv_price);
        originalPriceView = v.findViewById(R.id.tv_original_price);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_viparea_item_gift_card_vip_package;
    }

    /**
     * Plain holder for one package row; selected is the only field with a setter, and updateView
     * reads it again on every bind.
     */
    public static class VipPackage {
        private String title;
        private String month;
        private float price;
        private String originalPrice;
        private boolean selected;

        public VipPackage(String title, String month, float price, String originalPrice, boolean selected) {
            this.title = title;
            this.month = month;
            this.price = price;
            this.originalPrice = originalPrice;
            this.selected = selected;
        }

        public String getTitle() {
            return title;
        }

        public String getMonth() {
            return month;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public float getPrice() {
            return price;
        }

        public boolean getSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
