/*
 * Binds one voucher card inside the horizontal coupon list: name, amount, usage text, due date, an
 * optional limited-quantity label, and a state that picks the background, vertical status text and
 * received badge. The states are tested in priority order: used, expired, sent out, received, then
 * claimable. So a voucher that is both expired and received shows as expired with a badge.
 */
package com.fz.module.viparea.vh;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.lib.utils.FZUtils;
import com.fz.module.viparea.R;
import com.fz.module.viparea.base.MyBaseViewHolder;
import com.fz.module.viparea.data.javaimpl.IVoucherData;

public class VipCouponItemVH extends MyBaseViewHolder<IVoucherData> {
    public ConstraintLayout rootLayout;
    public TextView nameText;
    public TextView amountText;
    public TextView usedText;
    public TextView dueTimeText;
    public TextView statusText;
    public TextView showNumText;
    public ImageView receivedTag;

    @Override
    public void bindData(IVoucherData data, int position) {
        nameText.setText(data.getVoucherName());
        usedText.setText(data.getVoucherUsedText());
        amountText.setText(data.getVoucherAmount());
        // The due time is formatted as yyyy.MM.dd.
        dueTimeText.setText(mContext.getString(R.string.module_viparea_due_to_x, FZUtils.formatTime(data.getDueTime(), "yyyy.MM.dd")));

        // A zero or negative count hides the label; a count of 5 builds the label with 5 between
        // the two fixed characters.
        if (data.getShowNum() <= 0) {
            showNumText.setVisibility(View.GONE);
        } else {
            showNumText.setText("限量" + data.getShowNum() + "张");
            showNumText.setVisibility(View.VISIBLE);
        }

        // Reset first because the view is recycled; only the expired, sent-out and received
        // branches turn the badge back on, each with its own image.
        receivedTag.setVisibility(View.GONE);

        if (data.isUsed()) {
            //已使用
            receivedTag.setVisibility(View.GONE);
            rootLayout.setBackgroundResource(R.mipmap.module_viparea_coupon_usered_bg);
            // Status labels put a newline between characters so they read top to bottom in the
            // narrow status column.
            statusText.setText("已\n使\n用");

        } else if (data.isDue()) {
            //已过期
            statusText.setText("已\n过\n期");
            rootLayout.setBackgroundResource(R.mipmap.module_viparea_coupon_usered_bg);
            // Expired and sent-out vouchers still show a badge when the user had claimed them,
            // with a different image for each state.
            if (data.isReceived()) {
                receivedTag.setVisibility(View.VISIBLE);
                receivedTag.setImageResource(R.mipmap.module_viparea_coupon_tag_usered_get);
            }
        } else if (data.isSendOut()) {
            //已领完
            statusText.setText("已\n领\n完");
            rootLayout.setBackgroundResource(R.mipmap.module_viparea_coupon_usered_bg);
            if (data.isReceived()) {
                receivedTag.setVisibility(View.VISIBLE);
                receivedTag.setImageResource(R.mipmap.module_viparea_coupon_tag_un_usered_not_have);
            }
        } else if (data.isReceived()) {
            //立即使用
            statusText.setText("立\n即\n使\n用");
            rootLayout.setBackgroundResource(R.mipmap.module_viparea_coupon_un_usered_bg);
            if (data.isReceived()) {
                receivedTag.setVisibility(View.VISIBLE);
                receivedTag.setImageResource(R.mipmap.module_viparea_coupon_tag_un_usered_get);
            }
        } else {
            // Not used, not expired, not sent out and not yet claimed, so the card shows the claim
            // label on the active background.
            receivedTag.setVisibility(View.GONE);
            //立即领取
            statusText.setText("立\n即\n领\n取");
            rootLayout.setBackgroundResource(R.mipmap.module_viparea_coupon_un_usered_bg);
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_viparea_vh_voucher_item;
    }

    @Override
    public void findView(View itemView) {
        ViewGroup couponLayout = itemView.findViewById(R.id.mLayoutCoupon);
        nameText = itemView.findViewById(R.id.mTvName);
        TextView mTVRMB = itemView.findViewById(R.id.mTvRMB);
        amountText = itemView.findViewById(R.id.mTvAmount);
        usedText = itemView.findViewById(R.id.mTvUsedText);
        dueTimeText = itemView.findViewById(R.id.mTvDueTime);
        statusText = itemView.findViewById(R.id.mTvStatus);
        showNumText = itemView.findViewById(R.id.showNum);
        rootLayout = itemView.findViewById(R.id.root_layout);
        receivedTag = itemView.findViewById(R.id.mImageReceived);

    }
}
