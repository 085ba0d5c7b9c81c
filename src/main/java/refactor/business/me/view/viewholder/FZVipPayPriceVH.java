/*
 * Renders one VIP price option in one of two layouts, chosen by item.isMoon(). The moon layout
 * shows the description and pay price. The normal layout shows duration, pay price, a
 * struck-through original price and a discount label. Each branch shows its own layout, hides the
 * other, and sets the divider and split views, so a recycled row never shows both layouts.
 */
package refactor.business.me.view.viewholder;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.me.model.bean.FZVipPayPrice;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZVipPayPriceVH extends FZBaseViewHolder<FZVipPayPrice> {


    @BindView(R.id.layout_moon)
    View mLayoutMoon;
    @BindView(R.id.img_check)
    ImageView mImgCheck;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.view_moon_split)
    View mViewMoonSplit;
    @BindView(R.id.tv_moon_desc)
    TextView mTvMoonDesc;
    @BindView(R.id.tv_moon_discount_price)
    TextView mTvMoonDiscountPrice;
    @BindView(R.id.img_check_moon)
    ImageView mImgCheckMoon;
    @BindView(R.id.tv_discount_price)
    TextView mTvDiscountPrice;
    @BindView(R.id.layout_normal)
    View mLayoutNormal;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_discount)
    TextView mTvDiscount;

    /**
     * The normal layout compares position with itemCount - 1 to decide whether the divider shows.
     * For example, with itemCount 4, position 3 hides the divider and positions 0 to 2 show it.
     */
    private int itemCount;

    @Override
    public void updateView(FZVipPayPrice item, int position) {
        // In the moon branch the divider is hidden and the split view is shown, and the check mark
        // on the moon layout reflects the selected state.
        if (item.isMoon()) {
            mLayoutMoon.setVisibility(View.VISIBLE);
            mLayoutNormal.setVisibility(View.GONE);

            mTvMoonDesc.setText(item.desc);
            mTvMoonDiscountPrice.setText(mContext.getString(R.string.string_yuan2, item
                    .getPayPrice()));

            mImgCheckMoon.setSelected(item.isSelected());
            mViewLine.setVisibility(View.GONE);
            mViewMoonSplit.setVisibility(View.VISIBLE);
        } else {

            mLayoutNormal.setVisibility(View.VISIBLE);
            mLayoutMoon.setVisibility(View.GONE);

            mTvTime.setText(item.getTime());
            // The normal pay price uses R.string.string_yuan, while the moon pay price and the
            // original price below use string_yuan2.
            mTvDiscountPrice.setText(mContext.getString(R.string.string_yuan, item.getPayPrice()));

            mImgCheck.setSelected(item.isSelected());
            mViewLine.setVisibility(position == itemCount - 1 ? View.GONE : View.VISIBLE);
            mViewMoonSplit.setVisibility(View.GONE);

            mTvPrice.setText(mContext.getString(R.string.string_yuan2, item.getPrice()));

            // setPaintFlags replaces all paint flags with strike-through plus anti-alias on every
            // bind, instead of adding to the existing flags.
            mTvPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            mTvDiscount.setText(item.getDiscount());
            //价格无折扣显示
            if (item.old_amount == item.amount) {
                mTvPrice.setVisibility(View.GONE);
                mTvDiscount.setVisibility(View.GONE);
            } else {
                mTvPrice.setVisibility(View.VISIBLE);
                mTvDiscount.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_vip_pay_price;
    }
}
