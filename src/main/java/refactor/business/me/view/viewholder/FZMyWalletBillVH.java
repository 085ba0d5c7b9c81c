/*
 * Renders one bill in a wallet history list and decides whether the bill opens a new month group.
 * It reads the previous entry from the list passed to the constructor, indexing it by the bound
 * position. That list must therefore match the adapter's items in the same order, or headers land
 * on the wrong rows.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import java.util.List;

import refactor.business.me.model.bean.FZMyWalletBill;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZTimeUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZMyWalletBillVH<D extends FZMyWalletBill> extends FZBaseViewHolder<D> {

    @BindView(R.id.tv_title_time)
    TextView mTvTitleTime;
    @BindView(R.id.img_type)
    ImageView mImgType;
    @BindView(R.id.tv_bill_type)
    TextView mTvBillType;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_create_time)
    TextView mTvCreateTime;
    @BindView(R.id.layout_info)
    LinearLayout mLayoutInfo;
    @BindView(R.id.view_item_line)
    View mViewItemLine;

    /**
     * May hold non-bill entries; only FZMyWalletBill items are compared against the current bill.
     */
    private List<Object> bills;

    public FZMyWalletBillVH(List<Object> bills) {
        this.bills = bills;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_my_wallet_bill;
    }

    @Override
    public void updateView(final D bill, final int position) {

        // Loads the bill's avatar as a circle, with the c7 color passed for both fallback slots.
        FZImageLoadHelper.create().loadCircle(mContext, mImgType, bill.avatar_url, R.color.c7, R.color.c7);

        mTvBillType.setText(bill.description);
        mTvMoney.setText(bill.amount);
        // The header text is always set; the branches below only decide whether it is visible.
        mTvTitleTime.setText(FZTimeUtils.formatYearMonthChinese(bill.create_time));

        // 与上一条账单时间相同时不重复显示标题
        if (position == 0) {
            // 第一条账单一定显示标题
            mTvTitleTime.setVisibility(View.VISIBLE);
            mViewItemLine.setVisibility(View.GONE);
        } else if ((bills.get(position - 1) instanceof FZMyWalletBill)) {
            // Year and month must both match. For example, two bills from the same month of
            // different years still get separate headers because the years differ.
            if (FZTimeUtils.getYearOfTimestamp(bill.create_time)
                    == FZTimeUtils.getYearOfTimestamp(((FZMyWalletBill) bills.get(position - 1)).create_time)
                    && FZTimeUtils.getMonthOfTimestamp(bill.create_time)
                    == FZTimeUtils.getMonthOfTimestamp(((FZMyWalletBill) bills.get(position - 1)).create_time)) {
                mTvTitleTime.setVisibility(View.GONE);
                // Header and separator line are toggled as opposites, so each row shows exactly
                // one of them.
                mViewItemLine.setVisibility(View.VISIBLE);
            } else {
                mTvTitleTime.setVisibility(View.VISIBLE);
                mViewItemLine.setVisibility(View.GONE);
            }
        } else {
            mTvTitleTime.setVisibility(View.VISIBLE);
            mViewItemLine.setVisibility(View.GONE);
        }

        // Each row shows its own month, day and time regardless of whether the header is visible.
        mTvCreateTime.setText(FZTimeUtils.formatMonthDayTime(bill.create_time));
    }
}
