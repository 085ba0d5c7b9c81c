/*
 * Shows one recharge price pack in the wallet's price grid. findView must run before updateView,
 * because it creates the view binding that updateView writes to. RechargePrice carries the pack's
 * data, and MyWalletFragment reads and flips its public fields to track selection and to build the
 * pay call.
 */
package refactor.business.me.myWallet;

import android.view.View;

import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.FzItemRechargePriceBinding;

import refactor.common.baseUi.FZBaseViewHolder;

public class RechargePriceVH extends FZBaseViewHolder<RechargePriceVH.RechargePrice> {
    FzItemRechargePriceBinding binding;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_recharge_price;
    }

    @Override
    public void updateView(RechargePrice rechargePrice, int position) {
        // Shows the label followed by the unit string. A selected pack gets gradient text and the
        // bg_corner360dp_2cd3d7_2acf6f background; any other pack gets oval_ccccc.
        binding.tvPrice.setText(rechargePrice.label + mContext.getString(R.string.unit_qudou));
        binding.tvPrice.setIsTextGradient(rechargePrice.selected);
        binding.getRoot().setBackgroundResource(rechargePrice.selected ? R.drawable.bg_corner360dp_2cd3d7_2acf6f : R.drawable.oval_ccccc);
    }

    @Override
    public void findView(View itemView) {
        super.findView(itemView);
        binding = FzItemRechargePriceBinding.bind(itemView);
    }

    public static class RechargePrice {
        public float price;
        public boolean selected;
        public String label;
        public String productId;
        public int currency;

        /**
         * productId is the id Google Play buys, and currency picks the ￥ or $ sign in the
         * fragment's amount text.
         */
        public RechargePrice(float newPrice, boolean selected, String label,
                             String productId, int currency) {
            this.price = newPrice;
            this.selected = selected;
            this.label = label;
            this.productId = productId;
            this.currency = currency;
        }

        public float getPrice() {
            return price;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
