package refactor.business.learnPlan.learnPlanTest.payLearnPlan;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZBaseViewHolder;

/**
 * One plan package on the buy screen: its length in days, its price, and a mark when selected.
 */
public class PayLearnPlanPackageVH extends FZBaseViewHolder<PayLearnPlanPackageVH.PayLearnPlanPackage> {
    @BindView(R.id.tv_package_name)
    TextView mTvPackageName;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.view_selected)
    View mViewSelected;

    @Override
    public void updateView(PayLearnPlanPackage data, int position) {
        mTvPackageName.setText(mContext.getString(R.string.learn_plan_package_days, data.getSortOrder()));
        mTvPrice.setText(data.getSale());
        mViewSelected.setSelected(data.isSelected());
        mViewSelected.setVisibility(data.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_pay_learn_plan_package;
    }

    public static class PayLearnPlanPackage {
        private String sale;
        private String id;
        private float price;
        private boolean selected;
        private int days;

        public PayLearnPlanPackage(String sale, String id, float price, boolean selected, int days) {
            this.sale = sale;
            this.id = id;
            this.price = price;
            this.selected = selected;
            this.days = days;
        }

        public String getSale() {
            return sale;
        }

        /**
         * The package id, sent with the order.
         */
        public String getDescription() {
            return id;
        }

        /**
         * The package's length in days.
         */
        public int getSortOrder() {
            return days;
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
