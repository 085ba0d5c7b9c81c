/*
 * Renders one PayWayItem as a row of the pay-way list, using views that ButterKnife injects
 * through PayWayItemVH_ViewBinding.
 */
package refactor.business.commonPay.base;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZBaseViewHolder;

public class PayWayItemVH extends FZBaseViewHolder<PayWayItem> {
    @BindView(R.id.img_check)
    ImageView mImgCheck;
    @BindView(R.id.img_pay_icon)
    ImageView mImgPayIcon;
    @BindView(R.id.tv_description)
    TextView mTvDescription;
    @BindView(R.id.img_tag)
    ImageView mImgTag;
    @BindView(R.id.tv_my_balance)
    TextView mTvMyBalance;
    @BindView(R.id.tv_pay_name)
    TextView mTvPayName;
    @BindView(R.id.tv_tag)
    TextView mTvTag;
    @BindView(R.id.view_line)
    View mViewLine;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_pay_way_item;
    }

    @Override
    public void updateView(PayWayItem data, int position) {
        int i;
        // The divider is GONE (8) on the first row and VISIBLE (0) on every later row, so only
        // rows after the first are separated.
        this.mViewLine.setVisibility(position == 0 ? 8 : 0);
        this.mTvPayName.setText(data.getPayName());
        this.mImgCheck.setSelected(data.isSelected());
        this.mImgPayIcon.setImageResource(data.getPayIconResId());
        if (TextUtils.isEmpty(data.getTag())) {
            this.mTvTag.setVisibility(8);
        } else {
            this.mTvTag.setVisibility(0);
            this.mTvTag.setText(data.getTag());
        }
        if (TextUtils.isEmpty(data.getDescription())) {
            this.mTvDescription.setVisibility(8);
        } else {
            this.mTvDescription.setVisibility(0);
            this.mTvDescription.setText(data.getDescription());
        }
        // Disabled items are dimmed to 20% opacity and their root view is disabled too.
        this.rootView.setAlpha(data.isEnabled() ? 1.0f : 0.2f);
        this.rootView.setEnabled(data.isEnabled());
        // Both branches format the balance the same way; only the colour differs, c1 when the
        // balance is enough and c5 otherwise. A hidden balance uses INVISIBLE (4), which keeps its
        // space in the row.
        if (data.isShowBalance()) {
            this.mTvMyBalance.setVisibility(0);
            if (data.isBalanceEnough()) {
                this.mTvMyBalance.setText(this.mContext.getString(R.string.float_yuan, new Float(data.getBalance())));
                this.mTvMyBalance.setTextColor(ContextCompat.getColor(this.mContext, R.color.c1));
            } else {
                this.mTvMyBalance.setText(this.mContext.getString(R.string.float_yuan, new Float(data.getBalance())));
                this.mTvMyBalance.setTextColor(ContextCompat.getColor(this.mContext, R.color.c5));
            }
        } else {
            this.mTvMyBalance.setVisibility(4);
        }
        ImageView imageView = this.mImgTag;
        // The badge image shows only when getTagIconResId is nonzero, which here means type 13.
        if (data.getTagIconResId() != 0) {
            i = 0;
        } else {
            i = 8;
        }
        imageView.setVisibility(i);
        if (data.getTagIconResId() != 0) {
            this.mImgTag.setImageResource(data.getTagIconResId());
        }
    }
}
