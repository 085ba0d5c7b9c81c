/*
 * Coupon row with a tick image; tapping the info area flips the tick and reports the new state and
 * the coupon to the listener. The padding flags must be set before the view is bound, because
 * findView reads them.
 */
package refactor.business.commonPay.coupon;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;

import refactor.common.baseUi.FZBaseViewHolder;

public class FZCouponPayVH extends FZBaseViewHolder<FZCoupon> {

    @BindView(R.id.layoutInfo)
    LinearLayout mLayoutInfo;
    @BindView(R.id.textCouponTag)
    TextView mTextCouponTag;
    @BindView(R.id.textCouponValue)
    TextView mTextCouponValue;

    @BindView(R.id.pay_coupon_choice)
    ImageView mImgChoice;

    FZCoupon coupon;

    boolean selected = false;

    CouponPayListener listener;

    boolean showTopPadding = true;
    boolean showInfoPadding = true;

    public FZCouponPayVH(CouponPayListener listener) {
        this.listener = listener;
    }

    /**
     * Inflates using the parent for layout parameters but without attaching, binds, then adds the
     * view.
     */
    public void addToGroup(ViewGroup parent) {
        bindView(LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(), parent, false));
        parent.addView(getItemView());
    }

    /**
     * May be called before binding; the state is stored, and the image is updated only once it
     * exists.
     */
    public void setChoiceSelected(boolean selected) {
        this.selected = selected;
        if (mImgChoice != null) {
            mImgChoice.setSelected(selected);
        }
    }

    @Override
    public void updateView(FZCoupon coup, int order) {
        if (coup != null) {
            coupon = coup;
            // Discount coupons show the amount times ten with 折, e.g. amount 0.5 shows "5.0折",
            // with 15dp on every character but the last. Other coupons show "¥" and the amount,
            // e.g. "¥10.0", sized from the second character on.
            if (coup.rate_type == 2) {
                mTextCouponTag.setText(coup.title);
                SpannableString ss = new SpannableString((coup.amount * 10) + "折");
                ss.setSpan(new AbsoluteSizeSpan(15, true), 0, ss.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mTextCouponValue.setText(ss);
            } else {
                mTextCouponTag.setText(coup.title);
                SpannableString ss = new SpannableString("¥" + coup.amount);
                ss.setSpan(new AbsoluteSizeSpan(15, true), 1, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mTextCouponValue.setText(ss);
            }
        }
    }

    @Override
    public void findView(View rootView) {
        super.findView(rootView);
        if (showTopPadding) {
            // The top padding is 10dp when showTopPadding is set, and 1 pixel otherwise.
            mItemView.setPadding(0, FZUtils.dip2px(mContext, 10), 0, 0);
        } else {
            mItemView.setPadding(0, 1, 0, 0);
        }
        if (!showInfoPadding) {
            mLayoutInfo.setPadding(0, 0, 0, 0);
        }
    }

    @OnClick(R.id.layoutInfo)
    public void onClick(View v) {
        if (v.getId() == R.id.layoutInfo) {
            // coupon is whatever updateView last stored, or null if it never got one; listener
            // must not be null.
            selected = !selected;
            mImgChoice.setSelected(selected);
            listener.onCouponPayChoice(selected, coupon);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_coupon_pay;
    }

    public interface CouponPayListener {
        void onCouponPayChoice(boolean selected, FZCoupon coupon);
    }
}
