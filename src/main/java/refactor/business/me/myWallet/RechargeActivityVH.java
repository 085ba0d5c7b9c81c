/*
 * Shows one promotional recharge activity in the wallet's activity grid, using the same item
 * layout as the price packs: its price text, plus the selected state on the root view.
 * RechargeActivity holds the item's data, and MyWalletFragment toggles its selection.
 */
package refactor.business.me.myWallet;

import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZBaseViewHolder;

public class RechargeActivityVH extends FZBaseViewHolder<RechargeActivityVH.RechargeActivity> {
    @BindView(R.id.tv_price)
    TextView mTvPrice;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_recharge_price;
    }

    @Override
    public void updateView(RechargeActivityVH.RechargeActivity rechargeActivity, int position) {
        mTvPrice.setText(rechargeActivity.getPrice());
        rootView.setSelected(rechargeActivity.isSelected());
    }

    public static class RechargeActivity {
        private String price;
        private String amount;
        private boolean isSelected;

        /**
         * Parses the amount string, so "12.5" gives 12.5f; text that is not a number gives 0.
         */
        public float getAmount() {
            try {
                return Float.parseFloat(amount);
            } catch (NumberFormatException e) {
                return 0.0f;
            }
        }

        public String getPrice() {
            return price;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
